// Stand-in for the dictionary module's item (outside code, not served by a registry).
package cn.kduck.dictionary.domain.entity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lombok.Getter;
import org.springframework.context.i18n.LocaleContextHolder;

public class DictDataItem {

    @Getter
    private final String itemCode;

    @Getter
    private final String itemName;

    private final Map<Locale, String> localNames = new HashMap<>();

    public DictDataItem(String itemCode, String itemName) {
        this.itemCode = itemCode;
        this.itemName = itemName;
    }

    public DictDataItem putLocalName(Locale locale, String name) {
        localNames.put(locale, name);
        return this;
    }

    /**
     * The name given for the current locale, else the item's name.
     */
    public String getItemNameByLocal() {
        return localNames.getOrDefault(LocaleContextHolder.getLocale(), itemName);
    }
}
