package com.zendarel.bussiness.render;

import android.content.Context;

import com.zendarel.MIGUNativeAd;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.MIGURenderAdListener;

import org.json.JSONObject;

/** Render ad request: the native request whose items draw their own view (RenderImgData). */
public class RenderAd extends MIGUNativeAd {

    public RenderAd(Context context, String adUnitId, MIGURenderAdListener listener) {
        super(context, adUnitId, listener);
    }

    @Override
    protected MIGUNativeAdDataRef createAdData(JSONObject jsonObject) {
        return new RenderImgData(jsonObject, mContext, mParams, mAdUnitId);
    }
}
