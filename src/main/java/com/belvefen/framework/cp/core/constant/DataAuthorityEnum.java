/*
 * Lists three data access scopes: all, oneself and manageScope.
 */
package com.belvefen.framework.cp.core.constant;

public enum DataAuthorityEnum {
    all,

    oneself,

    manageScope
}
