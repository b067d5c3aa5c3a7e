/*
 * A single process-wide instance registers a connectivity receiver on the application context, at
 * most once. Each broadcast reads the active network and calls one of the three callbacks on every
 * observer in the list. Observers may join or leave at any time, including from inside a callback.
 */
package com.zendarel.music.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zendarel.bizz_v2.BaseApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the connection once {@link #start()} ran and tells the observers when it changes to
 * Wi-Fi, to mobile data or to none.
 */
public class WifiObservable {
    private static final WifiObservable INSTANCE = new WifiObservable();

    /**
     * Copy-on-write, so the broadcast loop iterates a snapshot, and adding or removing during it
     * affects only later broadcasts.
     */
    private final List<WifiObserver> mObservers = new CopyOnWriteArrayList<>();
    private boolean mStarted;

    public interface WifiObserver {
        void onWifiConnected();

        void on4gConnected();

        void onDisConnected();
    }

    public static WifiObservable getInstance() {
        return INSTANCE;
    }

    public void addObserver(WifiObserver observer) {
        // Skips an observer already present, so one registered twice is still called once per
        // broadcast.
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void removeObserver(WifiObserver observer) {
        mObservers.remove(observer);
    }

    public synchronized void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        BaseApplication.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                for (WifiObserver observer : mObservers) {
                    // A missing or unconnected network means disconnected; any connected type
                    // other than Wi-Fi, such as mobile data, goes to on4gConnected.
                    if (info == null || !info.isConnected()) {
                        observer.onDisConnected();
                    } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        observer.onWifiConnected();
                    } else {
                        observer.on4gConnected();
                    }
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
