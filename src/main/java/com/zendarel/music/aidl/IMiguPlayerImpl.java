/*
 * Serves a remote player binder interface by forwarding each call to the app's own player and
 * account utilities. Playback calls such as start, pause, seek, stop, release and the position and
 * buffer queries go straight to PlayerController or PlayStatusUtils. Notify calls turn events from
 * the remote side into RxBus posts. Data-source calls choose a quality level, sometimes only after
 * an asynchronous VIP check in UserBindUtils, and then start playback through MiniPlayUtils.
 * Download queries answer through the caller's IDownloadCallback. Song, account and foreground
 * flags are read from the BinderManager singleton, and playback state from PlayerController.
 */
package com.zendarel.music.aidl;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import pelmezo.mobilemusic.util.Constant;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.control.ActivityUtils;
import com.zendarel.music.control.MiniPlayUtils;
import com.zendarel.music.control.MiniSongDownloadUtils;
import com.zendarel.music.control.MiniSongFormatUtils;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.lyrics.utils.MrcEnDeUtil;
import com.zendarel.music.player.PlayStatusUtils;
import com.zendarel.music.player.PlayerController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.utils.LogUtils;

import java.util.List;

public class IMiguPlayerImpl extends IMiguPlayer.Stub {
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isPlaying() throws RemoteException {
        return PlayStatusUtils.isPlaying();
    }

    @Override
    public boolean start() throws RemoteException {
        LogUtils.d("musicplay start");
        PlayerController.play();
        // The result is true whatever PlayerController.play does, so the remote caller cannot
        // learn from it whether playback actually started.
        return true;
    }

    @Override
    public void seekTo(final int msec){
        LogUtils.d("musicplay seekTo msec = " + msec);
        PlayerController.seek(msec);
    }

    @Override
    public void pause(){
        PlayerController.pause();
    }

    @Override
    public void stop() {
        LogUtils.d("musicplay stop");
        PlayerController.stop();
    }

    @Override
    public void release() {
        LogUtils.d("musicplay release");
        PlayerController.releasePlayer();
    }

    @Override
    public int getCurrentPosition() {
        // The position is whatever PlayerController reports, returned without any unit conversion;
        // getDuration below works the same way.
        return PlayerController.getPlayTime();
    }

    @Override
    public int getDuration() {
        return PlayerController.getDurTime();
    }

    @Override
    public void setVolume(float left, float right) {

    }

    @Override
    public boolean isBufferComplete() {
        return PlayerController.isBufferComplete();
    }

    @Override
    public int getBufferPercent() {
        return PlayerController.getBufferPercent();
    }

    @Override
    public void setListener(IPlayerListener listener) throws RemoteException {
        LogUtils.d("musicplay setListener = " + listener);
        // The listener is handed to the MiniPlayerListenerManager singleton, so it outlives this
        // call and receives later player events. There is no null check, so a null listener is
        // passed through as it is.
        MiniPlayerListenerManager.getInstance().setPlayerListener(listener);
    }

    @Override
    public void closeFullplayerActivity() throws RemoteException {
    }

    @Override
    public void notifyMiguClose(boolean isOppoRunning) throws RemoteException {
        LogUtils.d("musicplay notifyMiguClose needOpenOppo = " + isOppoRunning);
        // The event is posted only when the flag is true and the full player activity is on top.
        // In every other case the call only logs, so the posted payload is always true.
        if (isOppoRunning && ActivityUtils.isTopFullPlayerActivity()) {
            RxBus.getInstance().post(1073741973L, isOppoRunning);
        }

    }

    @Override
    public boolean checkMiguLogin(){
        return UserBindUtils.checkMiguLogin();
    }

    @Override
    public void showToast(String text) throws RemoteException {
        // Null or empty text is dropped, and a toast is shown only while Utils.isUIAlive reports
        // the application's UI as alive.
        if (!TextUtils.isEmpty(text) && Utils.isUIAlive(BaseApplication.getApplication())) {
            MiguToast.showNomalNotice(BaseApplication.getApplication(), text);
        }
    }

