/*
 * A mutable, serializable record of what one analytics event refers to: position, content type,
 * id, name and song id, all kept as strings. The getters and setters do no checks, so null or
 * empty values pass through as given.
 */
package com.zendarel.bizz_v2.uicard.entity;

import java.io.Serializable;

/**
 * What an analytics report says about the content shown or used: its position, type, id, name
 * and song id.
 */
public class LogEvent implements Serializable {
    /**
     * The position is kept as text, so a caller holding the number 3 must store "3".
     */
    private String index;
    private String contentType;
    private String contentId;
    private String contentName;
    private String songId;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }
}
