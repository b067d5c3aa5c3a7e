/*
 * Sets an activity's status bar colour and its dark or light mode by delegating to StatusBarUtil,
 * with a boolean flag choosing which mode call follows the colour.
 */
package com.zendarel.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusUtils {

    public static void setupStatusBarColor(Activity context, boolean isDarkColor) {

        // Passes 0 as the colour, which as an ARGB int is fully transparent.
        setupStatusBarColor(context, isDarkColor, 0);

    }

    public static void setupStatusBarColor(Activity context, boolean isDarkColor, int color) {
        StatusBarUtil.setColor(context, color);
        if (isDarkColor) {
            StatusBarUtil.setDarkMode(context);
        } else {
            StatusBarUtil.setLightMode(context);
        }
    }

    public static void setupStatusBarColor(Activity context, boolean isDarkColor, boolean isCallActivity, int skinColor) {
        StatusBarUtil.setColor(context, 0);
        // Either flag being true selects setLightMode, and only both false selects setDarkMode, so
        // isDarkColor maps the other way round from the three-argument overload.
        if (isDarkColor || isCallActivity){
            StatusBarUtil.setLightMode(context);
        }else {
            StatusBarUtil.setDarkMode(context);
        }
    }

    private static void setStatusGrayColor(Activity context,boolean isGrayColor,
                                  int setColorRes){
        //如果需要状态栏的颜色是灰色
        if (isGrayColor) {
            // setStatusBarColor exists only from API 21, so older devices are left unchanged.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = context.getWindow();
                // The window must draw system bar backgrounds and must not be translucent,
                // otherwise setStatusBarColor has no visible effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(context.getResources().getColor(setColorRes));
                // This replaces any other system UI visibility flags with layout-fullscreen, so
                // content is laid out behind the status bar.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

}
