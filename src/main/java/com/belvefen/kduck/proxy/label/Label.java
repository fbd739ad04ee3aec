/*
 * Lombok data holder for a label: its name and code, status as LABEL_STATUS_YES or
 * LABEL_STATUS_NO, last-modification fields, and nested item and business-entity lists.
 */
package com.belvefen.kduck.proxy.label;

import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class Label {

    /**
     * 0：未启用；1：启用
     */
    public static final int LABEL_STATUS_YES = 1;

    /**
     * 0：未启用；1：启用
     */
    public static final int LABEL_STATUS_NO = 0;

    private String labelId;

    /**
     * 标签名称
     */
    private String labelName;

    /**
     * 标签编码
     */
    private String labelCode;

    /**
     * 0：未启用；1：启用
     */
    private Integer labelStatus;

    /**
     * 最后修改时间
     */
    private Date lastModifyTime;

    /**
     * 最后修改人Id
     */
    private String lastModifyUserId;

    /**
     * 最后修改人名
     */
    private String lastModifyUserName;

    /**
     * Child items of this label; each LabelItem has its own labelId field.
     */
    private List<LabelItem> labelItemList;

    private List<BusinessEntity> businessEntityList;

}
