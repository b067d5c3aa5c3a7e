/*
 * Describes one translated lyric line and the pieces a view wraps it into, with a copy helper so
 * callers can change line objects without touching the originals.
 */
package com.zendarel.music.lyrics.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of translated lyrics, with the pieces it is split into to fit the view's width.
 */
public class TranslateLrcLineInfo {
    private String lineLyrics;
    private int startTime;
    /**
     * Each piece is itself a TranslateLrcLineInfo.
     */
    private List<TranslateLrcLineInfo> splitTranslateLrcLineInfos;
    /** Drawing position set by the lyric views. */
    public int positionY;

    public String getLineLyrics() {
        return lineLyrics;
    }

    public void setLineLyrics(String lineLyrics) {
        this.lineLyrics = lineLyrics;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public List<TranslateLrcLineInfo> getSplitTranslateLrcLineInfos() {
        return splitTranslateLrcLineInfos;
    }

    public void setSplitTranslateLrcLineInfos(List<TranslateLrcLineInfo> splitTranslateLrcLineInfos) {
        this.splitTranslateLrcLineInfos = splitTranslateLrcLineInfos;
    }

    /**
     * Makes one new object per non-null entry: a null list gives an empty list and null entries
     * are dropped, so {a, null, b} copies to two items. The piece list is shared by reference, not
     * copied, and positionY is not carried over, so each copy starts at 0.
     */
    public static List<TranslateLrcLineInfo> copyLrcList(List<TranslateLrcLineInfo> list) {
        List<TranslateLrcLineInfo> copy = new ArrayList<>();
        if (list == null) {
            return copy;
        }
        for (TranslateLrcLineInfo info : list) {
            if (info == null) {
                continue;
            }
            TranslateLrcLineInfo item = new TranslateLrcLineInfo();
            item.lineLyrics = info.lineLyrics;
            item.startTime = info.startTime;
            item.splitTranslateLrcLineInfos = info.splitTranslateLrcLineInfos;
            copy.add(item);
        }
        return copy;
    }
}
