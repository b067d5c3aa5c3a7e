package com.zendarel.baseactivity;

import android.app.Application;

/**
 * Remembers that the process was started through the Application, as opposed to an activity
 * that the system restored on its own after the process had been killed.
 */
public class AppStatusManager {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }
}
