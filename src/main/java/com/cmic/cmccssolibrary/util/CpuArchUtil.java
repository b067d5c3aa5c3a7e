package com.cmic.cmccssolibrary.util;

import android.os.Build;

/**
 * The device's main ABI ("arm64-v8a", "armeabi-v7a", "x86"...), which names the native library asset.
 */
public class CpuArchUtil {

    public static String getCpuArch() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }
}
