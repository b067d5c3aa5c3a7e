package com.zendarel.design.toast;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Tells which vendor system the phone runs, from the build fields and system properties.
 */
public class Rom {

    public static boolean isSmartisan() {
        return "smartisan".equalsIgnoreCase(Build.MANUFACTURER) || "smartisan".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * MIUI writes its version name, e.g. "V8", into ro.miui.ui.version.name.
     */
    public static boolean isMiuiV8() {
        return "V8".equals(getSystemProperty("ro.miui.ui.version.name"));
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
