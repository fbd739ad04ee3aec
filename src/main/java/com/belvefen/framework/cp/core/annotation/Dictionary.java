/*
 * Runtime annotation for fields, types or methods that names a required dictionary code and a
 * serialize type defaulting to SELECT; DictPropertyMapper checks for it on fields.
 */
package com.belvefen.framework.cp.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Dictionary {

    enum SerializeType{
        SELECT,
        CASCADE
    }

    String dictCode();
    SerializeType type() default SerializeType.SELECT;
}
