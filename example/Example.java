/*
 * Builds a small in-memory dictionary for tenant t1 and registers it in a Spring context beside
 * SpringBeanUtils. It then signs in a user of that same tenant and prints two JSON results. The
 * first comes from OrderService, whose config names bizCode "order", reading the one label tied to
 * business key "order" into dynamic fields. The second writes OrderVO, whose dictionary codes the
 * serializers turn into item names. The items are filled before the context takes the service, and
 * the user is set before either JSON write, so the lookups run with tenant t1.
 */
import cn.kduck.dictionary.application.DictDataApplicationService;
import cn.kduck.dictionary.domain.entity.DictDataItem;

import com.belvefen.framework.cp.core.annotation.Dictionary;
import com.belvefen.framework.cp.core.application.impl.ApplicationServiceImpl;
import com.belvefen.framework.cp.core.config.BizConfig;
import com.belvefen.framework.cp.core.dto.AbstractDto;
import com.belvefen.framework.cp.core.dto.MultiSelection;
import com.belvefen.framework.cp.core.dto.OptionItem;
import com.belvefen.framework.cp.core.web.json.serialize.DictStringSerializer;
import com.belvefen.framework.cp.core.web.json.serialize.DictTitleSerializer;
import com.belvefen.kduck.proxy.label.BusinessEntity;
import com.belvefen.kduck.proxy.label.Label;
import com.belvefen.kduck.proxy.label.LabelItem;
import com.belvefen.kduck.proxy.label.LocalLabelAppService;
import com.belvefen.kduck.security.principal.AuthUser;
import com.belvefen.kduck.security.principal.AuthUserHolder;
import com.belvefen.kduck.service.Page;
import com.belvefen.kduck.utils.SpringBeanUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.*;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * A caller's part: a Spring context with the dictionary, a signed-in user, an application service
 * on the label service stand-in, and a VO written as JSON through the dictionary serializers.
 */
public class Example {

    public static class OrderDTO extends AbstractDto {
    }

    /**
     * Jackson writes this through the dictionary serializers; DictionaryTest shows
     * DictStringSerializer writing known names joined by a full-width comma and adding a colorCode
     * property with the raw codes, so "r@_@g" should give "Red，Green" and "colorCode":"r@_@g".
     */
    public static class OrderVO {
        @Dictionary(dictCode = "color")
        @JsonSerialize(using = DictStringSerializer.class)
        public String color = "r@_@g";

        /**
         * CASCADE makes DictTitleSerializer join the names with "/" instead of ",", so "cn@_@sh"
         * is expected to print as "China/Shanghai".
         */
        @Dictionary(dictCode = "region", type = Dictionary.SerializeType.CASCADE)
        @JsonSerialize(using = DictTitleSerializer.class)
        public MultiSelection region = new MultiSelection().convert("cn@_@sh", null);
    }

    /**
     * Only getDynamicFields is called on this service; the storage operations below keep nothing
     * and return empty results or null.
     */
    public static class OrderService extends ApplicationServiceImpl<OrderDTO, Map<String, Object>> {
        public OrderService(LocalLabelAppService labelAppService) { super(labelAppService); }
        /**
         * bizCode "order" is what ties this service to the labels whose business entity key is
         * "order".
         */
        @Override protected BizConfig getConfig() { return new BizConfig<Object>() {
            public String bizCode() { return "order"; }
            public boolean containsDynamicFields() { return true; }
            public boolean containsLinkObject() { return false; }
            public boolean containsValueObject() { return false; }
            public Map<String, List<OptionItem>> fixDictItems() { return Collections.emptyMap(); }
        }; }
        public List<OrderDTO> list(Map<String, Object> queryMap, Page page) { return Collections.emptyList(); }
        public OrderDTO preSave() { return new OrderDTO(); }
        public OrderDTO save(OrderDTO entity) { return entity; }
        public OrderDTO getById(String entityId) { return null; }
        public List<OrderDTO> listByIds(String[] entityIds) { return Collections.emptyList(); }
        public void remove(String[] entityIds) { }
    }

    public static void main(String[] args) throws Exception {
        // Items are filed under tenant "t1", the tenant of the user signed in below; a lookup
        // under any other tenant would find none of them.
        DictDataApplicationService dict = new DictDataApplicationService();
        dict.addDictItem("color", "t1", new DictDataItem("r", "Red"));
        dict.addDictItem("color", "t1", new DictDataItem("g", "Green"));
        dict.addDictItem("region", "t1", new DictDataItem("cn", "China"));
        dict.addDictItem("region", "t1", new DictDataItem("sh", "Shanghai"));
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(SpringBeanUtils.class);
        // Registered by supplier, so the context hands out this filled instance instead of
        // creating an empty one.
        context.registerBean(DictDataApplicationService.class, () -> dict);
        context.refresh();
        // The fourth AuthUser argument, "t1", is the tenant the dictionary lookups run under.
        AuthUserHolder.setAuthUser(new AuthUser("u1", "Alice", "org1", "t1"));

        LocalLabelAppService labels = new LocalLabelAppService();
        Label label = new Label();
        label.setLabelCode("priority");
        label.setLabelName("Priority");
        LabelItem high = new LabelItem();
        high.setItemCode("H");
        high.setItemName("High");
        label.setLabelItemList(Collections.singletonList(high));
        // The business entity key "order" equals the service's bizCode, which is what makes this
        // label come back as a dynamic field; a label under another key is left out.
        BusinessEntity order = new BusinessEntity();
        order.setBusinessKey("order");
        label.setBusinessEntityList(Collections.singletonList(order));
        labels.addLabel(label);

        ObjectMapper mapper = new ObjectMapper();
        OrderService service = new OrderService(labels);
        // Expected to print one field with key "priority", label "Priority" and the single option
        // High/H.
        System.out.println("dynamic fields: " + mapper.writeValueAsString(service.getDynamicFields()));
        System.out.println("vo: " + mapper.writeValueAsString(new OrderVO()));
        context.close();
    }
}
