/*
 * Tracks audio focus for music playback through one shared instance and reacts to each focus
 * change the system reports. gainAudioFocus and releaseAudioFocus register and drop the listener
 * built in createAudioFocusEvent. That listener ducks the volume, pauses or resumes
 * PlayerController, and uses mNeedAutoPlay and mIsDecreaseVolume to remember what a later
 * AUDIOFOCUS_GAIN must undo. Pauses wait on an asynchronous play-together lookup and are posted to
 * the main-thread handler, after which isShowTogetherDialog may open the together screen or record
 * the focus loss. release unregisters from RxBus and drops pending posts.
 */
package com.zendarel.music.player.audiofocus;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import pelmezo.mobilemusic.util.MiniSharedConfig;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.GetPlayTogetherDataUtil;
import com.zendarel.permission.PermissionCallback;
import com.zendarel.permission.PermissionUIHandler;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.utils.LogUtils;

/**
 * 音频焦点管理器
 */
public class AudioFocusManager {

    private AudioManager.OnAudioFocusChangeListener mAudioFocusListener = null;
    private AudioManager mAudioManager;
    /**
     * getInstance creates this on its first call with no locking.
     */
    private static AudioFocusManager mInstance;
    /**
     * True while the stream volume is ducked by decreaseVolume; the next transient loss, loss or
     * gain writes back mMobileVolume and clears it.
     */
    private boolean mIsDecreaseVolume;
    /**
     * Stream volume saved by decreaseVolume just before ducking, and written back by
     * resetMobileVolume.
     */
    private int mMobileVolume;
    /**
     * Checked before the AUDIOFOCUS_LOSS pause and set back to true after every loss, so a false
     * value skips the pause and focus release for one loss only.
     */
    private boolean mIsNeedPause = true;
    /**
     * Bound to the main looper so that pauses and dialog checks coming from the asynchronous
     * lookup run on the main thread; release empties its queue.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when a transient loss or duck interrupts playback, so the next AUDIOFOCUS_GAIN resumes
     * or unducks; a full loss clears it, so a later GAIN does nothing.
     */
    private boolean mNeedAutoPlay = false;

    /**
     * Creates the audio manager and the listener here so gainAudioFocus works immediately after
     * construction; the RxBus subscription is undone in release.
     */
    public AudioFocusManager() {
        getAudioManager();
        createAudioFocusEvent();
        RxBus.getInstance().init(this);
    }

    /**
     * Lets callers decide whether the next AUDIOFOCUS_GAIN restarts playback.
     */
    public void setNeedAutoPlay(boolean needAutoPlay) {
        mNeedAutoPlay = needAutoPlay;
    }

    public static AudioFocusManager getInstance() {
        if (mInstance == null) {
            mInstance = new AudioFocusManager();
        }
        return mInstance;
    }


