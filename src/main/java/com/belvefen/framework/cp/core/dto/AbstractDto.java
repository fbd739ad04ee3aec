/*
 * Base DTO that carries an optional list of dynamic fields through a plain getter and setter; the
 * list stays null until it is set.
 */
package com.belvefen.framework.cp.core.dto;

public class AbstractDto{

    private DynamicFields dynamicFields;

    public DynamicFields getDynamicFields() {
        return dynamicFields;
    }

    public void setDynamicFields(DynamicFields dynamicFields) {
        this.dynamicFields = dynamicFields;
    }
}
