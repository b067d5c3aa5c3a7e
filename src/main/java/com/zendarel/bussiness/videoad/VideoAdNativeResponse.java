package com.zendarel.bussiness.videoad;

import android.content.Context;

import com.zendarel.MIGUAdError;
import com.zendarel.param.NativeResponse;

/** The video ad reply: the same fields as the native reply. */
public class VideoAdNativeResponse extends NativeResponse {

    public VideoAdNativeResponse(Context context) {
        super(context);
    }

    public void parseData(String data) throws MIGUAdError {
        parseData(data, null);
    }
}
