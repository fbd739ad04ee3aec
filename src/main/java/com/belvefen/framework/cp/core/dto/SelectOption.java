/*
 * One chosen entry of a selection: its id and display title.
 */
package com.belvefen.framework.cp.core.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 多选中的一项
 */
@Data
@AllArgsConstructor
public class SelectOption {

    private String id;

    private String title;
}
