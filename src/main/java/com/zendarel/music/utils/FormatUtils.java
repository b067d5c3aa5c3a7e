/*
 * Reads a song format item's size string as a byte count.
 */
package com.zendarel.music.utils;

import android.text.TextUtils;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;

public class FormatUtils {

    public static long getFormatSize(SongFormatItem songFormatItem) {
        if (songFormatItem == null) {
            return 0;
        }
        String size = songFormatItem.getSize();
        long fileSize = 0;
        // Null items, empty sizes and any string with a non-digit character, such as a sign or
        // decimal point, give 0.
        if (!TextUtils.isEmpty(size) && TextUtils.isDigitsOnly(size)) {
            fileSize = Long.parseLong(size);
        }
        return fileSize;
    }

}
