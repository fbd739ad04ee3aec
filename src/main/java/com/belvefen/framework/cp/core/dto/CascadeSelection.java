/*
 * Narrows the return types of MultiSelection's convert and addOption to CascadeSelection, so
 * chained calls keep the subtype; parsing and storage are inherited unchanged.
 */
package com.belvefen.framework.cp.core.dto;

import lombok.ToString;

/**
 * 级联选择 继承多选 单独一个类方便区分
 */
@ToString
public class CascadeSelection extends MultiSelection{

    @Override
    public CascadeSelection convert(String fullValue, String fullTitle) {
        super.convert(fullValue, fullTitle);
        return this;
    }

    @Override
    public CascadeSelection addOption(String id, String title) {
        super.addOption(id, title);
        return this;
    }
}
