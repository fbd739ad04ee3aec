/*
 * Covers the property mappers used when copying between entities and DTOs. DictPropertyMapper
 * turns a @Dictionary code string into a MultiSelection. CreatorPropertyMapper and
 * ModifierPropertyMapper turn the Creator and Modifier value objects into UserDTO. Each mapper
 * first decides through match whether a source/target property pair is its job; transformL and
 * transformR then convert one way and back. BeanCopyMapperConstants holds them in a fixed order.
 */
package com.belvefen.framework.cp.core.beans.mapper;

import com.belvefen.framework.cp.core.annotation.Dictionary;
import com.belvefen.framework.cp.core.constant.BeanCopyMapperConstants;
import com.belvefen.framework.cp.core.dto.MultiSelection;
import com.belvefen.framework.cp.core.dto.UserDTO;
import com.belvefen.kduck.base.core.entity.valueobject.Creator;
import com.belvefen.kduck.base.core.entity.valueobject.Modifier;

import java.beans.PropertyDescriptor;
import java.util.stream.Collectors;

import lombok.Data;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PropertyMapperTest {

    @Data
    static class Entity {
        private Creator creator;
        private Modifier modifier;
        @Dictionary(dictCode = "color")
        private String color;
    }

    @Data
    static class Dto {
        private UserDTO creator;
        private UserDTO modifier;
        private MultiSelection color;

        /**
         * A read-only property with no backing field, used to check that the dictionary mapper
         * needs a real field.
         */
        public String getAlias() {
            return "derived";
        }
    }

    private static PropertyDescriptor pd(String name, Class<?> type) throws Exception {
        // PropertyDescriptor(name, type) requires both a getter and a setter, so alias, which has
        // only getAlias, is built with an explicit reader and no writer.
        return "alias".equals(name) ? new PropertyDescriptor(name, type, "getAlias", null) : new PropertyDescriptor(name, type);
    }

    @Test
    void defaultMappersInOrder() {
        // The default list holds exactly these three mappers, with the dictionary mapper first.
        assertEquals("DictPropertyMapper,CreatorPropertyMapper,ModifierPropertyMapper",
                BeanCopyMapperConstants.DEFAULT_MAPPERS.stream().map(m -> m.getClass().getSimpleName()).collect(Collectors.joining(",")));
    }

    @Test
    void creatorAndModifierMapToUser() throws Exception {
        Entity entity = new Entity();
        Dto dto = new Dto();
        CreatorPropertyMapper creatorMapper = new CreatorPropertyMapper();
        assertTrue(creatorMapper.match(pd("creator", Entity.class), pd("creator", Dto.class), entity, dto));
        // The creator mapper also matches the reverse direction, from DTO to entity.
        assertTrue(creatorMapper.match(pd("creator", Dto.class), pd("creator", Entity.class), dto, entity));
        assertFalse(creatorMapper.match(pd("modifier", Entity.class), pd("modifier", Dto.class), entity, dto));

        // Only the id and name reach UserDTO; the last two Creator arguments are not carried over.
        UserDTO user = creatorMapper.transformR(new Creator("u1", "Alice", "o1", null));
        assertEquals(new UserDTO("u1", "Alice"), user);
        Creator creator = creatorMapper.transformL(user);
        assertEquals("u1", creator.getCreateUserId());
        assertEquals("Alice", creator.getCreateUserName());

        ModifierPropertyMapper modifierMapper = new ModifierPropertyMapper();
        assertTrue(modifierMapper.match(pd("modifier", Entity.class), pd("modifier", Dto.class), entity, dto));
        assertFalse(modifierMapper.match(pd("creator", Entity.class), pd("creator", Dto.class), entity, dto));
        // A UserDTO survives a trip to Modifier and back unchanged.
        assertEquals(new UserDTO("u2", "Bob"), modifierMapper.transformR(modifierMapper.transformL(new UserDTO("u2", "Bob"))));
    }

    @Test
    void dictionaryStringMapsToMultiSelection() throws Exception {
        Entity entity = new Entity();
        Dto dto = new Dto();
        DictPropertyMapper mapper = new DictPropertyMapper();
        assertTrue(mapper.match(pd("color", Entity.class), pd("color", Dto.class), entity, dto));
        assertFalse(mapper.match(pd("creator", Entity.class), pd("creator", Dto.class), entity, dto));
        // a property with no backing field never matches
        assertFalse(mapper.match(pd("color", Entity.class), pd("alias", Dto.class), entity, dto));

        MultiSelection selection = mapper.transformL("r@_@g");
        assertEquals(2, selection.size());
        // getValue returns the last option's code, here g.
        assertEquals("g", selection.getValue());
        // transformR joins the codes back together with "@_@".
        assertEquals("r@_@g", mapper.transformR(selection));
    }
}
