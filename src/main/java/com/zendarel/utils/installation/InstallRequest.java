/*
 * Configured through its setters, then started with startRequest. Inside the asynchronous answer,
 * the report URL arrays and parameters are copied into a fresh InstallManager. With an Activity
 * context the download goes through parseGdtUrl, otherwise through startDownloadGdtAd; both get
 * the same JSON message and indicator flag. Fields are read only when the answer arrives, so
 * setters called after startRequest but before then still take effect.
 */
package com.zendarel.utils.installation;

import android.app.Activity;
import android.content.Context;

import com.zendarel.param.AdParam;
import com.zendarel.utils.Logger;
import com.zendarel.utils.net.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A third-party (GDT) download click: GETs the click URL, whose JSON answer names the file
 * ("data.dstlink"), and hands that to InstallManager as {"url": ..., report URLs} to download.
 */
public class InstallRequest {

    private final Context mContext;
    private AdParam mParams;
    private InstallPrecent mInstallPrecent;
    private JSONArray mDownloadStartUrl;
    private JSONArray mDownloadSuccessUrl;
    private JSONArray mInstallSuccessUrl;
    private JSONArray mInstallStartUrl;

    public InstallRequest(Context context) {
        // The context is kept as given, because whether it is an Activity later decides which
        // InstallManager path runs.
        mContext = context;
    }

    public void setParams(AdParam params) {
        mParams = params;
    }

    public void setInstallPrecent(InstallPrecent installPrecent) {
        mInstallPrecent = installPrecent;
    }

    public void setDownloadStartUrl(JSONArray urls) {
        mDownloadStartUrl = urls;
    }

    public void setDownloadSuccessUrl(JSONArray urls) {
        mDownloadSuccessUrl = urls;
    }

    public void setInstallSuccessUrl(JSONArray urls) {
        mInstallSuccessUrl = urls;
    }

    public void setInstinstallStartUrl(JSONArray urls) {
        mInstallStartUrl = urls;
    }

    public void startRequest(String clickUrl, final boolean showDownloadIndicator) {
        HttpRequest request = new HttpRequest();
        request.setRequest(clickUrl, null, null);
        request.startRequest(new HttpRequest.HttpRequestListener() {
            @Override
            public void onResult(byte[] result) {
                try {
                    // The answer must be a JSON object with a "data" object inside; anything else
                    // throws JSONException, which is only logged.
                    JSONObject data = new JSONObject(new String(result, StandardCharsets.UTF_8)).getJSONObject("data");
                    JSONObject msg = new JSONObject();
                    // optString gives "" when dstlink is missing, and the message then carries an
                    // empty url.
                    msg.put("url", data.optString("dstlink"));
                    // On Android, JSONObject.put with a null value removes the key, so report
                    // arrays that were never set are simply absent from the message.
                    msg.put("url_download_start", mDownloadStartUrl);
                    msg.put("url_download_success", mDownloadSuccessUrl);
                    msg.put("url_install_success", mInstallSuccessUrl);
                    msg.put("url_install_start", mInstallStartUrl);
                    // A new manager is created for each answer and given the context, parameters
                    // and progress listener before the download call.
                    InstallManager installManager = InstallManager.createInstallManager();
                    installManager.setContext(mContext);
                    installManager.setParams(mParams);
                    installManager.setInstallPrecent(mInstallPrecent);
                    if (mContext instanceof Activity) {
                        installManager.parseGdtUrl((Activity) mContext, msg.toString(), showDownloadIndicator);
                    } else {
                        installManager.startDownloadGdtAd(msg.toString(), showDownloadIndicator);
                    }
                } catch (JSONException e) {
                    Logger.e_dev("Ad_Android_SDK", "GDT click answer unreadable: " + e.getMessage());
                }
            }

            @Override
            public void onError(Exception e, int errorCode) {
                // Only the error code is logged; the exception itself is dropped.
                Logger.e_dev("Ad_Android_SDK", "GDT click failed: " + errorCode);
            }

            @Override
            public void onBufferReceive(byte[] result) {
            }
        });
    }
}
