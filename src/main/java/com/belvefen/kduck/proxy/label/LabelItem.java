/*
 * Lombok data holder for one label item, with name, code and labelId.
 */
package com.belvefen.kduck.proxy.label;

import lombok.Data;

@Data
public class LabelItem {

    private String labelItemId;

    /**
     * 标签项名称
     */
    private String itemName;

    /**
     * 标签项编码
     */
    private String itemCode;

    private String labelId;

}
