package pelmezo.mobilemusic.util;

/** Sorts the first character of a name into the groups of the local song index. */
public class LanguageUtils {

    /** Hiragana, katakana and their phonetic extensions. */
    public static boolean isJapaneseChar(char c) {
        return (c >= '\u3040' && c <= '\u30FF') || (c >= '\u31F0' && c <= '\u31FF');
    }

    /** Hangul syllables and jamo. */
    public static boolean isKoreaChar(char c) {
        return (c >= '\uAC00' && c <= '\uD7AF') || (c >= '\u1100' && c <= '\u11FF')
                || (c >= '\u3130' && c <= '\u318F');
    }

    public static boolean isNumericChar(char c) {
        return c >= '0' && c <= '9';
    }

    /** Neither a letter (of any script) nor a digit. */
    public static boolean isSpecialChar(char c) {
        return !Character.isLetterOrDigit(c);
    }
}
