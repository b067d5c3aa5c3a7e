/*
 * A single process-wide IPlayerListener.Stub that relays each playback callback to the listener
 * most recently passed to setPlayerListener. Because it is a Stub, it can be handed to another
 * process as a binder, and that process's calls arrive here through onTransact. Each method skips
 * forwarding when no listener is set. It also catches any exception the listener throws, so the
 * exception never reaches the caller.
 */
package com.zendarel.music.aidl;

import com.zendarel.utils.LogUtils;

public class MiniPlayerListenerManager extends IPlayerListener.Stub {

    private IPlayerListener mIPlayerListener;

    /**
     * volatile, so under double-checked locking a thread that sees the reference also sees a fully
     * built instance.
     */
    private static volatile MiniPlayerListenerManager mInstance;

    private MiniPlayerListenerManager(){}

    /**
     * The first check avoids locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static MiniPlayerListenerManager getInstance() {
        if (null == mInstance) {
            synchronized (MiniPlayerListenerManager.class) {
                if (null == mInstance) {
                    mInstance = new MiniPlayerListenerManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces any earlier listener. Passing null stops all forwarding.
     */
    public void setPlayerListener(IPlayerListener listener) {
        mIPlayerListener = listener;
    }

    @Override
    public void onPreparing() {
        LogUtils.d("musicplay onPreparing");
        // Exceptions from the listener, RemoteException included, are printed and dropped, so the
        // caller sees a normal return.
        try {
            if (null != mIPlayerListener) {
                mIPlayerListener.onPreparing();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared() {
        LogUtils.d("musicplay onPrepared");
        try {
            if (null != mIPlayerListener) {
                mIPlayerListener.onPrepared();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayStatus(boolean isPlaying) {
        LogUtils.d("musicplay onPlayStatus isPlaying = " + isPlaying);
        try {
            if (null != mIPlayerListener) {
                mIPlayerListener.onPlayStatus(isPlaying);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String songId, int errorType) {
        LogUtils.d("musicplay onError miguSongId = " + songId + " errorType = " + errorType);
        try {
            if (null != mIPlayerListener) {
                mIPlayerListener.onError(songId, errorType);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletion() {
        LogUtils.d("musicplay onCompletion");
        try {
            if (null != mIPlayerListener) {
                mIPlayerListener.onCompletion();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBufferingUpdate(int type) {
        // Unlike the calls above, buffering updates and quality changes are forwarded without
        // logging.
        try {
            if (null != mIPlayerListener) {
                mIPlayerListener.onBufferingUpdate(type);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayQuality(String quality) {
        try {
            if (null != mIPlayerListener) {
                mIPlayerListener.onPlayQuality(quality);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
