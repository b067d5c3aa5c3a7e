/*
 * Treats a float closer than one millionth to zero as zero.
 */
package com.zendarel.android.util;

public class NumberUtils {
    private static final float EPSILON = 0.000001f;

    public static boolean isFloatZero(float value) {
        return Math.abs(value) < EPSILON;
    }
}