    /**
     * 注册音频焦点事件
     */
    public void createAudioFocusEvent() {
        try {
            // The same listener instance is kept for both requestAudioFocus and abandonAudioFocus,
            // because abandoning focus matches on that instance.
            mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

                /**
                 * 音频焦点的监听
                 * @param focusChange  当前的焦点状态
                 */
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            //焦点为短暂性丢失并且这个时候是允许我们降低自己的音量的时候
                            LogUtils.d("musicplay test onAudioFocusChange AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                            // Ducks only while music plays; otherwise nothing is saved and a later
                            // GAIN leaves the volume alone.
                            if (PlayerController.isPlaying()) {
                                mNeedAutoPlay = true;
                                mIsDecreaseVolume = true;
                                //降低自己的音量
                                decreaseVolume();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            //暂时失去焦点
                            LogUtils.d("musicplay test onAudioFocusChange AUDIOFOCUS_LOSS_TRANSIENT");
                            if (PlayerController.isPlaying()) {
                                mNeedAutoPlay = true;
                                // A duck before this pause is undone here, so GAIN resumes playback.
                                if (mIsDecreaseVolume) {
                                    resetMobileVolume();
                                    mIsDecreaseVolume = false;
                                }
                                // The pause waits for the play-together lookup and is then posted
                                // to the main thread. If the lookup reports an error, playback is
                                // paused without the dialog check, and mNeedAutoPlay stays set.
                                GetPlayTogetherDataUtil.getPlayTogetherData(BaseApplication.getApplication(), (onError, isTogether, togetherSongBeanList) -> {
                                    if (onError) {
                                        mHandler.post(() -> PlayerController.pause());
                                        return;
                                    }
                                    mHandler.post(() -> {
                                        PlayerController.pause();
                                        requestPhonePermission(isTogether);
                                    });
                                });
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            //焦点完全丢失
                            LogUtils.d("musicplay test onAudioFocusChange AUDIOFOCUS_LOSS");
                            // Any duck is undone before the playing check, so the volume comes
                            // back even when playback already stopped.
                            if (mIsDecreaseVolume) {
                                resetMobileVolume();
                                mIsDecreaseVolume = false;
                            }
                            if (PlayerController.isPlaying()) {
                                // A full loss cancels any pending auto-resume, so a later GAIN
                                // will not restart playback.
                                mNeedAutoPlay = false;
                                // Both branches pause and abandon focus when mIsNeedPause is set;
                                // only the success branch goes on to isShowTogetherDialog, and
                                // here no phone-state check comes first.
                                GetPlayTogetherDataUtil.getPlayTogetherData(BaseApplication.getApplication(), (onError, isTogether, togetherSongBeanList) -> {
                                    if (onError) {
                                        mHandler.post(() -> {
                                            if (mIsNeedPause) {
                                                PlayerController.pause();
                                                releaseAudioFocus();
                                            }
                                            mIsNeedPause = true;
                                        });
                                        return;
                                    }
                                    mHandler.post(() -> {
                                        if (mIsNeedPause) {
                                            PlayerController.pause();
                                            releaseAudioFocus();
                                        }
                                        mIsNeedPause = true;
                                        isShowTogetherDialog(isTogether);
                                    });
                                });
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN:
                            //焦点获取
                            LogUtils.d("musicplay test onAudioFocusChange AUDIOFOCUS_GAIN");
                            // Example: a duck during playback followed by GAIN only restores the
                            // saved volume, because playback never stopped; after a transient
                            // pause mIsDecreaseVolume is already false, so play() restarts.
                            if (mNeedAutoPlay) {
                                mNeedAutoPlay = false;
                                if (mIsDecreaseVolume) {
                                    resetMobileVolume();
                                    mIsDecreaseVolume = false;
                                } else {
                                    PlayerController.play();
                                }
                            }
                            break;
                        // Transient gains are only logged.
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                            //短暂获得焦点，其他应用可降低音量继续播放
                            LogUtils.d("musicplay test onAudioFocusChange AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            //一般表示去等待焦点的释放，只是暂时使用
                            LogUtils.d("musicplay test onAudioFocusChange AUDIOFOCUS_GAIN_TRANSIENT");
                            break;
                        default:
                            break;
                    }

                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a transient-loss pause, shows the together dialog only if phone-state permission is
     * granted and no call is active; a denial shows nothing.
     */
    private void requestPhonePermission(boolean isTogether) {
        new PermissionUIHandler(BaseApplication.getApplication()).requestPhoneStatePermission(new PermissionCallback() {

            @Override
            public void onPermissionsGranted(int requestCode) {
                TelephonyManager tm = (TelephonyManager) BaseApplication.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                int state = tm.getCallState();
                // A ringing or off-hook call returns here without any dialog.
                if (state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING) {
                    return;
                }
                isShowTogetherDialog(isTogether);
            }

            @Override
            public void onPermissionsDenied(int requestCode, boolean isNeverRequest) {

            }
        });
    }

    /**
     * 失去焦点的时候是否显示相关对话框
     * @param isTogether 是否一起听歌
     */
    private void isShowTogetherDialog(boolean isTogether) {
        // Posted to the main handler, then asks BinderManager for the current song asynchronously
        // and acts only for a non-null song that passes the song-type check. The together activity
        // opens only if isTogether is set and the app is in the foreground; otherwise the loss is
        // stored in MiniSharedConfig and reported through BinderManager.
        mHandler.post(() -> BinderManager.getInstance().getCurrentSong(songItem -> {
            if (songItem != null && songItem.isMiguSong()) {
                LogUtils.d("musicplay test onAudioFocusChange isShowTogetherDialog");
                if (isTogether
                        && !BaseApplication.getApplication().isBackground()) {
                    CommonStart.startOppoTogetherActivity(BaseApplication.getApplication());
                } else {
                    MiniSharedConfig.getInstance().setIsLoseAudioFocus(true);
                    BinderManager.getInstance().notifyMiguLossAudiofocus(true);
                }
            }
        }));
    }

    /**
     * Abandons focus before nulling the listener, because releaseAudioFocus does nothing once it
     * is null; then it unsubscribes from RxBus and removes queued posts, including pauses still
     * waiting to run.
     */
    public void release() {
        releaseAudioFocus();
        mAudioFocusListener = null;
        RxBus.getInstance().destroy(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 释放音频焦点
     */
    public void releaseAudioFocus() {
        // Does nothing if release has already cleared the listener.
        if (null != mAudioFocusListener) {
            getAudioManager().abandonAudioFocus(mAudioFocusListener);
        }
    }

    /**
     * 获取音频焦点
     */
    public void gainAudioFocus() {
        if (null != mAudioFocusListener) {
            // Asks for lasting focus on the music stream; the result code is discarded, so callers
            // are not told whether focus was granted.
            getAudioManager().requestAudioFocus(mAudioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Looked up once from the application context and then cached.
     */
    public AudioManager getAudioManager() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) BaseApplication.getApplication().getSystemService(Context.AUDIO_SERVICE);
        }
        return mAudioManager;
    }

    /**
     * 降低音量
     */
    public void decreaseVolume() {
        // Example: a current volume of 15 is saved, then (int)(15 * 0.75) = 11 is set; a volume of
        // 1 truncates to 0. Flag 0 means no system volume UI is shown.
        if (mAudioManager != null) {
            int mobileVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int mobileMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            LogUtils.d("musicplay setMobileMute mobileVolume = " + mobileVolume + " mobileMaxVolume = " + mobileMaxVolume);
            //保存当前音量
            mMobileVolume = mobileVolume;
            //降低当前音量
            mobileVolume = (int) (mobileVolume * 0.75);
            LogUtils.d("musicplay setMobileMute mobileVolume = " + mobileVolume);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mobileVolume, 0);
        }
    }

    /**
     * 重置音量
     */
    public void resetMobileVolume() {
        // In this class it is called only while mIsDecreaseVolume is set, so mMobileVolume holds
        // the level from before the duck.
        if (mAudioManager != null) {
            LogUtils.d("musicplay resetMobileVolume mMobileVolume = " + mMobileVolume);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mMobileVolume, 0);
        }
    }

}
