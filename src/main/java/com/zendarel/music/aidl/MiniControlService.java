/*
 * Bound service that gives every client the same binder, an IMiguPlayerImpl created once when the
 * service is constructed.
 */
package com.zendarel.music.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.zendarel.utils.LogUtils;

public class MiniControlService extends Service {
    private Binder mMiguBinder;

    public MiniControlService() {
        mMiguBinder = new IMiguPlayerImpl();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.d("musicplay onBind");
        return mMiguBinder;
    }
}
