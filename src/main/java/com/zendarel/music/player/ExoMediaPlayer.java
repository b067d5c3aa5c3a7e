/*
 * Wraps an ExoPlayer instance behind the BasePlayer contract and turns its callbacks into
 * play-state codes, error codes and status-listener calls. initPlayer builds the player and
 * attaches one AnalyticsListener. startPlayInner builds a media source from mPlayPath or mUri and
 * prepares it. The listener then finishes preparation in onTimelineChanged, applies any pending
 * seek and maps ExoPlaybackException types to numeric error codes. Pause, mute and volume work is
 * posted to mHandler when the caller is on another thread, and release clears the player fields so
 * the next startPlayInner rebuilds everything.
 */
package com.zendarel.music.player;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.zendarel.music.datasource.MiguDataSourceFactory;
import com.zendarel.music.player.base.BasePlayer;
import com.zendarel.music.player.listener.OnDiracPauseListener;
import com.zendarel.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * ExoPlayer封装
 */
public class ExoMediaPlayer extends BasePlayer {
    /**
     * Substrings matched in onPlayerError against the error text; for source errors that text is
     * the source exception's toString, which includes the exception class name.
     */
    private final String ERROR_STRING_NO_PERMISSION = "open failed: EACCES (Permission denied)";
    private final String ERROR_STRING_FILE_NOT_FOUND = "open failed: ENOENT (No such file or directory)";
    private final String ERROR_STRING_UNABLE_CONNECT = "Unable to connect to";
    private final String ERROR_STRING_HTTP_SOURCE = "HttpDataSourceException";
    private final String ERROR_STRING_URL_404 = "InvalidResponseCodeException: Response code: 404";
    /**
     * Path markers tested with contains, not endsWith, so "song.mg3d?token=x" still routes through
     * MiguDataSourceFactory.
     */
    public static final String MG3D_POSTFIX = ".mg3d";
    public static final String MG3D_CACHE_POSTFIX = "-mg3d";
    public static final String WAV_POSTFIX = ".wav";
    //播放器
    private SimpleExoPlayer mExoPlayer;
    //媒体源
    private MediaSource mMediaSource;
    private String mUserAgent;
    /**
     * The single listener registered on mExoPlayer; createMediaListener replaces it, and release
     * and releaseMediaListener detach it.
     */
    private AnalyticsListener mAnalyticsListener;
    private SimpleCache mSimpleCache;
    /**
     * Created lazily in pause and reused, so fadeOut always gets the same callback;
     * releaseMediaListener nulls it.
     */
    private OnDiracPauseListener mDiracPauseListener;

    public ExoMediaPlayer(Context context) {
        super(context);
    }

    public ExoMediaPlayer(Context context, Looper looper) {
        super(context, looper);
    }

    public ExoMediaPlayer(Context context, Looper looper, boolean isDirac) {
        super(context, looper, isDirac);
    }

    @Override
    protected void initPlayer() {
        // Loads the effect renderer factory by reflection when mIsOpenDirac is set. A missing
        // class, a failing constructor or a failing cast to DefaultRenderersFactory all end in the
        // catch, which falls back to the plain factory.
        RenderersFactory renderersFactory = null;
        if (mIsOpenDirac) {
            try {
                Class clx = Class.forName("com.zendarel.music.player.MiguRenderersFactory");
                Constructor mConstructor = clx.getConstructor(Context.class);
                renderersFactory = (DefaultRenderersFactory) mConstructor.newInstance(mContext);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d("musicplay initPlayer 找不到音效依赖");
                renderersFactory = new DefaultRenderersFactory(mContext);
            }
        } else {
            renderersFactory = new DefaultRenderersFactory(mContext);
        }
        ((DefaultRenderersFactory) renderersFactory)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(mContext, renderersFactory);
        if (mLooper != null) {
            builder.setLooper(mLooper);
        }
        mExoPlayer = builder.build();
        //创建媒体监听器
        createMediaListener();
        setPlayState(-1);
        //数据请求工具UA
        mUserAgent = Util.getUserAgent(mContext, "migu");
    }

