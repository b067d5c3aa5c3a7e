package com.zendarel.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler on the main thread unless another looper is given. Subclasses override the boolean
 * handleMessage (Handler.Callback), so it cannot extend Handler itself; the posting and removing
 * calls are handed to the Handler it holds.
 */
public class MiGuHandler implements Handler.Callback {
    private final Handler handler;

    public MiGuHandler() {
        this(Looper.getMainLooper());
    }

    public MiGuHandler(Looper looper) {
        handler = new Handler(looper, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public Message obtainMessage() {
        return handler.obtainMessage();
    }

    public Message obtainMessage(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    /** Drops every pending message and runnable. */
    public void removeCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }
}
