/*
 * Downloads a url's body to a file on an io thread and reports progress and the result to a
 * DownloadProgressCallBack on the main thread. execute calls onStart at once, then inside defer
 * checks the url, gets a service for its host with NetLoader's global network interceptors and
 * streams the body to disk in save. onComplete receives the saved path, and any failure reaches
 * onError as an ApiException.
 */
package com.zendarel.cache.request;

import android.net.Uri;

import com.zendarel.cache.NetLoader;
import com.zendarel.cache.RetrofitClient;
import com.zendarel.cache.callback.DownloadProgressCallBack;
import com.zendarel.cache.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;

/**
 * Saves the body of a GET to savePath/saveName (the last path segment of the url when no name is
 * given) and reports the saved file's path.
 */
public class DownloadRequest {

    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public <T> void execute(final DownloadProgressCallBack<T> callBack) {
        // Runs on the calling thread, before any work is scheduled.
        callBack.onStart();
        Observable.defer(() -> {
            HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
            if (httpUrl == null) {
                return Observable.<String>error(new ApiException(ApiException.UNKNOWN, "bad url: " + url));
            }
            // Only the base url's scheme, host and port matter to the service; the full url is
            // still passed to downloadFile.
            String baseUrl = httpUrl.newBuilder().encodedPath("/").query(null).build().toString();
            return RetrofitClient.getInstance(null, baseUrl, 0, 0, new ArrayList<Interceptor>(), new ArrayList<Interceptor>(),
                    new CopyOnWriteArrayList<>(NetLoader.getNetInterceptors()), NetLoader.getInstance().isDebug())
                    .getApiService().downloadFile(url).map(body -> save(body, callBack));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onComplete, throwable -> callBack.onError(ApiException.handleException(throwable)));
    }

    private String save(ResponseBody body, DownloadProgressCallBack<?> callBack) throws Exception {
        // Without savePath, the app's cache directory from NetLoader's context is used.
        File directory = new File(savePath != null ? savePath : NetLoader.getContext().getCacheDir().getPath());
        if (!directory.exists() && !directory.mkdirs()) {
            throw new ApiException(ApiException.UNKNOWN, "cannot create " + directory);
        }
        // Uri's last path segment: a url ending in /files/a.apk gives a.apk.
        String name = saveName != null ? saveName : Uri.parse(url).getLastPathSegment();
        File file = new File(directory, name);
        // contentLength is -1 when the server sent no length; it is passed to update unchanged.
        long total = body.contentLength();
        long read = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                read += count;
                // One update per read of up to 8192 bytes, each posted to the main thread while
                // the copy continues on the io thread.
                postUpdate(callBack, read, total, false);
            }
        } finally {
            // Runs after both streams close, whether or not the copy threw.
            body.close();
        }
        // Sent once with done true after the whole body is written; a failed copy never reaches
        // it.
        postUpdate(callBack, read, total, true);
        return file.getPath();
    }

    private void postUpdate(DownloadProgressCallBack<?> callBack, long read, long total, boolean done) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> callBack.update(read, total, done));
    }
}
