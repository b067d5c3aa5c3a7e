/*
 * Boot-screen video ad data object that meets the Parcelable, data-ref and video-event contracts
 * while keeping no state of its own. Every getter returns null, zero or an empty array, and every
 * setter and playback or tracking callback does nothing. The only call with an effect is onClick,
 * which hands the view to UEMAgent. Parceling writes and reads nothing, so a round trip through a
 * Parcel uses no bytes of it.
 */
package com.zendarel.bussiness.bootscreenad;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.zendarel.MIGUAdBootScreenView;
import com.zendarel.MIGUBootScreenAdDataItemRef;
import com.zendarel.MIGUVideoAdItemEventListener;
import com.zendarel.uem.amberio.UEMAgent;

/*
 * 视频广告数据引用
 */

public class MIGUBootScreenVideoAdDataRef extends MIGUBootScreenAdDataItemRef implements Parcelable, BootScreenVideoAdDataRef,
        BootScreenVideoAdEvent {

	/**
	 * Android rebuilds instances through this: createFromParcel delegates to the Parcel
	 * constructor, and newArray sizes a typed array for bulk unparceling.
	 */
	public static final Creator<MIGUBootScreenVideoAdDataRef> CREATOR
            = new Creator<MIGUBootScreenVideoAdDataRef>() {
        @Override
        public MIGUBootScreenVideoAdDataRef createFromParcel(Parcel parcel) {
            return new MIGUBootScreenVideoAdDataRef(parcel);
        }

        @Override
        public MIGUBootScreenVideoAdDataRef[] newArray(int i) {
            return new MIGUBootScreenVideoAdDataRef[i];
        }
    };

    /**
     * Lets subclasses and same-package code create an instance without a Parcel.
     */
    protected MIGUBootScreenVideoAdDataRef() {

    }

    /**
     * Reads nothing, to match writeToParcel, so the parcel's read position stays where it was.
     */
    public MIGUBootScreenVideoAdDataRef(Parcel in) {
    }

    @Override
    public void bindVideoView(MIGUAdBootScreenView videoView) {

    }

	@Override
	public int[] getTimePoints() {
		// An empty array rather than null, so a loop over the result runs zero times.
		return new int[0];
	}

	@Override
	public void play() {
		
	}

	@Override
	public int describeContents() {
		// No file descriptors are held, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// the Parcel constructor reads no fields, so nothing is written
	}

	@Override
	public void onClicked(int downX, int downY, int upX, int upY, View view) {
		
	}

	@Override
	public void setClickViewCoordinateTop(int leftTopX, int leftTopY, int rightBottomX, int rightBottomY) {
		
	}

	@Override
	public void setContext(Context context) {
		
	}

	@Override
	public void onClick(View view) {
		// Passes the clicked view straight to UEMAgent.onClick; none of the other callbacks
		// forward anything.
		UEMAgent.onClick(view);
	}

	@Override
	public String getMime() {
		return null;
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
	public String getImage() {
		return null;
	}

	@Override
	public String getAdMark() {
		return null;
	}

	@Override
	public String getAdOwner() {
		return null;
	}

	@Override
	public String getAdMarkFlag() {
		return null;
	}

	@Override
	public String getAdOwnerFlag() {
		return null;
	}

	@Override
	public String getAdType() {
		return null;
	}

	@Override
	public void setParameter(String key, String value) {
		
	}

	@Override
	public void onEventListener(MIGUVideoAdItemEventListener listener) {
		
	}

	@Override
	public String getDuration() {
		return null;
	}

	@Override
	public int getPlayProgress() {
		// Always 0, because setPlayProgress stores nothing.
		return 0;
	}

	@Override
	public void setPlayProgress(int progress) {
		
	}

	@Override
	public int getPlayState() {
		// Always 0, because setPlayState stores nothing.
		return 0;
	}

	@Override
	public void setPlayState(int state) {
		
	}

	@Override
	public String getVideoUrl() {
		return null;
	}

	@Override
	public void onStart() {
		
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
	public void onPoint(int ms) {
		
	}

	@Override
	public void onFullScreen() {
		
	}

	@Override
	public void onExitFullScreen() {
		
	}

	@Override
	public void onSkip() {
		
	}

	@Override
	public void onMute() {
		
	}

	@Override
	public void onUnMute() {
		
	}

	@Override
	public void onDeeplinkStart() {
		
	}

	@Override
	public void onDeeplinkSucc() {
		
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
	public void onOver() {
		
	}

	@Override
	public int getMaterialStyle() {
		return 0;
	}
}
