package com.zendarel.view.widget.status;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;

public class StatusBarCompat {

    /**
     * set status bar color
     *
     * @param activity Context
     * @param color    status bar color value
     * @param alpha    status bar alpha (0-255)
     */
    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color, int alpha) {
        int statusColor = calculateStatusBarColor(color, alpha);
        setStatusBarColor(activity, statusColor);
    }

    /**
     * set status bar color
     *
     * @param activity Context
     * @param color    status bar color value
     */
    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color) {
        // Lollipop and above use the Lollipop helper and KitKat uses the KitKat helper. Below
        // KitKat nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompatLollipop.setStatusBarColor(activity, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarCompatKitKat.setStatusBarColor(activity, color);
        }
    }

    /**
     * set status bar translucent
     */
    public static void translucentStatusBar(@NonNull Activity activity) {
        translucentStatusBar(activity, false);
    }

    /**
     * set status bar translucent
     */
    public static void translucentStatusBar(@NonNull Activity activity, boolean isTransparent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompatLollipop.translucentStatusBar(activity, isTransparent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The KitKat helper takes no flag, so isTransparent has no effect there.
            StatusBarCompatKitKat.translucentStatusBar(activity);
        }
    }

    /**
     * set status bar color for CollapsingToolbarLayout
     *
     * @param activity                Context
     * @param color                   ColorInt
     */
    public static void setStatusBarColorForCollapsingToolbar(@NonNull Activity activity, AppBarLayout appBarLayout,
                                                             CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompatLollipop.setStatusBarColorForCollapsingToolbar(activity, appBarLayout, collapsingToolbarLayout, toolbar, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarCompatKitKat.setStatusBarColorForCollapsingToolbar(activity, appBarLayout, collapsingToolbarLayout, toolbar, color);
        }
    }

    /**
     * calculate status bar final color
     *
     * @param color color
     * @param alpha alpha 0-255
     * @return final color
     */
    static int calculateStatusBarColor(@ColorInt int color, int alpha) {
        // Blends the colour toward black: each channel is scaled by 1 - alpha/255 and rounded.
        // Alpha 0 keeps the colour and 255 gives black. For example, red 200 with alpha 51 gives a
        // = 0.8 and a red of 160.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        // The result is always fully opaque; any alpha byte in the input colour is dropped.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }
}
