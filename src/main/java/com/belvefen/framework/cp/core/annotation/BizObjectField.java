/*
 * Field annotation kept at runtime so reflection can read it, carrying three independent boolean
 * flags that stay false unless a use sets them.
 */
package com.belvefen.framework.cp.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BizObjectField {

    boolean ignoreSave() default false;

    boolean ignoreList() default false;

    boolean ignoreGet() default false;
}
