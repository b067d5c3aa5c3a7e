package com.zendarel.music.lyrics;

import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.MusicFileUtils;

import java.io.File;

/**
 * Names and places the cached lyric files of a song: "contentId.ext" in the lyric cache folder,
 * translations "contentId.trc" in the translation cache folder.
 */
public class LrcFileManager {

    public static String getLrcFileName(Song song, String ext) {
        return song.getContentId() + "." + ext;
    }

    public static File getLrcFile(Song song, String ext) {
        return new File(MusicFileUtils.getLrcCacheDirPath(), getLrcFileName(song, ext));
    }

    public static String getTrcLrcFileName(Song song) {
        return getLrcFileName(song, "trc");
    }

    public static File getTrcLrcFile(Song song) {
        return new File(MusicFileUtils.getTrcLrcCacheDirPath(), getTrcLrcFileName(song));
    }
}
