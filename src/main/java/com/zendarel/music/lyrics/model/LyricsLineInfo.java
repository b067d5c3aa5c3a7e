package com.zendarel.music.lyrics.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One lyric line: its text and start/end time in ms; word-timed (mrc) lines also carry their words
 * with each word's duration. The views split a line into pieces that fit the width.
 */
public class LyricsLineInfo {
    private String lineLyrics;
    private Integer startTime = 0;
    private int endTime;
    /** The start time as read from the file, before lines at time 0 are spread out. */
    private int primitiveStartTime;
    public String[] lyricsWords;
    public int[] wordsDisInterval;
    private List<LyricsLineInfo> splitLyricsLineInfos;
    /** Drawing position set by the lyric views. */
    public int positionY;

    public String getLineLyrics() {
        return lineLyrics;
    }

    public void setLineLyrics(String lineLyrics) {
        this.lineLyrics = lineLyrics;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getPrimitiveStartTime() {
        return primitiveStartTime;
    }

    public void setPrimitiveStartTime(int primitiveStartTime) {
        this.primitiveStartTime = primitiveStartTime;
    }

    public String[] getLyricsWords() {
        return lyricsWords;
    }

    public void setLyricsWords(String[] lyricsWords) {
        this.lyricsWords = lyricsWords;
    }

    public int[] getWordsDisInterval() {
        return wordsDisInterval;
    }

    public void setWordsDisInterval(int[] wordsDisInterval) {
        this.wordsDisInterval = wordsDisInterval;
    }

    public List<LyricsLineInfo> getSplitLyricsLineInfos() {
        return splitLyricsLineInfos;
    }

    public void setSplitLyricsLineInfos(List<LyricsLineInfo> splitLyricsLineInfos) {
        this.splitLyricsLineInfos = splitLyricsLineInfos;
    }

    /** A copy of each line (not of its pieces), so callers can change the copies freely. */
    public static List<LyricsLineInfo> copyLrcList(List<LyricsLineInfo> list) {
        List<LyricsLineInfo> copy = new ArrayList<>();
        if (list == null) {
            return copy;
        }
        for (LyricsLineInfo info : list) {
            if (info == null) {
                continue;
            }
            LyricsLineInfo item = new LyricsLineInfo();
            item.lineLyrics = info.lineLyrics;
            item.startTime = info.startTime;
            item.endTime = info.endTime;
            item.primitiveStartTime = info.primitiveStartTime;
            item.lyricsWords = info.lyricsWords;
            item.wordsDisInterval = info.wordsDisInterval;
            item.splitLyricsLineInfos = info.splitLyricsLineInfos;
            copy.add(item);
        }
        return copy;
    }
}
