// Stand-in for the framework's two-way property mapper base (outside code, not served by a registry).
package com.belvefen.kduck.base.core.util.beans.mapper;

/**
 * Maps values between a left type L and a right type R.
 */
public abstract class AbstractPropertyMapper<L, R> implements PropertyMapper {

    public abstract L transformL(R value);

    public abstract R transformR(L value);
}
