/*
 * Converts between MultiSelection and String properties during bean copying. match looks up the
 * declared field behind each property by name, including inherited and non-public ones, and
 * accepts the pair when either field carries @Dictionary. The property types are not checked here.
 * Strings are parsed through MultiSelection.convert with a null second argument, and
 * MultiSelection goes back as its full value.
 */
package com.belvefen.framework.cp.core.beans.mapper;

import com.belvefen.framework.cp.core.annotation.Dictionary;
import com.belvefen.framework.cp.core.dto.MultiSelection;
import com.belvefen.kduck.base.core.util.beans.mapper.AbstractPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;

import org.apache.commons.lang3.reflect.FieldUtils;

public class DictPropertyMapper extends AbstractPropertyMapper<MultiSelection, String> {

    public DictPropertyMapper() {
        super();
    }

    public boolean match(final PropertyDescriptor sourcePd, final PropertyDescriptor targetPd, final Object source,
                         final Object target) {

        // Dereferences source and target, so both objects must be non-null.
        Field sourceField = FieldUtils.getField(source.getClass(), sourcePd.getName(), true);
        Field targetField = FieldUtils.getField(target.getClass(), targetPd.getName(), true);

        if (sourceField != null && targetField != null) {
            boolean sourceExisted = sourceField.isAnnotationPresent(Dictionary.class);
            boolean targetExisted = targetField.isAnnotationPresent(Dictionary.class);

            return (sourceExisted || targetExisted);
        }
        // Reached when either class has no field with the property's name, such as a property
        // backed only by accessor methods.
        return false;
    }

    @Override
    public MultiSelection transformL(final String value) {

        return new MultiSelection().convert(value, null);
    }

    @Override
    public String transformR(final MultiSelection value) {
        return value.getFullValue();
    }
}
