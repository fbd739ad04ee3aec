/*
 * Exercises the shared application-service logic through OrderService, a subclass that records
 * saved DTOs in memory. Labels from an in-memory label service become dynamic fields when their
 * business key matches the bizCode. Business labels are turned into a DTO's dynamic fields and
 * back again. batchSaveRelation stores one copy of a DTO for each relation id not yet present, and
 * the creator and modifier are read from the signed-in user.
 */
package com.belvefen.framework.cp.core.application.impl;

import cn.kduck.label.client.domain.entity.BusinessLabel;
import cn.kduck.label.client.domain.entity.BusinessLabelItem;

import com.belvefen.framework.cp.core.config.BizConfig;
import com.belvefen.framework.cp.core.dto.AbstractDto;
import com.belvefen.framework.cp.core.dto.DynamicField;
import com.belvefen.framework.cp.core.dto.DynamicFields;
import com.belvefen.framework.cp.core.dto.OptionItem;
import com.belvefen.kduck.base.core.entity.valueobject.Creator;
import com.belvefen.kduck.proxy.label.BusinessEntity;
import com.belvefen.kduck.proxy.label.Label;
import com.belvefen.kduck.proxy.label.LabelItem;
import com.belvefen.kduck.proxy.label.LocalLabelAppService;
import com.belvefen.kduck.security.principal.AuthUser;
import com.belvefen.kduck.security.principal.AuthUserHolder;
import com.belvefen.kduck.service.Page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ApplicationServiceImplTest {

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class OrderDTO extends AbstractDto {
        private String code;
        private String relationId;
    }

    static class OrderService extends ApplicationServiceImpl<OrderDTO, Map<String, Object>> {
        /**
         * Every DTO passed to save, in call order; list and listByIds return this same list.
         */
        final List<OrderDTO> saved = new ArrayList<>();
        /**
         * When false, getRelationBiConsumer yields null, which the last batch-save case uses to
         * show that nothing is saved.
         */
        boolean withConsumer = true;

        OrderService(LocalLabelAppService labelAppService) {
            super(labelAppService);
        }

        @Override
        protected BizConfig getConfig() {
            return new BizConfig<Object>() {
                public String bizCode() { return "order"; }
                public boolean containsDynamicFields() { return true; }
                public boolean containsLinkObject() { return false; }
                public boolean containsValueObject() { return false; }
                public Map<String, List<OptionItem>> fixDictItems() { return Collections.emptyMap(); }
            };
        }

        @Override
        protected BiConsumer<OrderDTO, String> getRelationBiConsumer() {
            // The consumer writes a relation id into each copy that batchSaveRelation saves.
            return withConsumer ? OrderDTO::setRelationId : null;
        }

        @Override
        protected boolean existed(OrderDTO dto) {
            // Treats relation id "old" as already stored, which only works if batchSaveRelation
            // calls this after the id is set on the DTO it checks.
            return "old".equals(dto.getRelationId());
        }

        public List<OrderDTO> list(Map<String, Object> queryMap, Page page) { return saved; }
        public OrderDTO preSave() { return new OrderDTO(); }
        public OrderDTO save(OrderDTO entity) { saved.add(entity); return entity; }
        public OrderDTO getById(String entityId) { return null; }
        public List<OrderDTO> listByIds(String[] entityIds) { return saved; }
        public void remove(String[] entityIds) { }
    }

    /**
     * Builds a label named code + " name" whose items are named item + " name", attached to one
     * business entity with the given key.
     */
    private static Label label(String code, String businessKey, String... items) {
        Label label = new Label();
        label.setLabelCode(code);
        label.setLabelName(code + " name");
        List<LabelItem> itemList = new ArrayList<>();
        for (String item : items) {
            LabelItem labelItem = new LabelItem();
            labelItem.setItemCode(item);
            labelItem.setItemName(item + " name");
            itemList.add(labelItem);
        }
        label.setLabelItemList(itemList);
        BusinessEntity entity = new BusinessEntity();
        entity.setBusinessKey(businessKey);
        label.setBusinessEntityList(Collections.singletonList(entity));
        return label;
    }

    /**
     * A business label owned by businessId with a single item, its names derived the same way as
     * in label.
     */
    private static BusinessLabel businessLabel(String businessId, String code, String itemCode) {
        BusinessLabel label = new BusinessLabel();
        label.setBusinessId(businessId);
        label.setLabelCode(code);
        label.setLabelName(code + " name");
        BusinessLabelItem item = new BusinessLabelItem();
        item.setItemCode(itemCode);
        item.setItemName(itemCode + " name");
        label.setItemList(Collections.singletonList(item));
        return label;
    }

    @Test
    void dynamicFieldsFromLabelsOfBizCode() {
        LocalLabelAppService labels = new LocalLabelAppService();
        labels.addLabel(label("priority", "order", "H", "L"));
        labels.addLabel(label("region", "invoice", "N"));

        DynamicFields fields = new OrderService(labels).getDynamicFields();
        // Only "priority" is tied to "order"; "region" belongs to "invoice" and is left out.
        assertEquals(1, fields.size());
        DynamicField field = fields.get(0);
        assertEquals("priority", field.getKey());
        assertEquals("priority name", field.getLabel());
        // Each option takes the item name as its label and the item code as its value, in item
        // order.
        assertEquals(Arrays.asList(new OptionItem("H name", "H"), new OptionItem("L name", "L")), field.getOptions());
    }

    @Test
    void businessLabelsToDynamicFieldsAndBack() {
        OrderService service = new OrderService(new LocalLabelAppService());
        OrderDTO dto = new OrderDTO();
        // Labels are filtered by businessId, so only the one for "e1" reaches the DTO.
        service.setDynamicFields("e1", dto, Arrays.asList(businessLabel("e1", "priority", "H"), businessLabel("e2", "region", "N")));

        assertEquals(1, dto.getDynamicFields().size());
        assertEquals(Collections.singletonList(new OptionItem("H name", "H")), dto.getDynamicFields().get(0).getValue());

        List<BusinessLabel> back = service.convertLabel(dto.getDynamicFields());
        // The round trip yields a label with no businessId, with the field's label as label name
        // and the option label as item name, so it equals a freshly built label that has a null
        // owner.
        BusinessLabel expected = businessLabel(null, "priority", "H");
        assertEquals(Collections.singletonList(expected), back);
    }

    @Test
    void batchSaveRelationSavesOneCopyPerNewRelation() {
        OrderService service = new OrderService(new LocalLabelAppService());
        OrderDTO dto = new OrderDTO();
        dto.setCode("c1");
        // r1 and r2 are new; "old" is reported as existing and skipped, giving two saves.
        service.batchSaveRelation(new String[]{"r1", "old", "r2"}, dto);

        assertEquals(2, service.saved.size());
        assertEquals("r1", service.saved.get(0).getRelationId());
        assertEquals("r2", service.saved.get(1).getRelationId());
        assertEquals("c1", service.saved.get(1).getCode());
        // Each save gets a separate copy carrying the code, and the DTO passed in keeps a null
        // relation id.
        assertNotSame(dto, service.saved.get(0));
        assertNull(dto.getRelationId());

        // An empty id array saves nothing, and so does a null relation consumer for r3, so the
        // count stays at two.
        service.batchSaveRelation(new String[0], dto);
        service.withConsumer = false;
        service.batchSaveRelation(new String[]{"r3"}, dto);
        assertEquals(2, service.saved.size());
    }

    @Test
    void creatorAndModifierFromSignedInUser() {
        OrderService service = new OrderService(new LocalLabelAppService());
        AuthUserHolder.setAuthUser(new AuthUser("u1", "Alice", "o1", "t1"));
        try {
            Creator creator = service.getCreator();
            assertEquals("u1", creator.getCreateUserId());
            assertEquals("Alice", creator.getCreateUserName());
            assertEquals("Alice", service.getModifier().getModifyUserName());
        } finally {
            AuthUserHolder.setAuthUser(null);
        }
        // Without a signed-in user both getters return null rather than throwing.
        assertNull(service.getCreator());
        assertNull(service.getModifier());
    }
}
