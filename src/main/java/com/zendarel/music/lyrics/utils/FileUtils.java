/*
 * Small static file helpers: one takes the lowercase extension after the last dot of a file name,
 * and the other guesses a file's character encoding with cpdetector, returning "utf-8" when
 * detection throws.
 */
package com.zendarel.music.lyrics.utils;

import info.monitorenter.cpdetector.CharsetPrinter;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;

public class FileUtils {

    /**
     * 获取文件后缀
     */
    public static String getFileExt(String fileName) {
        String ext = "";
        // The last dot is used, so "a.b.LRC" gives "lrc", a name with no dot gives "", and "song."
        // gives "".
        int offset = fileName.lastIndexOf(".");
        if (offset == -1) {
            return ext;
        }
        ext = fileName.substring(offset + 1);

        return ext.toLowerCase();
    }

    public static String guessEncoding(String url)  {
        CharsetPrinter charsetPrinter = new CharsetPrinter();
        try {
            return charsetPrinter.guessEncoding(new File(url));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "utf-8";
    }
}
