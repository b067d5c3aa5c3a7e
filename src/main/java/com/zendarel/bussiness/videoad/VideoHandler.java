/*
 * Moves a video ad request's result onto the main thread. Producers call sendMsg with a code and a
 * payload, and handleMessage casts the payload by its code and hands it to the listener.
 */
package com.zendarel.bussiness.videoad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zendarel.MIGUAdError;
import com.zendarel.MIGUVideoAdListener;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * Hands a video request's outcome to the listener on the main thread: message 0 carries the
 * item list, 1 a MIGUAdError, 2 the timeslots.
 */
public class VideoHandler extends Handler {

    private MIGUVideoAdListener mOutListener;

    public VideoHandler() {
        super(Looper.getMainLooper());
    }

    public void setOutListener(MIGUVideoAdListener outListener) {
        mOutListener = outListener;
    }

    public void sendMsg(int what, Object object) {
        sendMessage(obtainMessage(what, object));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // With no listener set, the message is dropped rather than kept for later.
        if (mOutListener == null) {
            return;
        }
        // Code 0 must carry an ArrayList and code 2 a JSONArray, or the cast throws on the main
        // thread; any other code is ignored.
        switch (msg.what) {
            case 0:
                mOutListener.onAdLoaded((ArrayList) msg.obj);
                break;
            case 1:
                mOutListener.onAdFailed((MIGUAdError) msg.obj);
                break;
            case 2:
                mOutListener.onAdLoadedTimeslots((JSONArray) msg.obj);
                break;
            default:
                break;
        }
    }
}
