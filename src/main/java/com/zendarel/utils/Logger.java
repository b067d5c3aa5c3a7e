/*
 * Wraps android.util.Log around a single static debug flag set through setDebugLogging. The flag
 * is shared by every caller in the process and is false until set, so _dev output and file logging
 * stay silent before then.
 */
package com.zendarel.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The ad SDK's log. d/e/i always go to logcat; the *_dev variants and {@link #writeLog} only
 * while debug logging is on (the ad parameter debug_mode). writeLog appends to a file in the
 * app's files folder.
 */
public class Logger {
    private static final String LOG_FILE = "miguad_log.txt";
    private static boolean sDebugLogging;

    public static void setDebugLogging(boolean debugLogging) {
        sDebugLogging = debugLogging;
    }

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable throwable) {
        Log.d(tag, String.valueOf(msg), throwable);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d_dev(String tag, String msg) {
        if (sDebugLogging) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e_dev(String tag, String msg) {
        if (sDebugLogging) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i_dev(String tag, String msg) {
        if (sDebugLogging) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w_dev(String tag, String msg) {
        if (sDebugLogging) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void writeLog(Context context, String msg, int level) {
        // A null context returns here, before getFilesDir would be called on it.
        if (!sDebugLogging || context == null) {
            return;
        }
        // The true argument opens the file in append mode, so lines build up across calls. Each
        // line holds the millisecond time, the level and the message, for example "12345 3 text".
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE), true)) {
            writer.write(System.currentTimeMillis() + " " + level + " " + msg + "\n");
        } catch (IOException e) {
            // A write failure goes to logcat under a fixed tag instead of reaching the caller.
            Log.w("Ad_Android_SDK", "writeLog failed: " + e.getMessage());
        }
    }
}
