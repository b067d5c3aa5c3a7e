/*
 * Stand-in for the host music app's player service (action com.heytap.music.service.migu in
 * package com.heytap.music, as BinderManager.initBinder binds it). It answers IPlayerControl with
 * HostPlayerControl and, like the real host, binds this app's MiniControlService to get the
 * IMiguPlayer that plays this app's songs.
 */
package stubs.host;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.zendarel.music.aidl.IMiguPlayer;

public class HostMusicService extends Service {
    public static final String HOST_PACKAGE = "com.heytap.music";
    public static final String HOST_ACTION = "com.heytap.music.service.migu";
    public static final String APP_PACKAGE = "pelmezo.mobilemusic";
    public static final String MINI_CONTROL_SERVICE = "com.zendarel.music.aidl.MiniControlService";

    private final HostPlayerControl mControl = new HostPlayerControl(this);

    private final ServiceConnection mMiguConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                mControl.attachMiguPlayer(IMiguPlayer.Stub.asInterface(service));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                mControl.attachMiguPlayer(null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    /** The intent BinderManager.initBinder sends (API above Q). */
    public static Intent bindIntent() {
        return new Intent(HOST_ACTION).setPackage(HOST_PACKAGE);
    }

    /** The intent the host uses to bind this app's MiniControlService. */
    public static Intent miniControlIntent() {
        return new Intent().setComponent(new ComponentName(APP_PACKAGE, MINI_CONTROL_SERVICE));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HostExternalProvider.sPlayer = mControl;
        bindService(miniControlIntent(), mMiguConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mControl;
    }

    public HostPlayerControl getControl() {
        return mControl;
    }

    @Override
    public void onDestroy() {
        unbindService(mMiguConnection);
        super.onDestroy();
    }
}
