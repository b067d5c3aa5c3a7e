package com.zendarel.utils;

import android.content.Context;

import com.zendarel.baseutil.BaseSPUtils;

/**
 * Typed access to the ad SDK's own preferences: the default value's type decides how a value is
 * read, the value's type how it is written.
 */
public class SPUtil {
    private static final String FILE_NAME = "miguad_sdk";

    public static void put(Context context, String key, Object value) {
        BaseSPUtils.put(FILE_NAME, context, key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return BaseSPUtils.get(FILE_NAME, context, key, defaultValue);
    }
}
