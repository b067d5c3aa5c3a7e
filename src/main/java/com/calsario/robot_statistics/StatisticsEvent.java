package com.calsario.robot_statistics;

/** One entry of the page stack: the page and its current track. */
public class StatisticsEvent {
    private final String mPageName;
    private String mTrack;

    public StatisticsEvent(String pageName, String track) {
        mPageName = pageName;
        mTrack = track;
    }

    public String getmPageName() {
        return mPageName;
    }

    public String getmTrack() {
        return mTrack;
    }

    public void setmTrack(String track) {
        mTrack = track;
    }
}
