/*
 * Static facade that sends playback commands and state queries to one AudioService, held by a
 * single PlayerController instance that Initialize creates or replaces. Every call that needs the
 * service does nothing, or returns a default, until that instance exists. Play requests first
 * restore the saved play mode when leaving a radio or FM song. If the requested song and tone
 * quality are already current, they toggle pause or resume; otherwise they pass the list and song
 * to the service. The static fields mLoadPlayTime and mLoadDurTime are fallback progress values,
 * returned while the service still reports zero and cleared once it reports real numbers.
 */
package com.zendarel.music.player;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.util.MiniSharedConfig;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.dialog.CommonDialog;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.utils.MusicHandler;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.ButtonInfoBean;
import com.zendarel.music.entity.listen.DialogInfoBean;
import com.zendarel.music.entity.listen.ListenUrlData;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.player.base.PLMode;
import com.zendarel.music.report.AmberListenReportUtils;
import com.zendarel.music.report.ListenTimeRecordUtils;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class PlayerController {
    /**
     * The shared instance that every service-backed static method checks, together with its
     * service, before delegating; it stays null until Initialize runs.
     */
    private static PlayerController mIntance;
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Written only by initPlayingId and read only by getPlayCurrentFlag; nothing else in this
     * class touches it.
     */
    private static String mCurrentPlayingId = "";

    /**
     * next() and pre() overwrite this with 2 for private FM songs or 11 for others, but leave it
     * untouched while it holds 3 or while there is no current song.
     */
    public static int mChangeSongType;

    private AudioService mAudioService;
    /**
     * Fallback position that getPlayTime returns while the service still reports 0; next, pre and
     * stop reset it, and getPlayTime clears it once the service reports a real value.
     */
    public static int mLoadPlayTime = 0;
    /**
     * Fallback duration used the same way by getDurTime: returned while the service reports 0, and
     * cleared once the service reports a nonzero duration.
     */
    public static int mLoadDurTime = 0;

    /**
     * An instance made with this constructor has a null service and is never stored in mIntance,
     * so the static methods never use it.
     */
    public PlayerController() {

    }

    /**
     * The first Initialize call must pass a non-null service, because this constructor calls
     * Initialize on it at once; each replacement service is also initialized here.
     */
    private PlayerController(AudioService audioService) {
        mAudioService = audioService;
        mAudioService.Initialize();
    }

    public AudioService getAudioService() {
        return mAudioService;
    }

    /**
     * Does nothing when there is no instance or no service, so callers need not check
     * initialization first.
     */
    public static void stopForeground(boolean removeNotification){
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().stopForeground(removeNotification);
            }
        }
    }

    /**
     * A null notification returns before the service is touched, so startForeground is never
     * called without one.
     */
    public static void startForeground(int id, Notification notification){
        if (notification == null) {
            return;
        }
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().startForeground(id, notification);
            }
        }
    }

    /**
     * Listen count and listener time are updated first, then reportSong adds the finished song's
     * played time to the stored per-user total and uploads it.
     */
    public static void changeSongReport() {
        LogUtils.d("musicplay changeSongReport");
        ListenTimeRecordUtils.updateListenCount();
        ListenTimeRecordUtils.updateListenerTime();
        reportSong();
    }

    /**
     * Accumulates the listening total per user. Example: a stored total of 300 plus a last song
     * played for 45 gives 345, which is saved under the user id. It returns early with no
     * instance, no service or no last song.
     */
    private static void reportSong() {
        if (mIntance == null) {
            return;
        }
        AudioService audioService = mIntance.getAudioService();
        if (audioService == null) {
            return;
        }

        Song lastSong = audioService.getLastSong();
        if (lastSong == null) {
            return;
        }

        // Users who are not logged in, or who have an empty uid, share the "default_user" key for
        // the stored total.
        String uId = "default_user";
        boolean hasLogin = UserServiceManager.isLoginSuccess();
        if (hasLogin && !TextUtils.isEmpty(UserServiceManager.getUid())) {
            uId = UserServiceManager.getUid();
        }
        int mTotalPlayedTime = MiniSharedConfig.getInstance().getListenTime(uId)
                + lastSong.getPlayedTime();

        // A failure while storing the total is only printed, so the upload and both report calls
        // below still run.
        try {
            MiniSharedConfig.getInstance().setListenTime(mTotalPlayedTime, uId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ListenTimeRecordUtils.uploadListenInfos(lastSong);
        AmberListenReportUtils.backPlayReport();
        AmberListenReportUtils.userListenToMusic(PlayerController.getUseSong(),true);
    }

    /**
     * The first call takes effect; a later call with a different non-null service replaces it.
     */
    public static void Initialize(AudioService audioService) {
        // A new instance is created when none exists, or when a non-null service is passed that is
        // a different object from the current one (compared by reference). Passing null once an
        // instance exists keeps the old one.
        if (mIntance == null || (audioService != null && mIntance.getAudioService() != audioService)) {
            mIntance = new PlayerController(audioService);
        }
    }

    /**
     * Reports only whether an instance exists; it does not check its service.
     */
    public static boolean isInitFinishsing() {
        if(mIntance == null){
            return false;
        }
        return true;
    }

    /**
     * Stops the service but keeps mIntance and its service reference, so later static calls still
     * reach that service object.
     */
    public static void UnInitialize() {
        if (mIntance != null) {
            AudioService audioService = mIntance.getAudioService();
            if (audioService != null) {
                audioService.stopSelf();
            }
        }
    }

    public static void releasePlayer() {
        if (mIntance != null) {
            AudioService audioService = mIntance.getAudioService();
            if (audioService != null) {
                audioService.releasePlayer();
          }
      }
    }

    public static void quitPlayThread() {
        if (mIntance != null) {
            AudioService audioService = mIntance.getAudioService();
            if (audioService != null) {
                audioService.quitPlayThread();
            }
        }
    }

    public static void initPlayingId(String id) {
        mCurrentPlayingId = id;
    }

    public static void clearList() {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifyClearList();
            }
        }
    }

    /**
     * A null or empty list is ignored. The list is copied into a new ArrayList, so later changes
     * to the caller's list do not change what the service receives.
     */
    public static void play(List<Song> list, Song song) {
        if(list == null || list.size() <= 0){
            return;
        }
        List<Song> listsource = new ArrayList<>(list);
        tMplay(listsource, song);
    }

    //设置播放源
    public static void setPlayerSource(List<Song> listsource, Song playSong) {
        ArrayList<Song> list = new ArrayList<>(listsource);
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifySetSource(list, playSong);
            }
        }
        MusicHandler.getInstance().getHandler().postDelayed(() -> LrcManager.getLrcIntance().switchSongUpdateLrc(), 1000L);
    }

    /**
     * Must run before the service switches songs, because getUseSong still returns the outgoing
     * song here. It does nothing when either the current song or the incoming song is null.
     */
    private static void closeRadioSetPlMode(Song song) {
        Song nowSong = PlayerController.getUseSong();
        // 从私人FM或情景电台切到其他歌曲时,将播放模式恢复为默认模式
        if(nowSong != null && (nowSong.isPrivateFm() || nowSong.isScenceFm())) {
            if (song != null && !song.isPrivateFm() && !song.isScenceFm()) {
                setPLMode(MiniSharedConfig.getInstance().getPlayMode());
            }
        } else if(nowSong != null && nowSong.isChinaRadioPlaying()){
            // 同理在电台播放的时候如果切了其他正常的歌曲就设置播放模式为默认模式
            if (song != null && !song.isChinaRadioPlaying()) {
                setPLMode(MiniSharedConfig.getInstance().getPlayMode());
            }
        }
    }

    /**
     * Returns true when the song is already the current one (same song and tone quality). In that
     * case it toggles pause or resume instead of starting playback, and it replaces the playlist
     * only when a non-empty list is given. The caller skips notifyPlay whenever this returns true.
     */
    private static boolean bPlaySameSong(List<Song> list, Song song) {
        boolean ret = false;
        if (bPlayingSong(song)) {
            ret = true;
            // The play or pause decision reads PlayStatusUtils, not the service, so it follows
            // whatever that utility reports.
            if (isPlaying()) {
                pause();
            } else {
                play();
            }
            boolean isNotEmpty = ListUtils.isNotEmpty(list);
            if (isNotEmpty) {
                if (mIntance != null) {
                    if (mIntance.getAudioService() != null) {
                        mIntance.getAudioService().notifySetPList(list);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Order matters: the play mode is restored first, then the same-song toggle is tried, and only
     * a different song is sent to the service with its list.
     */
    private static void tMplay(List<Song> list, Song song) {

        closeRadioSetPlMode(song);
        boolean isSame = bPlaySameSong(list, song);
        if (!isSame) {
            if (mIntance != null) {
                if (mIntance.getAudioService() != null) {
                    mIntance.getAudioService().notifyPlay(list, song);
                }
            }
        }
    }

    /**
     * Same flow as the list variant, but it passes no list, so toggling the current song leaves
     * the playlist as it is.
     */
    public static void play(Song song) {
        if (song == null) {
            return;
        }
        LogUtils.d("musicplay play song  " + System.currentTimeMillis());
        closeRadioSetPlMode(song);
        boolean isSame = bPlaySameSong(null, song);
        if (!isSame) {
            if (mIntance != null) {
                if (mIntance.getAudioService() != null) {
                    mIntance.getAudioService().notifyPlay(song);
                }
            }
        }
    }

    /**
     * Skips the same-song check, so even the current song is sent to notifyPlay rather than being
     * toggled between pause and resume.
     */
    public static void playSong(Song song) {
        if (song == null) {
            return;
        }
        LogUtils.d("musicplay play song  " + System.currentTimeMillis());
        closeRadioSetPlMode(song);

        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifyPlay(song);
            }
        }
    }

    /**
     * The seek value reaches the service only for a different song; requesting the current song
     * toggles pause or resume and ignores seek.
     */
    public static void playEx(Song song, int seek) {
        if (song == null) {
            return;
        }
        LogUtils.d("musicplay playEx");
        closeRadioSetPlMode(song);
        boolean isSame = bPlaySameSong(null, song);
        if (!isSame) {
            if (mIntance != null) {
                if (mIntance.getAudioService() != null) {
                    mIntance.getAudioService().notifyPlay(song, seek);
                }
            }
        }
    }

    /**
     * Resumes the current song through the service's notifyPlay with no arguments.
     */
    public static void play() {
        getUseSong();
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifyPlay();
            }
        }
    }

    /**
     * After notifying the service it sends the back-play report and sets startAmberListenTime to
     * 0; none of this happens without a service.
     */
    public static void pause() {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                LogUtils.d("musicplay pause");
                mIntance.getAudioService().notifyPause();
                AmberListenReportUtils.backPlayReport();
                AmberListenReportUtils.startAmberListenTime = 0;
            }
        }
    }

    /**
     * Clears mLoadPlayTime so a stale fallback position is not shown for the next song, and
     * updates mChangeSongType before the service moves on.
     */
    public static void next() {
        mLoadPlayTime = 0;
        Song song = PlayerController.getUseSong();
        if (song != null) {
            if (mChangeSongType != 3) {
                if (song.isPrivateFm()) {
                    mChangeSongType = 2;
                } else {
                    mChangeSongType = 11;
                }
            }
        }
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifyNext();
            }
        }
    }

    public static void playMini() {
        BinderManager.getInstance().play();
    }

    public static void pauseMini() {
        BinderManager.getInstance().pause();
    }

    public static boolean isPlayingMini(){
        return BinderManager.getInstance().isPlaying();
    }

    public static void nextMini(boolean user) {
        BinderManager.getInstance().next(user);
    }

    public static void prevMini(boolean user) {
        BinderManager.getInstance().prev(user);
    }

    /**
     * Mirrors next(): same reset and change-type rules, but it asks the service for the previous
     * song.
     */
    public static void pre() {
        mLoadPlayTime = 0;
        Song song = PlayerController.getUseSong();
        if (song != null) {
            if (mChangeSongType != 3) {
                if (song.isPrivateFm()) {
                    mChangeSongType = 2;
                } else {
                    mChangeSongType = 11;
                }
            }
        }
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifyPre();
            }
        }
    }

    /**
     * mLoadPlayTime is cleared even when no instance exists; the stop command is sent only when a
     * service exists.
     */
    public static void stop() {
        mLoadPlayTime = 0;
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                LogUtils.d("musicplay stop");
                mIntance.getAudioService().notifyStop();
            }
        }
    }

    public static void seek(int seek) {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifySeek(seek);
            }
        }
    }

    public static void setPLMode(int mode) {
        LogUtils.d("musicplay setPLMode mode = " + mode);
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifySetPLMode(mode);
            }
        }
    }

    /**
     * Maps the mode to a label for the toast. For an unknown mode the label stays empty, and the
     * toast is still shown with empty text when isShowToast is true. The mode is then sent exactly
     * as in setPLMode(int).
     */
    public static void setPLMode(int mode, boolean isShowToast) {
        String str = "";
        switch (mode) {
            case PLMode.PLAYLIST_MODE_SINGLE:
                str = "单曲循环";
                break;
            case PLMode.PLAYLIST_MODE_CYCLE:
                str = "列表循环";
                break;
            case PLMode.PLAYLIST_MODE_RANDOM:
                str = "随机播放";
                break;
            case PLMode.PLAYLIST_MODE_ORDER:
                str = "顺序";
                break;
            default:
                break;
        }
        if (isShowToast) {
            MiguToast.showNomalNotice(BaseApplication.getApplication(), str);
        }
        LogUtils.d("musicplay setPLMode str = " + str);
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifySetPLMode(mode);
            }
        }
    }

    public static void deleteSong(Song song) {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifyDeleteSong(song);
            }
        }
    }

    /**
     * 获取去掉连字符的UUID
     */
    public static String getUUIDName() {
        String id = UUID.randomUUID().toString();
        id = id.replaceAll("-", "");
        return id;
    }

    public static void setPList(List<Song> list) {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().notifySetPList(list);
            }
        }
    }

    /**
     * This status getter and the three below read PlayStatusUtils, so they answer even before
     * Initialize.
     */
    public static boolean isPlaying() {
        return PlayStatusUtils.isPlaying();
    }

    public static boolean isRealPlaying() {
        return PlayStatusUtils.isRealPlaying();
    }

    public static boolean isPause() {
        return PlayStatusUtils.isPause();
    }

    /**
     * Buffering is reported as PlayStatusUtils' preparing state.
     */
    public static boolean isBufferIng() {
        return PlayStatusUtils.isPreparing();
    }

    public static String getPlayCurrentFlag() {
        return mCurrentPlayingId;
    }

    /**
     * Example: the service reports 0 while mLoadDurTime is 180000, so 180000 is returned. Once the
     * service reports 200000, that value is returned and mLoadDurTime is set to 0.
     */
    public static int getDurTime() {
        int durTime = 0;
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                durTime = mIntance.getAudioService().getDurTime();
                if (mLoadDurTime > 0) {
                    if (durTime == 0) {
                        durTime = mLoadDurTime;
                    } else {
                        mLoadDurTime = 0;
                    }
                }
            }
        }
        return durTime;
    }

    /**
     * Returns false when there is no instance or no service.
     */
    public static boolean isBufferComplete() {
        boolean isBufferComplete = false;
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                isBufferComplete = mIntance.getAudioService().getIsBufferComplete();
            }
        }
        return isBufferComplete;
    }

    /**
     * Same fallback rule as getDurTime, using mLoadPlayTime. Any exception from the service is
     * printed and the method returns 0.
     */
    public static int getPlayTime() {
        int playTime = 0;
        try {
            if (mIntance != null) {
                AudioService audioService = mIntance.getAudioService();
                if (audioService != null) {
                    playTime = audioService.getPlayTime();
                    if (mLoadPlayTime > 0) {
                        if (playTime == 0) {
                            playTime = mLoadPlayTime;
                        } else {
                            //当audiopaly里面已获取播放进度时，播放进度需置0
                            mLoadPlayTime = 0;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return playTime;
    }

    /**
     * Uses the current play time, and falls back to the service's seek time when that is 0 or
     * negative; mLoadPlayTime is never consulted here.
     */
    public static int getPlaySeekTime() {
        int playTime = 0;
        try {
            if (mIntance != null) {
                AudioService audioService = mIntance.getAudioService();
                if (audioService != null) {
                    playTime = audioService.getPlayTime();
                    if (playTime <= 0) {
                        playTime = audioService.getPlaySeekTime();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return playTime;
    }

    /**
     * Returns PLAYLIST_MODE_CYCLE when there is no instance or service, so isRandomMode is then
     * false.
     */
    public static int getPLMode() {
        int playmode = PLMode.PLAYLIST_MODE_CYCLE;
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                playmode = mIntance.getAudioService().getPlayMode();
            }
        }
        return playmode;
    }

    public static boolean isRandomMode() {
        return getPLMode() == PLMode.PLAYLIST_MODE_RANDOM;
    }

    /**
     * Returns an empty string when there is no service.
     */
    public static String getErrInfo() {
        String str = "";
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                str = mIntance.getAudioService().getErrorInfo();
            }
        }
        return str;
    }

    /**
     * Returns 0 when there is no service or the call throws.
     */
    public static int getBufferPercent() {
        int bufferPercent = 0;
        try {
            if (mIntance != null) {
                if (mIntance.getAudioService() != null) {
                    bufferPercent = mIntance.getAudioService().getBufferPercent();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bufferPercent;

    }

    /**
     * Returns null before initialization; bPlayingSong and closeRadioSetPlMode treat null as "no
     * current song".
     */
    public static Song getUseSong() {
        Song useSong = null;
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                useSong = mIntance.getAudioService().getUseSong();
            }
        }
        return useSong;
    }

    public static void clearCurSong() {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().clearCurSong();
            }
        }
    }
    public static void setMcurSong(Song song) {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().setmCurSong(song);
            }
        }
    }

    /**
     * A match needs Song.equals and equal tone-quality strings; TextUtils.equals treats two nulls
     * as equal. Example: the same song requested at a different quality gives false, so the play
     * request goes to notifyPlay instead of toggling.
     */
    public static boolean bPlayingSong(Song song) {
        boolean ret = false;
        if (song != null) {
            Song useSong = getUseSong();
            if (useSong != null) {
                if (useSong.equals(song)) {
                    String usePt = useSong.getPlayToneQuality();
                    String songP = song.getPlayToneQuality();
                    if (TextUtils.equals(usePt, songP)) {
                        ret = true;

                    }
                }
            }
        }
        return ret;

    }

    /**
     * Returns null, not an empty list, when there is no instance or service.
     */
    public static List<Song> getList() {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
               return mIntance.getAudioService().getPlList();
            }
        }
        return null;

    }

    public static void clearPlayedList() {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().clearPlayedList();
            }
        }
    }

    public static void removeSong(Song song) {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                mIntance.getAudioService().removeSongFromPlayedList(song);
            }
        }
    }
    /**
     * The callable only passes currentPlay through. RxJava 2 turns a null return from fromCallable
     * into an error, which the empty onError swallows, so a null song posts nothing. Otherwise
     * both buses receive an empty-string event on the main thread; the song value itself is not
     * sent.
     */
    public static void updateUI(final Song currentPlay) {

        Observable.fromCallable(new Callable<Song>() {

            @Override
            public Song call() {
                return currentPlay;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Song>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Song value) {
                RxBus.getInstance().post(1008749L, "");
                EventBus.getDefault().post("");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Returns null when there is no instance or service.
     */
    public static Song getNextSong(Song currentSong) {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                final AudioService audioService = mIntance.getAudioService();
                return  audioService.getNextSong(currentSong);
            }
        }
        return null;
    }

    /**
     * Returns null in random mode without asking the service; otherwise it returns the content id
     * of the service's next song, or null when there is none.
     */
    public static String getNextSongId(Song currentSong) {
        if(isRandomMode()){
            return null;
        }else{
            Song song = getNextSong(currentSong);
            if(song != null){
                return song.getContentId();
            }
        }
        return  null;
    }

    public static Song getLastSong() {
        if (mIntance != null) {
            if (mIntance.getAudioService() != null) {
                return mIntance.getAudioService().getLastSong();
            }
        }
        return null;
    }

    /**
     * 融合了登录态检测和异常弹窗展示
     */
    public static boolean handleErrorDialogWithLoginCheck(Song song, DialogInfoBean dialogInfo, String code) {
        if (song == null || dialogInfo == null) return false;
        List<ButtonInfoBean> buttonInfos = dialogInfo.getButtonList();
        if (ListUtils.isEmpty(buttonInfos)) {
            return false;
        }
        ButtonInfoBean defaultBtnInfo = buttonInfos.get(0);
        if (defaultBtnInfo == null) {
            return false;
        }

        if (!UserServiceManager.isLoginSuccess()) {
            // A null action URL becomes "", so the contains checks below do not throw.
            String defaultUrl = defaultBtnInfo.getActionUrl() == null ? "" : defaultBtnInfo.getActionUrl();
            // The paid-song check comes first, so a URL or code that matches both paid and VIP
            // shows the paid-song message. In every logged-out case, login starts and the method
            // returns false.
            if (ListenUrlData.isNeedBuySong(code) || defaultUrl.contains("buy-song")
                    || "440015".equals(code) || "440016".equals(code)) {
                MiguToast.showFailNotice("付费歌曲，请登陆后试听");
            } else if (ListenUrlData.isNeedOpenVip(code) || defaultUrl.contains("openvip")) {
                MiguToast.showFailNotice("VIP专属歌曲，请登录后试听");
            } else {
                MiguToast.showFailNotice("请先登录");
            }

            UserServiceManager.startLogin();
            return false;
        } else {
            return handleErrorDialog(song, dialogInfo, code, false);
        }
    }

    /**
     * Public form; it always passes true for isObtainUrl.
     */
    public static boolean handleErrorDialog(Song song, DialogInfoBean dialogInfo, String code) {
        return handleErrorDialog(song, dialogInfo, code, true);
    }

    /**
     * 播放特殊音频处理弹窗
     */
    private static boolean handleErrorDialog(Song song, DialogInfoBean dialogInfo, String code, boolean isObtainUrl) {
        if (song == null || dialogInfo == null) return false;
        List<ButtonInfoBean> buttonInfos = dialogInfo.getButtonList();
        ButtonInfoBean defaultBtnInfo = null;
        if (ListUtils.isNotEmpty(buttonInfos)) {
            defaultBtnInfo = buttonInfos.get(0);
        }

        // In the background nothing is shown or routed, and the method returns false.
        boolean isBackground = BaseApplication.getApplication().isBackground();
        if (!isBackground) {
            if (dialogInfo.isShowNone() && defaultBtnInfo != null) {
                if (!TextUtils.isEmpty(defaultBtnInfo.getActionUrl()))
                    RoutePageLauncher.routeToAllPageLoading(BaseApplication.getApplication().getTopActivity(), defaultBtnInfo.getActionUrl(), "", 0, true, false, null);
            } else if (dialogInfo.isShowToast()) {
                MiguToast.showFailNotice(dialogInfo.getText());
                if (defaultBtnInfo != null) {
                    if (!TextUtils.isEmpty(defaultBtnInfo.getActionUrl()))
                        RoutePageLauncher.routeToAllPageLoading(BaseApplication.getApplication().getTopActivity(), defaultBtnInfo.getActionUrl(), "", 0, true, false, null);
                }
            } else if (dialogInfo.isShowDialog()) {
                CommonDialog.create().setMessage("进入悦声播放器完整版，播放此歌曲").setOnBtnClickListener(new CommonDialog.OnDialogClickListener() {

                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick(String text) {

                    }
                }).show(BaseApplication.getApplication().getTopActivity());
            }
        }
        return !isBackground;
    }

    /**
     * Returns without showing anything when the song or the dialog info is null; otherwise it
     * shows a dialog on the top activity.
     */
    public static void showErrorDialog(Song song, DialogInfoBean dialogInfo, String code) {
        if (song == null || dialogInfo == null) return;
        CommonDialog.create().setOnBtnClickListener(new CommonDialog.OnDialogClickListener() {

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick(String text) {
            }
        }).show(BaseApplication.getApplication().getTopActivity());
    }
}
