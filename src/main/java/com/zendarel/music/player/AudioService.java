/*
 * Runs music playback as a command service. Public notify* methods either queue messages that
 * onMessage dispatches on the service handler thread or call list and playback helpers directly.
 * playSongInner stops the previous track, swaps mLastSong and mCurSong, then resolves an address
 * through checkListenUrl: a local path, a direct URL, or a listen-URL request with fallbacks. It
 * then posts startPlay, which creates the player on first use and loads a cached file or a proxy
 * URL. As the player's status listener, the service sets the shared PlayStatusUtils state and
 * forwards events, and onError may retry the raw URL once before reporting.
 */
package com.zendarel.music.player;

import android.os.Message;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.LyricLine;

import com.danikula.videocache.d_2;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.manager.SignedManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.FileUtils;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.cache.utils.CacheKeyUtil;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.MiniPlayerListenerManager;
import com.zendarel.music.cachemanager.CacheProxyManager;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.control.ConvertSongUtils;
import com.zendarel.music.control.ListenUrlUtils;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.ListenUrlData;
import com.zendarel.music.entity.listen.ListenUrlResponse;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.player.base.BasePlayer;
import com.zendarel.music.player.base.CThreadSafeCmdService;
import com.zendarel.music.player.base.IMiguPlayer;
import com.zendarel.music.player.base.PLMode;
import com.zendarel.music.player.base.PlayerMessage;
import com.zendarel.music.player.cache.CacheMusicManager;
import com.zendarel.music.player.listener.OnPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.music.player.utils.PlayServiceUtils;
import com.zendarel.music.report.AmberBufferReportUtils;
import com.zendarel.music.report.AmberListenReportUtils;
import com.zendarel.music.report.ListenTimeRecordUtils;
import com.zendarel.music.report.audio.CacheStatisticManager;
import com.zendarel.music.utils.LogException;
import com.zendarel.music.utils.WakeLockManager;
import com.zendarel.music.utils.WifiLockManager;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;

/**
 * 播放声音服务
 */
public class AudioService extends CThreadSafeCmdService implements d_2, OnPlayStatusListener {
    // OK:正常连接服务器的返回码。
    private static final int HTTP_OK = 200;
    /**
     * Every listen-URL request carries this tag, so cancelLastRequestTag can drop the one still in
     * flight when a track is stopped or paused.
     */
    public static final String LISTEN_URL_TAG = "LISTEN_URL_TAG";
    private OkHttpClient mOkHttpClient;
    /**
     * Assigned in onThreadInit; until then every list operation in this class is skipped, because
     * each one checks this field for null first.
     */
    private PlayListManager mPlayListManager = null;
    /**
     * Created lazily in startPlay and cleared by releasePlayer. While it is null, play() falls
     * back to playSongInner and seekEx only stores the requested time.
     */
    private IMiguPlayer mMiguPlayer = null;
    /**
     * The song being played or being prepared; startPlay compares the song whose address it
     * resolved against this field and ignores results for any other song.
     */
    private Song mCurSong = null;
    /**
     * 播放时间（拖动的时候用到）
     */
    private int mPlayTime = 0;
    /**
     * 记录播放报错信息
     */
    private String mSourceError = "";

    /**
     * Set in playSongInner from mCurSong just before the switch. Its being non-null is also what
     * lets cancelLastRequestTag cancel pending requests.
     */
    private Song mLastSong = null;

    /**
     * Only stored and returned through setmLastTimeAutoPlayPre and getAutoPlayPreSongTime; nothing
     * else in this class reads it.
     */
    private int mLastTimeAutoPlayPre = 0;

    /**
     * 是否正在使用原始地址重试播放，默认 false
     */
    private boolean mIsDirectPlaying;

    /**
     * When a response carries this cannot-code, handleListenResponse passes the code itself to
     * onError as business info instead of the dialog text.
     */
    private final String CAN_NOT_CODE_LOGIN_TO_LISTEN = "440003";

    public void Initialize() {
        initService(false);
        BinderManager.getInstance().initBinder();
    }

