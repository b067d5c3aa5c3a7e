package com.zendarel.user.util;

import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;

/**
 * The signed-in user held in memory: the login answer of the server and the SSO token.
 */
public class UserGlobalSettingParameter {
    private static volatile GetLoginInfoResponse sLoginSucessInfo;
    private static volatile String sToken = "";

    public static GetLoginInfoResponse getLoginSucessInfo() {
        return sLoginSucessInfo;
    }

    public static void setLoginSucessInfo(GetLoginInfoResponse loginSucessInfo) {
        sLoginSucessInfo = loginSucessInfo;
    }

    /**
     * The uid of the signed-in user, or "" when nobody is signed in.
     */
    public static String getUid() {
        GetLoginInfoResponse info = sLoginSucessInfo;
        return info != null && info.getUid() != null ? info.getUid() : "";
    }

    public static String getToken() {
        return sToken;
    }

    public static void setToken(String token) {
        sToken = token;
    }
}
