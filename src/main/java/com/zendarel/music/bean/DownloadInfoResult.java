/*
 * Plain holder pairing a DownloadInfo, null by default, with error code and message strings.
 */
package com.zendarel.music.bean;

import com.zendarel.music.aidl.DownloadInfo;

public class DownloadInfoResult {
    public DownloadInfo mDownloadInfo = null;
    public String mErrorCode;
    public String mErrorInfo;
}