    @Override
    public void notifyMiguSongChange(final int type, boolean isFullPlayer){
        LogUtils.d("musicplay notifyMiguSongChange songType = " + type + " isFullPlayer = " + isFullPlayer);
        // Only type 0 triggers a song refresh; any other type is logged and ignored.
        if (type == 0){
            // The current song arrives asynchronously. It is stored in BinderManager before the
            // change event is posted, so subscribers that read BinderManager on that event already
            // see the new song. A null song ends the callback with no event.
            BinderManager.getInstance().getCurrentSong(new SongCallBack() {
                @Override
                public void onSongInfo(Song song) {
                    if (song == null) {
                        return;
                    }
                    BinderManager.getInstance().setCurSong(song);
                    LogUtils.d("musicplay notifyMiguSongChange onSongInfo");
                    RxBus.getInstance().post(1073741965L, "");
                    // This second event is posted only when the app is in the background and the
                    // full player activity is still on top.
                    if (BaseApplication.getApplication().isBackground() && ActivityUtils.isTopFullPlayerActivity()){
                        RxBus.getInstance().post(1073741974L, "");
                    }
                }
            });
        }

    }

    @Override
    public void notifyMiguPlayStatus(boolean isPlaying){
        LogUtils.d("musicplay notifyMiguPlayStatus isPlaying = " + isPlaying);
        // The play-state event is forwarded only while BinderManager reports the current song as
        // coming from the remote side; otherwise the call only logs.
        if (BinderManager.getInstance().isOppoSong()){
            RxBus.getInstance().post(1073741966L, isPlaying);
        }
    }

    @Override
    public void setDataSource(final String miguId){
        LogUtils.d("musicplay setDataSource miguId = " + miguId);
        // No quality is given here, so the level is whatever MiniPlayUtils.startMiniPlay uses by
        // default.
        MiniPlayUtils.startMiniPlay(miguId);
    }

    @Override
    public void setDataSourceWithQuality(final String miguId, final String quality){
        LogUtils.d("musicplay setDataSourceWithQuality miguId = " + miguId + " quality = " + quality);
        // The 128HIGH level is played at once, with no check, when it is requested or when
        // BinderManager's VIP flag is false. For example, a higher quality requested while that
        // flag is false still plays at PLAY_LEVEL_128HIGH.
        if (TextUtils.equals(quality, Constant.PLAY_LEVEL_128HIGH) || !BinderManager.getInstance().isHeytapVip()) {
            //播放128高品质，播放128
            MiniPlayUtils.startMiniPlay(miguId, Constant.PLAY_LEVEL_128HIGH);
        } else {
            //后台播放
            if (BinderManager.getInstance().isOppoForeground() || !BaseApplication.getApplication().isBackground()) {
                // This branch runs when the remote side is in the foreground or this app is not in
                // the background. Playback then starts only later, inside the callback: the
                // requested quality if the VIP check passes, or 128HIGH if it fails.
                UserBindUtils.checkVipPermission(null, 4 ,new UserBindUtils.CheckUserCallBack() {
                    @Override
                    public void onCheckUserVip(boolean isVip) {
                        if (isVip){
                            MiniPlayUtils.startMiniPlay(miguId, quality);
                        }else {
                            //弹框之类的固定播放128高品质
                            MiniPlayUtils.startMiniPlay(miguId, Constant.PLAY_LEVEL_128HIGH);
                        }
                    }
                });
            } else {
                //后台播放 直接播放不走协议解析
                LogUtils.d("musicplay setDataSourceWithQuality background = true");
                // In the background, with the remote side not in the foreground, the requested
                // quality is played without any VIP check.
                MiniPlayUtils.startMiniPlay(miguId, quality);
            }
        }
    }

