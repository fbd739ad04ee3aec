/*
 * Holds the shared default list of property mappers for bean copying, built once when the class
 * loads: one dictionary mapper, one creator mapper and one modifier mapper, in that order.
 */
package com.belvefen.framework.cp.core.constant;

import com.belvefen.framework.cp.core.beans.mapper.CreatorPropertyMapper;
import com.belvefen.framework.cp.core.beans.mapper.DictPropertyMapper;
import com.belvefen.framework.cp.core.beans.mapper.ModifierPropertyMapper;
import com.belvefen.kduck.base.core.util.beans.mapper.PropertyMapper;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 默认的属性映射器
 */
public final class BeanCopyMapperConstants {

    public static final List<PropertyMapper> DEFAULT_MAPPERS = Stream.of(new DictPropertyMapper(), new CreatorPropertyMapper(), new ModifierPropertyMapper()).collect(Collectors.toList());
}
