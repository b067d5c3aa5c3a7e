/*
 * Makes a video ad item usable as a boot-screen video item by forwarding the click, event,
 * parameter and data calls to the wrapped VideoAdNativeData, so the tracking and state live in
 * that one object. Its own logic is small: the material style is fixed, the time points fall back
 * to the parent class when the wrapped item has none, and parcelling writes and reads only the
 * wrapped item.
 */
package com.zendarel.bussiness.bootscreenad;

import android.content.Context;
import android.os.Parcel;
import android.view.View;

import com.zendarel.MIGUVideoAdItemEventListener;
import com.zendarel.bussiness.videoad.VideoAdNativeData;

/** A boot-screen video ad (material style 9): the video item that reports its playing and handles clicks for it. */
public class BootScreenVideoData extends MIGUBootScreenVideoAdDataRef {

    /**
     * The one source of data and reporting; every forwarded call reaches it, so a null item would
     * make those calls throw.
     */
    private final VideoAdNativeData mVideoData;

    public BootScreenVideoData(VideoAdNativeData videoData) {
        mVideoData = videoData;
    }

    /**
     * Returns 9 without asking the wrapped item; this matches the style the factory checks before
     * it builds this class.
     */
    @Override
    public int getMaterialStyle() {
        return 9;
    }

    @Override
    public void onEventListener(MIGUVideoAdItemEventListener listener) {
        mVideoData.onEventListener(listener);
    }

    @Override
    public void onClicked(int downX, int downY, int upX, int upY, View view) {
        // Press and release coordinates and the view pass through unchanged.
        mVideoData.onClicked(downX, downY, upX, upY, view);
    }

    @Override
    public void onClick(View view) {
        mVideoData.onClick(view);
    }

    @Override
    public void setClickViewCoordinateTop(int leftTopX, int leftTopY, int rightBottomX, int rightBottomY) {
        mVideoData.setClickViewCoordinateTop(leftTopX, leftTopY, rightBottomX, rightBottomY);
    }

    @Override
    public void setContext(Context context) {
        mVideoData.setContext(context);
    }

    @Override
    public void setParameter(String key, String value) {
        mVideoData.setParameter(key, value);
    }

    @Override
    public String getVideoUrl() {
        return mVideoData.getVideoUrl();
    }

    @Override
    public String getImage() {
        return mVideoData.getImage();
    }

    @Override
    public String getTitle() {
        return mVideoData.getTitle();
    }

    @Override
    public String getSubTitle() {
        return mVideoData.getSubTitle();
    }

    @Override
    public String getIcon() {
        return mVideoData.getIcon();
    }

    @Override
    public String getAdMark() {
        return mVideoData.getAdMark();
    }

    @Override
    public String getAdOwner() {
        return mVideoData.getAdOwner();
    }

    @Override
    public String getAdMarkFlag() {
        return mVideoData.getAdMarkFlag();
    }

    @Override
    public String getAdOwnerFlag() {
        return mVideoData.getAdOwnerFlag();
    }

    @Override
    public String getAdType() {
        return mVideoData.getAdType();
    }

    @Override
    public String getDuration() {
        return mVideoData.getDuration();
    }

    @Override
    public int[] getTimePoints() {
        // A null from the wrapped item means it has none, and the parent class's points are
        // returned instead; an empty array is passed on as it is.
        return mVideoData.getTimePoints() == null ? super.getTimePoints() : mVideoData.getTimePoints();
    }

    @Override
    public void onStart() {
        // Each playing report from here to onDeeplinkSucc forwards one call to the wrapped item
        // and makes no checks of its own, so order and repeats are left to the caller and the
        // wrapped item.
        mVideoData.onStart();
    }

    @Override
    public void onFirstQuartile() {
        mVideoData.onFirstQuartile();
    }

    @Override
    public void onMiddle() {
        mVideoData.onMiddle();
    }

    @Override
    public void onThirdQuartile() {
        mVideoData.onThirdQuartile();
    }

    @Override
    public void onOver() {
        mVideoData.onOver();
    }

    @Override
    public void onPoint(int ms) {
        mVideoData.onPoint(ms);
    }

    @Override
    public void onPause() {
        mVideoData.onPause();
    }

    @Override
    public void onResume() {
        mVideoData.onResume();
    }

    @Override
    public void onSkip() {
        mVideoData.onSkip();
    }

    @Override
    public void onRewind() {
        mVideoData.onRewind();
    }

    @Override
    public void onFullScreen() {
        mVideoData.onFullScreen();
    }

    @Override
    public void onExitFullScreen() {
        mVideoData.onExitFullScreen();
    }

    @Override
    public void onMute() {
        mVideoData.onMute();
    }

    @Override
    public void onUnMute() {
        mVideoData.onUnMute();
    }

    @Override
    public void onDeeplinkStart() {
        mVideoData.onDeeplinkStart();
    }

    @Override
    public void onDeeplinkSucc() {
        mVideoData.onDeeplinkSucc();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the wrapped item, and CREATOR rebuilds this wrapper around what it reads, so
        // any field added here must be written and read in both places.
        dest.writeParcelable(mVideoData, flags);
    }

    public static final Creator<BootScreenVideoData> CREATOR = new Creator<BootScreenVideoData>() {
        @Override
        public BootScreenVideoData createFromParcel(Parcel source) {
            // The video item's class loader lets the parcelable's class be found when it is
            // unparcelled.
            return new BootScreenVideoData((VideoAdNativeData) source.readParcelable(VideoAdNativeData.class.getClassLoader()));
        }

        @Override
        public BootScreenVideoData[] newArray(int size) {
            return new BootScreenVideoData[size];
        }
    };
}
