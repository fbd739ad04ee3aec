/*
 * Abstract base for application services over AbstractDto subtypes. Subclasses must supply
 * getConfig, whose bizCode selects the labels that getDynamicFields turns into field definitions.
 * setDynamicFields and convertLabel move dynamic field data between DTOs and BusinessLabel lists
 * in opposite directions. getCreator and getModifier build audit values from the logged-in user.
 * batchSaveRelation copies one DTO per relation id and passes each copy to the subclass's save,
 * steered by the overridable existed and getRelationBiConsumer hooks.
 */
package com.belvefen.framework.cp.core.application.impl;

import cn.kduck.label.client.domain.entity.BusinessLabel;
import cn.kduck.label.client.domain.entity.BusinessLabelItem;
import com.belvefen.kduck.proxy.label.Label;
import com.belvefen.kduck.proxy.label.LabelAppService;

import com.belvefen.framework.cp.core.application.ApplicationService;
import com.belvefen.framework.cp.core.config.BizConfig;
import com.belvefen.framework.cp.core.dto.AbstractDto;
import com.belvefen.framework.cp.core.dto.DynamicField;
import com.belvefen.framework.cp.core.dto.DynamicFields;
import com.belvefen.framework.cp.core.dto.OptionItem;
import com.belvefen.kduck.base.core.entity.valueobject.Creator;
import com.belvefen.kduck.base.core.entity.valueobject.Modifier;
import com.belvefen.kduck.base.core.util.ClassUtils;
import com.belvefen.kduck.proxy.dict.DictionaryItemService;
import com.belvefen.kduck.security.principal.AuthUser;
import com.belvefen.kduck.security.principal.AuthUserHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.springframework.beans.BeanUtils;

