/*
 * Serializes an AttachmentInfo property as two fields: the display name under the property's own
 * name, and the id under that name plus "Id".
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.framework.cp.core.dto.AttachmentInfo;

import java.io.IOException;

public class AttachmentInfoNameSerializer extends JsonSerializer<AttachmentInfo> {
    @Override
    public void serialize(AttachmentInfo attachmentInfo, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        if(attachmentInfo != null){
            // The current field name is read before writing, so the sibling field can be named
            // after it.
            String currentName = jsonGenerator.getOutputContext().getCurrentName();

            // the field itself holds the name, a sibling "<field>Id" field holds the id
            jsonGenerator.writeString(attachmentInfo.getName());
            // For a field "avatar" this gives "avatar": name followed by "avatarId": id; it works
            // only because the generator is inside an object, where a further field can follow.
            jsonGenerator.writeStringField(currentName+"Id",attachmentInfo.getId());

        }
    }
}
