package com.zendarel.bizz_v2.ad;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** An ad counts as exposed when its view is shown with at least half of its area on screen. */
public class ExposureCondition {

    public static boolean isExposed(Context context, View view) {
        if (context == null || view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible)) {
            return false;
        }
        return 2L * visible.width() * visible.height() >= (long) view.getWidth() * view.getHeight();
    }
}