    @Override
    public void onDestroy() {
        LogUtils.d("musicplay onDestroy");
        stopPlay();
        releasePlayer();
        quitPlayThread();
        CacheMusicManager.getInsatance().release();
        mCurSong = null;
        RxBus.getInstance().destroy(this);
        super.onDestroy();
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case PlayerMessage.MSG_PLAY:
                play();
                break;
            case PlayerMessage.MSG_PAUSE:
                pause();
                break;
            case PlayerMessage.MSG_STOP_PLAY:
                stopPlay();
                // The player's own play/pause message is closed while stopping: the stop is told here.
                PlayerStatusManager.getInstance().onPlayStatus(false);
                MiniPlayerListenerManager.getInstance().onPlayStatus(false);
                break;
            case PlayerMessage.MSG_NEXT:
                next();
                break;
            case PlayerMessage.MSG_PRE:
                pre();
                break;
            case PlayerMessage.MSG_SEEK:
                seekEx(msg.arg1);
                break;
            case PlayerMessage.MSG_PLAY_SONG:
                playSongInner((Song) msg.obj, msg.arg1);
                break;
            default:
                break;
        }
    }

    /**
     * Called after most list or song changes so the manager re-locates mCurSong in its list;
     * mCurSong may be null at this point.
     */
    private void resetSongList() {

        if (mPlayListManager != null) {
            // 重置当前歌曲在列表的位置下标
            mPlayListManager.resetSongList(mCurSong);
        }
    }

    /**
     * Only records the list and the current song; unlike play(list, song), nothing is started.
     */
    private void setSource(List<Song> playList, Song song) {
        if (mPlayListManager != null) {
            mPlayListManager.setPlayList(playList);
        }
        this.mCurSong = song;
    }

    /**
     * notifyStop only queues a stop message, while onPlayStatus(false) reports the stopped state
     * at once. Both are skipped when there is no list manager.
     */
    private void clearPlayList() {
        if (mPlayListManager != null) {
            mPlayListManager.clearPList();
            notifyStop();
            onPlayStatus(false);
        }
    }

    public void releasePlayer() {
        if (mMiguPlayer != null) {
            // The release runs later on the handler thread and checks for null again there,
            // because another queued task may already have released the player.
            getHandler().post(() -> {
                if (mMiguPlayer != null) {
                    mMiguPlayer.release();
                    mMiguPlayer = null;
                }
            });
        }
    }

    /**
     * Returns at once when there is no player or the shared state already reports the end, so
     * repeated stops do nothing. Otherwise it cancels any pending address lookup, records listen
     * time from the position read before stop(), and marks the shared state.
     */
    private synchronized void stopPlay() {
        if (mMiguPlayer == null || PlayStatusUtils.isEnd()) {
            LogUtils.d("musicplay stopPlay null");
            return;
        }
        LogUtils.d("musicplay stopPlay");
        cancelLastRequestTag();
        if (mCurSong != null) {
            // 停止播放
            CacheStatisticManager.getListenStatisticService().stopPlay(mCurSong);
            // 获取当前自增计时进度
            int duration = mMiguPlayer.getCurrentPosition();
            // 播放时长累计运算
            ListenTimeRecordUtils.processStopPlayTime(mCurSong, duration);
        }
        // Closed before stop() so stopping produces no status callback; paths that need a stopped
        // status report it themselves, as onMessage and setPlayList do.
        mMiguPlayer.closeMessage();
        mMiguPlayer.stop();
        PlayStatusUtils.setPlayerState(6);
    }

    /**
     * A null list is ignored entirely. An empty list stops playback and reports not playing, but
     * is still handed to the manager, which leaves the manager with an empty list.
     */
    public void setPlayList(List<Song> list) {

        if (mPlayListManager == null || list == null) {
            return;
        }
        if (list.isEmpty()) {
            stopPlay();
            onPlayStatus(false);
        }
        mPlayListManager.setPlayList(list);
    }

    private void setPlayMode(int mode) {

        if (mPlayListManager != null) {
            mPlayListManager.setPlayMode(mode);
        }
    }

    /**
     * The seek is dropped while the duration is still 0. Example: duration 200000 ms, seek to
     * 150000 gives a gap of 50000 > 1000, so dlnaSeek runs; seek to 199500 gives 500, so the track
     * stops and counts as complete. With no player, the time waits in mPlayTime for play().
     */
    private void seekEx(int time) {
        if (mMiguPlayer != null) {
            int duration = mMiguPlayer.getDuration();
            if (duration > 0) {
                if (getDuration() - time > 1000) {
                    dlnaSeek(time);
                } else {
                    // seek到歌曲最后1秒以内则停止并按播放完成处理
                    stopPlay();
                    onComplete(true);
                }
            }
        } else {
            //如果播放器为空说明还没准备好播放处理拖动seek
            mPlayTime = time;
        }
    }

    /**
     * Asks the list manager for the follow-on song after mCurSong and starts it from position 0; a
     * null song is only logged and playback is left as it is.
     */
    private void autoPlay() {
        LogUtils.d("musicplay autoPlay");
        Song song = PlayListManager.getInstance().autoGetSong(mCurSong);
        if (song != null) {
            playSongInner(song, 0);
        } else {
            if (LogUtils.mEnable) {
                LogUtils.d("musicplay autoPlay 失败");
            }
        }
    }

    /**
     * 播放下一首
     */
    private void next() {
        // Adds the outgoing song to the played list, then queues the next one as MSG_PLAY_SONG so
        // it starts on the handler thread. A null next song reaches playSongInner, which reports
        // not playing.
        LogUtils.d("musicplay next");
        if (mPlayListManager == null) {
            return;
        }
        addSongToPlayedList(mCurSong);
        Song song = getNextSong(mCurSong);
        sendCmdMsg(PlayerMessage.MSG_PLAY_SONG, 0, 0, song);
    }

    /**
     * 播放上一首
     */
    private void pre() {
        // Mirrors next(): the current song is recorded as played and the previous song is queued.
        // A null result ends in a not-playing status.
        if (mPlayListManager == null) {
            return;
        }
        addSongToPlayedList(mCurSong);
        Song song = getPreSong(mCurSong);
        sendCmdMsg(PlayerMessage.MSG_PLAY_SONG, 0, 0, song);
    }

    /**
     * 继续播放
     */
    private void play() {
        // Checked in order: a resumable player just starts again, and a player that is already
        // playing only has its state corrected. Otherwise mCurSong restarts from the stored seek
        // time, which is then cleared. A null mCurSong ends in onPlayStatus(false).
        LogUtils.d("musicplay play");
        if (mMiguPlayer != null) {
            if (mMiguPlayer.isCanResumePlay()) {
                mMiguPlayer.start();
                return;
            }
            if (mMiguPlayer.isPlaying()) {
                PlayStatusUtils.setPlayerState(4);
                return;
            }
        }
        playSongInner(mCurSong, mPlayTime);
        mPlayTime = 0;
    }

    /**
     * 暂停播放
     */
    private void pause() {
        // Without a player there is nothing to pause, so only a not-playing status is reported.
        if (mMiguPlayer != null) {
            mMiguPlayer.pause();
            PlayStatusUtils.setPlayerState(5);
        } else {
            LogUtils.d("musicplay pause false");
            onPlayStatus(false);
        }
    }

    /**
     * 设置播放列表
     *
     * @param lts
     * @param index
     */
    private void play(List<Song> lts, int index) {
        // A negative index returns before the list is stored. An index past the end still replaces
        // the list: a 3-song list with index 3 is stored and nothing plays. A null list also
        // reaches setPlayList before its null check.
        if (mPlayListManager == null) {
            return;
        }
        if (index < 0) {
            return;
        }
        mPlayListManager.setPlayList(lts);
        if (lts == null || index >= lts.size()) {
            return;
        }
        Song song = lts.get(index);
        playSongInner(song, 0);
    }

    /**
     * The song is played even if it is not in the given list, because playSongInner adds it to the
     * manager itself; a null song ends in onPlayStatus(false).
     */
    private void play(List<Song> list, Song song) {
        if (mPlayListManager == null) {
            return;
        }
        // 保存当前播放歌单和播放歌曲
        mPlayListManager.setPlayList(list);
        playSongInner(song, 0);
    }

    /**
     * 播放
     *
     * @param song
     * @param time
     */
    private void playSongInner(Song song, int time) {
        // A null song means the list gave nothing to play, so only a not-playing status is sent.
        // The order matters: stopPlay records listen time against the old mCurSong before the
        // fields swap, and onSongChanged sees both songs. The time argument travels through the
        // callback closure into startPlay, which is always posted to the handler, whether the
        // address came back at once or from the network.
        if (song == null) {
            // 说明播放列表为空
            onPlayStatus(false);
            return;
        }
        LogUtils.d("musicplay playSongInner time " + time);
        LogUtils.d("musicplay playSongInner song = " + song.getTitle());
        LogUtils.d("musicplay playSongInner getmMusicType = " + song.getMusicType());
        LogUtils.d("musicplay playSongInner getDownloadQuality = " + song.getDownloadToneQuality());

        /*
            自动播放时，进度从0开始
         */
        mPlayTime = 0;
        // Makes sure the song is present in the play list even when it was started from outside
        // it.
        if (mPlayListManager != null) {
            mPlayListManager.addSong(song);
        }
        // 先停止上一首歌播放
        stopPlay();
        // 保留上一首播放歌曲，无论是自己主动播放的，还是自动播放的
        mLastSong = mCurSong;
        mCurSong = song;

        // 初始化播放计时相关数值
        ListenTimeRecordUtils.resetSongTime(song);
        // 切换了歌曲，回调一遍进去
        onSongChanged(mLastSong, mCurSong);

        // 请求播放地址
        checkListenUrl(song, (strPlayUrl, toneFlag, version, isCompareUpdate) ->
                getHandler().post(() -> startPlay(song, strPlayUrl, toneFlag, version, time, isCompareUpdate)));
    }

    /**
     * 取消上次请求  拿听歌地址参数的地址
     */
    private void cancelLastRequestTag() {
        // Nothing is cancelled before the first switch, while mLastSong is still null.
        if (mLastSong != null) {
            NetLoader.getInstance().cancelTag(LISTEN_URL_TAG);
        }
    }

    /**
     * 检查播放地址
     * 播放流程访问网络较多，抽象流程到统一方法中
     *
     * @param song
     * @param playUrlCallBack
     */
    private void checkListenUrl(final Song song, final PlayUrlCallBack playUrlCallBack) {
        // Cases are tried in order. A valid local file plays with its download quality. A song
        // with no content id but a local path plays that path with its play quality. The two
        // radio/IChang cases use the song's own URL, the first passing false as the last argument
        // and the second true. Everything else goes to the network request.
        if (song == null) {
            return;
        }
        if (playUrlCallBack == null) {
            return;
        }
        LogUtils.d("musicplay checkListenUrl");
        if (song.isLocal() && song.isLocalValid()) {
            playUrlCallBack.onPlayUrl(song.getLocalPath(), song.getDownloadToneQuality(), null, song.isCached());
        } else if (TextUtils.isEmpty(song.getContentId()) && !TextUtils.isEmpty(song.getLocalPath())) {
            //这种情况是本地数据，contentID为空，直接播放本地路径
            playUrlCallBack.onPlayUrl(song.getLocalPath(), song.getPlayToneQuality(), null, song.isCached());
        } else if (song.isChinaRadioPlaying()) {
            playUrlCallBack.onPlayUrl(song.getPlayUrl(), null, null, false);
        } else if (song.isChinaRadioBack() || song.isIChang()) {
            playUrlCallBack.onPlayUrl(song.getPlayUrl(), null, null, true);
        } else {
            requestListenurl(song, playUrlCallBack);
        }
    }

    /**
     * 请求听歌地址
     *
     * @param playUrlCallBack
     */
    private void requestListenurl(Song song, PlayUrlCallBack playUrlCallBack) {
        // The uuid links the statistics start to the getUrlInfoComplete call made in whichever
        // callback fires. The cache key is built from the parameters without netType, so the same
        // song requested on different network types shares one cache entry. The LISTEN_URL_TAG tag
        // lets pause and stop cancel the request.
        if (song == null) {
            return;
        }
        if (playUrlCallBack == null) {
            return;
        }
        LogUtils.d("musicplay requestListenurl");
        final String uuid = UUID.randomUUID().toString();
        CacheStatisticManager.getListenStatisticService().start(uuid, mCurSong);

        Map<String, String> listenParam = ListenUrlUtils.getRequestListenParam(song);
        // 构建缓存key
        String key = CacheKeyUtil.buildCacheKey(NetConstants.getUrlHostC(),
                MiniLibRequestUrl.getListenSongUrl(), null, getCacheKeyParams(listenParam));
        NetLoader.getInstance()
                .baseUrl(NetConstants.getUrlHostC())
                .buildRequest(MiniLibRequestUrl.getListenSongUrl())
                // 添加参数
                .addParams(new NetParam() {
                    @Override
                    public Map<String, String> generateParams() {
                        return listenParam;
                    }
                })
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        // Copied into a new map so adding logId does not change the map that
                        // getRequestHeaders returned; a null result starts from an empty map.
                        Map<String, String> headers = LyricLine.getRequestHeaders();
                        Map<String, String> headersMap = null;
                        if (headers != null) {
                            headersMap = new HashMap<>(headers);
                        } else {
                            headersMap = new HashMap<>();
                        }
                        headersMap.put("logId", song.getLogId());

                        return headersMap;
                    }
                })
                .cacheMode(CacheMode.FIRSTREMOTE)
                // 给当前的请求设置缓存 key
                .cacheKey(key)
                // 给当前的请求设置 Tag
                .tag(LISTEN_URL_TAG)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<ListenUrlResponse>() {
                    @Override
                    public void onError(ApiException apiException) {
                        // The statistics record is closed with the exception's code and message,
                        // then handleRequestError tries fallback addresses before any error is
                        // reported.
                        LogUtils.d("musicplay requestListenUrl onError " + System.currentTimeMillis());
                        //请求播放地址解析完成的时候
                        CacheStatisticManager.getListenStatisticService().getUrlInfoComplete(uuid, song, apiException.getCode(), apiException.getMessage(), "");
                        handleRequestError(song, playUrlCallBack, apiException);
                    }

                    @Override
                    public void onSuccess(ListenUrlResponse response) {
                        handleListenResponse(uuid, song, response, playUrlCallBack);
                    }
                })
                .request();
    }

    /**
     * 判断返回码是否为资源类返回码
     *
     * @param code
     * @return
     */
    public boolean isResourceCode(String code) {
        // Exact string match against nine codes; a null code matches none and returns false.
        // handleListenResponse uses a match to raise a failed response to error type 107.
        if (TextUtils.equals(code, "440000")
                || TextUtils.equals(code, "440002")
                || TextUtils.equals(code, "444001")
                || TextUtils.equals(code, "444002")
                || TextUtils.equals(code, "444003")
                || TextUtils.equals(code, "444004")
                || TextUtils.equals(code, "444005")
                || TextUtils.equals(code, "444006")
                || TextUtils.equals(code, "200000")) {
            return true;
        }
        return false;
    }

    /**
     * 处理获取听歌地址返回
     *
     * @param uuid
     * @param song
     * @param response
     * @param playUrlCallBack
     */
    private void handleListenResponse(final String uuid, final Song song, ListenUrlResponse response, PlayUrlCallBack playUrlCallBack) {
        //播放链接返回
        if (response != null && response.getData() != null && TextUtils.equals("000000", response.getCode())) {
            // Success needs a non-null response and data and the code "000000". If playback was
            // paused while the request ran, the result is dropped and the callback never fires, so
            // nothing is loaded.
            if (PlayStatusUtils.isPause()) {
                LogUtils.d("musicplay handleListenResponse 已暂停");
                return;
            }
            // 记下获取数据解析成功时的状态信息
            StringBuilder logInfo = new StringBuilder();
            logInfo.append("code=").append(response.getCode()).append(",info=").append(response.getInfo());
            if (BaseApplication.getApplication().isDebug()) {
                LogUtils.d("musicplay handleListenResponse getCode " + response.getCode());
                LogUtils.d("musicplay handleListenResponse getInfo " + response.getInfo());
            }
            ListenUrlData listenUrlData = response.getData();
            if (listenUrlData == null) {
                return;
            }
            CacheStatisticManager.getListenStatisticService().getUrlInfoComplete(uuid, song, HTTP_OK, logInfo.toString(), listenUrlData.getUrl());
            if (BaseApplication.getApplication().isDebug()) {
                LogUtils.d("musicplay handleListenResponse listenUrlData = " + listenUrlData.toString());
            }

            // The song is updated in place from the response. Version, URL and format are
            // overwritten only when non-empty, so an empty field keeps the value the song already
            // had.
            song.setDialogInfo(listenUrlData.getDialogInfo());
            song.setCannotCode(listenUrlData.getCannotCode());
            if (!TextUtils.isEmpty(listenUrlData.getVersion())) {
                song.setVersion(listenUrlData.getVersion());
            }
            song.setAuditionsLength(listenUrlData.getAuditionsLength());
            if (!TextUtils.isEmpty(listenUrlData.getUrl())) {
                song.setPlayUrl(listenUrlData.getUrl());
            }
            //播放码率
            if (!TextUtils.isEmpty(listenUrlData.getFormatType())) {
                song.setPlayToneQuality(listenUrlData.getFormatType());
            }
            song.setPayCompleteText(listenUrlData.getPayCompleteText());

            LogUtils.d("musicplay handleListenResponse getCannotCode = " + listenUrlData.getCannotCode());
            LogUtils.d("musicplay handleListenResponse getFormatType = " + listenUrlData.getFormatType());
            LogUtils.d("musicplay handleListenResponse getAuditionsLength = " + listenUrlData.getAuditionsLength());

            //有CanNotCode或者有错误提示
            if (listenUrlData.getAuditionsLength() <= 0 && (!TextUtils.isEmpty(listenUrlData.getCannotCode()) || listenUrlData.getDialogInfo() != null)) {
                // This branch runs only when there is no trial length (0 or less) and there is a
                // cannot-code or a dialog. A positive trial length goes to the else branch and
                // plays even with a cannot-code set. The dialog appears only in the foreground,
                // but onError below fires either way.
                if (!BaseApplication.getApplication().isBackground()) {
                    //前台弹出错误提示
                    PlayerController.handleErrorDialog(song, listenUrlData.getDialogInfo(), listenUrlData.getCannotCode());
                }
                // Example of the mapping below: cannot-code "440018" gives 107, "440001" gives
                // 106, and any other value keeps 105. "440003" also swaps the dialog text for the
                // code in businessInfo.
                int errorType = 105;
                String errorToast = "试听受限";

                String errorText = listenUrlData.getDialogInfo() != null ? listenUrlData.getDialogInfo().getText() : "进入咪咕音乐完整版，播放此歌曲";
                // 将响应错误信息进行返回
                String businessInfo = errorText;
                String canNotCode = listenUrlData.getCannotCode();
                if (CAN_NOT_CODE_LOGIN_TO_LISTEN.equals(canNotCode)) {
                    businessInfo = canNotCode;

                }
                if ("440018".equals(canNotCode)) {
                    errorType = 107;
                } else if ("440001".equals(canNotCode)) {
                    errorType = 106;
                }

                onError(errorType, errorToast, listenUrlData.getCannotCode(), businessInfo);
            } else {
                //播放的时候更新歌词，更新歌曲ContentID等信息
                boolean lrcUpdata = ConvertSongUtils.lyricUpdata(song, listenUrlData.getSongItem());
                // The lyric manager is refreshed only when lyricUpdata returned true, while the
                // lyric URL is sent to the binder every time.
                ConvertSongUtils.updateSongListenData(song, listenUrlData.getSongItem());
                BinderManager.getInstance().notifyMiguSongLrcUrlInfo(song.getSongId(), song.getLrcUrl());
                if (lrcUpdata) {
                    LrcManager.getLrcIntance().switchSongUpdateLrc();
                }
                if (playUrlCallBack != null) {
                    // 已经设置完毕，通知更新
                    playUrlCallBack.onPlayUrl(listenUrlData.getUrl(), listenUrlData.getFormatType(), listenUrlData.getVersion(), true);
                }
            }
        } else {
            // With a null response the defaults stay: type 108 with its toast and null code and
            // info. Otherwise the response's code and info replace them, and resource codes raise
            // the type to 107. Statistics record HTTP_OK because this path comes from onSuccess.
            String errorToast = PlayServiceUtils.getErrorToast(108);
            int errorType = 108;
            String errorCode = null;
            String businessInfo = null;
            if (response != null) {
                //判断题当前返回码是否为资源类型
                if (isResourceCode(response.getCode())) {
                    errorType = 107;
                }
                errorCode = response.getCode();
                errorToast = response.getInfo();
                // 将响应错误信息进行返回
                businessInfo = errorToast;
            }
            //请求播放地址解析完成的时候，解析错误，传null
            CacheStatisticManager.getListenStatisticService().getUrlInfoComplete(uuid, song, HTTP_OK, errorCode, null);
            onError(errorType, errorToast, errorCode, businessInfo);
        }
    }

    /**
     * 处理请求错误
     *
     * @param song
     * @param playUrlCallBack
     * @param apiException
     */
    private void handleRequestError(Song song, PlayUrlCallBack playUrlCallBack, ApiException apiException) {
        // Fallbacks are tried in order: a play URL the song already has (after checkTone), then a
        // cached or downloaded copy. If the play URL is still empty there, the local path is used
        // with false as the last argument. Only when both fail is an error raised: 109 if the
        // network is up, 102 if not.
        if (song == null) {
            return;
        }
        if (!TextUtils.isEmpty(song.getPlayUrl())) {
            if (playUrlCallBack != null) {
                ListenUrlUtils.checkTone(song);
                playUrlCallBack.onPlayUrl(song.getPlayUrl(), song.getPlayToneQuality(), song.getVersion(), true);
            }
        } else {
            if (CacheMusicManager.getInsatance().checkCacheAndDownload(song)) {
                if (playUrlCallBack != null) {
                    if (TextUtils.isEmpty(song.getPlayUrl()) && !TextUtils.isEmpty(song.getLocalPath())) {
                        //播放地址为空时使用本地路径
                        playUrlCallBack.onPlayUrl(song.getLocalPath(), song.getPlayToneQuality(), null, false);
                    } else {
                        playUrlCallBack.onPlayUrl(song.getPlayUrl(), song.getPlayToneQuality(), song.getVersion(), true);
                    }
                }
            } else {
                int errorType;
                if (NetUtil.isNetworkConnected()) {
                    errorType = 109;
                } else {
                    errorType = 102;
                }
                String errorToast = PlayServiceUtils.getErrorToast(errorType);
                String errorCode = "";
                String businessInfo = "";
                if (apiException != null) {
                    // Without an exception the code and info stay as empty strings rather than
                    // null.
                    errorCode = String.valueOf(apiException.getCode());
                    businessInfo = apiException.getMessage();
                }
                onError(errorType, errorToast, errorCode, businessInfo);
                // After the error report the song is also posted on the event bus.
                RxBus.getInstance().post(1073741954L, song);
            }
        }
    }

    //构建缓存key所用的参数
    private Map<String, String> getCacheKeyParams(Map<String, String> listenParam) {
        // Works on a copy, so removing netType never alters the parameters sent with the request.
        // For example, {contentId, netType} becomes {contentId} for the key; a null map gives an
        // empty one.
        Map<String, String> map = new HashMap<>();
        if (listenParam != null) {
            map.putAll(listenParam);
            //去除动态参数
            map.remove("netType");
        }
        return map;
    }

    /**
     * 根据播放地址相应播放
     *
     * @param song
     * @param strPlayUrl
     * @param tonFlg
     * @param mTime
     */
    private void startPlay(Song song, String strPlayUrl, String tonFlg, String version, int mTime, boolean isCompareUpdate) {
        // 重新判断mCurSong是否为初始化的null值
        if (mCurSong == null || song == null) {
            // No current song means nothing is left to play, so the attempt is reported as
            // complete with false.
            onComplete(false);
            return;
        }
        // A pause that arrived while the address was being resolved wins, and the player is not
        // loaded.
        if (PlayStatusUtils.isPause()) {
            LogUtils.d("musicplay startPlay 已暂停");
            return;
        }
        // An address lookup for an earlier song can still arrive after the user has switched;
        // comparing with mCurSong drops it silently.
        if (!mCurSong.equals(song)) {
            LogUtils.d("musicplay startPlay 不是同一首歌");
            return;
        }
        LogUtils.d("musicplay startPlay start " + System.currentTimeMillis());
        // Cleared first so the cache quality read after checkCacheExist cannot be left over from
        // an earlier play.
        song.setCacheToneQuality(null);
        LogUtils.d("musicplay startPlay strPlayUrl = " + strPlayUrl);
        LogUtils.d("musicplay startPlay toneFlag = " + tonFlg);
        LogUtils.d("musicplay startPlay getmLocalUrl = " + song.getLocalPath());
        LogUtils.d("musicplay startPlay song getDownloadQuality = " + song.getDownloadToneQuality());
        //初始化播放器
        if (mMiguPlayer == null) {
            // Built on the service's looper with this service as its status listener; it is kept
            // for later tracks until releasePlayer clears it.
            mMiguPlayer = new MiguPlayerCreator(AudioService.this, getLooper(), 0).create();
            mMiguPlayer.setPlayStatusListener(AudioService.this);
        }

        AmberBufferReportUtils.resetPlayStartTime(mCurSong);
        //本地播放
        File cacheFile = CacheMusicManager.getInsatance().checkCacheExist(song, version);
        // A cache hit needs a file that exists and is not empty; a zero-length file falls through
        // to network playback.
        if (FileUtils.isFileExists(cacheFile) && cacheFile.length() > 0) {
            LogUtils.d("musicplay startPlay 缓存存在");
            mMiguPlayer.setDataSource(cacheFile.getPath());
            onPlayQuality(song.getCacheToneQuality());
            CacheStatisticManager.getListenStatisticService().setLocalUrl(song, cacheFile.getPath());
        } else { //网络播放
            onPlayQuality(tonFlg);
            // The extra parameters are appended to the address as raw text, for example
            // "&songId=1&contentId=2"; null, when there is no song id, leaves the address
            // unchanged.
            String strCdnParms = getCdnParams();
            if (!TextUtils.isEmpty(strCdnParms)){
                strPlayUrl += strCdnParms;
            }
            //播放地址缓存
            CacheProxyManager.getInstance().setCacheListener(AudioService.this);
            String cacheName = CacheMusicManager.getInsatance().getCacheFileName(song, version, true);
            LogUtils.d("musicplay startPlay startPlay cacheFileName = " + cacheName);
            // The player receives the proxy address, not the source. The proxy saves the stream
            // under cacheName, and this service, registered just above, receives its progress in
            // onCacheAvailable.
            String proxyUrl = CacheProxyManager.getInstance().getProxyUrl(strPlayUrl, cacheName);
            LogUtils.d("musicplay startPlay startPlay proxyUrl = " + proxyUrl);
            // 获取到代理地址
            mMiguPlayer.setDataSource(proxyUrl);
        }

        //清空缓存数据
        CacheMusicManager.getInsatance().clearCacheData(false);

        // 如果跳转时间大于0的话，则需要拖动播放
        if (mTime > 0) {
            LogUtils.d("musicplay startPlay seek time = " + mTime);
            mMiguPlayer.seekTo(mTime);
        }
        // Keeps the start position so getPlaySeekTime reports it until the next playSongInner
        // resets it to 0.
        mPlayTime = mTime;

        LogUtils.d("musicplay startPlay end " + System.currentTimeMillis());

    }

    /**
     * 根据当前播放的歌曲，追加相关参数
     * 类似songid和contentid以及userid
     *
     * @return
     */
    private String getCdnParams() {

        // Reads mCurSong rather than a song argument; startPlay has already checked that they are
        // equal. Example: song id 1, content id 2 and a logged-in uid give
        // "&songId=1&contentId=2&kid=<uid>", followed by each network field that is set. Values
        // are appended without encoding.
        if (mCurSong == null) {
            return null;
        }

        if (TextUtils.isEmpty(mCurSong.getSongId())) {
            //如果songId为空，则不进行追加参数
            return null;
        }

        StringBuffer sb = new StringBuffer("&songId=" + mCurSong.getSongId());

        if (!TextUtils.isEmpty(mCurSong.getContentId())) {
            sb.append("&contentId=" + mCurSong.getContentId());
        }

        String userId = UserServiceManager.getUid();
        if (!TextUtils.isEmpty(userId)) {
            sb.append("&kid=" + userId);
        }

        if (!TextUtils.isEmpty(ConfigSettingParameter.MGM_NETWORK_TYPE)) {
            sb.append("&mgm-Network-type=" + ConfigSettingParameter.MGM_NETWORK_TYPE);
        }
        if (!TextUtils.isEmpty(ConfigSettingParameter.MGM_NETWORK_STANDARD)) {
            sb.append("&mgm-Network-standard=" + ConfigSettingParameter.MGM_NETWORK_STANDARD);
        }
        if (!TextUtils.isEmpty(ConfigSettingParameter.NETWORK_OPERATOR)) {
            sb.append("&mgm-network-operators=" + ConfigSettingParameter.NETWORK_OPERATOR);
        }
        return sb.toString();
    }

    /**
     * 上报错误
     *
     * @param song
     */
    private void reportPlayError(Song song) {
        // Reports the song as a listen that did not succeed.
        AmberListenReportUtils.userListenToMusic(song, false);
    }

    /**
     * 获取播放时长
     */
    private int getDuration() {
        // Any exception from the player is logged and read as 0, so callers such as seekEx treat
        // it as an unknown duration.
        try {
            if (mMiguPlayer != null) {
                return mMiguPlayer.getDuration();
            }
        } catch (Exception e) {
            LogException.getInstance().warning(e);

        }
        return 0;
    }

    /**
     * 获取缓冲信息
     */
    private boolean isBufferComplete() {
        return mMiguPlayer != null && mMiguPlayer.isBufferComplete();
    }

    /**
     * Without a list manager the cycle mode is reported.
     */
    public int getPlayMode() {
        if (mPlayListManager != null) {
            return mPlayListManager.getPlayMode();
        }
        return PLMode.PLAYLIST_MODE_CYCLE;
    }

    /**
     * Falls back to mSourceError when there is no player, and never returns null from that
     * fallback.
     */
    public String getErrorInfo() {
        if (mMiguPlayer != null) {
            return mMiguPlayer.getErrorInfo();
        } else {
            return !TextUtils.isEmpty(mSourceError) ? mSourceError : "";
        }
    }

    private int getErrorType() {
        if (mMiguPlayer != null) {
            return mMiguPlayer.getErrorType();
        } else {
            return 0;
        }
    }

    private int getBufPercent() {
        if (mMiguPlayer != null) {
            return mMiguPlayer.getBufferPercent();
        } else {
            return 0;
        }
    }

    public Song getCurSong() {
        return mCurSong;
    }

    public void clearCurSong() {
        mCurSong = null;
    }

    public Song getLastSong() {
        return mLastSong;
    }

    /**
     * Returns a new empty list instead of null when there is no list manager; the same holds for
     * getPlayedList.
     */
    public List<Song> getCurPLList() {
        if (mPlayListManager != null) {
            return mPlayListManager.getPLList();
        }
        return new ArrayList<Song>();
    }

    public List<Song> getPlayedList() {
        if (mPlayListManager != null) {
            return mPlayListManager.getPlayedList();
        }
        return new ArrayList<Song>();
    }

    public void addSongToPlayedList(Song song) {
        if (mPlayListManager != null && song != null) {
            mPlayListManager.addSongToPlayedList(song);
        }
    }

    public void clearPlayedList() {
        if (mPlayListManager != null) {
            mPlayListManager.clearPlayedList();
        }
    }

    public void removeSongFromPlayedList(Song song) {
        if (mPlayListManager != null) {
            mPlayListManager.removeSongFromPlayedList(song);
        }
    }

    /**
     * The song is queued, but resetSongList runs at once on the caller's thread, before the
     * message is handled, so it still sees the old mCurSong.
     */
    public void notifyPlay(Song song) {
        LogUtils.d("musicplay notifyPlay");
        sendCmdMsg(PlayerMessage.MSG_PLAY_SONG, 0, 0, song);
        resetSongList();
    }

    /**
     * arg1 carries playTime through to playSongInner as the start position.
     */
    public void notifyPlay(Song song, int playTime) {
        sendCmdMsg(PlayerMessage.MSG_PLAY_SONG, playTime, 0, song);
        resetSongList();
    }

    /**
     * Runs play(list, song) directly on the caller's thread instead of through a message, so
     * resetSongList already sees the new mCurSong.
     */
    public void notifyPlay(List<Song> list, Song song) {
        play(list, song);
        resetSongList();
    }

    /**
     * Sets the list and the current song without playing anything, then posts an event on the bus.
     */
    public void notifySetSource(List<Song> list, Song song) {
        setSource(list, song);
        resetSongList();
        RxBus.getInstance().post(1073741857L, "init main sdk init post event");
    }

    /**
     * next() runs on the caller's thread, but it only picks the song; starting it is queued as a
     * message.
     */
    public void notifyNext() {
        next();
    }

    public void notifyPre() {
        pre();
    }

    public void notifyPlay() {
        sendCmdMsg(PlayerMessage.MSG_PLAY);
    }

    public void notifyPause() {
        // The listen-URL request is cancelled immediately, before the pause message is handled, so
        // a lookup still in flight does not finish.
        cancelLastRequestTag();
        sendCmdMsg(PlayerMessage.MSG_PAUSE);
    }

    public void notifyStop() {
        sendCmdMsg(PlayerMessage.MSG_STOP_PLAY);
    }

    public void notifySeek(int time) {
        sendCmdMsg(PlayerMessage.MSG_SEEK, time, 0, null);
    }

    public void notifySetPLMode(int playMode) {
        setPlayMode(playMode);
        resetSongList();
    }

    public void notifyDeleteSong(Song song) {
        if (mPlayListManager != null) {
            mPlayListManager.deleteSong(song);
        }
        resetSongList();
    }

    public void notifySetPList(List<Song> lts) {
        setPlayList(lts);
        resetSongList();
    }

    public void notifyClearList() {
        clearPlayList();
        resetSongList();
    }

    /**
     * These synchronized getters share the service lock with stopPlay, so they never read the
     * player in the middle of a stop.
     */
    public synchronized int getDurTime() {
        return getDuration();
    }

    public boolean getIsBufferComplete() {
        return isBufferComplete();
    }

    public synchronized int getPlayTime() {
        if (mMiguPlayer != null) {
            return mMiguPlayer.getCurrentPosition();
        }
        return 0;
    }

    public synchronized int getPlaySeekTime() {
        return mPlayTime;
    }

    public synchronized int getBufferPercent() {
        return getBufPercent();
    }

    public synchronized Song getUseSong() {
        return getCurSong();
    }

    public List<Song> getPlList() {
        return getCurPLList();
    }

    public int getAutoPlayPreSongTime() {
        return mLastTimeAutoPlayPre;
    }

    public void setmLastTimeAutoPlayPre(int time) {
        mLastTimeAutoPlayPre = time;
    }

    /**
     * Runs on the service thread. It sets up the cache proxy with the music cache folder, assigns
     * the list manager, registers for bus events and turns on fading for players. Until it runs,
     * mPlayListManager stays null.
     */
    @Override
    public void onThreadInit() {
        WakeLockManager.getInstance();
        CacheProxyManager.getInstance().init(BaseApplication.getApplication(),
                CacheMusicManager.getInsatance().getMusicCacheFolder());
        mPlayListManager = PlayListManager.getInstance();
        RxBus.getInstance().init(this);
        LogUtils.d("musicplay onThreadInit");
        CacheMusicManager.getInsatance();

        // 放在单独线程中进行初始化
        SignedManager.getInstance().loadSignedCheck(BaseApplication.getApplication());

        BasePlayer.setIsOpenFade(true);
    }

    /**
     * Handles bus event 4353 on the main thread and forwards it to the static login callback, if
     * one is set.
     */
    @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
    public void onLoginIn(String param) {
        LogUtils.d("musicplay onLoginIn");
        if (UserBindUtils.mLoginCallback != null) {
            UserBindUtils.mLoginCallback.onLoginSuccess();
        }
    }

    @Override
    public void onThreadStop() {
        releasePlayer();
        super.onThreadStop();
    }

    public void setmCurSong(Song song) {
        this.mCurSong = song;
    }

    /**
     * 手动设置播放时间轴
     */
    private void dlnaSeek(long pos) {
        // The old position is read before seeking, so listen time can be counted from there to the
        // new position. Only seekEx calls this, after checking the player.
        int position = mMiguPlayer.getCurrentPosition();
        mMiguPlayer.seekTo((int) pos);
        // 手动拖动播放进度，播放时间记录
        // 累加计时
        ListenTimeRecordUtils.processSeekPlayTime(mCurSong, position, (int) pos);
        AmberBufferReportUtils.resetSeekStartTime(mCurSong);
    }

    /**
     * 获取上一首歌
     *
     * @param curSong
     * @return
     */
    public Song getPreSong(Song curSong) {
        // A null argument gives null, but the lookup itself is made from mCurSong; getNextSong
        // works the same way.
        if (curSong != null && mPlayListManager != null) {
            return mPlayListManager.getPreSong(mCurSong, false);
        }
        return null;
    }

    /**
     * 获取下一首歌
     *
     * @param curSong
     * @return
     */
    public Song getNextSong(Song curSong) {
        if (curSong != null && mPlayListManager != null) {
            return mPlayListManager.getNextSong(mCurSong, false);
        }
        return null;
    }

    /**
     * 在切歌之后处理耗电相关的锁
     */
    private void acquireLock() {
        // Locks that release themselves are taken only while the app is in the background.
        if (BaseApplication.getApplication().isBackground()) {
            WakeLockManager.getInstance().acquireWakeLockAutoRelease();
            WifiLockManager.getInstance().acquireWifiLockAutoRelease();
        }
    }

    /**
     * Closes the previous proxy client, resets the shared state and clears mIsDirectPlaying, so
     * each new song gets its own single raw-URL retry.
     */
    public void onSongChanged(Song last, Song cur) {
        LogUtils.d("musicplay onSongChanged");
        // 切歌处理WakeLock
        acquireLock();
        CacheProxyManager.getInstance().shutdownLastClient();
        PlayStatusUtils.mPlayerState = 0;
        // 切歌时还原原始地址重试标识
        mIsDirectPlaying = false;
        PlayerStatusManager.getInstance().onSongChanged(last, cur);
    }

    @Override
    public void onPlayPreparing() {
        LogUtils.d("musicplay onPlayPreparing");
        // Each player callback sets the shared PlayStatusUtils state first, then forwards the
        // event to both listener managers.
        PlayStatusUtils.setPlayerState(1);
        // 关联AR的播放器的准备事件
        PlayerStatusManager.getInstance().onPlayPreparing();
        // 关联mini_library的播放器的准备时间
        MiniPlayerListenerManager.getInstance().onPreparing();
    }

    @Override
    public void onPlayPrepared(int time, int duration) {
        String logText = "onPlayPrepared position = " + time + " duration = " + duration;
        if (LogUtils.mEnable) {
            LogUtils.d("musicplay " + logText);
        }
        // Stamps the song's start time when the player reports it is prepared.
        if (mCurSong != null) {
            mCurSong.setStartTime(System.currentTimeMillis());
        }
        CacheStatisticManager.getListenStatisticService().onReqProcess(logText);
        PlayStatusUtils.setPlayerState(2);
        PlayerStatusManager.getInstance().onPlayPrepared(time, duration);
        MiniPlayerListenerManager.getInstance().onPrepared();
    }

    @Override
    public void onBuffering(int bufferType) {
        LogUtils.d("musicplay onBuffering bufferType = " + bufferType);
        // 暂停状态下不置为缓冲状态，避免获取播放/暂停状态出错
        if (PlayStatusUtils.isPause()) {
            return;
        }
        PlayStatusUtils.setPlayerState(3);
    }

    @Override
    public void onPositionChanged(int position, int percent, int duration, String info) {
        // Only PlayerStatusManager receives position updates, and the info string is replaced with
        // null.
        PlayerStatusManager.getInstance().onPositionChanged(position, percent, duration, null);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onCachePercent(int cacheProgress, File source) {
        PlayerStatusManager.getInstance().onCachePercent(cacheProgress, source);
        MiniPlayerListenerManager.getInstance().onBufferingUpdate(cacheProgress);
    }

    @Override
    public void onSeekComplete() {
        PlayerStatusManager.getInstance().onSeekComplete();
    }

    @Override
    public void onPlayStatus(boolean playStatus) {
        LogUtils.d("musicplay onPlayStatus isPlaying = " + playStatus);
        if (playStatus) {
            PlayStatusUtils.setPlayerState(4);
        } else {
            PlayStatusUtils.setPlayerState(5);
        }
        PlayerStatusManager.getInstance().onPlayStatus(playStatus);
        // 关联mini_library的播放状态
        MiniPlayerListenerManager.getInstance().onPlayStatus(playStatus);
    }

    @Override
    public void onError(int errorType, String errorToast, String errorCode, String businessInfo) {
        if (LogUtils.mEnable) {
            LogUtils.d("musicplay onError errorType = " + errorType + " errorToast = " + errorToast + " businessCode = " + errorCode + " businessInfo = " + businessInfo);
        }

        // 在线播放出错时，先尝试原始地址重试，并根据网络和缓存情况调整错误提示
        if (errorType == 110 ||
                errorType == 104 ||
                errorType == 111 ||
                errorType == 113 ||
                errorType == 112) {
            // 判断网络状态是否连接
            if (NetUtil.isNetworkConnected()) {
                if (isRetryPlayDirect()) {
                    return;
                }

                //是否使用了自建缓存
                if (CacheStatisticManager.getListenStatisticService().checkCacheCdnFailed()) {
                    errorToast = BaseApplication.getApplication().getString(R.string.music_play_request_cache_error_cdn);
                    errorType = 112;
                } else if (errorType == 111) {
                    errorToast = BaseApplication.getApplication().getString(R.string.music_play_request_cache_error);
                }
            } else {
                errorType = 102;
                errorToast = BaseApplication.getApplication().getString(R.string.current_net_work_can_not_use);
            }
        }

        // 异常被关闭，清除标识
        mIsDirectPlaying = false;
        // After any report the retry flag is cleared, the error's cache is deleted for the song,
        // and both listener managers are told; the mini listener only when a song exists.
        PlayServiceUtils.deleteErrorCache(errorType, mCurSong, null);
        PlayStatusUtils.setPlayerState(8);
        PlayerStatusManager.getInstance().onError(errorType, errorToast, errorCode, businessInfo);
        if (mCurSong != null) {
            MiniPlayerListenerManager.getInstance().onError(mCurSong.getSongId(), errorType);
        }
    }

    private boolean isRetryPlayDirect() {
        // 播放出错后，若当前使用的是 ExoMediaPlayer 且为在线地址，则用原始地址重试一次
        if (mIsDirectPlaying || mCurSong == null) {
            mIsDirectPlaying = false;
            return false;
        }
        final String liveSourceUrl = mCurSong.getPlayUrl();
        if (!PlayServiceUtils.isOnlineUrl(liveSourceUrl)) {
            return false;
        }
        // 如果不是 ExoMediaPlayer，不作处理
        if (mMiguPlayer == null || !(mMiguPlayer instanceof ExoMediaPlayer)) {
            return false;
        }
        mMiguPlayer.reset();
        getHandler().postDelayed(() -> {
            if (LogUtils.mEnable) {
                LogUtils.d("musicplay isRetryPlayDirect setDataSource");
            }
            // 手动上报一下
            CacheStatisticManager.getListenStatisticService().onReqProcess("isRetryPlayDirect 报错后原始地址重试");
            if (mMiguPlayer != null) {
                mMiguPlayer.setDataSource(liveSourceUrl);
                mIsDirectPlaying = true;
            }
        }, 100);
        return true;
    }

    @Override
    public void onComplete(boolean playStatus) {
        LogUtils.d("musicplay onComplete isComplete = " + playStatus);
        PlayStatusUtils.setPlayerState(7);
        PlayerStatusManager.getInstance().onComplete(playStatus);
        // 关联mini_library的播放状态
        MiniPlayerListenerManager.getInstance().onCompletion();
    }

    /**
     * Sends the quality of the chosen source to both listener managers.
     */
    public void onPlayQuality(String playQuality) {
        PlayerStatusManager.getInstance().onPlayQuality(playQuality);
        MiniPlayerListenerManager.getInstance().onPlayQuality(playQuality);
    }

    @Override
    public Object getSelf() {
        return this;
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable, int cachingCount) {
        // A file is added to the cache list only at exactly this value and only once it has lost
        // the temp postfix.
        if (percentsAvailable == CacheProxyManager.MAX_CACHE_POSITION &&
                CacheProxyManager.withoutTempPostfix(file)) {
            CacheMusicManager.getInsatance().addCacheList(file);
        }
    }
}
