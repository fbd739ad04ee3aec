// Stand-in for the remote dictionary service (a server, not rebuilt): items kept in memory.
package cn.kduck.dictionary.application;

import cn.kduck.dictionary.domain.entity.DictDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items are kept by dictionary code and tenant id; a null tenant is a key like any other.
 */
public class DictDataApplicationService {

    private final Map<List<String>, List<DictDataItem>> items = new HashMap<>();

    public void addDictItem(String dictCode, String tenantId, DictDataItem item) {
        items.computeIfAbsent(Arrays.asList(dictCode, tenantId), key -> new ArrayList<>()).add(item);
    }

    public List<DictDataItem> getDictDataItemList(String dictCode, String tenantId) {
        return items.getOrDefault(Arrays.asList(dictCode, tenantId), Collections.emptyList());
    }

    public DictDataItem getDictItem(String dictCode, String itemCode, String tenantId) {
        return getDictDataItemList(dictCode, tenantId).stream()
                .filter(item -> item.getItemCode().equals(itemCode)).findFirst().orElse(null);
    }
}
