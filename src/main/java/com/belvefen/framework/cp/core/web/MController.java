/*
 * Holds shared request path fragments as constants, so controllers can build their mappings from
 * one set of strings.
 */
package com.belvefen.framework.cp.core.web;

public interface MController {
    /**
     * Generic fragments that are appended under a controller's own base path.
     */
    public static final String MAPPING_DYNAMIC = "/dynamicFields";
    public static final String MAPPING_LIST = "/list";
    public static final String MAPPING_SAVE = "/save";
    public static final String MAPPING_GET = "/get";
    public static final String MAPPING_REMOVE = "/remove";
    /**
     * The dictionary list paths sit under "/base", and the item paths below are the
     * "/item"-prefixed forms of list, save, remove and get.
     */
    public static final String MAPPING_BIZ_DICT_LIST = "/base/bizDict/list";
    public static final String MAPPING_FIX_DICT_LIST = "/base/fixDict/list";
    public static final String MAPPING_ITEM_LIST = "/item/list";
    public static final String MAPPING_ITEM_SAVE = "/item/save";
    public static final String MAPPING_ITEM_REMOVE = "/item/remove";
    public static final String MAPPING_ITEM_GET = "/item/get";

}
