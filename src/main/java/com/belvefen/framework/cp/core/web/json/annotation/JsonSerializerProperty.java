/*
 * Annotation that carries a property string for a field, type or method, read later during JSON
 * serialization.
 */
package com.belvefen.framework.cp.core.web.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed because AbsOptionItemLabelSerializer reads the annotation through
 * BeanProperty.getAnnotation while serializing.
 */
@Target({ElementType.FIELD,ElementType.TYPE,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonSerializerProperty {

    // The value that is passed to getJsonSerializer as originalType.
    String property();

}
