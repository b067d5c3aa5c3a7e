/*
 * Read-only holder of an album's id, name and URL: its fields are private, exposed through getters
 * only, and no constructor sets them.
 */
package com.zendarel.music.bean;

/**
 * The album of a related-content answer.
 */
public class AlbumBean {
    private String albumId;
    private String albumName;
    private String albumUrl;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }
}
