package com.belvefen.framework.cp.core.constant;

/**
 * 业务系统常用的操作类型
 */
public class ActionConstants {

    /**
     * 保存数据（未提交）
     */
    public static final String SAVE = "save";

    /**
     * 提交数据
     */
    public static final String SUBMIT = "submit";

    /**
     * 重新提交
     */
    public static final String RESUBMIT = "resubmit";
}
