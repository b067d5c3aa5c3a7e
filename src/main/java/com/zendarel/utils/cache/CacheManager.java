/*
 * A singleton holding the application context and two lists guarded by its own monitor: mUrls
 * holds queued URLs and mLoading holds URLs being fetched. setFileUrl adds to the queue.
 * startCache moves the whole queue into mLoading and downloads it in order on one new thread,
 * removing each URL from mLoading when it ends, whether it succeeded or not. Each file is written
 * as ".part" and renamed into the FileCacheUtil location, so getFilePath finds only finished
 * files.
 */
package com.zendarel.utils.cache;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Downloads queued ad material (images, videos, zips) into the FileCacheUtil cache. */
public class CacheManager {

    private static CacheManager sInstance;
    private final Context mContext;
    private final List<String> mUrls = new ArrayList<>();
    private final List<String> mLoading = new ArrayList<>();

    private CacheManager(Context context) {
        // Holding the application context keeps the singleton from pinning an activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context passed on the first call creates the instance; contexts passed later are
     * ignored.
     */
    public static synchronized CacheManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CacheManager(context);
        }
        return sInstance;
    }

    /** Queues a URL unless it is already cached; md5 is the server's checksum (not checked). */
    public synchronized void setFileUrl(String url, String md5) {
        // A URL is rejected if it is already queued, already being fetched or already on disk.
        if (!TextUtils.isEmpty(url) && !mUrls.contains(url) && !mLoading.contains(url)
                && FileCacheUtil.getFilePath(mContext, url) == null) {
            mUrls.add(url);
        }
    }

    public synchronized void startCache() {
        // The queue is copied and cleared under the lock, so URLs queued afterwards wait for the
        // next startCache call.
        final List<String> urls = new ArrayList<>(mUrls);
        mUrls.clear();
        mLoading.addAll(urls);
        // An empty queue starts no thread.
        if (urls.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : urls) {
                    try {
                        download(url);
                    } finally {
                        synchronized (CacheManager.this) {
                            mLoading.remove(url);
                        }
                    }
                }
            }
        }, "ad-cache").start();
    }

    private void download(String url) {
        File target = FileCacheUtil.getCacheFile(mContext, url);
        File part = new File(target.getPath() + ".part");
        // Creates the ad_material folder. mkdirs returns false when the folder already exists, and
        // that result is ignored.
        target.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            // If the rename fails, the partial copy is deleted and nothing is cached for the URL.
            if (!part.renameTo(target)) {
                part.delete();
            }
        } catch (IOException e) {
            // Any I/O failure removes the partial file, so a later run starts from scratch.
            part.delete();
            Logger.e_dev("Ad_Android_SDK", "cache failed: " + url);
        }
    }
}
