/*
 * Writes a UserDTO as just its user name string.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.framework.cp.core.dto.UserDTO;

import java.io.IOException;

public class UserListSerializer extends JsonSerializer<UserDTO> {
    @Override
    public void serialize(UserDTO value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(value.getUserName());
    }
}
