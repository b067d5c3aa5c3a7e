package com.zendarel.music.lyrics;

import com.zendarel.music.lyrics.model.LyricsInfo;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes a LyricsInfo in one lyrics file format.
 */
public abstract class LyricsFileWriter {

    public abstract boolean writer(LyricsInfo info, String path) throws Exception;

    public abstract String getLyricsContent(LyricsInfo info);

    public abstract boolean isFileSupported(String lyricsFileExt);

    public abstract String getSupportFileExt();

    /** Writes the bytes to path, creating its folder; false when writing fails. */
    public boolean saveLyricsFile(byte[] content, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