    @Override
    protected void startPlayInner() {
        // The source is built before the null check, so a player re-created here by initPlayer
        // still receives this source.
        mMediaSource = createMediaSource();
        if (mExoPlayer == null) {
            initPlayer();
            LogUtils.d("musicplay startPlayInner player null");
        }
        try {
            // Play state 1 is set before prepare; onTimelineChanged uses isPreparing to recognise
            // the first source update as the end of preparation.
            setPlayState(1);
            mExoPlayer.prepare(mMediaSource);
            mExoPlayer.setPlayWhenReady(true);
        } catch (Exception e) {
            LogUtils.d("musicplay startPlayInner " + e.getMessage());
        }
    }

    /**
     * 创建媒体源
     */
    private MediaSource createMediaSource() {
        // Reset on every call and read later by onTimelineChanged, which uses it to decide when
        // preparation counts as complete.
        mIsM3u8 = false;
        Uri uri = null;
        boolean needDecrypt = false;
        if (!TextUtils.isEmpty(mPlayPath)) {
            uri = Uri.parse(mPlayPath);
            // The ".m3u8" test runs first, so a path containing both ".m3u8" and ".wav" becomes an
            // HLS source with the default data source.
            if (mPlayPath.contains(".m3u8")) {  //m3u8文件
                mIsM3u8 = true;
            } else if (mPlayPath.contains(WAV_POSTFIX) || mPlayPath.contains(MG3D_POSTFIX) || mPlayPath.contains(MG3D_CACHE_POSTFIX)) {
                //mg3d文件或者pcm文件转码为wav文件时，需要自己解码
                needDecrypt = true;
            }
        } else if (mUri != null) {
            uri = mUri;
        }
        DataSource.Factory dataSourceFactory = null;
        if (needDecrypt) {
            LogUtils.d("musicplay startPlayInner needDecrypt");
            MiguDataSourceFactory miguDataSourceFactory = new MiguDataSourceFactory(mContext, mUserAgent);
            dataSourceFactory = miguDataSourceFactory;
        } else {
            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(mContext, mUserAgent);
            dataSourceFactory = defaultDataSourceFactory;
        }
        //Exo必须使用对应启动M3u8工厂方法
        MediaSource mediaSource = mIsM3u8 ?
                new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
                : new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        return mediaSource;
    }

    @Override
    public Object getPlayer() {
        return mExoPlayer;
    }

    @Override
    public void start() {
        try {
            if (isIsOpenFade()) {
                fadeIn();
            } else if (mIsOpenDirac && isPause()) {
                //启动音效的渐入渐出
                DiracSdkApiManager.getInstance().cancelFadeAndAction(true);
            }
            // Runs after fade or effect handling, and also when the effect branch is skipped.
            startInner();
        } catch (Exception e) {
            LogUtils.e("musicplay start " + e.getMessage());
        }
    }

    @Override
    protected void startInner() {
        try {
            if (null != mExoPlayer && isCanOperation()) {
                // If the player is already playing, setPlayWhenReady(true) would raise no state
                // event, so the listener is told directly.
                if (mExoPlayer.isPlaying()) {
                    if (null != mPlayStatusListener) {
                        mPlayStatusListener.onPlayStatus(true);
                    }
                } else {
                    mExoPlayer.setPlayWhenReady(true);
                }
            }
            // Play state 4 is set even when the player is null or not operable.
            setPlayState(4);
        } catch (Exception e) {
            LogUtils.e("musicplay start " + e.getMessage());
        }
    }

    @Override
    public void pause() {
        try {
            if (isIsOpenFade()) {
                fadeOut();
            } else if (mIsOpenDirac && isPlaying()) {
                //音频支持启动音效
                if (DiracSdkApiManager.getInstance().isSupportDirac()) {
                    //音效支持渐入渐出
                    DiracSdkApiManager.getInstance().cancelFadeAndAction(false);
                    // When the effect fade is supported, the real pause is deferred until fadeOut
                    // invokes this callback.
                    if (mDiracPauseListener == null) {
                        mDiracPauseListener = () -> pauseInner();
                    }
                    DiracSdkApiManager.getInstance().fadeOut(mDiracPauseListener);
                } else {
                    pauseInner();
                }
            } else {
                pauseInner();
            }
            // Play state 5 is recorded at once, even when pauseInner runs later through the fade
            // callback or a posted runnable.
            setPlayState(5);
        } catch (Exception e) {
            LogUtils.e("musicplay pause " + e.getMessage());
        }

    }

