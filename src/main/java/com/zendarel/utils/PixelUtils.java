/*
 * Converts dp to pixels with the context's display density, rounding to the nearest whole number.
 */
package com.zendarel.utils;

import android.content.Context;

public class PixelUtils {

    public static int dp2px(float dpValue, Context context) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
