/*
 * Both methods open the named file in private mode on every call. put saves through apply, which
 * updates memory at once and writes to disk later.
 */
package com.zendarel.baseutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to a named preferences file: the default value's type decides how a value is
 * read, the value's type how it is written.
 */
public class BaseSPUtils {

    public static void put(String spName, Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as a Double, is stored as its toString text. A null value
            // stores a null string, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Returns a boxed value that the caller must cast. A default of a different type than the
     * stored one throws ClassCastException; for example, reading with 0 a key written as a String.
     */
    public static Object get(String spName, Context context, String key, Object defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        // A null or non-primitive default reads as a string, so an absent key with a Double
        // default of 1.5 returns the text "1.5".
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
