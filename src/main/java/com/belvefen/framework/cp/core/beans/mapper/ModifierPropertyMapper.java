/*
 * Lets property copying convert between Modifier and UserDTO in either direction, matching only on
 * the exact declared types. A UserDTO supplies id and name to a new Modifier with its last two
 * arguments null. A Modifier yields a UserDTO from its modify user id and name.
 */
package com.belvefen.framework.cp.core.beans.mapper;

import com.belvefen.framework.cp.core.dto.UserDTO;
import com.belvefen.kduck.base.core.entity.valueobject.Modifier;
import com.belvefen.kduck.base.core.util.beans.mapper.AbstractPropertyMapper;

import java.beans.PropertyDescriptor;

public class ModifierPropertyMapper extends AbstractPropertyMapper<Modifier, UserDTO> {

	public ModifierPropertyMapper() {

	}

	public boolean match(final PropertyDescriptor sourcePd, final PropertyDescriptor targetPd, final Object source,
			final Object target) {
		Class<?> sourceType  = sourcePd.getPropertyType();
		Class<?> targetType  = targetPd.getPropertyType();

		return ((sourceType.equals(Modifier.class) && targetType.equals(UserDTO.class))
				|| (targetType.equals(Modifier.class) && sourceType.equals(UserDTO.class)));
	}

	@Override
	public Modifier transformL(final UserDTO value) {
		return new Modifier(value.getUserId(), value.getUserName(), null, null);
	}

	@Override
	public UserDTO transformR(final Modifier value) {
		return new UserDTO(value.getModifyUserId(), value.getModifyUserName());
	}

}
