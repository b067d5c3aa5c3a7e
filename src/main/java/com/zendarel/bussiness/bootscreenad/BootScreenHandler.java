package com.zendarel.bussiness.bootscreenad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zendarel.MIGUAdError;
import com.zendarel.MIGUBootScreenAdDataRef;
import com.zendarel.MIGUBootScreenAdListener;

/**
 * Hands a boot-screen request's outcome to the listener on the main thread: message 0 carries the
 * loaded BootScreenData, 1 is the pending timeout (still queued while the caller waits) and 2 a
 * MIGUAdError.
 */
public class BootScreenHandler extends Handler {

    /** Reported when the delayed message 1 fires before any answer. */
    public static final int ERROR_TIMEOUT = 71002;

    private MIGUBootScreenAdListener mOutListener;

    public BootScreenHandler() {
        super(Looper.getMainLooper());
    }

    public void setOutListener(MIGUBootScreenAdListener outListener) {
        mOutListener = outListener;
    }

    public void sendMsg(int what, Object object) {
        sendMessage(obtainMessage(what, object));
    }

    @Override
    public void handleMessage(Message msg) {
        if (mOutListener == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                mOutListener.onAdLoaded((MIGUBootScreenAdDataRef) msg.obj);
                break;
            case 1:
                mOutListener.onAdFailed(new MIGUAdError(ERROR_TIMEOUT));
                break;
            case 2:
                mOutListener.onAdFailed((MIGUAdError) msg.obj);
                break;
            default:
                break;
        }
    }
}
