/*
 * Abstract callback a download reports to: its start, its progress as bytes read out of the
 * content length, the saved path, and any error.
 */
package com.zendarel.cache.callback;

import com.zendarel.cache.exception.ApiException;

/**
 * Callback of a file download.
 */
public abstract class DownloadProgressCallBack<T> {

    public abstract void onStart();

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
