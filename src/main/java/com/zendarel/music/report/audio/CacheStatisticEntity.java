package com.zendarel.music.report.audio;

import android.text.TextUtils;

import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.music.entity.Song;

import java.util.ArrayList;

/**
 * The statistics of one play: where the play URL came from and how long it took, when playback
 * started, the cache proxy's requests (as media info), errors and the network. Values given for
 * another song than the one started are ignored.
 */
public class CacheStatisticEntity implements Cloneable {
    /**
     * Error types the cache proxy reports for failures of the cached content (proxy or download).
     */
    private static final int[] CACHE_CONTENT_ERROR_TYPES = {111};

    private final String source;
    private final Song song;
    private long startTime;
    private long getUrlStart;
    private long getUrlEnd;
    private String url;
    private String url2;
    private String localUrl;
    private long startPlayTime;
    private String errorInfo;
    private String networkInfo;
    private String processInfo;
    private int lastestErrorType;
    private ArrayList<Integer> errorTypes = new ArrayList<>();
    private ArrayList<CacheInfoEntity> cacheInfos = new ArrayList<>();

    public CacheStatisticEntity(String source, Song song) {
        this.source = source;
        this.song = song;
    }

    private boolean isSameSong(Song other) {
        return other != null && TextUtils.equals(other.getContentId(), song.getContentId());
    }

    public Song getSong() {
        return song;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void addCacheInfo(CacheInfoEntity cacheInfoEntity) {
        cacheInfos.add(cacheInfoEntity);
    }

    /**
     * @param end   elapsed time when the URL arrived
     * @param start elapsed time when it was asked
     */
    public void saveGetUrlInfo(String url, Song song, long end, long start, String localUrl, String url2) {
        if (!isSameSong(song)) {
            return;
        }
        this.url = url;
        this.url2 = url2;
        this.localUrl = localUrl;
        this.getUrlStart = start;
        this.getUrlEnd = end;
    }

    public void setLocalUrl(Song song, String localUrl) {
        if (isSameSong(song)) {
            this.localUrl = localUrl;
        }
    }

    public void setStartPlay(Song song, long startPlayTime) {
        if (isSameSong(song)) {
            this.startPlayTime = startPlayTime;
        }
    }

    public void setErrorInfo(Song song, String errorInfo) {
        if (isSameSong(song)) {
            this.errorInfo = errorInfo;
        }
    }

    public void setNetworkInfo(Song song) {
        if (isSameSong(song)) {
            this.networkInfo = NetUtil.getNetworkInfo();
        }
    }

    public void setErrorType(int errorType) {
        lastestErrorType = errorType;
        errorTypes.add(errorType);
    }

    public void setProcessInfo(String processInfo) {
        this.processInfo = processInfo;
    }

    public String getURLInfo() {
        return "source:" + source + ",cost:" + (getUrlEnd - getUrlStart) + (url2 == null ? "" : ",url2:" + url2);
    }

    public String getUrl() {
        return url;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /**
     * Time from asking the play URL to the start of playback, 0 when playback never started.
     */
    public long getStartPlayDuration() {
        return startPlayTime > 0 && getUrlStart > 0 ? startPlayTime - getUrlStart : 0;
    }

    public String getMediaInfo() {
        StringBuilder builder = new StringBuilder();
        for (CacheInfoEntity info : cacheInfos) {
            builder.append(info).append("\n");
        }
        if (processInfo != null) {
            builder.append(processInfo);
        }
        return builder.toString();
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getNetworkInfo() {
        return networkInfo;
    }

    public int getLastestErrorType() {
        return lastestErrorType;
    }

    public boolean isExistCacheContentErrorType() {
        for (int type : CACHE_CONTENT_ERROR_TYPES) {
            if (errorTypes.contains(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CacheStatisticEntity copy = (CacheStatisticEntity) super.clone();
        copy.errorTypes = new ArrayList<>(errorTypes);
        copy.cacheInfos = new ArrayList<>(cacheInfos);
        return copy;
    }
}
