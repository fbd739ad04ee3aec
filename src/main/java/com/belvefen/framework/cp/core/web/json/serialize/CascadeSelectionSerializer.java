/*
 * Writes a CascadeSelection as a single JSON string: whatever its getFullTitle returns when given
 * a comma.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.framework.cp.core.dto.CascadeSelection;

import java.io.IOException;

public class CascadeSelectionSerializer extends JsonSerializer<CascadeSelection> {

    @Override
    public void serialize(CascadeSelection selectOptions, JsonGenerator jsonGenerator,
                          SerializerProvider serializerProvider) throws IOException {

        jsonGenerator.writeString(selectOptions.getFullTitle(","));
    }

}
