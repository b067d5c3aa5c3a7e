/*
 * Holds one lazily created Wi-Fi lock and releases it on the main thread sixty seconds after the
 * latest acquire call.
 */
package com.zendarel.music.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.zendarel.bizz_v2.BaseApplication;

/** Keeps Wi-Fi on for a while when playback changes in the background. */
public class WifiLockManager {
    private static final long AUTO_RELEASE_MS = 60 * 1000L;
    private static volatile WifiLockManager sInstance;

    private final WifiManager.WifiLock mWifiLock;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Releases only while the lock is still held, so running after an earlier release does
     * nothing.
     */
    private final Runnable mRelease = new Runnable() {
        @Override
        public void run() {
            if (mWifiLock != null && mWifiLock.isHeld()) {
                mWifiLock.release();
            }
        }
    };

    private WifiLockManager() {
        WifiManager wifiManager = (WifiManager) BaseApplication.getApplication().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Without a WifiManager the lock stays null and acquiring becomes a no-op.
        mWifiLock = wifiManager == null ? null
                : wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "MobileMusic:player");
        if (mWifiLock != null) {
            // Not reference counted, so one release undoes any number of acquire calls.
            mWifiLock.setReferenceCounted(false);
        }
    }

    public static WifiLockManager getInstance() {
        if (sInstance == null) {
            synchronized (WifiLockManager.class) {
                if (sInstance == null) {
                    sInstance = new WifiLockManager();
                }
            }
        }
        return sInstance;
    }

    public void acquireWifiLockAutoRelease() {
        if (mWifiLock == null) {
            return;
        }
        mWifiLock.acquire();
        // Removing the pending release before posting a new one extends the hold: calls at 0 s and
        // 40 s keep the lock until 100 s.
        mHandler.removeCallbacks(mRelease);
        mHandler.postDelayed(mRelease, AUTO_RELEASE_MS);
    }
}
