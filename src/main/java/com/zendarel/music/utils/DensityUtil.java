/*
 * Rescales display metrics so that a layout 360 units wide fills the screen width. It writes the
 * same density, scaled density and density DPI into both the application's metrics and the
 * activity's metrics. The unscaled density values are captured on the first call and kept in
 * static fields. A component callback keeps the scaled value current when the user's font scale
 * changes.
 */
package com.zendarel.music.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.zendarel.android.util.NumberUtils;

/**
 * Function: 让软件字体大小在不同机型的效果完全一样
 * 这种适配是暴力行为，他会把已经设计好的界面 给彻底破坏掉，而且既然采用这种方案，就要处处采用这种方案进行适配
 * 这种方案改变了dm的density和densityDpi，如果不是全面适配的应用千万别用
 * density和densityDpi是表示：densityDpi的比例基准系数 density = densityDpi/160
 */
public class DensityUtil {

    /**
     * Zero means not yet captured. The first call fills both fields and registers the callback
     * just once.
     */
    private static float mNonCompatDensity;
    private static float mNonCompatScaledDensity;

    public static void setCustomDensity(final Activity activity, final Application application) {
        final DisplayMetrics dm = application.getResources().getDisplayMetrics();
        if (NumberUtils.isFloatZero(mNonCompatDensity)) {
            mNonCompatDensity = dm.density;
            mNonCompatScaledDensity = dm.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        mNonCompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }
        // Float division keeps the fraction: 1080 px gives 3.0 and 1600 px gives about 4.44.
        float targetDensity = dm.widthPixels / 360f;
        // Anything below 3.1 leaves the metrics untouched, so only screens about 1116 px wide
        // or more are changed.
        if (targetDensity - 3.0f < 0.1f) {
            return;
        }
        // Keeps the user's font scaling ratio. A scaled density of 3.3 over a density of 3.0 gives
        // 1.1, and 1.1 times 4.44 is about 4.89.
        float targetScaledDensity = mNonCompatScaledDensity / mNonCompatDensity * targetDensity;
        // Truncated to int, so a density of about 4.44 gives 711.
        int targetDensDpi = (int) (160 * targetDensity);
        dm.density = targetDensity;
        dm.scaledDensity = targetScaledDensity;
        dm.densityDpi = targetDensDpi;
        final DisplayMetrics activityDm = activity.getResources().getDisplayMetrics();
        activityDm.density = targetDensity;
        activityDm.scaledDensity = targetScaledDensity;
        activityDm.densityDpi = targetDensDpi;
    }
}
