/*
 * A display label paired with the value stored for it.
 */
package com.belvefen.framework.cp.core.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 选项：显示名称与值
 */
@Data
@AllArgsConstructor
public class OptionItem {

    private String label;

    private String value;
}
