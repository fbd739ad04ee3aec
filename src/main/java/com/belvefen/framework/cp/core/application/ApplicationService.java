package com.belvefen.framework.cp.core.application;

import com.belvefen.framework.cp.core.dto.DynamicFields;
import com.belvefen.framework.cp.core.dto.OptionItem;
import com.belvefen.kduck.service.Page;

import java.util.List;

/**
 * 应用服务类
 * @param <DTO> 传输对象
 * @param <Q> 查询Map
 */
public interface ApplicationService<DTO, Q> {

    /**
     * 查询业务字典的列表
     * @param itemPid 字典项PID
     * @return 字典项列表
     */
    @Deprecated
    List<OptionItem> getBizDictList(String itemPid);

    /**
     * @param dictId 字典项ID
     * @return 字典项列表
     */
    @Deprecated
    List<OptionItem> getFixDictList(String dictId);

    /**
     * 获取实体定义的扩展字段
     * @return 扩展字段
     */
    DynamicFields getDynamicFields();

    /**
     * 根据查询MAP对象查询列表数据
     * @param queryMap 查询map
     * @param page 分页对象
     * @return 分页结果集
     */
    List<DTO> list(Q queryMap, Page page);

    /**
     * 获取预保存的DTO对象
     * @return DTO对象
     */
    DTO preSave();

    /**
     * 保存实体
     */
    DTO save(DTO entity);

    /**
     * 根据实体ID查询实体对象
     * @param entityId 实体ID
     * @return 实体对象
     */
    DTO getById(String entityId);

    /**
     * 根据实体ID数据查询实体对象数组
     * @param entityIds ID数组
     * @return 实体对象
     */
    List<DTO> listByIds(String[] entityIds);

    /**
     * 根据实体ID数据删除实体
     * @param entityIds 待删除的实体ID
     */
    void remove(String[] entityIds);

    /**
     * 保存关联信息
     */
    @Deprecated
    void batchSaveRelation(String[] relationIds, DTO dto);
}
