package com.zendarel.utils;

import org.json.JSONObject;

/**
 * Collects the ad SDK's caught errors and request timings. They are kept in the SDK's log
 * (logcat; the device-info ones only while debug logging is on).
 */
public class CatchLog {
    private static final String TAG = "Ad_Android_SDK";

    public static void sendLog(int level, String msg, String adUnitId) {
        Logger.e(TAG, "catch " + level + " [" + adUnitId + "] " + msg);
    }

    public static void sendDeviceInfoCatch(String msg, int type) {
        Logger.w_dev(TAG, "device info " + type + ": " + msg);
    }

    public static void sendRequestLog(long useTime, JSONObject requestData) {
        Logger.i(TAG, "request took " + useTime + " ms: " + requestData);
    }

    public static void sendTimeoutLog(long timeout, JSONObject requestData, String msg) {
        Logger.e(TAG, "request timed out after " + timeout + " ms: " + msg + " " + requestData);
    }
}
