/*
 * Declares the fields a video ad item exposes: mark and owner, text and images, type, video
 * address and duration, time points, skip seconds and download state.
 */
package com.zendarel.bussiness.videoad;

/** The data of one video ad item. */
public interface VideoAdDataRef {
    String getAdMarkFlag();

    String getAdMark();

    String getAdOwnerFlag();

    String getAdOwner();

    String getImage();

    String getTitle();

    String getSubTitle();

    String getIcon();

    String getAdType();

    String getVideoUrl();

    String getDuration();

    int getMaterialStyle2();

    int[] getTimePoints();

    String getSkipSec();

    boolean isDownLoading();
}
