/*
 * Jackson serializer that writes a list of OptionItem objects as a JSON array of their value
 * strings only, so other item fields are not written.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.framework.cp.core.dto.OptionItem;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

public class MultipleOptionItemValueSerializer extends JsonSerializer<List<OptionItem>> {
    @Override
    public void serialize(List<OptionItem> optionItems, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Values keep list order, so items with values "a" and "b" give ["a","b"], and an empty
        // list gives [].
        List<String> valueList = optionItems.stream().map(optionItem ->
                optionItem.getValue()).collect(Collectors.toList());
        jsonGenerator.writeObject(valueList);
    }
}
