/*
 * Runtime field annotation whose single string value has no default, so every use must supply it.
 */
package com.belvefen.framework.cp.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *   当Entity和DTO 两边属性名不一样的时候
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface VoFieldMapping {
    String value();
}
