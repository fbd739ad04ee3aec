/*
 * Generic base list whose elements are VO values; it also names a DTO type parameter but adds no
 * members of its own.
 */
package com.belvefen.framework.cp.core.vo;

import java.util.ArrayList;

public abstract class AbstractListVO<DTO,VO> extends ArrayList<VO>{

}
