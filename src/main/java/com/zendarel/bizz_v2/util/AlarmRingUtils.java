package com.zendarel.bizz_v2.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zendarel.utils.LogUtils;

/**
 * Gives the alarms of the system clock app the new alarm sound too: clocks keep a sound per alarm
 * in their alarm table, which the system default does not change.
 */
public class AlarmRingUtils {
    private static final Uri CLOCK_ALARMS = Uri.parse("content://com.android.deskclock/alarm");

    public static void setAlarm(Context context, Uri ringUri) {
        ContentValues values = new ContentValues();
        values.put("ringtone", ringUri.toString());
        try {
            context.getContentResolver().update(CLOCK_ALARMS, values, null, null);
        } catch (RuntimeException e) {
            // no clock app, or it does not let other apps write its alarms
            LogUtils.w("AlarmRingUtils: " + e.getMessage());
        }
    }
}
