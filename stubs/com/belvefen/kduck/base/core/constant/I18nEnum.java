// Stand-in for the framework's i18n enum type (outside code, not served by a registry).
package com.belvefen.kduck.base.core.constant;

public interface I18nEnum {

    String getMessage();
}
