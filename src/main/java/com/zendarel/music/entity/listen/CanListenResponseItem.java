package com.zendarel.music.entity.listen;

/**
 * 可听查询的结果项
 */
public class CanListenResponseItem {
    private String contentId;
    private boolean canListen;
    private String cannotMsg;

    public String getContentId() {
        return contentId;
    }

    public boolean isCanListen() {
        return canListen;
    }

    /**
     * The server's message for a list it does not let play.
     */
    public String getCannotMsg() {
        return cannotMsg;
    }
}
