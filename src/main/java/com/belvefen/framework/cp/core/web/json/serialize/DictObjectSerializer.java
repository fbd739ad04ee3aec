/*
 * Replaces the titles of a MultiSelection's options with dictionary item names, then writes it as
 * an object. createContextual copies dictCode and type from the property's @Dictionary annotation
 * into this instance. serialize then looks up each option id in DictDataApplicationService, taken
 * from the Spring context, using the current user's tenant. DictTitleSerializer reuses this lookup
 * but writes a string instead.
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
import com.belvefen.framework.cp.core.dto.MultiSelection;
import com.belvefen.framework.cp.core.dto.SelectOption;
import com.belvefen.kduck.security.principal.AuthUser;
import com.belvefen.kduck.security.principal.AuthUserHolder;
import com.belvefen.kduck.utils.SpringBeanUtils;

import java.io.IOException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DictObjectSerializer extends JsonSerializer<MultiSelection> implements ContextualSerializer {

    private static final Logger log = LoggerFactory.getLogger(DictObjectSerializer.class);

    protected String dictCode;
    /**
     * Defaults to SELECT when there is no annotation; this class never reads it, but
     * DictTitleSerializer does.
     */
    protected Dictionary.SerializeType serializeType = Dictionary.SerializeType.SELECT;

    /**
     * Works on the options in place and returns the same object that was passed in.
     */
    public MultiSelection serialize(MultiSelection value){

        // With no dictCode the options keep their titles and the value is returned unchanged.
        if(StringUtils.isNotEmpty(dictCode)){
            DictDataApplicationService dictAppService = SpringBeanUtils.getBean(DictDataApplicationService.class);

            AuthUser authUser = AuthUserHolder.getAuthUser();
            String tenantId = null;
            // With no authenticated user the tenant stays null and is passed to the lookup as
            // null.
            if(authUser != null){
                tenantId = authUser.getTenantId();
            }

            for (SelectOption option : value) {

                DictDataItem dictItem = dictAppService.getDictItem(dictCode, option.getId(),tenantId);
                // An option whose id has no dictionary item keeps its existing title.
                if(dictItem != null){
                    option.setTitle(dictItem.getItemNameByLocal());
                }
            }

        }
        return value;
    }

    @Override
    public void serialize(MultiSelection value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // A null or empty selection becomes JSON null, which also skips the dictionary lookups.
        if(CollectionUtils.isEmpty(value)){
            gen.writeNull();
            return;
        }
        serialize(value);

        // The titles are filled in first, so the object Jackson writes already carries the names.
        gen.writeObject(value);
    }

    /**
     * Sets fields on this same instance and returns it, rather than building a new serializer for
     * each property.
     */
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
