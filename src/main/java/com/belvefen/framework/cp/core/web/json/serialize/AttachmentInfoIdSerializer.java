/*
 * Writes an AttachmentInfo as just its id string.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.framework.cp.core.dto.AttachmentInfo;

import java.io.IOException;

public class AttachmentInfoIdSerializer extends JsonSerializer<AttachmentInfo> {
    @Override
    public void serialize(AttachmentInfo attachmentInfo, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // For a null attachment nothing at all is written.
        if(attachmentInfo != null){
            jsonGenerator.writeString(attachmentInfo.getId());
        }
    }
}
