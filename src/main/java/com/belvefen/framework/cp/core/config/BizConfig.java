package com.belvefen.framework.cp.core.config;

import com.belvefen.framework.cp.core.dto.OptionItem;

import java.util.List;
import java.util.Map;

/**
 * 配置类接口。
 */
public interface BizConfig<C> {

    /**
     * 配置码
     * @return 配置码
     */
    String bizCode();

    /**
     * 是否包含动态字段
     * @return 是否包含动态字段
     */
    boolean containsDynamicFields();

    /**
     * 是否包含关联对象数据
     * @return 是否包含关联对象数据
     */
    boolean containsLinkObject();

    /**
     * 是否包含多选对象数据
     * @return 是否包含多选对象数据
     */
    boolean containsValueObject();

    /**
     * 定义业务中静态字典项的map
     * @return 字典编码与字典项的map
     */
    Map<String, List<OptionItem>> fixDictItems();

}
