package com.nearme.blur;

import android.content.Context;

/**
 * dp to px for the player views.
 */
public class DisplayUtil2 {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
