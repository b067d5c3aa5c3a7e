package com.zendarel.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's "MobileMusic42" preferences: the default value's type decides how a
 * value is read, the value's type how it is written.
 */
public class SPUtils {
    private static final String FILE_NAME = "MobileMusic42";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        SPUtil.putValue(editor, key, value);
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return SPUtil.getValue(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), key, defaultValue);
    }
}
