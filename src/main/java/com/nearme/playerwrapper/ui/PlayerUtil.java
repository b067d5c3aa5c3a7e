/*
 * Guards and clamps for the time bar: checkArgument throws IllegalArgumentException when its
 * condition is false, and constrainValue limits a value to [min, max].
 */
package com.nearme.playerwrapper.ui;

import android.os.Build;

/**
 * Small checks and clamps used by the time bar.
 */
public final class PlayerUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private PlayerUtil() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * When min > max the result is min, e.g. (5, 10, 3) gives 10.
     */
    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
