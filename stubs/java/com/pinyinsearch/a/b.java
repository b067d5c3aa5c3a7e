// Stand-in for the pinyin-search library's PinyinUtil (under the obfuscated name the code calls):
// a(unit) parses the unit's text into pinyin, one unit per character, through pinyin4j.
package com.pinyinsearch.a;

import com.pinyinsearch.model.PinyinSearchUnit;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class b {

    public static void a(PinyinSearchUnit unit) {
        if (unit == null || unit.getBaseData() == null) {
            return;
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        unit.getPinyinUnits().clear();
        for (char c : unit.getBaseData().toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            unit.getPinyinUnits().add(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
        }
    }
}
