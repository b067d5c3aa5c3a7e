/*
 * Reports whether the calling process or the app itself holds a permission, by comparing
 * checkCallingOrSelfPermission with PERMISSION_GRANTED.
 */
package com.zendarel.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ManifestUtil {

    public static boolean checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
