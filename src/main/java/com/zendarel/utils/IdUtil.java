package com.zendarel.utils;

import android.view.View;

public class IdUtil {

    /** An id for a view made in code that does not collide with the ids aapt hands out. */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
