package com.zendarel.utils;

import android.app.Activity;

import com.zendarel.bizz_v2.BaseApplication;

public class AppState {

    /** The activity on top of the app's stack, or null. */
    public static Activity getActivity() {
        return BaseApplication.getApplication().getTopActivity();
    }
}
