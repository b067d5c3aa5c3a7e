package com.zendarel.utils;

import android.content.Context;

import com.zendarel.baseutil.BaseSPUtils;

/**
 * Typed access to the app's "MobileMusic42" preferences: the default value's type decides how a
 * value is read, the value's type how it is written.
 */
public class SPUtils {
    private static final String FILE_NAME = "MobileMusic42";

    public static void put(Context context, String key, Object value) {
        BaseSPUtils.put(FILE_NAME, context, key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return BaseSPUtils.get(FILE_NAME, context, key, defaultValue);
    }
}
