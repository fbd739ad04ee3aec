/*
 * Checks how MultiSelection and CascadeSelection split "@_@"-joined values and titles into options
 * and join them again. Values and titles pair by position. getValue and getTitle give the last
 * option, and getFullTitle takes a separator.
 */
package com.belvefen.framework.cp.core.dto;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SelectionTest {

    @Test
    void valuesAndTitlesBecomeOptionsAndBack() {
        MultiSelection selection = new MultiSelection().convert("1@_@2", "A@_@B");
        assertEquals("1@_@2", selection.getFullValue());
        assertEquals("A@_@B", selection.getFullTitle());
        assertEquals("A,B", selection.getFullTitle(","));
        assertEquals("2", selection.getValue());
        assertEquals("B", selection.getTitle());

        CascadeSelection cascade = new CascadeSelection().convert("cn", "China").addOption("sh", "Shanghai");
        assertEquals("cn@_@sh", cascade.getFullValue());
        assertEquals("China/Shanghai", cascade.getFullTitle("/"));
    }

    @Test
    void edgeCases() {
        // Two values but only one title: the counts differ, so convert throws.
        assertThrows(IllegalArgumentException.class, () -> new MultiSelection().convert("1@_@2", "A"));
        MultiSelection untitled = new MultiSelection().convert("1@_@2", null);
        assertNull(untitled.get(0).getTitle());
        // An empty value string gives no options and ignores the titles; each getter then returns
        // "" rather than null.
        MultiSelection empty = new MultiSelection().convert("", "A");
        assertTrue(empty.isEmpty());
        assertEquals("", empty.getFullValue());
        assertEquals("", empty.getValue());
        assertEquals("", empty.getTitle());
    }
}
