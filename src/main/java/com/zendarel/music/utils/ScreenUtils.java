package com.zendarel.music.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    /** Whether the device is configured with an on-screen navigation bar. */
    public static boolean deviceHasNavigationBar() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether the system navigates by gestures instead of the button bar. */
    public static boolean navigationGestureEnabled(Context context) {
        return NavigationBarUtil.isGestureMode(context);
    }
}
