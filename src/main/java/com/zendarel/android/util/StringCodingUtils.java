package com.zendarel.android.util;

import java.io.UnsupportedEncodingException;

public class StringCodingUtils {
    private static final String[] ENCODINGS = {"GB2312", "ISO-8859-1", "UTF-8", "GBK"};

    /** The first charset that carries the text through encoding and decoding unchanged, or "". */
    public static String getEncoding(String str) {
        for (String encoding : ENCODINGS) {
            try {
                if (str.equals(new String(str.getBytes(encoding), encoding))) {
                    return encoding;
                }
            } catch (UnsupportedEncodingException ignored) {
                // try the next one
            }
        }
        return "";
    }
}
