/*
 * Generic base for a view object paired with a DTO type; in this base class toDTO returns null and
 * valueOf hands back the instance itself.
 */
package com.belvefen.framework.cp.core.vo;

public abstract class AbstractVO<DTO,VO> {

    public DTO toDTO(){
        return null;
    }

    /**
     * The dto argument is not read here; the result is this object, unchecked-cast to VO.
     */
    public VO valueOf(DTO dto){
        return (VO)this;
    }
}
