// Stand-in for the framework's class utility (outside code, not served by a registry); hands on to Spring.
package com.belvefen.kduck.base.core.util;

import org.springframework.beans.BeanUtils;

public class ClassUtils {

    /**
     * Resolves the class by name and creates it with its no-argument constructor.
     */
    public static Object newInstance(String className) {
        return BeanUtils.instantiateClass(org.springframework.util.ClassUtils.resolveClassName(className, null));
    }
}
