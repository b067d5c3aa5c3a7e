package pelmezo.mobilemusic.util;

/**
 * Escapes the characters that are special in SQLite LIKE patterns and quoting before a value is
 * stored or matched, and undoes it when the value is read back.
 */
public class SqliteUtils {
    private static final String[][] ESCAPES = {
            {"/", "//"}, {"'", "''"}, {"[", "/["}, {"]", "/]"}, {"%", "/%"},
            {"&", "/&"}, {"_", "/_"}, {"(", "/("}, {")", "/)"}};

    public static String sqliteEscape(String keyWord) {
        if (keyWord == null) {
            return null;
        }
        for (String[] escape : ESCAPES) {
            keyWord = keyWord.replace(escape[0], escape[1]);
        }
        return keyWord;
    }

    public static String sqliteReEscape(String keyWord) {
        if (keyWord == null) {
            return null;
        }
        for (int i = ESCAPES.length - 1; i >= 0; i--) {
            keyWord = keyWord.replace(ESCAPES[i][1], ESCAPES[i][0]);
        }
        return keyWord;
    }
}
