package com.zendarel.utils.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Where the ad material cache keeps the copy of a URL: a file named by the URL's MD5. */
public class FileCacheUtil {

    static File getCacheFile(Context context, String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(new File(context.getCacheDir(), "ad_material"), String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
