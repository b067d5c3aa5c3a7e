package com.zendarel.music.entity.listen;

/**
 * 可听查询的结果项
 */
public class CanListenResponseItem {
    private String contentId;
    private boolean canListen;

    public String getContentId() {
        return contentId;
    }

    public boolean isCanListen() {
        return canListen;
    }
}
