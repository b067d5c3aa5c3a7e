package com.zendarel.music.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zendarel.bizz_v2.BaseApplication;

/**
 * The system navigation bar: whether the device has one, whether it is shown now, its height,
 * and the window and margin settings that keep content clear of it.
 */
public class NavigationBarUtil {

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Whether the device is configured with an on-screen navigation bar. */
    public static boolean hasNavBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /** Whether a navigation bar takes screen space right now (the window is shorter than the display). */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null || activity.getWindowManager() == null) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        Point size = new Point();
        display.getRealSize(realSize);
        display.getSize(size);
        return realSize.y > size.y || realSize.x > size.x;
    }

    /** Whether the bar shows buttons rather than the gesture handle. */
    public static boolean hasOPPONavigationBar() {
        return !ScreenUtils.navigationGestureEnabled(BaseApplication.getApplication());
    }

    public static void setStatusNavBarColor(Activity activity, int statusBarColor, int navigationBarColor) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
    }

    public static void setTranslucentNavigationBar(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /** Sets the view's bottom margin to the shown navigation bar's height plus the given margin. */
    public static void setViewMarginNavigationHeight(Activity activity, View view, int margin) {
        if (activity == null || view == null
                || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = margin + (hasNavigationBar(activity) ? getNavigationBarHeight(activity) : 0);
        view.setLayoutParams(layoutParams);
    }

    static boolean isGestureMode(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }
}
