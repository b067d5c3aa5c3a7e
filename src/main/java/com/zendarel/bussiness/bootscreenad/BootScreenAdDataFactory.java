package com.zendarel.bussiness.bootscreenad;

import android.content.Context;
import android.os.Bundle;

import com.zendarel.MIGUBootScreenAdDataItemRef;
import com.zendarel.bussiness.nativead.NativeImgData;
import com.zendarel.param.AdParam;

import org.json.JSONObject;

/** Builds one boot-screen item from one batch_ma entry of the reply. */
public class BootScreenAdDataFactory {

    public static MIGUBootScreenAdDataItemRef createNativeAdData(JSONObject jsonObject, Context context, AdParam params,
                                                                 String className, Bundle activityBundle, String adUnitId) {
        return new BootScreenImgData(new NativeImgData(jsonObject, context, params, adUnitId));
    }
}
