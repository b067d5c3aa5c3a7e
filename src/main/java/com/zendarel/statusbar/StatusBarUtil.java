package com.zendarel.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Status bar colour and icon mode of an activity: light mode draws dark icons for a light bar,
 * dark mode draws light icons.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setLightMode(Activity activity) {
        StatusBarCompat.setLightStatusBar(activity.getWindow(), true);
    }

    public static void setDarkMode(Activity activity) {
        StatusBarCompat.setLightStatusBar(activity.getWindow(), false);
    }
}
