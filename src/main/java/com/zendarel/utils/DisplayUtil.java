/*
 * Converts physical pixels to density-independent pixels using the context's screen density,
 * rounding to the nearest whole number.
 */
package com.zendarel.utils;

import android.content.Context;

public class DisplayUtil {

    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds to nearest: 100 px at density 3.0 gives 33.83,
        // which becomes 34.
        return (int) (pxValue / density(context) + 0.5f);
    }
}
