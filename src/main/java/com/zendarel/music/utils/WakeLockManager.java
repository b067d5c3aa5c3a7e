package com.zendarel.music.utils;

import android.content.Context;
import android.os.PowerManager;

import com.zendarel.bizz_v2.BaseApplication;

/** Keeps the CPU awake for a while when playback changes in the background. */
public class WakeLockManager {
    private static final long AUTO_RELEASE_MS = 60 * 1000L;
    private static volatile WakeLockManager sInstance;

    private final PowerManager mPowerManager;
    private final PowerManager.WakeLock mWakeLock;

    private WakeLockManager() {
        mPowerManager = (PowerManager) BaseApplication.getApplication().getSystemService(Context.POWER_SERVICE);
        mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MobileMusic:player");
        mWakeLock.setReferenceCounted(false);
    }

    public static WakeLockManager getInstance() {
        if (sInstance == null) {
            synchronized (WakeLockManager.class) {
                if (sInstance == null) {
                    sInstance = new WakeLockManager();
                }
            }
        }
        return sInstance;
    }

    public void acquireWakeLockAutoRelease() {
        mWakeLock.acquire(AUTO_RELEASE_MS);
    }

    /** The power saving state, appended to the network info of the cache report. */
    public String getPowerModeInfo() {
        return ",powerSave=" + mPowerManager.isPowerSaveMode();
    }
}
