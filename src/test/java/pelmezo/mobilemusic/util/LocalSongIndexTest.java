/*
 * Plain JUnit checks, without Robolectric, on helpers behind the local song list. SqliteUtils
 * escaping must round-trip a name, PingYinUtil must give full and short pinyin, and LanguageUtils
 * must class characters for grouping.
 */
package pelmezo.mobilemusic.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** What the local song list rests on: stored names come back unescaped, names sort into groups. */
public class LocalSongIndexTest {

    @Test
    public void escapedNamesComeBackUnchanged() {
        // The name mixes underscore, percent, brackets, a quote, an ampersand and slashes, so
        // escaping must change it; the exact escaped form is not checked.
        String name = "Rock_n'Roll (100%) [live] & /more/";
        String escaped = SqliteUtils.sqliteEscape(name);
        assertFalse(escaped.equals(name));
        assertEquals(name, SqliteUtils.sqliteReEscape(escaped));
    }

    @Test
    public void namesGetPinyinAndGroups() {
        assertEquals("zhoujielun", PingYinUtil.getPingYin("周杰伦"));
        assertEquals("zjl", PingYinUtil.getPingYinShort("周杰伦"));
        // Latin input comes back unchanged.
        assertEquals("abc", PingYinUtil.getPingYin("abc"));
        assertTrue(LanguageUtils.isJapaneseChar('さ'));
        assertTrue(LanguageUtils.isKoreaChar('한'));
        assertTrue(LanguageUtils.isNumericChar('7'));
        assertTrue(LanguageUtils.isSpecialChar('#'));
        assertFalse(LanguageUtils.isSpecialChar('周'));
    }
}
