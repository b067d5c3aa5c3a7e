/*
 * Static helpers that read the display metrics and the Build fields. Nothing is cached, so each
 * call reads the current values.
 */
package com.zendarel.android.util;

import android.content.Context;
import android.os.Build;

/** Device facts sent in request headers, and dp to px. */
public class DeviceUtils {

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at density
     * 2.75 gives 27.5 + 0.5, which is 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dipToPX(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getBrandVersion() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }
}
