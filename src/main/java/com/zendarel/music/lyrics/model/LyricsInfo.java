/*
 * Holds one parsed lyrics file as plain mutable fields that a reader fills in and the lyric code
 * reads back; nothing is validated, so each getter returns null until its setter has been called.
 */
package com.zendarel.music.lyrics.model;

import java.util.Map;
import java.util.TreeMap;

/**
 * A parsed lyrics file: its extension, tags (title, artist, offset...), lines by index and the
 * translation.
 */
public class LyricsInfo {
    private String lyricsFileExt;
    private Map<String, Object> lyricsTags;
    /**
     * A TreeMap keeps the lines sorted by their integer index, so iterating it walks the lyrics in
     * order.
     */
    private TreeMap<Integer, LyricsLineInfo> lyricsLineInfos;
    /**
     * Stays null until a translation is set.
     */
    private TranslateLyricsInfo translateLyricsInfo;

    public String getLyricsFileExt() {
        return lyricsFileExt;
    }

    public void setLyricsFileExt(String lyricsFileExt) {
        this.lyricsFileExt = lyricsFileExt;
    }

    public Map<String, Object> getLyricsTags() {
        return lyricsTags;
    }

    public void setLyricsTags(Map<String, Object> lyricsTags) {
        this.lyricsTags = lyricsTags;
    }

    public TreeMap<Integer, LyricsLineInfo> getLyricsLineInfos() {
        return lyricsLineInfos;
    }

    public void setLyricsLineInfos(TreeMap<Integer, LyricsLineInfo> lyricsLineInfos) {
        this.lyricsLineInfos = lyricsLineInfos;
    }

    public TranslateLyricsInfo getTranslateLyricsInfo() {
        return translateLyricsInfo;
    }

    public void setTranslateLyricsInfo(TranslateLyricsInfo translateLyricsInfo) {
        this.translateLyricsInfo = translateLyricsInfo;
    }
}
