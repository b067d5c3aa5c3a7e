/*
 * Wraps the translated lines of one lyrics file; the list is stored and returned as given, so
 * every caller shares the same list.
 */
package com.zendarel.music.lyrics.model;

import java.util.List;

/**
 * The translated lines of a lyrics file.
 */
public class TranslateLyricsInfo {
    private List<TranslateLrcLineInfo> translateLrcLineInfos;

    public List<TranslateLrcLineInfo> getTranslateLrcLineInfos() {
        return translateLrcLineInfos;
    }

    public void setTranslateLrcLineInfos(List<TranslateLrcLineInfo> translateLrcLineInfos) {
        this.translateLrcLineInfos = translateLrcLineInfos;
    }
}
