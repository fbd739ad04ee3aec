/*
 * Checks TagBuildUtils, which maps fields marked @TagField to and from labels. The tag key is the
 * annotation value, or the field name when no value is given. reverse writes the value labels of
 * each matching dynamic field into the field, joined by ",". buildQuery reads comma-separated
 * codes from String fields into BusinessLabel items.
 */
package com.belvefen.framework.cp.core.util;

import cn.kduck.label.client.domain.entity.BusinessLabel;

import com.belvefen.framework.cp.core.annotation.TagField;
import com.belvefen.framework.cp.core.dto.DynamicField;
import com.belvefen.framework.cp.core.dto.DynamicFields;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TagBuildUtilsTest {

    static class Response {
        @TagField
        String priority;
        @TagField("region")
        String area;
        String untagged;
    }

    static class Request {
        @TagField
        String priority = "H,L";
        @TagField
        String empty = "";
        @TagField("region")
        Integer area = 1;
        @TagField
        String after = "x";
    }

    /**
     * Each value takes the name as its label and the first letter as its code; for example, High
     * gives H.
     */
    private static DynamicField field(String key, String... names) {
        DynamicField field = new DynamicField(key, key);
        for (String name : names) {
            field.addValue(name, name.substring(0, 1));
        }
        return field;
    }

    @Test
    void reverseJoinsLabelsIntoTagFields() {
        DynamicFields fields = new DynamicFields();
        fields.add(field("priority", "High", "Low"));
        fields.add(field("region", "North"));
        fields.add(field("untagged", "Zero"));
        Response response = new Response();
        TagBuildUtils.reverse(response, fields);
        assertEquals("High,Low", response.priority);
        assertEquals("North", response.area);
        // An unannotated field is left alone even when a dynamic field with the same key exists.
        assertNull(response.untagged);

        fields.add(field("priority", "Other"));
        // A second "priority" field makes the key ambiguous, and reverse rejects it.
        assertThrows(IllegalStateException.class, () -> TagBuildUtils.reverse(new Response(), fields));
    }

    static class StringRequest {
        @TagField
        String priority = "H,L";
        @TagField
        String empty = "";
    }

    @Test
    void buildQuerySplitsTagValuesAndFailsOnNonStringField() {
        List<BusinessLabel> query = TagBuildUtils.buildQuery(new StringRequest());
        // The empty string yields no label, so only priority is queried.
        assertEquals(1, query.size());
        assertEquals("priority", query.get(0).getLabelCode());
        assertEquals("H", query.get(0).getItemList().get(0).getItemCode());
        assertEquals("L", query.get(0).getItemList().get(1).getItemCode());

        // Request also tags an Integer field, which buildQuery refuses.
        assertThrows(IllegalStateException.class, () -> TagBuildUtils.buildQuery(new Request()));
    }
}
