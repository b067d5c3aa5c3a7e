package com.zendarel.android;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main thread unless another looper is given. */
public class MiGuHandler extends Handler {

    public MiGuHandler() {
        super(Looper.getMainLooper());
    }

    public MiGuHandler(Looper looper) {
        super(looper);
    }
}
