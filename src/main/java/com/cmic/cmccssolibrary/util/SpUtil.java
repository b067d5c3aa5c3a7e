/*
 * Wraps one private SharedPreferences file for string get, put and remove. Writes use apply, so
 * they reach disk in the background, while a read right after already sees the new value in
 * memory.
 */
package com.cmic.cmccssolibrary.util;

import android.content.Context;

/**
 * The loader's own preferences: which SDK jar and libraries are installed.
 */
public class SpUtil {
    private static final String PREFS_NAME = "cmic_sso_sdk";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
