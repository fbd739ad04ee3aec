/*
 * Fills a view object from a DTO by copying same-named properties onto itself, then returns itself
 * with an unchecked cast to VO.
 */
package com.belvefen.framework.cp.core.dto;

import org.springframework.beans.BeanUtils;

/**
 * 表示业务对象查询的返回结果中的每一项存在数据的转换的情况
 */
public abstract class AbstractVo<VO, DTO> {

    public VO convert(DTO dto) {
        BeanUtils.copyProperties(dto, this);
        return (VO)this;
    }

}
