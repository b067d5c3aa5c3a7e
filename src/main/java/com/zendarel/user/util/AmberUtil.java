package com.zendarel.user.util;

/**
 * Where the user module's statistics events are routed.
 */
public class AmberUtil {
    private static final String URL_PATH = "migu://com.zendarel.lib_user:user/user/";

    public static String getUrlPath() {
        return URL_PATH;
    }
}
