package com.zendarel.utils.cache;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.bizz_v2.util.MD5;

import java.io.File;

/** Where the ad material cache keeps the copy of a URL: a file named by the URL's MD5. */
public class FileCacheUtil {

    static File getCacheFile(Context context, String url) {
        return new File(new File(context.getCacheDir(), "ad_material"), MD5.md5(url));
    }

    /** The cached copy's path, or null when the URL has not been cached. */
    public static String getFilePath(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        File file = getCacheFile(context, url);
        return file.isFile() ? file.getAbsolutePath() : null;
    }
}
