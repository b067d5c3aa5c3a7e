package com.zendarel.rx.rxbus.event;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The thread a {@link com.zendarel.rx.rxbus.annotation.Subscribe} method is called on.
 */
public enum EventThread {
    MAIN_THREAD;

    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
