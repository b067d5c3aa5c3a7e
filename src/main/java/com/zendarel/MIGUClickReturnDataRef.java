package com.zendarel;

/** What a click hands back to the app instead of opening it itself (the ad's "shareable" mode). */
public interface MIGUClickReturnDataRef {
    String getDeeplink();

    String getLandingUrl();

    String getTitle();

    String getSubTitle();

    String getIcon();

    String getShareTitle();

    String getShare_sub_title();

    String getShare_url();
}
