/*
 * Holds the three request fields, which callers fill through setters. There are no getters, so
 * nothing in this class reads the values back.
 */
package com.zendarel.music.entity.listen;

/**
 * 可听查询的请求项
 */
public class CanListenRequestBean {
    private String contentId;
    private String copyrightId;
    private String resourceType;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCopyrightId(String copyrightId) {
        this.copyrightId = copyrightId;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
