package com.zendarel.user;

/**
 * Constants of the user module.
 */
public class UserConst {
    /**
     * Result codes of the sign-in SDK (also seen prefixed with "0601" from the server) meaning the
     * token is no longer valid, so the SSO state is cleaned and the user must sign in again.
     */
    public static final String[] LOGIN_FAIL_CODE = {"103203"};
}
