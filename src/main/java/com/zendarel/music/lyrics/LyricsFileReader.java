package com.zendarel.music.lyrics;

import com.zendarel.music.lyrics.model.LyricsInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads one lyrics file format into a LyricsInfo.
 */
public abstract class LyricsFileReader {
    private Charset defaultCharset = Charset.forName("utf-8");

    public Charset getDefaultCharset() {
        return defaultCharset;
    }

    public void setDefaultCharset(Charset charset) {
        defaultCharset = charset;
    }

    public abstract LyricsInfo readFile(File file) throws Exception;

    public abstract LyricsInfo readInputStream(InputStream input) throws Exception;

    /** Adds the translation lines of an LRC text to the lyrics. */
    public abstract void parserOtherLrc(LyricsInfo infos, String lrc);

    public abstract boolean isFileSupported(String lyricsFileExt);

    public abstract String getSupportFileExt();
}
