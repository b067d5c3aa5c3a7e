/*
 * Converts dp to px using the system density, rounding half up, with no Context needed.
 */
package com.zendarel.baseutil;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
