package com.zendarel;

/** The texts and kind of one ad item. */
public interface MIGUAdDataRef {
    String getTitle();

    String getSubTitle();

    String getIcon();

    String getAdMarkFlag();

    String getAdMark();

    String getAdOwnerFlag();

    String getAdOwner();

    String getAdType();

    String getImgeTextTemplate();

    int getMaterialStyle();

    String getDuration();
}