public abstract class ApplicationServiceImpl<DTO extends AbstractDto, Q>
        implements ApplicationService<DTO, Q> {

    private final DictionaryItemService dictService;

    private final LabelAppService labelAppService;

    public ApplicationServiceImpl(DictionaryItemService dictService, LabelAppService labelAppService) {
        this.dictService = dictService;
        this.labelAppService = labelAppService;
    }

    public ApplicationServiceImpl(LabelAppService labelAppService) {
        // With this constructor the dictionary service is null, so getDictService returns null.
        this(null, labelAppService);
    }

    @Override
    public List<OptionItem> getBizDictList(String itemPid) {
        // Ignores its argument and returns the shared immutable empty list, so callers must not
        // add to it; getFixDictList below does the same.
        return Collections.emptyList();
    }

    @Override
    public List<OptionItem> getFixDictList(String dictId) {
        return Collections.emptyList();
    }

    @Override
    public DynamicFields getDynamicFields() {
        // Builds one DynamicField per listed label, using the label code as key and its name as
        // title, with one option per label item passed as (item name, item code).
        List<Label> labelList = labelAppService.listLabel(getConfig().bizCode());

        DynamicFields dynamicFields = new DynamicFields();
        labelList.forEach(label -> {
            DynamicField dynamicField = new DynamicField(label.getLabelCode(), label.getLabelName());
            label.getLabelItemList().forEach(item->{
                dynamicField.addOption(item.getItemName(), item.getItemCode());
            });
            dynamicFields.add(dynamicField);
        });
        return dynamicFields;
    }

    @Override
    public void batchSaveRelation(String[] relationIds, DTO dto) {
        // Does nothing unless at least one id is given and the subclass returns a consumer. For
        // ids {"a","b"} it builds two fresh DTOs, copies dto into each, applies the consumer with
        // "a" and then "b", and saves each copy for which existed returns false.
        if (ArrayUtils.isNotEmpty(relationIds) && getRelationBiConsumer() != null) {
            for (String relationId : relationIds) {
                DTO newDTO = newDTO();
                // Spring's copyProperties copies shallowly, so nested objects are shared between
                // dto and every copy.
                BeanUtils.copyProperties(dto, newDTO);
                getRelationBiConsumer().accept(newDTO, relationId);

                if (!existed(newDTO)) {
                    save(newDTO);
                }
            }
        }
    }

    /**
     * Reads the type argument from the runtime class's direct generic superclass. For FooService
     * extends ApplicationServiceImpl<FooDto, Map>, index 0 is FooDto, which is then instantiated
     * by name. A subclass that does not extend this class directly with a concrete DTO argument
     * makes the ParameterizedType cast fail.
     */
    protected DTO newDTO(){
        Type type = getClass().getGenericSuperclass();
        //强制转化成 ParameterizedType，之后就可以获取泛型的实际类型
        ParameterizedType pt = (ParameterizedType) type;
        //获取泛型的实际类型，第 0 个为DTO类型
        Type[] actualTypes = pt.getActualTypeArguments();

        return (DTO) ClassUtils.newInstance(actualTypes[0].getTypeName());
    }
    /**
     * Default reports that no copy exists, so batchSaveRelation saves every copy unless this is
     * overridden.
     */
    protected boolean existed(DTO dto) {
        return false;
    }

    /**
     * Default null switches batchSaveRelation off entirely.
     */
    protected BiConsumer<DTO, String> getRelationBiConsumer() {
        return null;
    }

    /**
     * 获取实体管理的配置
     * @return 配置对象
     */
    protected abstract BizConfig getConfig();

    protected void setDynamicFields(String entityId, DTO dto, List<BusinessLabel> businessLabels){
        // Keeps only the labels whose business id equals entityId, which requires every label to
        // have a non-null business id. Each kept label becomes a DynamicField whose values are its
        // items, passed as (name, code).
        List<BusinessLabel> labels = businessLabels.stream().filter(label->label.getBusinessId().equals(entityId)).collect(Collectors.toList());

        DynamicFields dynamicFields = new DynamicFields();
        labels.forEach(label->{
            DynamicField dynamicField = new DynamicField();
            dynamicField.setKey(label.getLabelCode());
            dynamicField.setLabel(label.getLabelName());

            label.getItemList().forEach(item->{
                dynamicField.addValue(item.getItemName(), item.getItemCode());
            });
            dynamicFields.add(dynamicField);
        });

        // Replaces the DTO's dynamic fields outright, so an entity with no matching label ends up
        // with an empty set rather than its earlier one.
        dto.setDynamicFields(dynamicFields);
    }

    /**
     * Reverses setDynamicFields: key becomes the label code and label the label name, and each
     * value's label and value become the item name and code. Business id is left unset on the
     * returned labels.
     */
    protected List<BusinessLabel> convertLabel(DynamicFields dynamicFields){
        return dynamicFields.stream().map(dynamicField -> {
            BusinessLabel businessLabel = new BusinessLabel();
            businessLabel.setLabelCode(dynamicField.getKey());
            businessLabel.setLabelName(dynamicField.getLabel());

            List<BusinessLabelItem> itemList = dynamicField.getValue().stream().map(value -> {
                BusinessLabelItem item = new BusinessLabelItem();
                item.setItemCode(value.getValue());
                item.setItemName(value.getLabel());
                return item;
            }).collect(Collectors.toList());

            businessLabel.setItemList(itemList);
            return businessLabel;
        }).collect(Collectors.toList());
    }

    /**
     * 获列表Creator字段，根据登录用户信息设置。
     */
    protected Creator getCreator() {
        // Returns null when no user is logged in. Otherwise it takes id, display name and org from
        // the current user and leaves the fourth Creator argument null; getModifier follows the
        // same rule.
        AuthUser authUser = AuthUserHolder.getAuthUser();
        if (authUser != null) {
            return new Creator(authUser.getUserId(), authUser.getUserDisplayName(), authUser.getOrgId(), null);
        }
        return null;
    }

    /**
     * 获列表Modifier字段，根据登录用户信息设置。
     */
    protected Modifier getModifier() {
        AuthUser authUser = AuthUserHolder.getAuthUser();
        if (authUser != null) {
            return new Modifier(authUser.getUserId(), authUser.getUserDisplayName(), authUser.getOrgId(), null);
        }
        return null;
    }



    public DictionaryItemService getDictService() {
        return dictService;
    }

    public LabelAppService getLabelAppService() {
        return labelAppService;
    }
}
