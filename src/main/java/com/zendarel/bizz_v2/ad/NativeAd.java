package com.zendarel.bizz_v2.ad;

import com.zendarel.MIGUBootScreenAdDataItemRef;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.MIGUVideoAdDataRef;
import com.zendarel.bussiness.bootscreenad.BootScreenImgData;
import com.zendarel.bussiness.bootscreenad.MIGUBootScreenVideoAdDataRef;
import com.zendarel.bussiness.nativead.NativeImgData;

/**
 * One ad as the app holds it: the SDK item of its kind (native, boot screen or video; none for
 * "no ad"), its unit, its place in the reply and whether it has been exposed and clicked.
 */
public class NativeAd {
    public boolean mHasClicked;
    public boolean mHasExposured;
    public String mAdUnitId;
    public int mPos;
    public MIGUNativeAdDataRef mMiguNativeAdData;
    public MIGUBootScreenAdDataItemRef mMiguBootScreenAdData;
    public MIGUVideoAdDataRef mVideoAdData;

    /** The native item as the image ad that shows, reports and handles clicks; null for other kinds. */
    public NativeImgData getMiguNativeDefaultImgDataRef() {
        return mMiguNativeAdData instanceof NativeImgData ? (NativeImgData) mMiguNativeAdData : null;
    }

    public NativeImgData getMiguBootScreenDefaultImgDataRef() {
        return mMiguBootScreenAdData instanceof BootScreenImgData ? ((BootScreenImgData) mMiguBootScreenAdData).getNativeImgData() : null;
    }

    public MIGUBootScreenVideoAdDataRef getMiguBootScreenDefaultVideoDataRef() {
        return mMiguBootScreenAdData instanceof MIGUBootScreenVideoAdDataRef ? (MIGUBootScreenVideoAdDataRef) mMiguBootScreenAdData : null;
    }
}
