/*
 * The constructor builds a native ad whose callback keeps only a NativeImgData result and reports
 * the outcome to the listener stored by loadAd. showAd needs a loaded ad and a detached view. It
 * sizes the view from the screen metrics times the ratio, adds it centred to the AdLayout, loads
 * the image with Glide and reports exposure. destroyAd only detaches the view. destroy drops the
 * ad data and the listener, so later taps do nothing and load results go unreported.
 */
package com.zendarel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendarel.MIGUAdError;
import com.zendarel.MIGUAdListener;
import com.zendarel.MIGUAdSize;
import com.zendarel.MIGUNativeAd;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.MIGUNativeAdListener;
import com.zendarel.bussiness.nativead.NativeImgData;

import java.util.List;

/**
 * A full-screen image ad: loadAd requests one native ad for the unit, showAd puts its image into the
 * AdLayout (ratio of its size, centred), reports the exposure and hands taps to the ad's click.
 */
public class FullScreenAdView extends ImageView {

    private final AdLayout mAdLayout;
    private final AdLayout.InternalListener mInternalListener;
    /**
     * Fraction of the screen's width and height taken by the view; InterstitialAdView passes 0.8.
     */
    private final float mRatio;
    private final MIGUNativeAd mNativeAd;
    private NativeImgData mAdData;

    public FullScreenAdView(Context context, AdLayout adLayout, String adUnitId, AdLayout.InternalListener listener, float ratio) {
        super(context);
        mAdLayout = adLayout;
        mInternalListener = listener;
        mRatio = ratio;
        mNativeAd = new MIGUNativeAd(context, adUnitId, new MIGUNativeAdListener() {
            @Override
            public void onAdLoaded(List<MIGUNativeAdDataRef> nativeAdDataRefs) {
                // An empty list, or a first entry that is not an image ad, fails with 70500;
                // entries after the first are ignored.
                if (!nativeAdDataRefs.isEmpty() && nativeAdDataRefs.get(0) instanceof NativeImgData) {
                    mAdData = (NativeImgData) nativeAdDataRefs.get(0);
                    if (mListener != null) {
                        mListener.onAdLoaded();
                    }
                } else if (mListener != null) {
                    mListener.onAdFailed(new MIGUAdError(70500));
                }
            }

            @Override
            public void onAdFailed(MIGUAdError error) {
                if (mListener != null) {
                    mListener.onAdFailed(error);
                }
            }
        });
        mNativeAd.setParameter("shareable", "false");
        setScaleType(ScaleType.FIT_CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdData != null) {
                    mAdData.onClicked(-999, -999, -999, -999, view);
                }
            }
        });
    }

    private MIGUAdListener mListener;

    public void setAdSize(MIGUAdSize adSize) {
        // For example, width 640 and height 960 give the value "640x960".
        mNativeAd.setParameter("adsize", adSize.width + "x" + adSize.height);
    }

    public void setParameter(String key, String value) {
        mNativeAd.setParameter(key, value);
    }

    public void setParameter(String key, String... value) {
        mNativeAd.setParameter(key, value);
    }

    public void setTimeOut(int timeout) {
        mNativeAd.setTimeout(timeout);
    }

    public void loadAd(MIGUAdListener listener) {
        mListener = listener;
        // mListener is set first, so the load callback finds it. The argument asks for a single
        // ad.
        mNativeAd.loadAd(1);
    }

    public void showAd() {
        // Returns silently when no ad is loaded yet or the view already has a parent, so repeated
        // calls never add it twice.
        if (mAdData == null || getParent() != null) {
            return;
        }
        // Example: a 1080x1920 screen with ratio 0.8 gives 864x1536; the int cast truncates any
        // fraction.
        int width = (int) (mAdLayout.getResources().getDisplayMetrics().widthPixels * mRatio);
        int height = (int) (mAdLayout.getResources().getDisplayMetrics().heightPixels * mRatio);
        mAdLayout.addView(this, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
        Glide.with(getContext()).load(mAdData.getImage()).into(this);
        // Exposure is reported as soon as the image load starts, not when the image has been
        // drawn.
        mAdData.onExposured(this);
    }

    /** Takes the ad off the screen. */
    public void destroyAd() {
        // Removes the view only when its parent is this AdLayout.
        if (getParent() == mAdLayout) {
            mAdLayout.removeView(this);
        }
    }

    public void destroy() {
        mAdData = null;
        mListener = null;
    }
}
