/*
 * Turns a playback error type into a message for the user, deletes the song's cache for the error
 * types that mark the cached content as unusable, and tells web addresses from local ones.
 */
package com.zendarel.music.player.utils;

import android.text.TextUtils;

import com.zendarel.music.entity.Song;
import com.zendarel.music.player.cache.CacheMusicManager;

import java.io.File;

/**
 * 播放服务的错误提示、错误缓存清理与地址判断
 */
public class PlayServiceUtils {

    /**
     * Only 102, 108 and 109 have their own text; every other type, including 0 or a negative
     * value, gets the generic failure text.
     */
    public static String getErrorToast(int errorType) {
        switch (errorType) {
            case 102:
                return "当前网络不可用，请检查你的网络设置";
            case 108:
                return "获取播放地址失败";
            case 109:
                return "请求播放地址失败";
            default:
                return "播放失败";
        }
    }

    /**
     * 文件格式不支持(104)、地址无效(110)或文件损坏(113)时删除该歌曲的缓存，下次重新下载
     */
    public static void deleteErrorCache(int errorType, Song song, File cacheFile) {
        if (errorType != 104 && errorType != 110 && errorType != 113) {
            return;
        }
        // A known cache file is deleted directly; without one, the song itself goes to the
        // manager's song overload.
        if (cacheFile != null) {
            CacheMusicManager.getInsatance().deleteCacheFile(cacheFile);
        } else {
            CacheMusicManager.getInsatance().deleteCacheFile(song);
        }
    }

    public static boolean isOnlineUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
