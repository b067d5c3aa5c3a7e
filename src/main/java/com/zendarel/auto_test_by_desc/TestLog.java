/*
 * Logcat wrapper with two gates: tagged calls log only when the tag was added to tagList through
 * putShowTagName, while untagged calls log under TAG_NAME only when openLog is true.
 */
package com.zendarel.auto_test_by_desc;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TestLog {
    public static boolean openLog = false;
    public static String TAG_NAME = "Main";
    public static List<String> tagList = new ArrayList<>();

    public static void i(String tag, String msg) {
        if (tagList.contains(tag)) {
            Log.i(tag, msg);
        }
    }
    public static void e(String tag, String msg) {
        if (tagList.contains(tag)) {
            Log.e(tag, msg);
        }
    }

    public static void i(String msg) {
        if (openLog) {
            Log.i(TAG_NAME, msg);
        }
    }

    public static void e(String msg) {
        if (openLog) {
            Log.e(TAG_NAME, msg);
        }
    }

    /**
     * Same gate as the tagged i method, fixed to the PRINT_STATE tag.
     */
    public static void printStateMsg(String msg) {
        String STATE_MSG=PRINT_STATE;
        if (tagList.contains(STATE_MSG)) {
            Log.i(STATE_MSG, msg);
        }
    }

    public static String PRINT_STATE = "print_state";

    public static void putShowTagName(String tag) {
        tagList.add(tag);
    }
}
