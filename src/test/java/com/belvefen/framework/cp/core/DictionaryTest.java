/*
 * Checks the three places that turn dictionary codes and names into one another: DictParser for
 * Excel (names to codes), BizDictValidation (codes must exist for the user's tenant) and the JSON
 * serializers (codes to names, with local names by locale). All of them read the in-memory
 * dictionary, which is registered once in a shared Spring context. Each test runs as a user of
 * tenant t1, and that user is cleared afterwards along with the locale.
 */
package com.belvefen.framework.cp.core;

import cn.kduck.dictionary.application.DictDataApplicationService;
import cn.kduck.dictionary.domain.entity.DictDataItem;

import com.belvefen.framework.cp.core.annotation.Dictionary;
import com.belvefen.framework.cp.core.dto.MultiSelection;
import com.belvefen.framework.cp.core.excel.parser.DictParser;
import com.belvefen.framework.cp.core.excel.validation.BizDictValidation;
import com.belvefen.framework.cp.core.web.json.serialize.DictObjectSerializer;
import com.belvefen.framework.cp.core.web.json.serialize.DictStringSerializer;
import com.belvefen.framework.cp.core.web.json.serialize.DictTitleSerializer;
import com.belvefen.kduck.security.principal.AuthUser;
import com.belvefen.kduck.security.principal.AuthUserHolder;
import com.belvefen.kduck.utils.SpringBeanUtils;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.handuan.commons.util.excel.define.FieldDef;

import java.util.Locale;

import org.apache.poi.ss.usermodel.CellType;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The dictionary jobs, with the dictionary service in a Spring context beside SpringBeanUtils.
 */
class DictionaryTest {

    private static AnnotationConfigApplicationContext context;

    /**
     * The fixed property order lets a single assertion compare the whole JSON string.
     */
    @JsonPropertyOrder({"color", "tags", "colors", "region", "none"})
    static class View {
        @Dictionary(dictCode = "color")
        @JsonSerialize(using = DictStringSerializer.class)
        public String color = "r@_@x@_@g";
        @Dictionary(dictCode = "color")
        @JsonSerialize(using = DictObjectSerializer.class)
        public MultiSelection tags = new MultiSelection().convert("r@_@x", "old r@_@old x");
        @Dictionary(dictCode = "color")
        @JsonSerialize(using = DictTitleSerializer.class)
        public MultiSelection colors = new MultiSelection().convert("r@_@g", null);
        @Dictionary(dictCode = "color", type = Dictionary.SerializeType.CASCADE)
        @JsonSerialize(using = DictTitleSerializer.class)
        public MultiSelection region = new MultiSelection().convert("r@_@g", null);
        @Dictionary(dictCode = "color")
        @JsonSerialize(using = DictStringSerializer.class)
        public String none = "";
    }

    /**
     * Holds only the annotated field whose dictionary code BizDictValidation reads.
     */
    static class Row {
        @Dictionary(dictCode = "color")
        String color;
    }

    @BeforeAll
    static void startContext() {
        DictDataApplicationService dict = new DictDataApplicationService();
        // Red also carries a Chinese local name, which is used only when the locale is
        // Locale.CHINA.
        dict.addDictItem("color", "t1", new DictDataItem("r", "Red").putLocalName(Locale.CHINA, "红"));
        dict.addDictItem("color", "t1", new DictDataItem("g", "Green"));
        // Blue sits under tenant t2 and White under the null tenant, so a t1 user must not resolve
        // either.
        dict.addDictItem("color", "t2", new DictDataItem("b", "Blue"));
        dict.addDictItem("color", null, new DictDataItem("w", "White"));
        context = new AnnotationConfigApplicationContext();
        context.registerBean(SpringBeanUtils.class);
        context.registerBean(DictDataApplicationService.class, () -> dict);
        context.refresh();
    }

    @AfterAll
    static void closeContext() {
        context.close();
    }

    @BeforeEach
    void signIn() {
        // Tenant t1 is the fourth argument; every test starts signed in as this user.
        AuthUserHolder.setAuthUser(new AuthUser("u1", "Alice", "o1", "t1"));
    }

    @AfterEach
    void signOut() {
        AuthUserHolder.setAuthUser(null);
        // The locale is reset too, because serializersWriteDictionaryNames sets it and
        // LocaleContextHolder would otherwise keep it for later tests on the same thread.
        LocaleContextHolder.resetLocaleContext();
    }

    @Test
    void parserTurnsNamesIntoCodes() {
        DictParser parser = new DictParser();
        String[] customize = {"color"};
        // another tenant's name and an unknown name pass through
        assertEquals("r@_@g@_@Blue@_@Pink", parser.parse(CellType.STRING, "Red，Green,Blue，Pink", customize));
        // An empty cell gives null, not an empty string.
        assertNull(parser.parse(CellType.STRING, "", customize));

        AuthUserHolder.setAuthUser(null);
        // With no user the tenant is null, so White, filed under the null tenant, maps to w, while
        // Red, filed only under t1, passes through.
        assertEquals("w@_@Red", parser.parse(CellType.STRING, "White,Red", customize));
    }

    @Test
    void validationChecksCodesOfTheTenant() throws Exception {
        BizDictValidation validation = new BizDictValidation();
        validation.setFieldDef(new FieldDef(Row.class.getDeclaredField("color")));
        // No value has been set yet, and validation passes.
        assertTrue(validation.validate());
        validation.setValue("r@_@g");
        assertTrue(validation.validate());
        validation.setValue("r@_@b");
        // b exists only for tenant t2, so the pair fails for the t1 user even though r is valid.
        assertFalse(validation.validate());
    }

    @Test
    void serializersWriteDictionaryNames() throws Exception {
        LocaleContextHolder.setLocale(Locale.CHINA);
        // Traced per field: color drops x, writes default names joined by "，" and adds colorCode
        // with the raw codes; tags keep x with its given title while r takes the Chinese name;
        // colors joins local names with ","; region uses "/" for CASCADE; the empty string becomes
        // null.
        assertEquals("{\"color\":\"Red，Green\",\"colorCode\":\"r@_@x@_@g\","
                        + "\"tags\":[{\"id\":\"r\",\"title\":\"红\"},{\"id\":\"x\",\"title\":\"old x\"}],"
                        + "\"colors\":\"红,Green\",\"region\":\"红/Green\",\"none\":null}",
                new ObjectMapper().writeValueAsString(new View()));
    }
}
