/*
 * Sorts server response codes into sync errors and server errors. Empty codes are neither.
 */
package com.zendarel.music.control;

import android.text.TextUtils;

public class RequestErrorCodeUtils {
    public static boolean isSongSyncError(String responseCode) {
        if (TextUtils.isEmpty(responseCode)) return false;
        return TextUtils.equals(responseCode, "440000")
                || TextUtils.equals(responseCode, "440002")
                || TextUtils.equals(responseCode, "444001")
                || TextUtils.equals(responseCode, "444002")
                || TextUtils.equals(responseCode, "444003")
                || TextUtils.equals(responseCode, "200000");
    }

    public static boolean isServerError(String responseCode) {
        if (TextUtils.isEmpty(responseCode)) return false;
        // Also true for any code starting with "2" except "200000". For example, "201000" is a
        // server error, while "200000" only counts as a sync error.
        return TextUtils.equals(responseCode, "000001")
                || TextUtils.equals(responseCode, "000005")
                ||TextUtils.equals(responseCode, "199998")
                || TextUtils.equals(responseCode, "199999")
                || (!TextUtils.equals(responseCode, "200000") && responseCode.startsWith("2"));
    }
}
