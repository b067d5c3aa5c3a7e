/*
 * Reads quality flags from a digit string: a '1' at index 4 gives 4, but only for six-character
 * strings; otherwise a '1' at index 2 gives 2, then a '1' at index 1 gives 1, else 0. Strings too
 * short for a check land in the catch and give 0.
 */
package com.zendarel.music.utils;

import android.text.TextUtils;

public class ToneControlUtils {

    public static int musicQuality(String number) {
        if (TextUtils.isEmpty(number)) {
            return 0;
        }
        int level = 0;
        try {
            if (number.length() == 6 && number.charAt(6 - 2) == '1') {
                level = 4;
            } else if (number.charAt(3 - 1) == '1') {
                level = 2;
            } else if (number.charAt(2 - 1) == '1') {
                level = 1;
            }
        } catch (Exception e) {
            level = 0;
        }
        return level;
    }
}
