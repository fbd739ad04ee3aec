/*
 * Lets property copying convert between Creator and UserDTO in either direction. match accepts a
 * property pair only when one declared type is exactly Creator and the other exactly UserDTO. The
 * transforms carry just the user id and name, so org data is dropped going to UserDTO and set to
 * null coming back.
 */
package com.belvefen.framework.cp.core.beans.mapper;

import com.belvefen.framework.cp.core.dto.UserDTO;
import com.belvefen.kduck.base.core.entity.valueobject.Creator;
import com.belvefen.kduck.base.core.util.beans.mapper.AbstractPropertyMapper;

import java.beans.PropertyDescriptor;

public class CreatorPropertyMapper extends AbstractPropertyMapper<Creator, UserDTO> {

    public CreatorPropertyMapper() {

    }

    public boolean match(final PropertyDescriptor sourcePd, final PropertyDescriptor targetPd, final Object source,
                         final Object target) {
        Class<?> sourceType  = sourcePd.getPropertyType();
        Class<?> targetType  = targetPd.getPropertyType();

        // Uses equals on the classes, so subclasses of Creator or UserDTO do not match.
        return ((sourceType.equals(Creator.class) && targetType.equals(UserDTO.class))
                || (targetType.equals(Creator.class) && sourceType.equals(UserDTO.class)));
    }

    @Override
    public Creator transformL(final UserDTO value) {
        return new Creator(value.getUserId(), value.getUserName(), null, null);
    }

    @Override
    public UserDTO transformR(final Creator value) {
        return new UserDTO(value.getCreateUserId(), value.getCreateUserName());
    }
}
