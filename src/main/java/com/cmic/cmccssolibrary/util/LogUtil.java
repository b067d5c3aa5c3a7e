package com.cmic.cmccssolibrary.util;

import android.util.Log;

/**
 * The loader's log: debug lines only in debug mode.
 */
public class LogUtil {
    private static boolean sDebug = false;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void debug(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
