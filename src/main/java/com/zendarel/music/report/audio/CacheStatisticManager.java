/*
 * Collects statistics for one song playback at a time and uploads them as a single analytics event
 * when playback stops. start opens a session entity, and the play-side setters and the cache
 * proxy's request callbacks fill it while it exists. Each proxy request builds its own info
 * object, which is folded into the session when the next request starts or when stopPlay runs.
 * stopPlay snapshots and clears both fields, turns the snapshot into a parameter map and posts the
 * upload one second later on the play-assist handler. Calls made before start or after stopPlay
 * are dropped.
 */
package com.zendarel.music.report.audio;

import android.os.SystemClock;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.util.GsonUtil;
import pelmezo.mobilemusic.util.UploadLogIdManager;

import com.zendarel.bizanalytics.BizAnalytics;
import com.zendarel.bizanalytics.ParamMap;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.music.cachemanager.CacheProxyManager;
import com.zendarel.music.entity.Song;
import com.zendarel.music.report.AmberListenReportUtils;
import com.zendarel.music.statistic.OnCacheStatisticListener;
import com.zendarel.music.utils.LogException;
import com.zendarel.music.utils.MusicHandler;
import com.zendarel.music.utils.WakeLockManager;
import com.zendarel.utils.LogUtils;

/**
 * The constructor registers the instance as the cache proxy's statistics listener, so the
 * OnCacheStatisticListener callbacks below reach it with no extra wiring.
 */
public class CacheStatisticManager implements OnCacheStatisticListener {

    /**
     * These are the keys of the reported map, and getStatisticParam fills one entry per key;
     * stopPlay also passes DURATION as the event's second argument.
     */
    public static final String START_PLAY_TIME = "start_time";

    public static final String CONTENT_ID = "contentId";//歌曲contentId
    public static final String SONG_ID = "songId";//歌曲songId
    public static final String SONG_NAME = "songName";//歌曲songName
    public static final String SINGER_NAME = "singerName";//歌曲歌手
    public static final String ALBUM_NAME = "albumName";//歌曲专辑
    public static final String FROM_TYPE = "fromType";//来源
    public static final String PLAY_QUALITY = "playQuality";//音质
    public static final String URL = "url"; //播放地址
    public static final String URL_LOCAL = "url_local"; //本地播放地址
    public static final String GET_URL = "info_geturl"; //获取url过程详细情况
    public static final String ERROR_INFO = "error_info"; //错误信息
    public static final String NET_INFO = "info_network"; //网络情况
    public static final String DURATION = "duration";//起播时长
    public static final String INFO_MEDIA = "info_media";//mediaplayer相关信息


    /**
     * Created lazily and declared volatile, so the double-checked locking below sees a fully
     * constructed object.
     */
    private static volatile CacheStatisticManager mCacheStatisticManager;
    /**
     * This is null outside a start/stopPlay pair, which turns every recording method into a no-op.
     */
    private CacheStatisticEntity mCacheStatisticEntity;//收集播放统计数据的实体类
    /**
     * Holds the request currently in flight, which is only added to the session when a new request
     * begins or playback stops.
     */
    private CacheInfoEntity mCacheInfoEntity; // 缓存详细信息

    /**
     * The outer check avoids taking the lock on every call, and the inner check stops two threads
     * from both constructing an instance.
     */
    public static CacheStatisticManager getListenStatisticService() {
        if (mCacheStatisticManager == null) {
            synchronized (CacheStatisticManager.class) {
                if (mCacheStatisticManager == null) {
                    mCacheStatisticManager = new CacheStatisticManager();
                }
            }
        }
        return mCacheStatisticManager;
    }

    public CacheStatisticManager() {
        CacheProxyManager.getInstance().registerStatisticStatus(this);
    }

    /**
     * 开始播放
     *
     * @param source 来源类
     * @param song 歌曲
     */
    public void start(String source, Song song) {
        if (song == null) {
            return;
        }
        // A new start replaces any earlier session without reporting it, and it leaves
        // mCacheInfoEntity untouched, so a request left open from before is later folded into this
        // session.
        mCacheStatisticEntity = new CacheStatisticEntity(source, song);
        // This is wall-clock time, while the URL and start-play timestamps use
        // SystemClock.elapsedRealtime, a different clock, so it can't be compared with them
        // directly.
        mCacheStatisticEntity.setStartTime(System.currentTimeMillis());
    }