    @Override
    public void setDataSourceWithQualityAndSeekPosition(final String miguId, final String quality, final int seekTime){
        LogUtils.d("musicplay setDataSourceWithQuality miguId = " + miguId + " quality = " + quality);
        // The quality decision matches setDataSourceWithQuality. Each branch also passes seekTime,
        // so playback starts from that offset whichever quality is chosen.
        if (TextUtils.equals(quality, Constant.PLAY_LEVEL_128HIGH) || !BinderManager.getInstance().isHeytapVip()) {
            //播放128高品质，播放128
            MiniPlayUtils.startMiniPlay(miguId, Constant.PLAY_LEVEL_128HIGH, seekTime);
        } else {
            //后台播放
            if (BinderManager.getInstance().isOppoForeground() || !BaseApplication.getApplication().isBackground()) {
                UserBindUtils.checkVipPermission(null, 4 ,new UserBindUtils.CheckUserCallBack() {
                    @Override
                    public void onCheckUserVip(boolean isVip) {
                        if (isVip){
                            MiniPlayUtils.startMiniPlay(miguId, quality, seekTime);
                        }else {
                            //弹框之类的固定播放128高品质
                            MiniPlayUtils.startMiniPlay(miguId, Constant.PLAY_LEVEL_128HIGH, seekTime);
                        }
                    }
                });
            } else {
                //后台播放 直接播放不走协议解析
                LogUtils.d("musicplay setDataSourceWithQuality background = true");
                MiniPlayUtils.startMiniPlay(miguId, quality, seekTime);
            }
        }
    }

    @Override
    public void getDownLoadUrl(final String songMiguId, final String level, final IDownloadCallback callback){
        LogUtils.d("musicplay getDownLoadUrl songMiguId = " + songMiguId);
        // With a null callback nothing happens at all: there is no VIP check and no query, because
        // every result is reported only through the callback.
        if (callback != null) {
            //直接弹框，超品之类的品质直接提示不存在
            if (TextUtils.equals(Constant.PLAY_LEVEL_SQ_HIGH, level)) {
                if (Utils.isUIAlive(BaseApplication.getApplication().getTopActivity())) {
                    MiguToast.showNomalNotice(BaseApplication.getApplication().getTopActivity(), "该音质文件不存在");
                } else {
                    BinderManager.getInstance().showOppoToast("该音质文件不存在");
                }
                return;
            }
            // The VIP check uses type 2 with the top activity as context. Only a passing check
            // reaches the download query.
            UserBindUtils.checkVipPermission(BaseApplication.getApplication().getTopActivity(), 2, new UserBindUtils.CheckUserCallBack() {
                @Override
                public void onCheckUserVip(boolean isVip) {
                    if (isVip){
                        MiniSongDownloadUtils.queryDownloadUrl(songMiguId, level, new MiniSongDownloadUtils.DownloadInfoCallBack() {
                            @Override
                            public void onDownloadInfo(DownloadInfo downloadInfo, String code, String msg) {
                                try {
                                    if (downloadInfo != null){
                                        // On success the URL of the returned download quality is
                                        // sent. When there is no info, the non-empty message takes
                                        // the URL slot instead, otherwise null. So if downloadInfo
                                        // is null and msg is "x", the caller receives
                                        // onDownloadUrl("x", false, null).
                                        callback.onDownloadUrl(downloadInfo.getDownloadQuality().getDownloadUrl(), false, null);
                                    } else {
                                        if (!TextUtils.isEmpty(msg)) {
                                            callback.onDownloadUrl(msg, false, null);
                                        } else {
                                            callback.onDownloadUrl(null, false, null);
                                        }
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                } catch (android.os.BadParcelableException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        try {
                            // A failed VIP check is reported as a null URL.
                            callback.onDownloadUrl(null, false, null);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        } catch (android.os.BadParcelableException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    @Override
    public void getDownLoadSize(List<String> id, IDownloadCallback callback) throws RemoteException {
        // The id list and the callback are passed on unchanged, and MiniSongFormatUtils reports
        // the sizes through that callback.
        MiniSongFormatUtils.getDownLoadSize(id, callback);
    }


    @Override
    public String miguMrcEnDe(String tmpLrc) throws RemoteException {
        // The lyric text is decrypted by MrcEnDeUtil.Decrypt with a fixed key string, and the
        // result goes back to the remote caller unchanged.
        return MrcEnDeUtil.Decrypt(tmpLrc, "MRC_DECRYPT_KEY_PLACEHOLDER");
    }
}
