package com.zendarel.music.bean;

/**
 * A song sheet of a related-content answer; disPlay marks that its display was reported.
 */
public class PlayListBean {
    private String id;
    private String description;
    private String coverUrl;
    private String listenNum;
    private boolean disPlay;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getListenNum() {
        return listenNum;
    }

    public boolean isDisPlay() {
        return disPlay;
    }

    public void setDisPlay(boolean disPlay) {
        this.disPlay = disPlay;
    }
}