    public void stopPlay(final Song song) {
        if (mCacheStatisticEntity != null && song != null) {
            // The last request's info is folded in first so that it becomes part of the snapshot.
            if (mCacheInfoEntity != null) {
                mCacheStatisticEntity.addCacheInfo(mCacheInfoEntity);
                mCacheInfoEntity = null;
            }
            try {
                // The clone is what gets reported, and clearing the fields lets a following start
                // begin fresh while the delayed upload is still pending. If clone throws, the
                // exception is only printed and both fields stay set.
                final CacheStatisticEntity cacheStatisticEntity = (CacheStatisticEntity) mCacheStatisticEntity.clone();
                mCacheInfoEntity = null;
                mCacheStatisticEntity = null;
                // The map is built at once from the snapshot, and only the upload itself waits
                // 1000 ms.
                final ParamMap statisticParam = getStatisticParam(song, cacheStatisticEntity);
                MusicHandler.getInstance().getPlayAssistHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //只有当有数据的时候才上报
                        if (statisticParam != null && statisticParam.getMap() != null && statisticParam.getMap().size() > 0) {
                            BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(LyricLine.getGlobalContextMap()));
                            BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
                            if (LogUtils.mEnable) {
                                LogUtils.d("musicplay stopPlay music_online_statistics");
                            }
                            BizAnalytics.getInstance().addInstantEvent("music_online_statistics", DURATION, statisticParam);
                        }
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This sits outside the try, so it runs whenever a session and song exist, even if the
            // snapshot or the upload step failed.
            AmberListenReportUtils.uploadPlayEnd(song);
        }
    }

    /**
     * 获取播放地址的时候调用
     */
    public void getUrlInfoComplete(String uuid, Song song, long resultCode, String info, String url) {
        if (mCacheStatisticEntity != null && song != null) {
            // The timestamp is taken with elapsedRealtime at the moment the URL lookup result
            // arrives.
            mCacheStatisticEntity.saveGetUrlInfo(uuid, song, SystemClock.elapsedRealtime(), resultCode, info, url);
        }

    }

    public void setLocalUrl(Song song, String localUrl) {
        if (mCacheStatisticEntity != null && song != null) {
            mCacheStatisticEntity.setLocalUrl(song, localUrl);
        }
    }

    public void startPlayAudio(Song song) {
        if (mCacheStatisticEntity != null && song != null) {
            // The start of audio playback is marked with the same clock as the URL lookup time.
            mCacheStatisticEntity.setStartPlay(song, SystemClock.elapsedRealtime());
        }
    }


    public void setErrorInfo(Song song, String error) {
        if (mCacheStatisticEntity != null && song != null) {
            mCacheStatisticEntity.setErrorInfo(song, error);
        }
    }


    public void setNetworkInfo(Song song) {
        if (mCacheStatisticEntity != null && song != null) {
            mCacheStatisticEntity.setNetworkInfo(song);
        }
    }


