/*
 * Turns a String property that holds dictionary item codes separated by "@_@" into display names.
 * createContextual copies dictCode and type from the property's @Dictionary annotation into this
 * instance. serialize splits the codes and looks each one up in DictDataApplicationService, taken
 * from Spring, for the current user's tenant. It joins the names it finds with a full-width comma
 * and then writes the raw codes in a sibling field.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import cn.kduck.dictionary.application.DictDataApplicationService;
import cn.kduck.dictionary.domain.entity.DictDataItem;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.belvefen.framework.cp.core.annotation.Dictionary;
import com.belvefen.kduck.security.principal.AuthUser;
import com.belvefen.kduck.security.principal.AuthUserHolder;
import com.belvefen.kduck.utils.SpringBeanUtils;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DictStringSerializer extends JsonSerializer<String> implements ContextualSerializer {

    private static final Logger log = LoggerFactory.getLogger(DictStringSerializer.class);

    protected String dictCode;
    protected Dictionary.SerializeType serializeType = Dictionary.SerializeType.SELECT;
    /**
     * String.split reads this as a regex; none of its characters are special, so it is matched
     * literally.
     */
    private static final String delimiter = "@_@";
    /**
     * The full-width comma is a single char, which lets one deleteCharAt remove the trailing
     * separator.
     */
    private static final String zh_separator = "，";

    public String serialize(String value){


        // The buffer starts empty, so a blank dictCode yields "" rather than the raw codes.
        StringBuffer sb = new StringBuffer();

        if(StringUtils.isNotEmpty(dictCode)){
            DictDataApplicationService dictAppService = SpringBeanUtils.getBean(DictDataApplicationService.class);

            AuthUser authUser = AuthUserHolder.getAuthUser();
            String tenantId = null;
            if(authUser != null){
                tenantId = authUser.getTenantId();
            }

            // For example, "a@_@b" splits into "a" and "b"; if they map to A and B, the buffer
            // becomes "A，B，" and then "A，B".
            String[] split = value.split(delimiter);
            for (String dictItemCode : split) {
                DictDataItem dictItem = dictAppService.getDictItem(dictCode, dictItemCode,tenantId);
                // Codes with no dictionary item are skipped, so "a@_@x" with x unknown gives just
                // "A".
                if(dictItem != null){
                    sb.append(dictItem.getItemName());
                    sb.append(zh_separator);
                }
            }
            // drop the trailing separator
            if(sb.toString().endsWith(zh_separator)){
                sb.deleteCharAt(sb.length()-1);
            }

        }
        return sb.toString();
    }

    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // A null or empty value is written as null, and no Code field is added.
        if(StringUtils.isEmpty(value)){
            gen.writeNull();
        }else{
            gen.writeObject(serialize(value));

            // keep the raw codes in a sibling "<field>Code" field
            String currentName = gen.getOutputContext().getCurrentName();
            // A field "status" holding "a@_@b" becomes "status": "A，B" plus "statusCode": "a@_@b".
            gen.writeStringField(currentName+"Code",value);
        }
    }

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider prov, BeanProperty property) throws JsonMappingException {
        Dictionary annotation = property.getAnnotation(Dictionary.class);
        if(annotation != null){
            dictCode = annotation.dictCode();
            serializeType = annotation.type();
        }

        return this;
    }
}
