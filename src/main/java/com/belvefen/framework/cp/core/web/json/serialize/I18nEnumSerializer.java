/*
 * Writes an I18nEnum as the string returned by its getMessage.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.kduck.base.core.constant.I18nEnum;

import java.io.IOException;

public class I18nEnumSerializer extends JsonSerializer<I18nEnum> {

    @Override
    public void serialize(I18nEnum value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(value.getMessage());
    }
}
