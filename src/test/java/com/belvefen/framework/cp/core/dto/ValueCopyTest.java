/*
 * Checks the two reflective copies: LinkItem.convert fills declared fields from a map by name, and
 * AbstractVo.convert copies same-named properties from a DTO.
 */
package com.belvefen.framework.cp.core.dto;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ValueCopyTest {

    static class Link extends LinkItem<Link> {
        private String name;
        private Integer count;
    }

    static class PrimitiveLink extends LinkItem<PrimitiveLink> {
        private int count;
    }

    @Data
    static class OrderDTO {
        private String code;
        private Integer amount;
    }

    @Data
    static class OrderVO extends AbstractVo<OrderVO, OrderDTO> {
        private String code;
        private Integer amount;
    }

    @Test
    void mapIntoLinkItemFields() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", "n1");
        Link link = new Link().convert(map);
        assertEquals("n1", link.name);
        // count was not in the map, so it is set to null.
        assertNull(link.count);

        // an absent key sets null, which a primitive field refuses
        assertThrows(IllegalArgumentException.class, () -> new PrimitiveLink().convert(map));
    }

    @Test
    void dtoPropertiesIntoVo() {
        OrderDTO dto = new OrderDTO();
        dto.setCode("c1");
        dto.setAmount(3);
        // convert returns the VO itself, with code and amount copied from the DTO.
        OrderVO vo = new OrderVO().convert(dto);
        assertEquals("c1", vo.getCode());
        assertEquals(3, vo.getAmount());
    }
}
