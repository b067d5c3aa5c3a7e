/*
 * Inert implementation of the video ad data and event interfaces. Each getter returns null, false,
 * 0 or the fixed style 2, and each event callback does nothing, except onClick, which forwards the
 * view to UEMAgent. It is Parcelable, but nothing is written or read, so a parceled instance comes
 * back as a new empty object.
 */
package com.zendarel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.zendarel.bussiness.videoad.VideoAdBannerDataEvent;
import com.zendarel.bussiness.videoad.VideoAdDataRef;
import com.zendarel.bussiness.videoad.VideoAdEvent;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * 内部逻辑使用，请勿使用。
 */
public class MIGUVideoAdDataRef implements Parcelable, VideoAdBannerDataEvent, VideoAdDataRef, VideoAdEvent {

    /**
     * Protected, so only subclasses and classes in this package can create an instance directly.
     */
    protected MIGUVideoAdDataRef() {
    }

    /**
     * Reads nothing from the parcel, matching writeToParcel, which writes nothing.
     */
    public MIGUVideoAdDataRef(Parcel in) {

    }

    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor and creates arrays
     * of the requested size for parceled lists.
     */
    public static final Creator<MIGUVideoAdDataRef> CREATOR = new Creator<MIGUVideoAdDataRef>() {
        @Override
        public MIGUVideoAdDataRef createFromParcel(Parcel in) {
            return new MIGUVideoAdDataRef(in);
        }

        @Override
        public MIGUVideoAdDataRef[] newArray(int size) {
            return new MIGUVideoAdDataRef[size];
        }
    };

    @Override
    public String getAdMarkFlag() {
        return null;
    }

    @Override
    public String getAdMark() {
        return null;
    }

    @Override
    public String getAdOwnerFlag() {
        return null;
    }

    @Override
    public String getAdOwner() {
        return null;
    }

    @Override
    public String getImage() {
        return null;
    }

    @Override
    public void onClicked(int downX, int downY, int upX, int upY, View adView) {

    }

    @Override
    public void onExposured(View adView) {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public String getIcon() {
        return null;
    }

    @Override
    public void onDownload(View adView) {

    }

    @Override
    public String getAdType() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The only callback with an effect: the clicked view is handed to UEMAgent.onClick.
        UEMAgent.onClick(v);
    }

    @Override
    public void onDownloaded(int downX, int downY, int upX, int upY, View adView) {

    }

    @Override
    public void onDeeplinkSucc() {

    }

    @Override
    public void onDeeplinkStart() {

    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public void setContext(Context context) {

    }

    @Override
    public boolean isDownLoading() {
        return false;
    }

    @Override
    public void onEventListener(MIGUAdItemNativeEventListener itemNativeEventListener) {

    }

    @Override
    public String getDuration() {
        return null;
    }

    @Override
    public int getMaterialStyle2() {
        // Fixed at 2, the same style MIGUVideoAd assumes when material_style_2 is absent.
        return 2;
    }

    @Override
    public void setParameter(String key, String value) {

    }

    @Override
    public int[] getTimePoints() {
        // No time points, so callers get null rather than an empty array.
        return null;
    }

    @Override
    public void onPoint(int point) {

    }

    @Override
    public String getSkipSec() {
        return null;
    }

    @Override
    public void onCalled() {

    }

    @Override
    public void onOver() {

    }

    @Override
    public void onSkip() {

    }

    @Override
    public void setClickViewCoordinateTop(int leftTopX, int leftTopY, int rightBottomX, final int rightBottomY) {

    }

    @Override
    public void onEventListener(MIGUVideoAdItemEventListener dataRefEvent) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFirstQuartile() {

    }

    @Override
    public void onMiddle() {

    }

    @Override
    public void onThirdQuartile() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRewind() {

    }

    @Override
    public void onFullScreen() {

    }

    @Override
    public void onExitFullScreen() {

    }

    @Override
    public void onMute() {

    }

    @Override
    public void onUnMute() {

    }

    /**
     * Writes nothing, so the Parcel constructor has nothing to read back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so this returns 0.
        return 0;
    }
}
