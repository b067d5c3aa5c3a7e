/*
 * Singleton that builds the server held in mHttpProxyCacheServer for a cache directory, turns
 * content ids into urls through it, forwards cache progress to one listener and adjusts a per-file
 * bandwidth limit. init must run first; until then getProxyUrl returns the content id unchanged.
 * onCacheAvailable receives a 0–100 percentage, sets mCaching and passes a 0–1000 value on to
 * mCacheListener. setCacheSpeed(int, int) gathers speed samples over one caching pass and, at 100
 * percent, turns a trimmed average into the limit. setCacheSpeed(boolean) later reuses that stored
 * average.
 */
package com.zendarel.music.cachemanager;

import android.content.Context;
import android.text.TextUtils;

import com.danikula.videocache.b.f;
import com.danikula.videocache.d_2;
import com.danikula.videocache.h;
import com.zendarel.music.statistic.MediaCacheStatisticService;
import com.zendarel.music.statistic.OnCacheStatisticListener;
import com.zendarel.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CacheProxyManager implements d_2 {
    /**
     * 512 MiB; the product 536870912 fits in an int before it is widened to long.
     */
    private static final long DEFAULT_MAX_SIZE = 512 * 1024 * 1024;
    public static int DEFAULT_MAX_FILE_COUNT = 2000;
    /**
     * Full progress as passed to mCacheListener, ten times MAX_CACHE_POSITION_INNER, the
     * full-progress value on the incoming percentage scale.
     */
    public static final int MAX_CACHE_POSITION = 1000;
    public static final int MAX_CACHE_POSITION_INNER = 100;
    public static final int MAX_PERCENT = 100;
    public static final int MAX_CACHE_SPEED = 1200;
    public static final int MIN_CACHE_SPEED = 300;
    public static final int NOTIFY_PROGRESS_TIME = 80;
    /**
     * Factors applied to the last average speed: 0.85 while playing or after a finished pass, 0.7
     * while paused.
     */
    private static final double REDUCE_SPEED_PERCENT = 0.85;
    private static final double REDUCE_SPEED_PERCEN_PAUSE = 0.7;
    private File mCacheDir;
    private d_2 mCacheListener;
    /**
     * Base delay used by getRealDelayTime, 5 unless setLimitSpeedDelayTime changes it.
     */
    private int mLimitSpeedDelayTime = 5;
    private boolean mCaching;
    private h mHttpProxyCacheServer;
    /**
     * Speed samples for the current pass, cleared when a pass reports 0 percent.
     */
    private List<Integer> mSpeedList;
    /**
     * Last accepted average, 0 after resetCacheSpeed; it is added three times into the next pass's
     * average.
     */
    private int mLastAverageSpeed;

    public boolean isCaching() {
        return mCaching;
    }

    public void setCaching(boolean caching) {
        mCaching = caching;
    }

    /**
     * A null file or empty name makes both this and withoutTempPostfix return false, so the two
     * are not exact opposites.
     */
    public static boolean withTempPostfix(File file) {
        if (file == null || TextUtils.isEmpty(file.getName())) {
            return false;
        }
        return file.getName().endsWith(".download");
    }

    public static boolean withoutTempPostfix(File file) {
        if (file == null || TextUtils.isEmpty(file.getName())) {
            return false;
        }
        return !file.getName().endsWith(".download");
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable, int cacheType) {

        // Example: 42 sets mCaching and reaches the listener as 420; 100 on a name ending
        // ".download" is dropped; 100 on any other file is passed on as 1000.
        if (percentsAvailable < MAX_CACHE_POSITION_INNER) {
            setCaching(true);
        } else {
            setCaching(false);
            if (percentsAvailable == MAX_CACHE_POSITION_INNER && withTempPostfix(file)) {
                return;
            }
        }
        if (mCacheListener != null) {
            mCacheListener.onCacheAvailable(file, url, percentsAvailable * 10, cacheType);
        }
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily,
     * and JVM class initialization makes that creation thread-safe.
     */
    private CacheProxyManager() {
    }

    private static class CacheProxyManagerHolder {
        private static CacheProxyManager cacheProxyManager = new CacheProxyManager();
    }

    public static CacheProxyManager getInstance() {
        return CacheProxyManagerHolder.cacheProxyManager;
    }

    public void init(Context context) {
        mCacheDir = context.getExternalFilesDir("Music");
        mHttpProxyCacheServer = new h.a_2(context)
                .cacheDirectory(mCacheDir)
                .maxCacheSize(DEFAULT_MAX_SIZE)
                .maxCacheFilesCount(DEFAULT_MAX_FILE_COUNT)
                .build();
    }

    /**
     * Same limits as the other init but with a caller-chosen directory; calling either init again
     * replaces the server.
     */
    public void init(Context context, File file) {
        mCacheDir = file;
        mHttpProxyCacheServer = new h.a_2(context)
                .cacheDirectory(mCacheDir)
                .maxCacheSize(DEFAULT_MAX_SIZE)
                .maxCacheFilesCount(DEFAULT_MAX_FILE_COUNT)
                .build();
    }

    /**
     * Only one listener is kept, and a new call replaces it. getProxyUrl calls it without a null
     * check when content is already cached, so set it beforehand.
     */
    public void setCacheListener(d_2 cacheListener) {
        mCacheListener = cacheListener;
    }

    /**
     * 注册缓存的统计监听
     */
    public void registerStatisticStatus(OnCacheStatisticListener statisticListener) {
        MediaCacheStatisticService.getInstance().registerStatisticListener(statisticListener);
    }

    /**
     * 清除统计监听
     */
    public void unRegisterStatisticStatus() {
        MediaCacheStatisticService.getInstance().unregisterStatisticListener();
    }

    public String getProxyUrl(String contentId) {
        return getProxyUrl(contentId, null);
    }

    /**
     * @param fileName  指定文件名
     */
    public String getProxyUrl(String contentId, String fileName) {
        // Clears mCaching and the bandwidth limit before the new id is prepared, and a new
        // CacheFileNameGenerator is built from fileName on every call.
        shutdownLastClient();
        if (!TextUtils.isEmpty(contentId) && mHttpProxyCacheServer != null) {
            //设置文件命名规则
            mHttpProxyCacheServer.a(new CacheFileNameGenerator(fileName));
            String proxyUrl = mHttpProxyCacheServer.a(contentId);
            mHttpProxyCacheServer.a(this);
            mHttpProxyCacheServer.a(this, contentId);

            boolean cached = mHttpProxyCacheServer.b(contentId);
            LogUtils.d("musicplay cache getProxyUrl isCached = " + cached);
            // When cached is true, the listener is told 1000 at once with a null file, so it sees
            // full progress without any onCacheAvailable call.
            if (cached) {
                mCacheListener.onCacheAvailable(null, contentId, MAX_CACHE_POSITION, 0);
            }
            return proxyUrl;
        } else {
            // An empty id, or a server that was never initialized, returns the id unchanged.
            return contentId;
        }
    }

    public void setSingleFileBandwidth(int singleFileSpeed) {
        if (mHttpProxyCacheServer != null) {
            // 0表示不限速，只控制单个文件的速度
            mHttpProxyCacheServer.a(singleFileSpeed);
        }
    }

    /**
     * Reports 0 when no server exists, the same value used for "no limit".
     */
    public int getSingleFileBandwidth() {
        return mHttpProxyCacheServer != null ? mHttpProxyCacheServer.a() : 0;
    }

    /**
     * Does nothing for an empty id or before init.
     */
    public void shutdownOneClient(String contentId) {
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        if (mHttpProxyCacheServer != null) {
            mHttpProxyCacheServer.c(contentId);
        }
    }

    //关闭最后一次请求
    public void shutdownLastClient() {
        // Resets state even when no server exists, so each new pass starts unthrottled.
        setCaching(false);
        setSingleFileBandwidth(0);
        if (mHttpProxyCacheServer != null) {
            mHttpProxyCacheServer.c();
        }
    }

    public void shutdown() {
        if (mHttpProxyCacheServer != null) {
            mHttpProxyCacheServer.b();
        }
    }

    /**
     * Percent 0 starts a pass by clearing the samples, 1–99 appends a sample, 100 computes the
     * limit, and values above 100 are ignored. Example with last average 0 and samples 200, 800,
     * 900 and 1000: dropping the extremes leaves 800 and 900, averaging 850, so the limit becomes
     * 722.
     */
    public synchronized void setCacheSpeed(int percent, int speed) {
        if (percent > MAX_PERCENT) {
            return;
        }
        try {
            if (mSpeedList == null) {
                mSpeedList = new ArrayList<>();
            }
            if (percent == 0) {
                mSpeedList.clear();
            } else if (percent < MAX_PERCENT) {
                mSpeedList.add(speed);
            } else if (percent == MAX_PERCENT) {
                if (mSpeedList != null && !mSpeedList.isEmpty()) {
                    int size = mSpeedList.size();
                    if (size == 0) {
                        return;
                    }
                    // Sorting ascending puts the slowest sample first and the fastest last, so the
                    // two removals drop both extremes; a single sample leaves an empty list.
                    Collections.sort(mSpeedList, new SpeedComparator());
                    if (size - 1 > 0) {
                        mSpeedList.remove(size - 1);
                    }
                    mSpeedList.remove(0);
                    // Example: samples 800 and 900 plus 900 added three times give 4400 / 5 = 880,
                    // and a limit of 748.
                    if (mLastAverageSpeed > MIN_CACHE_SPEED) {
                        mSpeedList.add(mLastAverageSpeed);
                        mSpeedList.add(mLastAverageSpeed);
                        mSpeedList.add(mLastAverageSpeed);
                    }

                    int total = 0;
                    for (Integer i : mSpeedList) {
                        total += i;
                    }

                    int averageSpeed = mSpeedList.isEmpty() ? 0 : total / mSpeedList.size();
                    LogUtils.d("musicplay cache setCacheSpeed mLastAverageSpeed = " + mLastAverageSpeed
                            + " averageSpeed = " + averageSpeed);
                    // An average below 300 turns throttling off and forgets the stored average
                    // instead of setting a low limit.
                    if (averageSpeed < MIN_CACHE_SPEED) {
                        resetCacheSpeed();
                        return;
                    } else {
                        mLastAverageSpeed = averageSpeed;
                    }
                    int newSpeed = (int) (mLastAverageSpeed * REDUCE_SPEED_PERCENT);
                    LogUtils.d("musicplay cache setCacheSpeed newSpeed = " + newSpeed);
                    if (newSpeed > MAX_CACHE_SPEED) {
                        newSpeed = MAX_CACHE_SPEED;
                    }
                    // An average of 320 gives 272, which is below 300, so the current limit is
                    // left as it is.
                    if (newSpeed >= MIN_CACHE_SPEED) {
                        setSingleFileBandwidth(newSpeed);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetCacheSpeed() {
        setSingleFileBandwidth(0);
        mLastAverageSpeed = 0;
        if (mSpeedList != null) {
            mSpeedList.clear();
        }
    }

    /**
     * Acts only while mCaching is true and the stored average lies within 300–1200. Example with
     * 1000: playing gives 850 and paused gives 700; with 400 while paused, 280 is not above 300,
     * so nothing changes.
     */
    public void setCacheSpeed(boolean isPlaying) {
        if (mLastAverageSpeed < MIN_CACHE_SPEED || mLastAverageSpeed > MAX_CACHE_SPEED) {
            return;
        }
        if (isCaching() && mLastAverageSpeed > 0) {
            int newSpeed = (int) (mLastAverageSpeed * REDUCE_SPEED_PERCENT);
            if (!isPlaying) {
                newSpeed = (int) (mLastAverageSpeed * REDUCE_SPEED_PERCEN_PAUSE);
            }
            if (newSpeed > MIN_CACHE_SPEED) {
                LogUtils.d("musicplay cache setCacheSpeed newSpeed = " + newSpeed);
                setSingleFileBandwidth(newSpeed);
            }
        }
    }

    /**
     * Orders speed samples ascending by numeric value.
     */
    static class SpeedComparator implements Comparator<Integer> {

        @Override
        public int compare(Integer o1, Integer o2) {
            if (o1 == null || o2 == null) {
                return -1;
            }
            if (o1 > o2) {
                return 1;
            } else if (o1.intValue() == o2.intValue()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    public int getLimitSpeedDelayTime() {
        return mLimitSpeedDelayTime;
    }

    public void setLimitSpeedDelayTime(int limitSpeedDelayTime) {
        mLimitSpeedDelayTime = limitSpeedDelayTime;
    }

    /**
     * Returns 0 for positions up to 5. After that, a previous speed of 0 uses the base delay for
     * new speeds of 300 or more and 0 below 300. A previous speed above 300 always uses the base
     * delay, and any other previous speed gives 0.
     */
    public int getRealDelayTime(int currPosition, int lastSpeed, int newSpeed) {
        //前5秒不延迟
        if (currPosition > 5) {
            //如果上次是0
            if (lastSpeed == 0) {
                int limitSpeedDelayTime = getLimitSpeedDelayTime();
                //只对不小于300的速度设置
                if (newSpeed >= MIN_CACHE_SPEED) {
                    // With the base of 5, a new speed of 1000 gives 7 and a new speed of 600 gives
                    // 5.
                    if (newSpeed > 900) {
                        limitSpeedDelayTime += 2;
                    } else if (newSpeed > MAX_CACHE_SPEED) {
                        limitSpeedDelayTime *= 2;
                    }
                    return limitSpeedDelayTime;
                } else {
                    return 0;
                }
            } else if (lastSpeed > MIN_CACHE_SPEED) {
                return getLimitSpeedDelayTime();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * An empty fileName falls back to the parent's naming. Otherwise every url maps to that
     * single name.
     */
    public class CacheFileNameGenerator extends f {
        private String mFileName;

        public CacheFileNameGenerator(String fileName) {
            mFileName = fileName;
        }

        @Override
        public String generate(String url) {
            if (TextUtils.isEmpty(mFileName)) {
                return super.generate(url);
            }
            return mFileName;
        }
    }

}
