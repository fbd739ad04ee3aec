/*
 * Base serializer that defers the choice of the actual serializer until Jackson contextualises a
 * property. createContextual reads the property's JsonSerializerProperty annotation, if there is
 * one, and passes its property string (or null) to the subclass's getJsonSerializer. Whatever that
 * method returns is the serializer Jackson then uses for the property.
 */
package com.belvefen.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.belvefen.framework.cp.core.web.json.annotation.JsonSerializerProperty;

public abstract class AbsOptionItemLabelSerializer<T> extends JsonSerializer<T> implements ContextualSerializer {

    protected String property;

    /**
     * Called with the annotation's property value, or with null when there is no bean property or
     * no annotation; the returned serializer replaces this one.
     */
    protected abstract JsonSerializer<?> getJsonSerializer(String originalType);

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider serializerProvider, BeanProperty beanProperty) throws JsonMappingException {

        String originalType = null;

        JsonSerializerProperty ann = null;
        // Jackson passes a null BeanProperty for root values, so the annotation lookup is guarded.
        if(beanProperty != null){
            ann = beanProperty.getAnnotation(JsonSerializerProperty.class);
        }
        if(ann != null){
            originalType = ann.property();
        }
        return getJsonSerializer(originalType);
    }
}
