/*
 * Small text helpers: empty checks, a test for Chinese ideographs, and a short display form of
 * large counts in 万 and 亿 units, cut rather than rounded to one decimal.
 */
package com.zendarel.bizz_v2.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {

    /**
     * Only null and length zero count as empty; a string of spaces is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** Whether the text has a Chinese (CJK ideograph) character. */
    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(str.charAt(i));
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
                return true;
            }
        }
        return false;
    }

    /** A count for display: as is below 10 000, then in 万 (10^4) and 亿 (10^8) with one decimal. */
    public static String convertToStrInfoPlay_wait(long count) {
        // Negative counts also land here and come back unchanged.
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000) {
            return oneDecimal(count, 10000) + "万";
        }
        return oneDecimal(count, 100000000) + "亿";
    }

    private static String oneDecimal(long count, long unit) {
        // Cuts toward zero, then drops trailing zeros: 123456/10000 gives 12.3, so "12.3万"; 150000
        // gives 15.0, shown as "15"; 99999999 stays at "9999.9万".
        return BigDecimal.valueOf(count).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }
}
