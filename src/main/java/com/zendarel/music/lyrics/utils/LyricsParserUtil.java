package com.zendarel.music.lyrics.utils;

import com.zendarel.music.lyrics.LyricsFileReader;
import com.zendarel.music.lyrics.model.LyricsInfo;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.lyrics.model.LyricsTag;
import com.zendarel.music.lyrics.model.TranslateLrcLineInfo;
import com.zendarel.music.lyrics.mrc.MrcLyricsFileReader;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

/**
 * Parses a lyrics file with the reader for its extension (mrc) and hands out its lines and offset.
 * Made with a null file it only parses translation text (pareTrc).
 */
public class LyricsParserUtil {
    private LyricsInfo lyricsInfo;

    public LyricsParserUtil(File file) throws Exception {
        if (file == null) {
            return;
        }
        LyricsFileReader reader = new MrcLyricsFileReader();
        if (!reader.isFileSupported(FileUtils.getFileExt(file.getName()))) {
            throw new Exception("unsupported lyrics file " + file.getName());
        }
        lyricsInfo = reader.readFile(file);
        if (lyricsInfo == null) {
            throw new Exception("cannot parse lyrics file " + file.getName());
        }
    }

    /** The lines by index, or null when nothing was parsed. */
    public TreeMap<Integer, LyricsLineInfo> getDefLyricsLineTreeMap() {
        return lyricsInfo == null ? null : lyricsInfo.getLyricsLineInfos();
    }

    /** The file's offset tag in ms, 0 when it has none or it is not a number. */
    public int getPlayOffset() {
        if (lyricsInfo == null || lyricsInfo.getLyricsTags() == null) {
            return 0;
        }
        Object offset = lyricsInfo.getLyricsTags().get(LyricsTag.TAG_OFFSET);
        if (offset == null) {
            return 0;
        }
        try {
            return Integer.parseInt(offset.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Parses translation LRC text and adds its lines to the list. */
    public void pareTrc(String lrc, List<TranslateLrcLineInfo> list) {
        LyricsInfo info = new LyricsInfo();
        new MrcLyricsFileReader().parserOtherLrc(info, lrc);
        if (info.getTranslateLyricsInfo() != null) {
            list.addAll(info.getTranslateLyricsInfo().getTranslateLrcLineInfos());
        }
    }
}
