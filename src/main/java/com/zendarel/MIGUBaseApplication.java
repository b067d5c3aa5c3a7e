package com.zendarel;

import android.content.Context;

import com.zendarel.param.RequestData;

/** The ad SDK's start-up entry: stores the WebView user agent and the OAID the requests send. */
public class MIGUBaseApplication {

    public static void initUserAgent(Context context) {
        RequestData.initUserAgent(context);
    }

    public static void initOAID(Context context, String oaid) {
        RequestData.initOAID(context, oaid);
    }
}
