// Stand-in for the BizAnalytics agent's upload result callback: the app's uploader reports
// whether an event file went out (0) or not (-1).
package com.zendarel.bizanalytics;

public interface IUploadRes {
    void onResult(int code, String path);
}
