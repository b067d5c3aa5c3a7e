// Stand-in for the sign-in SDK's TokenProcess: the app's hooks into the SDK's login page. The page
// hands the token it got to parseToken (the app validates it and answers with
// MiguAuthApi.notifyLoginResult), then reports the result to afterLogin.
package com.cmcc.migusso.sdk.common;

import org.json.JSONObject;

public interface TokenProcess {
    JSONObject parseToken(String token);

    void afterLogin(JSONObject jsonObject);

    void loginCancel(boolean isCancel);
}
