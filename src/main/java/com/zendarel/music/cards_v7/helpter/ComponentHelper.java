/*
 * Starts navigation for an action string and does nothing when the activity is null or the action
 * is null or empty.
 */
package com.zendarel.music.cards_v7.helpter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.RoutePageLauncher;

public class ComponentHelper {

    public static void doAction(Activity context, String action, Bundle data) {
        if (context != null && !TextUtils.isEmpty(action)) {
            RoutePageLauncher.routeToAllPageLoading(context, action,null, 0, false, false, data);
        }
    }
}
