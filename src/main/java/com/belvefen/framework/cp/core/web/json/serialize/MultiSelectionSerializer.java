/*
 * Writes a MultiSelection as a single JSON string: what getFullTitle returns when given a comma.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.framework.cp.core.dto.MultiSelection;

import java.io.IOException;

public class MultiSelectionSerializer extends JsonSerializer<MultiSelection> {

    @Override
    public void serialize(MultiSelection selectOptions, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException {

        jsonGenerator.writeString(selectOptions.getFullTitle(","));
    }

}
