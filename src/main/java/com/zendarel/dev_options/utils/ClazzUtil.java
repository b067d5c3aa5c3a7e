/*
 * Reads and writes static fields by class and field name through reflection, and reports a few
 * build and package facts for the developer screens. Both field helpers catch every Exception and
 * LinkageError and only log it, so a missing class or field never reaches the caller. The version
 * helpers turn whatever the getter returns into text.
 */
package com.zendarel.dev_options.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.dev_options.libcr.collector.LogcatMonitor;
import com.zendarel.utils.LogUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reaches static fields of classes that may be absent from the build (SDKs, other modules) by
 * name; an absent class or field is logged and read as "".
 */
public class ClazzUtil {

    public static void setFieldValueByFieldName(String fieldName, String className, Object value) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // The null receiver means only static fields can be set; an instance field throws, and
            // the catch turns that into a log line.
            field.set(null, value);
        } catch (Exception | LinkageError e) {
            LogUtils.i("ClazzUtil set " + className + "." + fieldName + " failed: " + e);
        }
    }

    public static Object getFieldValueByFieldName(String fieldName, String className) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception | LinkageError e) {
            LogUtils.i("ClazzUtil get " + className + "." + fieldName + " failed: " + e);
            return "";
        }
    }

    /**
     * Sends the log collected by the logcat capture.
     */
    public static void invokeCRUtilToSendLog() {
        LogcatMonitor.sendCRLog("/logcat.txt", BaseApplication.getApplication());
    }

    public static String getPlayerVersion() {
        // String.valueOf turns a failed read ("") into "" and a field that holds null into the
        // text "null".
        return String.valueOf(getFieldValueByFieldName("VERSION_NAME", "com.miguplayer.player.BuildConfig"));
    }

    public static String getAuthSdkVersion(Context context) {
        return String.valueOf(getFieldValueByFieldName("VERSION_NAME", "com.cmcc.migusso.sdk.BuildConfig"));
    }

    /**
     * When this package was installed or last updated.
     */
    public static CharSequence getPackageTime() {
        Context context = BaseApplication.getApplication();
        try {
            // lastUpdateTime equals the first install time until the package is updated, so this
            // one value covers both cases.
            long time = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
            // The format uses the device's default time zone, and HH gives 24-hour time, so 2 p.m.
            // prints as 14.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
