/*
 * A process-wide singleton on the application context. startDownloadApp registers a DownloadInfo
 * under its URL in mTasks and streams the file on a new thread. Progress, completion and failure
 * are posted to the main looper and delivered to every listener in mListeners. stopDownloadApp
 * only flips a running task's status, which the worker checks after each read. Tasks stay in
 * mTasks after they end, so queryDownloadTask still returns their final status.
 */
package com.zendarel.utils.download.business.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zendarel.utils.download.download.DownloadInfo;
import com.zendarel.utils.installation.DownInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads ad apps into the app's download folder, one thread per task, and tells the registered
 * listeners on the main thread: "com.zendarel.download.running" with url and download_percent,
 * "com.zendarel.download.finished" with url, or downloadError.
 */
public class DownloadController {

    /**
     * This class calls only downloadStatusChanged, for running and finished intents, and
     * downloadError, for failures; both run on the main thread.
     */
    public interface OnDownloadStateListener {
        void installStatusChanged(Intent intent);

        void downloadError(int reason, Intent updateIntent);

        void downloadStatusChanged(Intent updateIntent);
    }

    private static DownloadController sController;
    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Concurrent maps let callers add listeners and tasks from any thread while posted callbacks
     * iterate the listeners.
     */
    private final Map<String, OnDownloadStateListener> mListeners = new ConcurrentHashMap<>();
    private final Map<String, DownloadInfo> mTasks = new ConcurrentHashMap<>();

    private DownloadController(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DownloadController getController(Context context) {
        if (sController == null) {
            sController = new DownloadController(context);
        }
        return sController;
    }

    public void addDownloadStateListener(String key, OnDownloadStateListener listener) {
        // Listeners are keyed, so registering again under the same key replaces the earlier
        // listener.
        mListeners.put(key, listener);
    }

    public DownloadInfo queryDownloadTask(String url) {
        return url == null ? null : mTasks.get(url);
    }

    public void stopDownloadApp(String title, String url) {
        DownloadInfo info = queryDownloadTask(url);
        // Only a running task can be stopped; finished, failed or already stopped tasks are left
        // as they are.
        if (info != null && info.getStatus() == DownloadInfo.STATUS_RUNNING) {
            info.setStatus(DownloadInfo.STATUS_STOPPED);
        }
    }

    public void startDownloadApp(DownInfo downInfo) {
        final DownloadInfo info = new DownloadInfo(downInfo.url, downInfo.title);
        // Starting the same URL again replaces its mTasks entry with a fresh running DownloadInfo.
        mTasks.put(info.url, info);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(info);
            }
        }, "ad-download").start();
    }

    private void download(DownloadInfo info) {
        // App-specific external storage is preferred. When it is unavailable and null is returned,
        // the internal files folder is used instead.
        File folder = mContext.getExternalFilesDir("download");
        if (folder == null) {
            folder = new File(mContext.getFilesDir(), "download");
        }
        folder.mkdirs();
        // The file name comes from the URL's hash in hex, so the same URL always maps to the same
        // file. For example, hashCode 255 gives "ff.apk", and a restart overwrites that file.
        File target = new File(folder, Integer.toHexString(info.url.hashCode()) + ".apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
            // getContentLengthLong returns -1 when the server sends no length.
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    // A stop is checked after each read and before that chunk is written. The
                    // method returns without any finished or error notice, while the finally block
                    // still disconnects.
                    if (info.getStatus() == DownloadInfo.STATUS_STOPPED) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // The percentage is computed in long arithmetic, so 5,000,000 of 20,000,000
                    // bytes gives 25. Without a known length, it stays 0.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only changes in percentage are posted, so a large download sends one notice
                    // per percent step rather than one per buffer.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        notifyState(new Intent("com.zendarel.download.running").putExtra("url", info.url).putExtra("download_percent", percent));
                    }
                }
            } finally {
                connection.disconnect();
            }
            // This is reached only when the stream ends normally; the finished intent also carries
            // the saved file's path.
            info.setStatus(DownloadInfo.STATUS_FINISHED);
            notifyState(new Intent("com.zendarel.download.finished").putExtra("url", info.url).putExtra("path", target.getPath()));
        } catch (IOException e) {
            // Every listener's downloadError receives reason STATUS_FAILED and a
            // "com.zendarel.download.failed" intent naming the URL.
            info.setStatus(DownloadInfo.STATUS_FAILED);
            final Intent intent = new Intent("com.zendarel.download.failed").putExtra("url", info.url);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (OnDownloadStateListener listener : mListeners.values()) {
                        listener.downloadError(DownloadInfo.STATUS_FAILED, intent);
                    }
                }
            });
        }
    }

    private void notifyState(final Intent intent) {
        // Posting to the main looper means listeners run on the main thread, in posting order.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnDownloadStateListener listener : mListeners.values()) {
                    listener.downloadStatusChanged(intent);
                }
            }
        });
    }
}
