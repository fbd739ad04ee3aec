/*
 * Declares an empty, deprecated interface annotated as a proxy service named
 * dictionaryItemService.
 */
package com.belvefen.kduck.proxy.dict;

import com.belvefen.kduck.remote.annotation.ProxyService;

@ProxyService(serviceName="dictionaryItemService")
@Deprecated
public interface DictionaryItemService {

	
}
