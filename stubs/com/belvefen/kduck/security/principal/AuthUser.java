// Stand-in for the framework's signed-in user (sign-in service, not rebuilt).
package com.belvefen.kduck.security.principal;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class AuthUser {

    private String userId;

    private String userDisplayName;

    private String orgId;

    private String tenantId;
}
