/*
 * Describes one extra field: a key and a label, the options that may be chosen and the ones
 * already chosen, each as a label-value pair. Both lists start empty, so addOption and addValue
 * append without a null check.
 */
package com.belvefen.framework.cp.core.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 扩展字段：options 为可选项，value 为已选项
 */
@Data
@NoArgsConstructor
public class DynamicField {

    private String key;

    private String label;

    private List<OptionItem> options = new ArrayList<>();

    private List<OptionItem> value = new ArrayList<>();

    public DynamicField(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public void addOption(String label, String value) {
        options.add(new OptionItem(label, value));
    }

    public void addValue(String label, String value) {
        this.value.add(new OptionItem(label, value));
    }
}
