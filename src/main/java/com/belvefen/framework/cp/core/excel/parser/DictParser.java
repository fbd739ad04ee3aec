/*
 * Turns an Excel cell of dictionary item names into item codes joined by "@_@", the delimiter
 * MultiSelection uses. The dictionary code is the first customize entry. Items are fetched for the
 * current user's tenant, or for a null tenant when no user is bound.
 */
package com.belvefen.framework.cp.core.excel.parser;

import cn.kduck.dictionary.application.DictDataApplicationService;
import cn.kduck.dictionary.domain.entity.DictDataItem;

import com.belvefen.kduck.security.principal.AuthUser;
import com.belvefen.kduck.security.principal.AuthUserHolder;
import com.belvefen.kduck.utils.SpringBeanUtils;
import com.handuan.commons.util.excel.define.parser.CellParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.CellType;

public class DictParser implements CellParser {

    //第一个参数是字典项的字典编码
    @Override
    public String parse(CellType cellType, String origin, String[] customize) {

        String delimiter = "@_@";// 多选类型对应的分隔符

        // Empty or null input gives null, not an empty string.
        if(StringUtils.isEmpty(origin)) return null;
        // 获取字典项
        DictDataApplicationService dictDataApplicationService = SpringBeanUtils.getBean(DictDataApplicationService.class);
        String tenantId = null;
        AuthUser authUser = AuthUserHolder.getAuthUser();
        if(authUser != null){
            tenantId = authUser.getTenantId();
        }
        List<DictDataItem> dictDataItemList = dictDataApplicationService.getDictDataItemList(customize[0], tenantId);

        // excel字典名称转化为字典编码
        origin = origin.replaceAll("，",",");// 全角逗号转为半角逗号
        // Example: "Red，Blue" becomes "Red,Blue"; with only the item Red→R, the result is
        // "R@_@Blue", because unmatched names are kept as they are.
        String[] dictItemNames = origin.split(",");

        List<String> result = new ArrayList<>();
        for (String dictItemName : dictItemNames) {
            // Matching is exact and case-sensitive with no trimming, so "Red, Blue" looks up "
            // Blue" and passes it through unchanged.
            DictDataItem dictDataItem = dictDataItemList.stream().filter(item -> item.getItemName().equals(dictItemName)).findFirst().orElse(null);
            if (dictDataItem != null) {
                result.add(dictDataItem.getItemCode());
            }else{
                result.add(dictItemName);
            }
        }

        return String.join(delimiter,result);
    }

}
