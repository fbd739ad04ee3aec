// Stand-in for the framework's bean-copy property mapper (outside code, not served by a registry).
package com.belvefen.kduck.base.core.util.beans.mapper;

import java.beans.PropertyDescriptor;

/**
 * Decides whether it maps a source property onto a target property during a bean copy.
 */
public interface PropertyMapper {

    boolean match(PropertyDescriptor sourcePd, PropertyDescriptor targetPd, Object source, Object target);
}