    @Override
    protected void pauseInner() {
        // Player calls are kept on the handler's thread; from another thread the work is posted,
        // and nothing runs if mHandler is null.
        if (isSameThread()) {
            pauseInnerInThread();
        } else if (mHandler != null) {
            mHandler.post(() -> pauseInnerInThread());
        }
    }

    private void pauseInnerInThread() {
        if (null != mExoPlayer && isCanOperation()) {
            mExoPlayer.setPlayWhenReady(false);
        } else if (null != mPlayStatusListener) {
            mPlayStatusListener.onPlayStatus(false);
        }
    }

    @Override
    public void stop() {
        super.stop();
        try {
            if (null != mExoPlayer && isCanStop()) {
                if (mExoPlayer.isPlaying()) {
                    mExoPlayer.setPlayWhenReady(false);
                }
                // stop(false) keeps the prepared media, whereas reset uses stop(true) to drop it,
                // which retry needs before preparing again.
                mExoPlayer.stop(false);
            }
        } catch (Exception e) {
            LogUtils.e("musicplay stop " + e.getMessage());
        }
        setPlayState(6);
    }

    @Override
    public void reset() {
        super.reset();
        try {
            if (null != mExoPlayer) {
                mExoPlayer.stop(true);
            }
        } catch (Exception e) {
            LogUtils.e("musicplay reset " + e.getMessage());
        }
    }

    @Override
    public void release() {
        super.release();
        try {
            if (null != mExoPlayer) {
                mExoPlayer.removeAnalyticsListener(mAnalyticsListener);
                mExoPlayer.release();
                // The cache and media source are cleared together with the player, so a later
                // startPlayInner goes through initPlayer again.
                if (null != mSimpleCache) {
                    mSimpleCache.release();
                }
                mSimpleCache = null;
                mMediaSource = null;
                mExoPlayer = null;
            }
        } catch (Exception e) {
            LogUtils.e("musicplay stop " + e.getMessage());
        }
    }

    @Override
    public boolean retry() {
        LogUtils.d("musicplay retry");
        // Only a player that has finished preparing at least once can retry; isPlayed becomes true
        // in onTimelineChanged.
        if (null != mExoPlayer && isPlayed()) {
            reset();
            // Resuming at the last position works by storing it as the initial seek, which
            // onTimelineChanged applies after the new prepare. For example, mPosition 42000
            // becomes mInitSeekPositon 42000, and with a duration of 180000 the player seeks to
            // 42000.
            if (mPosition > 0) {
                mInitSeekPositon = (int) mPosition;
                mIsSeeking = true;
            }
            startPlayInner();
            return true;
        }
        return false;
    }

    /**
     * 播放拖动
     */
    @Override
    public void seekTo(int msec) {
        // Negative positions are ignored. mIsSeeking stays true until onSeekProcessed clears it.
        if (null == mExoPlayer || msec < 0) {
            return;
        }
        mIsSeeking = true;
        mPosition = msec;
        LogUtils.d("musicplay seekTo mPosition " + mPosition);
        if (isCanOperation()) {
            mExoPlayer.seekTo(msec);
        } else {
            // While the player cannot seek, the target is kept and applied by onTimelineChanged
            // once preparation ends.
            mInitSeekPositon = msec;
        }
    }

