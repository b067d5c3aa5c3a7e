/*
 * Returns a named cache folder for songs, temporary song files or the two kinds of lyrics. Each
 * folder sits under the app's external files directory, or under the internal files directory when
 * no external one is available, and is created when missing.
 */
package com.zendarel.music.utils;

import com.zendarel.bizz_v2.BaseApplication;

import java.io.File;

/** The app's cache folders for songs and lyrics; each is created when asked for. */
public class MusicFileUtils {

    public static File getMusicCacheFolder() {
        return dir("music_cache");
    }

    public static File getMusicCacheTempFolder() {
        return dir("music_cache_temp");
    }

    public static String getLrcCacheDirPath() {
        return dir("lrc").getAbsolutePath();
    }

    public static String getTrcLrcCacheDirPath() {
        return dir("trc").getAbsolutePath();
    }

    private static File dir(String name) {
        // getExternalFilesDir returns null when shared storage is unavailable, in which case the
        // internal files directory is used.
        File root = BaseApplication.getApplication().getExternalFilesDir(null);
        if (root == null) {
            root = BaseApplication.getApplication().getFilesDir();
        }
        File dir = new File(root, name);
        // The check runs on every call, so a folder deleted in the meantime is created again on
        // the next request.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
