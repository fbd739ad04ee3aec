/*
 * Pins the JSON output of the single-purpose serializers. It also shows how
 * AbsOptionItemLabelSerializer picks a delegate: during contextual setup it reads
 * @JsonSerializerProperty from the property and hands that value to getJsonSerializer, whose
 * result does the writing. Field order is fixed so that each whole string can be compared.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.belvefen.framework.cp.core.dto.AttachmentInfo;
import com.belvefen.framework.cp.core.dto.CascadeSelection;
import com.belvefen.framework.cp.core.dto.MultiSelection;
import com.belvefen.framework.cp.core.dto.OptionItem;
import com.belvefen.framework.cp.core.dto.UserDTO;
import com.belvefen.framework.cp.core.web.json.annotation.JsonSerializerProperty;
import com.belvefen.kduck.base.core.constant.I18nEnum;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SerializerTest {

    /**
     * I18nEnumSerializer writes the enum's message rather than its name, so DONE appears as
     * "Finished".
     */
    enum Status implements I18nEnum {
        DONE;

        @Override
        public String getMessage() {
            return "Finished";
        }
    }

    @JsonPropertyOrder({"multi", "cascade", "option", "options", "attachment", "file", "user", "status"})
    static class View {
        @JsonSerialize(using = MultiSelectionSerializer.class)
        public MultiSelection multi = new MultiSelection().convert("1@_@2", "A@_@B");
        @JsonSerialize(using = CascadeSelectionSerializer.class)
        public CascadeSelection cascade = new CascadeSelection().convert("cn@_@sh", "China@_@Shanghai");
        @JsonSerialize(using = OptionItemValueSerializer.class)
        public OptionItem option = new OptionItem("High", "H");
        @JsonSerialize(using = MultipleOptionItemValueSerializer.class)
        public List<OptionItem> options = Arrays.asList(new OptionItem("High", "H"), new OptionItem("Low", "L"));
        @JsonSerialize(using = AttachmentInfoIdSerializer.class)
        public AttachmentInfo attachment = new AttachmentInfo("a1", "a.txt");
        @JsonSerialize(using = AttachmentInfoNameSerializer.class)
        public AttachmentInfo file = new AttachmentInfo("f1", "doc.pdf");
        @JsonSerialize(using = UserListSerializer.class)
        public UserDTO user = new UserDTO("u1", "Alice");
        @JsonSerialize(using = I18nEnumSerializer.class)
        public Status status = Status.DONE;
    }

    /** A caller's option-label serializer: writes the type key chosen by the annotation and the label. */
    static class TypedLabelSerializer extends AbsOptionItemLabelSerializer<OptionItem> {
        @Override
        protected JsonSerializer<?> getJsonSerializer(String originalType) {
            // Builds a delegate that prefixes the label with the type key it received, for example
            // "priority:High".
            return new JsonSerializer<OptionItem>() {
                @Override
                public void serialize(OptionItem value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
                    gen.writeString(originalType + ":" + value.getLabel());
                }
            };
        }

        @Override
        public void serialize(OptionItem value, JsonGenerator gen, SerializerProvider serializers) {
            // Throwing here shows that the base serializer's own serialize is never reached once
            // the contextual delegate is in place.
            throw new IllegalStateException("createContextual hands on to the chosen serializer");
        }
    }

    @JsonPropertyOrder({"level", "plain"})
    static class TypedView {
        @JsonSerializerProperty(property = "priority")
        @JsonSerialize(using = TypedLabelSerializer.class)
        public OptionItem level = new OptionItem("High", "H");
        // Without @JsonSerializerProperty the type key arrives as null, so the output reads
        // "null:Low".
        @JsonSerialize(using = TypedLabelSerializer.class)
        public OptionItem plain = new OptionItem("Low", "L");
    }

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void plainSerializers() throws Exception {
        // Traced per field: both selections write their titles joined with ","; option items write
        // only their values; AttachmentInfoIdSerializer writes the id, while the name serializer
        // writes the name and adds fileId; UserListSerializer writes the user name.
        assertEquals("{\"multi\":\"A,B\",\"cascade\":\"China,Shanghai\",\"option\":\"H\",\"options\":[\"H\",\"L\"],"
                        + "\"attachment\":\"a1\",\"file\":\"doc.pdf\",\"fileId\":\"f1\",\"user\":\"Alice\",\"status\":\"Finished\"}",
                mapper.writeValueAsString(new View()));
    }

    @Test
    void optionLabelSerializerChosenByProperty() throws Exception {
        assertEquals("{\"level\":\"priority:High\",\"plain\":\"null:Low\"}", mapper.writeValueAsString(new TypedView()));
    }
}
