// Stand-in for the framework's sign-in holder (sign-in service, not rebuilt): the caller signs a user in.
package com.belvefen.kduck.security.principal;

/**
 * Holds the signed-in user of the current thread.
 */
public class AuthUserHolder {

    private static final ThreadLocal<AuthUser> AUTH_USER = new ThreadLocal<>();

    public static AuthUser getAuthUser() {
        return AUTH_USER.get();
    }

    /**
     * Signs the user in for the current thread; null signs out.
     */
    public static void setAuthUser(AuthUser authUser) {
        AUTH_USER.set(authUser);
    }
}
