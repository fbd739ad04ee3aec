/*
 * Adds two workflow parameters to the dynamic-field DTO: an action type and a description. The
 * action constants hold the same strings as ActionConstants.SUBMIT and SAVE, and nothing here
 * checks that _action is one of them.
 */
package com.belvefen.framework.cp.core.dto;

public abstract class AbstractBpmDto extends AbstractDto{

    /**  常量: 提交到流程 */
    public static final String ACTION_SUBMIT = "submit";
    /**  常量: 保存表单 */
    public static final String ACTION_SAVE = "save";


    /** 流程参数:操作类型*/
    private String _action;

    /** 流程参数:流程描述:评论*/
    private String _description;

    public String get_action() {
        return _action;
    }

    public String get_description() {
        return _description;
    }

    public void set_action(String _action) {
        this._action = _action;
    }

    public void set_description(String _description) {
        this._description = _description;
    }
}
