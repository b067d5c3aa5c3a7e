/*
 * On KitKat, makes the status bar translucent, then paints the colour with a tagged plain view of
 * status-bar height added to the decor view. The tag lookup reuses that view on later calls, so at
 * most one is added and only its colour changes. The collapsing-toolbar variant colours the
 * content scrim instead and turns off fitsSystemWindows on the app bar and the toolbar.
 */
package com.zendarel.view.widget.status;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** Status bar colouring on KitKat: a translucent bar with a coloured view of its height behind it. */
@TargetApi(Build.VERSION_CODES.KITKAT)
class StatusBarCompatKitKat {

    /**
     * Tag used to find the painted view again in the decor view.
     */
    private static final String TAG_FAKE_STATUS_BAR_VIEW = "statusBarView";

    static void setStatusBarColor(Activity activity, int color) {
        translucentStatusBar(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View bar = decor.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
        if (bar == null) {
            bar = new View(activity);
            bar.setTag(TAG_FAKE_STATUS_BAR_VIEW);
            // The view matches the decor's width and is as tall as the status bar. That height is
            // 0 when the system dimension cannot be found, so the view is then invisible.
            decor.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity)));
        }
        bar.setBackgroundColor(color);
    }

    static void translucentStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout,
                                                      CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, int color) {
        translucentStatusBar(activity);
        collapsingToolbarLayout.setContentScrimColor(color);
        // With fitsSystemWindows off, these views do not add padding for the translucent bar.
        appBarLayout.setFitsSystemWindows(false);
        toolbar.setFitsSystemWindows(false);
    }

    private static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which is why only a positive id is
        // looked up.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
