package com.zendarel.utils;

import android.util.Log;

/**
 * App-wide log switch and shorthand. {@link #mEnable} is turned on and off at run time (the
 * developer options set it by reflection); nothing is logged while it is off.
 */
public class LogUtils {
    private static final String TAG = "MobileMusic";

    public static boolean mEnable = false;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (mEnable) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (mEnable) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (mEnable) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void v(String msg) {
        if (mEnable) {
            Log.v(TAG, String.valueOf(msg));
        }
    }

    public static void v(String msg, Throwable throwable) {
        if (mEnable) {
            Log.v(TAG, String.valueOf(msg), throwable);
        }
    }

    public static void w(String msg) {
        if (mEnable) {
            Log.w(TAG, String.valueOf(msg));
        }
    }
}
