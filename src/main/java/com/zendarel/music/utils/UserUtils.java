/*
 * Asks UserServiceManager whether a user has logged in successfully.
 */
package com.zendarel.music.utils;

import com.zendarel.user.UserServiceManager;

public class UserUtils {

    public static boolean isLoginSuccess() {
        return UserServiceManager.isLoginSuccess();
    }
}
