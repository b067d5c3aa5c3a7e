/* Stand-in for the com.obtaren.track tracking SDK (not served): its key-value store, over SharedPreferences. */
package com.obtaren.track;

import android.content.Context;

public class PreferenceStore {
    private static final String FILE = "obtaren_track";

    public static String getString2(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString2(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
