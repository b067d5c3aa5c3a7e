// Stand-in for the Amber analytics event manager (login events): it only writes each event to
// the log.
package com.zendarel.statistics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AmberEventActionManager {
    private static final AmberEventActionManager INSTANCE = new AmberEventActionManager();

    public static AmberEventActionManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(Context context, String eventId, Map<String, ?> params, String result) {
        Log.d("AmberEventActionManager", eventId + " " + result + " " + params);
    }
}
