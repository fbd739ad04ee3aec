/*
 * An attachment's id paired with its file name.
 */
package com.belvefen.framework.cp.core.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 附件信息
 */
@Data
@AllArgsConstructor
public class AttachmentInfo {

    private String id;

    private String name;
}
