// Stand-in for the Excel import engine's cell validation base (outside code, not served by a registry).
package com.handuan.commons.util.excel.define.valid;

import com.handuan.commons.util.excel.define.FieldDef;

import lombok.Getter;
import lombok.Setter;

/**
 * The engine hands in the cell's value and the field definition, then calls validate.
 */
@Setter
public abstract class BaseCellValidation {

    protected FieldDef fieldDef;

    @Getter
    private Object value;

    public abstract String validateType();

    public abstract String errorMessage();

    public abstract boolean validate();
}
