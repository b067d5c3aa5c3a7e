/*
 * Formats a packed ARGB int as a lowercase hex string, "#rrggbb" when fully opaque and "#aarrggbb"
 * otherwise.
 */
package com.zendarel.music.utils;

public class ColorUtil {
    public static String getColorString(int color) {
        StringBuilder sb = new StringBuilder();
        // Unsigned shift keeps alpha in 0..255 even though colours with alpha of 0x80 or more are
        // negative ints. Examples: 0xFF336699 gives a=255 and "#336699", and 0x80FF0000 gives
        // "#80ff0000".
        int a = (color & 0xff000000) >>> 24;
        int r = (color & 0x00ff0000) >> 16;
        int g = (color & 0x0000ff00) >> 8;
        int b = (color & 0x000000ff);

        sb.append('#');
        // 不透明时省略 alpha 分量
        if (a != 0xFF) {
            addColorString(sb, a);
        }
        addColorString(sb, r);
        addColorString(sb, g);
        addColorString(sb, b);
        return sb.toString();
    }

    private static void addColorString(StringBuilder builder, int color) {
        if (builder != null) {
            String hexString = Integer.toHexString(color);

            // Pads single-digit components so each takes two characters. For example, 5 becomes
            // "05".
            if (hexString.length() == 1) {
                builder.append('0');
            }

            builder.append(Integer.toHexString(color));
        }
    }
}
