package com.zendarel.music.lyrics.model;

/**
 * Keys of the tag map of a lyrics file.
 */
public class LyricsTag {
    public static final String TAG_TITLE = "lyrics.tag.title";
    public static final String TAG_ARTIST = "lyrics.tag.artist";
    public static final String TAG_OFFSET = "lyrics.tag.offset";
}
