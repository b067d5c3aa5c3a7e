// Stand-in for the sign-in SDK's TokenListener: receives {resultCode, token} of a token request.
package com.cmcc.migusso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject jsonObject);
}
