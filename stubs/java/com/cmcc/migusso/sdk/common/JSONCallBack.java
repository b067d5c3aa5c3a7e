// Stand-in for the sign-in SDK's callback type JSONCallBack: the JSON answer of an SDK page or request (resultCode 102000 = success).
package com.cmcc.migusso.sdk.common;

import org.json.JSONObject;

public interface JSONCallBack {
    void callback(JSONObject jsonObject);
}
