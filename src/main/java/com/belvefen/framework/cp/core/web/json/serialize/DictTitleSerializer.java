/*
 * Applies DictObjectSerializer's dictionary title lookup, then writes the selection as one string
 * instead of an object.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.belvefen.framework.cp.core.annotation.Dictionary;
import com.belvefen.framework.cp.core.dto.MultiSelection;

import java.io.IOException;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DictTitleSerializer extends DictObjectSerializer {

    private static final Logger log = LoggerFactory.getLogger(DictTitleSerializer.class);

    @Override
    public void serialize(MultiSelection value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // Same empty check as the parent's; it is repeated because this method replaces the
        // parent's writer entirely.
        if(CollectionUtils.isEmpty(value)){
            gen.writeNull();
            return;
        }

        super.serialize(value);

        // Cascade selections use "/" with getFullTitle and every other type uses ",";
        // serializeType comes from the @Dictionary annotation or keeps the SELECT default.
        if(Dictionary.SerializeType.CASCADE.equals(serializeType)){
            gen.writeString(value.getFullTitle("/"));
        }else{
            gen.writeString(value.getFullTitle(","));
        }


    }

}
