/*
 * Delivers native ad load results to the outer listener on the main thread: sendMsg posts a
 * message and handleMessage casts its payload to a List for a successful load or to MIGUAdError
 * for a failure; setOutListener must be called before messages arrive.
 */
package com.zendarel.bussiness.nativead;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zendarel.MIGUAdError;
import com.zendarel.MIGUNativeAdListener;

import java.util.List;

public class NatvieHandler extends Handler {
    public static final int MSG_OUT_AD_RECEIVE = 0;
    public static final int MSG_OUT_AD_FAILED = 1;
    public static final int MSG_OUT_AD_DOWNPRECENT = 2;
    private MIGUNativeAdListener mOutListener;

    /**
     * Bound to the main looper, so callbacks run on the UI thread whatever thread sent the
     * message.
     */
    public NatvieHandler(){
        super(Looper.getMainLooper());
    }

    public void setOutListener(MIGUNativeAdListener outListener){
        this.mOutListener = outListener;
    }

    public void sendMsg(int what){
        sendMessage(obtainMessage(what));
    }

    public void sendMsg(int what, Object object){
        sendMessage(obtainMessage(what, object));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case MSG_OUT_AD_RECEIVE:
                mOutListener.onAdLoaded((List) msg.obj);
                break;
            case MSG_OUT_AD_FAILED:
                mOutListener.onAdFailed((MIGUAdError) msg.obj);
                break;
            // Progress messages are accepted but ignored.
            case MSG_OUT_AD_DOWNPRECENT:
                break;
        }
    }

}