    @Override
    public void setMute(final boolean isMute) {
        mHandler.post(() -> {
            try {
                if (null != mExoPlayer) {
                    if (isMute) {
                        // The current volume is saved before zeroing so unmute can restore it.
                        mVolume = mExoPlayer.getVolume();
                        mExoPlayer.setVolume(0.0f);
                    } else {
                        // Unmuting restores the saved volume only when it exceeds 0. Otherwise the
                        // volume becomes 1.
                        if (mVolume > 0) {
                            mExoPlayer.setVolume(mVolume);
                        } else {
                            mExoPlayer.setVolume(1);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void setVolume(final float volume) {
        // mFadeVolume is updated at once while the real volume change is posted; onTimelineChanged
        // reads it to reset the volume after preparation.
        mFadeVolume = volume;
        mHandler.post(() -> {
            try {
                if (null != mExoPlayer) {
                    mExoPlayer.setVolume(volume);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void getDurationInner() {
        if (null != mExoPlayer && isCanGet()) {
            mDuration = mExoPlayer.getDuration();
        }
    }

    @Override
    protected void getCurrentPositionInner() {
        if (null != mExoPlayer && isCanGet()) {
            mPosition = mExoPlayer.getCurrentPosition();
        }
    }

    @Override
    protected void getBufferPercentInner() {
        if (null != mExoPlayer && isCanGet()) {
            // getBufferedPercentage returns 0 to 100, so the stored value runs from 0 to 1000; for
            // example, 55% is stored as 550.
            mBufferPercent = mExoPlayer.getBufferedPercentage() * 10;
        }
    }

    @Override
    public boolean isBufferComplete() {
        // 1000 on that scale is a fully buffered source.
        return (getBufferPercent() == 1000);
    }

    @Override
    protected void createMediaListener() {
        // Detaches any earlier listener first, so repeated calls never leave two listeners
        // registered.
        releaseMediaListener();
        mAnalyticsListener = new AnalyticsListener() {
            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                LogUtils.d("musicplay onPlayerStateChanged playWhenReady = " + playWhenReady + " playbackState = " + playbackState);
                switch (playbackState) {
                    //空闲
                    case Player.STATE_IDLE:
                        //上次状态不是播放错误状态
                        if (!isError()) {
                            setPlayState(-1);
                        }
                        break;
                    //缓冲
                    case Player.STATE_BUFFERING:
                        // Buffering during the first prepare is not reported; only buffering while
                        // playback is requested changes the state.
                        if (playWhenReady && !isPreparing()) {
                            setPlayState(3);
                        }
                        break;
                    //正常播放
                    case Player.STATE_READY:
                        if (playWhenReady) {
                            setPlayState(4);
                        } else {
                            setPlayState(5);
                        }
                        // mIsCloseMessage suppresses the play or pause notification while the
                        // state still updates.
                        if (null != mPlayStatusListener && !mIsCloseMessage) {
                            mPlayStatusListener.onPlayStatus(playWhenReady);
                        }
                        break;
                    //播放完成
                    case Player.STATE_ENDED:
                        setPlayState(7);
                        if (null != mPlayStatusListener) {
                            mPlayStatusListener.onComplete(true);
                        }
                        break;
                }
            }

            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {
                LogUtils.d("musicplay onTimelineChanged reason = " + reason);
                //m3u8在源更新时、其他源在源更新且时长已知时视为准备完成
                if (mIsM3u8 && reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                } else if (!mIsM3u8 && reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE && mExoPlayer.getDuration() != C.TIME_UNSET) {
                } else {
                    return;
                }
                if (isPreparing()) {
                    setPlayState(2);
                    setPlayed(true);
                    int duration = getDuration();
                    int seek = 0;
                    // A stored seek applies only inside the track. With duration 180000, an
                    // initial seek of 200000 becomes 0; it is cleared either way so it is used
                    // once.
                    if (mInitSeekPositon > 0 && mInitSeekPositon < duration) {
                        seek = mInitSeekPositon;
                    }
                    mInitSeekPositon = 0;
                    if (null != mPlayStatusListener) {
                        mPlayStatusListener.onPlayPrepared(seek, duration);
                        if (seek > 0) {
                            mExoPlayer.seekTo(seek);
                        }
                    }
                } else {
                    //准备完成以后暂停播放的状态信息
                    mExoPlayer.setPlayWhenReady(false);
                    LogUtils.d("musicplay onTimelineChanged onPrepared 已暂停");
                }
                //播放准备完毕之后重新设置音量值
                if (mFadeVolume != 1) {
                    setVolume(1);
                }
            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                // State 8 is set before the null check, so even a null error leaves the player in
                // the error state.
                setPlayState(8);
                if (error == null) {
                    return;
                }
                // ExoPlayer 2.14 says only "Source error" for a source: its exception tells which.
                String errorMsg = error.type == ExoPlaybackException.TYPE_SOURCE ? error.getSourceException().toString() : error.getMessage();
                // Checks run in order and the first match wins. A message matching both the HTTP
                // marker and the 404 text gets 111. Cause-type checks look at getCause, not at the
                // message.
                if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                    Throwable ex = error.getCause();
                    if (errorMsg.contains(ERROR_STRING_HTTP_SOURCE) || errorMsg.contains(ERROR_STRING_UNABLE_CONNECT)) {
                        mErrorType = 111;
                    } else if (ex != null && ex instanceof UnrecognizedInputFormatException) {
                        mErrorType = 104;
                    } else if (errorMsg.contains(ERROR_STRING_FILE_NOT_FOUND) || errorMsg.contains(ERROR_STRING_URL_404)) {
                        mErrorType = 110;
                    } else if (errorMsg.contains(ERROR_STRING_NO_PERMISSION)) {
                        mErrorType = 199;
                    } else if (ex != null && ex instanceof ParserException) {
                        mErrorType = 113;
                    } else if (ex != null && ex instanceof BehindLiveWindowException) {
                        mErrorType = 114;
                    } else {
                        mErrorType = 101;
                    }
                } else if (error.type == ExoPlaybackException.TYPE_RENDERER || error.type == ExoPlaybackException.TYPE_UNEXPECTED) {
                    mErrorType = 103;
                } else if (error.type == ExoPlaybackException.TYPE_REMOTE) {
                    mErrorType = 102;
                } else {
                    mErrorType = 101;
                }
                LogUtils.d("musicplay onPlayerError = " + error.type);
                LogUtils.d("musicplay onPlayerError error = " + errorMsg);
                if (null != mPlayStatusListener) {
                    String what = "exoplayer type=" + error.type;
                    mPlayStatusListener.onError(mErrorType, getErrorInfo(), what, errorMsg);
                }
            }

            @Override
            public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
                LogUtils.d("musicplay onLoadingChanged isLoading = " + isLoading);
                if (null != mPlayStatusListener) {
                    mPlayStatusListener.onLoadingChanged(isLoading);
                }
            }

            @Override
            public void onSeekStarted(EventTime eventTime) {
                LogUtils.d("musicplay onSeekStarted");
            }

            @Override
            public void onSeekProcessed(EventTime eventTime) {
                LogUtils.d("musicplay onSeekProcessed");
                if (null != mPlayStatusListener) {
                    mPlayStatusListener.onSeekComplete();
                }
                // Ends the seek started by seekTo or retry, after the listener has been told.
                mIsSeeking = false;
            }

            @Override
            public void onVolumeChanged(EventTime eventTime, float volume) {
            }

            @Override
            public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                if (null != error) {
                    LogUtils.d("musicplay onLoadError error = " + error.toString());
                }
            }

            @Override
            public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
                LogUtils.d("musicplay onDecoderInitialized trackType = " + trackType + " decoderName = " + decoderName + " initializationDurationMs = " + initializationDurationMs);
            }

            @Override
            public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
                if (null == format) {
                    return;
                }
                LogUtils.d("musicplay onDecoderInputFormatChanged sampleMimeType = " + format.sampleMimeType);
                LogUtils.d("musicplay onDecoderInputFormatChanged bitrate = " + format.bitrate);
                LogUtils.d("musicplay onDecoderInputFormatChanged channelCount = " + format.channelCount);
                LogUtils.d("musicplay onDecoderInputFormatChanged pcmEncoding = " + format.pcmEncoding);
                LogUtils.d("musicplay onDecoderInputFormatChanged sampleRate = " + format.sampleRate);
            }
        };
        if (null != mExoPlayer) {
            mExoPlayer.addAnalyticsListener(mAnalyticsListener);
        }
    }

    @Override
    protected void releaseMediaListener() {
        // Dropping the fade callback here makes the next pause create a new one.
        mDiracPauseListener = null;
        if (null != mExoPlayer && null != mAnalyticsListener) {
            mExoPlayer.removeAnalyticsListener(mAnalyticsListener);
        }
        mAnalyticsListener = null;
    }
}
