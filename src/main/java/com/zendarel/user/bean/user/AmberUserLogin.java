/*
 * Turns a login answer into the string map of a statistics event.
 */
package com.zendarel.user.bean.user;

import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of the "user_login" statistics event.
 */
public class AmberUserLogin {

    public static Map<String, String> getAmberUserLoginMap(GetLoginInfoResponse info) {
        Map<String, String> map = new HashMap<>();
        // A null answer yields an empty map, never null.
        if (info != null) {
            map.put("uid", info.getUid());
            map.put("accountType", info.getAccountType());
        }
        return map;
    }
}
