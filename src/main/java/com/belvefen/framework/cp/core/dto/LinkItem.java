/*
 * Fills the fields that a subclass itself declares from a map, by reflection, matching each field
 * name to a map key.
 */
package com.belvefen.framework.cp.core.dto;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 关联对象，按属性名从map中取值赋给本类声明的字段
 */
public abstract class LinkItem<T> {

    public T convert(Map<String, Object> paramMap) {
        try {
            Field[] declaredFields = getClass().getDeclaredFields();
            for (Field field : declaredFields) {
                field.setAccessible(true);
                // A key that is absent from the map sets the field to null.
                field.set(this, paramMap.get(field.getName()));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return (T)this;
    }

}
