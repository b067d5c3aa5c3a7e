/*
 * Holds eight strings set through the setters and read back through the MIGUClickReturnDataRef
 * getters; nothing is checked, so unset fields read as null.
 */
package com.zendarel.param;

import com.zendarel.MIGUClickReturnDataRef;

/** The ad's click target and share texts, handed to the app when the ad is "shareable". */
public class ClickReturnData implements MIGUClickReturnDataRef {

    private String iconUrl;
    /**
     * Spelled landgingUrl here and in its setter, but read through getLandingUrl.
     */
    private String landgingUrl;
    private String title;
    private String subTitle;
    private String shareTitle;
    /**
     * The share fields keep their underscore names in both setters and getters.
     */
    private String share_sub_title;
    private String share_url;
    private String deeplink;

    /**
     * Setters take any value, null included, and overwrite the previous one.
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLandgingUrl(String landgingUrl) {
        this.landgingUrl = landgingUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShare_sub_title(String share_sub_title) {
        this.share_sub_title = share_sub_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public String getDeeplink() {
        return deeplink;
    }

    @Override
    public String getLandingUrl() {
        return landgingUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Returns the value given to setIconUrl.
     */
    @Override
    public String getIcon() {
        return iconUrl;
    }

    @Override
    public String getShareTitle() {
        return shareTitle;
    }

    @Override
    public String getShare_sub_title() {
        return share_sub_title;
    }

    @Override
    public String getShare_url() {
        return share_url;
    }
}
