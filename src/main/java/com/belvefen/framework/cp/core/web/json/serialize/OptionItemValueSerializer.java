/*
 * Jackson serializer that writes one OptionItem as a bare JSON string of its value, so an item
 * with value "x" becomes "x" rather than a JSON object.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.framework.cp.core.dto.OptionItem;

import java.io.IOException;

public class OptionItemValueSerializer extends JsonSerializer<OptionItem> {

    @Override
    public void serialize(OptionItem optionItem, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Only the value is written and no field name or wrapping object is added.
        jsonGenerator.writeString(optionItem.getValue());
    }
}
