/*
 * Logs at info level under one tag, only in NetLoader's debug mode; a null message prints "null".
 */
package com.zendarel.cache.utils;

import android.util.Log;

import com.zendarel.cache.NetLoader;

public class HttpLog {

    private static final String TAG = "NetLoader";

    public static void i(String message) {
        if (NetLoader.getInstance().isDebug()) {
            Log.i(TAG, String.valueOf(message));
        }
    }
}
