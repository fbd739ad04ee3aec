/*
 * Checks that every "@_@"-separated code in a cell value is an item code of the dictionary named
 * by the field's Dictionary annotation, fetched for the current user's tenant or a null tenant. A
 * value from DictParser that kept an unmatched name fails here unless that name is also a code.
 */
package com.belvefen.framework.cp.core.excel.validation;

import cn.kduck.dictionary.application.DictDataApplicationService;
import cn.kduck.dictionary.domain.entity.DictDataItem;

import com.belvefen.framework.cp.core.annotation.Dictionary;
import com.belvefen.kduck.security.principal.AuthUser;
import com.belvefen.kduck.security.principal.AuthUserHolder;
import com.belvefen.kduck.utils.SpringBeanUtils;
import com.handuan.commons.util.excel.define.valid.BaseCellValidation;

import java.util.List;

public class BizDictValidation extends BaseCellValidation {

    @Override
    public String validateType() {
        return "BizDict";
    }

    @Override
    public String errorMessage() {
        return "业务字典不匹配";
    }

    @Override
    public boolean validate() {
        String delimiter = "@_@";// 多选类型对应的分隔符

        Object value = super.getValue();
        // A null value counts as valid, so empty cells pass.
        if(value == null)return true;

        // The field must carry the Dictionary annotation; without it, annotation is null and the
        // next line throws NullPointerException.
        Dictionary annotation = super.fieldDef.getField().getAnnotation(Dictionary.class);
        String dictCode = annotation.dictCode();

        String valueStr = value.toString();
        String[] split = valueStr.split(delimiter);

        DictDataApplicationService dictAppService = SpringBeanUtils.getBean(DictDataApplicationService.class);

        String tenantId = null;
        AuthUser authUser = AuthUserHolder.getAuthUser();
        if(authUser != null){
            tenantId = authUser.getTenantId();
        }
        List<DictDataItem> dictDataItemList = dictAppService.getDictDataItemList(dictCode, tenantId);

        // 判断是否相等
        for(String str : split){
            DictDataItem dictDataItem = dictDataItemList.stream().filter(item -> item.getItemCode().equals(str)).findFirst().orElse(null);
            if (dictDataItem == null) {
                // A single unknown code fails the whole value.
                return false;
            }
        }

        return true;
    }
}
