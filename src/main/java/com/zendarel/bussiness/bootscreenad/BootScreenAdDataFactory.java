package com.zendarel.bussiness.bootscreenad;

import android.content.Context;
import android.os.Bundle;

import com.zendarel.MIGUBootScreenAdDataItemRef;
import com.zendarel.bussiness.nativead.NativeImgData;
import com.zendarel.bussiness.videoad.VideoAdNativeData;
import com.zendarel.param.AdParam;

import org.json.JSONObject;

/** Builds one boot-screen item from one batch_ma entry of the reply: a video item for material style 9, else an image item. */
public class BootScreenAdDataFactory {

    public static MIGUBootScreenAdDataItemRef createNativeAdData(JSONObject jsonObject, Context context, AdParam params,
                                                                 String className, Bundle activityBundle, String adUnitId) {
        if (jsonObject.optInt("material_style") == 9) {
            return new BootScreenVideoData(new VideoAdNativeData(jsonObject, context, params));
        }
        return new BootScreenImgData(new NativeImgData(jsonObject, context, params, adUnitId));
    }
}
