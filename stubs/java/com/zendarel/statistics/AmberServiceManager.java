// Stand-in for the Amber analytics service: the app reports listening and other events to it.
// This stand-in only writes each event to the log and sends nothing.
package com.zendarel.statistics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AmberServiceManager {
    private static final String TAG = "AmberServiceManager";

    public static void onEvent(Context context, String eventId, Map<String, ?> params, String result) {
        Log.d(TAG, eventId + " " + result + " " + params);
    }

    public static void onUserListenEvent(Context context, String actionType, int songType, String contentId,
                                         String startTime, String endTime, String source, Map<String, ?> params) {
        Log.d(TAG, "listen " + actionType + " " + contentId + " " + startTime + "-" + endTime);
    }

    public static void reportEvent(Context context, String eventId, Map<String, ?> params) {
        Log.d(TAG, eventId + " " + params);
    }
}
