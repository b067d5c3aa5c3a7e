/*
 * Static string checks: isHexColor tests only the shape of a color string, isNullOrBlank treats
 * null, whitespace and the word null as empty, and rethrowUnchecked throws whatever it is given.
 */
package pelmezo.mobilemusic.textutil;

import android.support.annotation.Size;
import android.text.TextUtils;

public class StringUtil {

    /**
     * 判断是否为以#开头、长度为7或9的颜色值
     *
     * @param value 颜色值
     * @return 颜色值是否合法
     */
    public static boolean isHexColor(@Size(min = 1L) String value) {
        // 35 is the character code of '#'. Only the prefix and the length are tested, so "#zzzzzz"
        // passes.
        return TextUtils.isEmpty(value) ? false : (value.charAt(0) != 35 ? false : (value.length() != 7 && value.length() != 9 ? false : true));
    }

    /**
     * 验证字符串是否为null、全为空白字符或内容为"null"（不区分大小写）
     *
     * @param string 需要验证的字符串
     * @return 满足上述任一条件 true，否则false
     */
    public static boolean isNullOrBlank(CharSequence string) {
        if (string == null) {
            return true;
        } else {
            String s = string.toString().trim();
            if (s.length() == 0 || s.toUpperCase().equals("NULL")) {
                return true;
            }
            return false;
        }
    }

    /**
     * 抛出给定的运行时异常
     *
     * @param t 异常
     */
    public static void rethrowUnchecked(RuntimeException t) {
        throw t;
    }
}
