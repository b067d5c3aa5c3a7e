package com.zendarel.android.util;

import java.text.DecimalFormat;

public class FileSizeFormat {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /** A byte count as text with the largest fitting unit, e.g. 3.5MB; "0B" for none. */
    public static String readableFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        int group = Math.min(UNITS.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + UNITS[group];
    }
}
