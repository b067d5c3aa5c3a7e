/*
 * Forwards an error report to the app's error-report route through RobotSdk, posting it with a
 * null Context.
 */
package com.zendarel.music.robot;

import android.content.Context;

import pelmezo.mobilemusic.error.ErrorReportData;

import com.robot.core.RobotSdk;

public class MusicLibServiceManager {

    public static void errorReport(ErrorReportData errorReportData) {
        RobotSdk.getInstance().post((Context) null, "migu://com.zendarel.lib_app:app/app/error_report?method=errorReport", errorReportData);
    }

}
