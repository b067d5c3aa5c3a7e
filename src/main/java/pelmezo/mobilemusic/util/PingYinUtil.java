package pelmezo.mobilemusic.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/** Pinyin of Chinese text through pinyin4j; other characters are kept as they are. */
public class PingYinUtil {

    /** The full pinyin, e.g. "周杰伦" gives "zhoujielun". */
    public static String getPingYin(String input) {
        StringBuilder out = new StringBuilder();
        for (char c : input.toCharArray()) {
            String[] pinyin = toPinyin(c);
            out.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return out.toString();
    }

    /** The first letter of each character's pinyin, e.g. "周杰伦" gives "zjl". */
    public static String getPingYinShort(String input) {
        StringBuilder out = new StringBuilder();
        for (char c : input.toCharArray()) {
            String[] pinyin = toPinyin(c);
            out.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c);
        }
        return out.toString();
    }

    private static String[] toPinyin(char c) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            return PinyinHelper.toHanyuPinyinStringArray(c, format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
