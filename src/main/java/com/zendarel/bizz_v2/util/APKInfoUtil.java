package com.zendarel.bizz_v2.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class APKInfoUtil {

    /** The app's version name, "" when the package manager does not know it. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
