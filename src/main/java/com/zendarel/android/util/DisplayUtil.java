package com.zendarel.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes and dp to px. The one-argument dip2px uses the density taken from the first
 * portrait activity ({@link #initalDisplayUtil}); before that, the system density.
 */
public class DisplayUtil {
    /** Height of the mini player bar at the bottom of the pages, in dp. */
    private static final float MINI_PLAYER_HEIGHT_DP = 56f;

    private static float sDensity;

    public static void initalDisplayUtil(Activity activity) {
        sDensity = activity.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(float dpValue) {
        float density = sDensity > 0 ? sDensity : Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Resources resources) {
        return resources.getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Resources resources) {
        return resources.getDisplayMetrics().heightPixels;
    }

    public static int getMiniPlayerHeight(Context context) {
        return dip2px(context, MINI_PLAYER_HEIGHT_DP);
    }
}
