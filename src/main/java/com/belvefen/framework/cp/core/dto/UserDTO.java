/*
 * A user reduced to id and name, as creator and modifier.
 */
package com.belvefen.framework.cp.core.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserDTO {

    private String userId;

    private String userName;
}
