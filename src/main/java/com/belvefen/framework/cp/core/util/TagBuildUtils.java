/*
 * Maps between a bean's TagField-annotated String fields and label data. reverse writes the labels
 * of each dynamic field into the matching tag field as a comma-joined string. buildQuery goes the
 * other way, splitting each non-empty tag field on commas into a BusinessLabel query entry. In
 * both directions the label code is the annotation's value when set, else the field name, so one
 * key links a response field to its dynamic field and a request field to its query label.
 */
package com.belvefen.framework.cp.core.util;

import cn.kduck.label.client.domain.entity.BusinessLabel;
import cn.kduck.label.client.domain.entity.BusinessLabelItem;

import com.belvefen.framework.cp.core.annotation.TagField;
import com.belvefen.framework.cp.core.dto.DynamicFields;
import com.belvefen.framework.cp.core.dto.OptionItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 标签构建工具
 */
public class TagBuildUtils {

    private static final Logger log = LoggerFactory.getLogger(TagBuildUtils.class);

    /**
     *  标签对象设值
     */
    public static <T> void reverse(T response, DynamicFields dynamicFields){
        if(CollectionUtils.isEmpty(dynamicFields)) return;
        // 标签  item对象
        Map<String, List<OptionItem>> map = dynamicFields.stream().collect(Collectors.toMap(k -> k.getKey(), v -> v.getValue()));

        // 获取封装了标签代码的response类对象
        Field[] declaredFields = response.getClass().getDeclaredFields();
        List<Field> tagFields = Arrays.stream(declaredFields)
                .filter(field -> field.getAnnotation(TagField.class) != null).collect(Collectors.toList());
        // Any failure, such as a field that cannot hold a String, is only logged; fields set
        // before it stay set and later ones are skipped.
        try {
            for (Field field : tagFields) {
                String fieldName = field.getName();
                if(StringUtils.isNotEmpty(field.getAnnotation(TagField.class).value())){
                    fieldName = field.getAnnotation(TagField.class).value();
                }
                if(map.containsKey(fieldName)){
                    field.setAccessible(true);
                    // Example: options labelled A and B give "A,B", and an empty option list gives
                    // the empty string.
                    String value = map.get(fieldName).stream().map(OptionItem::getLabel).collect(Collectors.joining(","));
                    field.set(response,value);
                }
            }
        } catch (Exception e) {
            log.warn("标签对象设值失败", e);
        }
    }

    /**
     *  标签查询对象构建
     */
    public static <T> List<BusinessLabel> buildQuery(T request){
        // The result is never null; an object with no non-empty tag fields yields an empty list.
        List<BusinessLabel> labelQuery = new ArrayList<>();
        // 获取封装了标签代码的request类对象
        Field[] declaredFields = request.getClass().getDeclaredFields();
        List<Field> tagFields = Arrays.stream(declaredFields)
                .filter(field -> field.getAnnotation(TagField.class) != null).collect(Collectors.toList());
        if(!CollectionUtils.isEmpty(tagFields)){
           try {
               for (Field field : tagFields) {
                   field.setAccessible(true);
                   String fieldName = field.getName();
                   if(StringUtils.isNotEmpty(field.getAnnotation(TagField.class).value())){
                       fieldName = field.getAnnotation(TagField.class).value();
                   }
                   // Tag fields must be String. Any other type throws ClassCastException, which
                   // fails the whole query below.
                   String tagValue = (String)field.get(request);
                   if(StringUtils.isNotEmpty(tagValue)){
                       BusinessLabel businessLabel = new BusinessLabel();
                       businessLabel.setLabelCode(fieldName);
                       // Example: "a,b" becomes one label with item codes a and b; split drops
                       // trailing empty strings, so "a,b," gives the same two items.
                       String[] values = field.get(request).toString().split(",");
                       List<BusinessLabelItem> itemList = Stream.of(values)
                               .map(value -> {
                                   BusinessLabelItem item = new BusinessLabelItem();
                                   item.setItemCode(value);
                                   return item;
                               }).collect(Collectors.toList());
                       businessLabel.setItemList(itemList);
                       labelQuery.add(businessLabel);
                   }
               }
           } catch (Exception e) {
                // No partial label list is returned: a missing tag filter would widen the query.
                throw new IllegalStateException("获取标签属性异常", e);
            }
        }
        return labelQuery;
    }

}