    /**
     * 拼装所有统计信息
     */
    private ParamMap getStatisticParam(Song song, CacheStatisticEntity cacheStatisticEntity) {
        ParamMap paramMap = new ParamMap();
        if (cacheStatisticEntity == null) {
            return paramMap;
        }
        Song mSong = cacheStatisticEntity.getSong();
        // A report is only built when the snapshot's song equals the stopped song. For example,
        // start(A) followed by stopPlay(B) returns an empty map, and nothing is uploaded.
        if (mSong != null && mSong.equals(song)) {
            // If any getter throws, the entries put so far stay in the map and are still reported.
            try {
                paramMap.put(START_PLAY_TIME, cacheStatisticEntity.getStartTime());
                paramMap.put(CONTENT_ID, mSong.getContentId());
                paramMap.put(SONG_ID, mSong.getSongId());
                paramMap.put(SONG_NAME, mSong.getSongName());
                paramMap.put(SINGER_NAME, mSong.getSinger());
                paramMap.put(ALBUM_NAME, mSong.getAlbum());
                paramMap.put(GET_URL, cacheStatisticEntity.getURLInfo());
                paramMap.put(URL, cacheStatisticEntity.getUrl());
                paramMap.put(URL_LOCAL, cacheStatisticEntity.getLocalUrl());
                paramMap.put(FROM_TYPE, mSong.getFromType());
                paramMap.put(PLAY_QUALITY, mSong.getPlayToneQuality());
                paramMap.put(DURATION, cacheStatisticEntity.getStartPlayDuration());
                paramMap.put(INFO_MEDIA, cacheStatisticEntity.getMediaInfo());
                paramMap.put(ERROR_INFO, cacheStatisticEntity.getErrorInfo());

                String networkInfo = cacheStatisticEntity.getNetworkInfo();
                //如果缓存的网络信息为空，则重新获取网络信息
                if (TextUtils.isEmpty(networkInfo)) {
                    networkInfo = NetUtil.getNetworkInfo();
                }
                //  追加降低功耗模式状态
                networkInfo += WakeLockManager.getInstance().getPowerModeInfo();
                paramMap.put(NET_INFO, networkInfo);
            } catch (Exception e) {
                LogException.getInstance().warning(e);
            }

        }
        return paramMap;
    }

    @Override
    public void onReqStartTime(long time) {
        // Request timings are ignored outside a playback session.
        if (mCacheStatisticEntity == null) {
            return;
        }

        // A new request closes the previous one, whose info moves into the session before a fresh
        // object takes its place.
        if (mCacheInfoEntity != null) {
            mCacheStatisticEntity.addCacheInfo(mCacheInfoEntity);
            mCacheInfoEntity = null;

        }

        if (mCacheInfoEntity == null) {
            mCacheInfoEntity = new CacheInfoEntity();
        }

        mCacheInfoEntity.setStartTime(time);
    }

    @Override
    public void onReqRang(long reqStartPos, long curFileLen) {
        // The range, response and completion callbacks only update the open request and are
        // dropped if no onReqStartTime came first.
        if (mCacheInfoEntity != null) {
            mCacheInfoEntity.setFileLen(curFileLen);
            mCacheInfoEntity.setReqStartPos(reqStartPos);
        }
    }

    @Override
    public void onReqResponse(long retTime, int retCode) {
        if (mCacheInfoEntity != null) {
            mCacheInfoEntity.setRetTime(retTime);
            mCacheInfoEntity.setRetCode(retCode);
        }

    }

    @Override
    public void onReqComplete(long completeTime) {
        if (mCacheInfoEntity != null) {
            mCacheInfoEntity.setCompleteTime(completeTime);
        }
    }

    @Override
    public void onReqErrorInfo(int errorType, String errorInfo, String errorMsg) {
        // The error type goes to the session even when no request is open, so checkCacheCdnFailed
        // can still see it.
        if (mCacheStatisticEntity != null) {
            mCacheStatisticEntity.setErrorType(errorType);
        }
        if (mCacheInfoEntity != null) {
            // For example, errorType 3 with "timeout" and "read failed" gives "errorType:
            // 3,errorInfo: timeout,errorDetail: read failed\n".
            StringBuffer errorMessage = new StringBuffer();
            errorMessage.append("errorType").append(": ").append(errorType).append(",")
                    .append("errorInfo").append(": ").append(errorInfo).append(",")
                    .append("errorDetail").append(": ").append(errorMsg).append("\n");
            mCacheInfoEntity.setErrorInfo(errorMessage.toString());
        }
    }

    @Override
    public void onReqProcess(String process) {
        if (mCacheStatisticEntity != null) {
            // The process text is stored on the session, not on the current request.
            mCacheStatisticEntity.setProcessInfo(process);
        }
    }

    /**
     * Returns false when there is no session. Otherwise it returns true if the latest error type
     * is 5 or the session reports a cache-content error type.
     */
    public boolean checkCacheCdnFailed() {
        if (mCacheStatisticEntity == null) {
            return false;
        }
        return mCacheStatisticEntity.getLastestErrorType() == 5 || mCacheStatisticEntity.isExistCacheContentErrorType();
    }
}
