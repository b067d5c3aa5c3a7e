/*
 * Reads and writes string settings in the private preference file "netcofig"; the channel value
 * has its own key, and other keys go through get and save.
 */
package com.zendarel.netcofig.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The network settings kept between launches: the channel and, under each channel, its
 * sub-channel.
 */
public class NetSpUtils {

    private static final String FILE_NAME = "netcofig";
    private static final String KEY_CONSTANT_CHANNEL_VALUE = "constant_channel_value";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getConstantChannelValue(Context context) {
        // Returns an empty string until a value has been saved.
        return preferences(context).getString(KEY_CONSTANT_CHANNEL_VALUE, "");
    }

    public static void setConstantChannelValue(Context context, String value) {
        save(context, KEY_CONSTANT_CHANNEL_VALUE, value);
    }

    public static String get(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void save(Context context, String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        preferences(context).edit().putString(key, value).apply();
    }
}
