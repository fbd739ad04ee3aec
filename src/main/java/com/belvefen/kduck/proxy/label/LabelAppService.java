/*
 * Proxy interface, named labelAppService, that lists labels for a given business key.
 */
package com.belvefen.kduck.proxy.label;

import com.belvefen.kduck.remote.annotation.ProxyService;

import java.util.List;

@ProxyService(serviceName = "labelAppService")
public interface LabelAppService {

    List<Label> listLabel(String businessKey);

}
