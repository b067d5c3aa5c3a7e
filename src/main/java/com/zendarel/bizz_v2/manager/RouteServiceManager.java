package com.zendarel.bizz_v2.manager;

import android.app.Activity;
import android.os.Bundle;

import pelmezo.mobilemusic.action.RoutePageLauncher;

/**
 * Routes a card's action string to its page through the app's route_util action.
 */
public class RouteServiceManager {

    public static void routeToAllPage(Activity activity, String path, String groupKey, int requestCode,
                                      boolean showMini, boolean isNetworkAvailable, Bundle options) {
        if (path == null) {
            return;
        }
        RoutePageLauncher.routeToAllPage(activity, path, groupKey, requestCode, showMini, isNetworkAvailable, false, options);
    }
}
