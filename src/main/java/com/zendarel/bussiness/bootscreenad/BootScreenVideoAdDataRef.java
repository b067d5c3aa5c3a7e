/*
 * Declares what a boot-screen video item offers: its text and image fields, video address and time
 * points, binding to a boot-screen view, starting play, and a play progress and state that callers
 * set and read.
 */
package com.zendarel.bussiness.bootscreenad;

import com.zendarel.MIGUAdBootScreenView;

/** The data and player state of a boot-screen video ad. */
public interface BootScreenVideoAdDataRef {
    void bindVideoView(MIGUAdBootScreenView videoView);

    int[] getTimePoints();

    void play();

    String getMime();

    String getTitle();

    String getSubTitle();

    String getIcon();

    String getImage();

    String getAdMark();

    String getAdOwner();

    String getAdMarkFlag();

    String getAdOwnerFlag();

    String getAdType();

    String getDuration();

    int getPlayProgress();

    void setPlayProgress(int progress);

    int getPlayState();

    void setPlayState(int state);

    String getVideoUrl();
}
