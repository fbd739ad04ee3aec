/*
 * Callback that receives a list of option items.
 */
package com.belvefen.framework.cp.core.application;

import com.belvefen.framework.cp.core.dto.OptionItem;

import java.util.List;

public interface DictItemFilter {
    void callback(List<OptionItem> items);
}
