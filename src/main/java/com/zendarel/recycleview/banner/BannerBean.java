/*
 * Plain data holder for one banner page; RecyclerBanner hands the picture address to its image
 * loader, hides the corner label when its text is null or empty, and passes the whole bean to
 * click listeners.
 */
package com.zendarel.recycleview.banner;

/**
 * One banner page: its picture, the corner label, and where a tap leads.
 */
public class BannerBean {

    private String bannerUrl;
    private String connerText;
    private String actionUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getConnerText() {
        return connerText;
    }

    public void setConnerText(String connerText) {
        this.connerText = connerText;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
