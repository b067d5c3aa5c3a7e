/*
 * Converts color strings or ints into ARGB ints, replacing the alpha channel with a given value.
 */
package pelmezo.mobilemusic.util;

import android.graphics.Color;

public class ColorUtil {
    /**
     * The masks keep only red, green and blue, so the parsed alpha is dropped. For example,
     * #80FF0000 with alpha 255 gives r 255, g 0, b 0, which is 0xFFFF0000.
     */
    public static int parserColor(String color, int alpha) {
        int c = Color.parseColor(color);
        int r = (c & 0xff0000) >> 16;
        int g = (c & 0xff00) >> 8;
        int b = c & 0xff;
        return Color.argb(alpha, r, g, b);
    }

    public static int parserColor(int c, int alpha) {
        int r = (c & 0xff0000) >> 16;
        int g = (c & 0xff00) >> 8;
        int b = c & 0xff;
        return Color.argb(alpha, r, g, b);
    }

    public static int parserColorValue(String value) {
        // Accepts a color,alpha pair with the alpha as a decimal int; #00FF00,128 gives argb(128,
        // 0, 255, 0). A value without a comma keeps its own parsed alpha.
        if (value.contains(",")) {
            String[] arrayValue = value.split(",");

            int c = Color.parseColor(arrayValue[0]);

            int r = (c & 0xff0000) >> 16;
            int g = (c & 0xff00) >> 8;
            int b = c & 0xff;
            return Color.argb(Integer.valueOf(arrayValue[1]), r, g, b);
        } else {
            return Color.parseColor(value);
        }
    }

    public static int parserColor(String color) {
        return Color.parseColor(color);
    }
}
