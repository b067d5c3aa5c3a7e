/*
 * Holds one download's URL, title and status code. The status starts as running and is volatile,
 * so a stop set on one thread is seen at the download thread's next check.
 */
package com.zendarel.utils.download.download;

/** One download task: its address, title and state. */
public class DownloadInfo {

    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_STOPPED = 3;
    public static final int STATUS_FAILED = 4;

    public final String url;
    public final String title;
    volatile int status = STATUS_RUNNING;

    public DownloadInfo(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
