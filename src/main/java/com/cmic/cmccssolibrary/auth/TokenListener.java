package com.cmic.cmccssolibrary.auth;

import org.json.JSONObject;

/**
 * Receives the JSON answer of a quick-login request.
 */
public interface TokenListener {
    void onGetTokenComplete(JSONObject jsonObject);
}
