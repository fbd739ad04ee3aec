// Stand-in for the Excel import engine's field definition (outside code, not served by a registry).
package com.handuan.commons.util.excel.define;

import java.lang.reflect.Field;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The field that a column is imported into.
 */
@Getter
@AllArgsConstructor
public class FieldDef {

    private Field field;
}
