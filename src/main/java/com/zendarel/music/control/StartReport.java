/*
 * Sends two startup reports. updateCheck requests the update-check URL, ignores the reply and only
 * logs errors. appLauch sets the analytics global context, serialized as JSON from LyricLine's
 * map, registers the upload handler, records an "appLaunch" event with empty parameters and asks
 * for an immediate upload.
 */
package com.zendarel.music.control;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.util.UploadLogIdManager;

import com.google.gson.Gson;
import com.zendarel.bizanalytics.BizAnalytics;
import com.zendarel.bizanalytics.ParamMap;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.request.BuildRequest;
import com.zendarel.utils.LogUtils;

import java.util.Map;

public class StartReport {
    public static void updateCheck() {
        LogUtils.d("musicplay updateCheck");
        ((BuildRequest) NetLoader.getInstance().buildRequest(MiGuURL.getUpdateCheck())
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication())))
                .addDataModule(String.class).addCallBack(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.d("musicplay onError");
            }

            @Override
            public void onSuccess(String s) {

            }
        }).request();
    }
    /**
     * Creates a new Gson for each call and serializes the raw map as it is.
     */
    public static String mapToJson(Map map){
        Gson gson = new Gson();
        return gson.toJson(map);
    }
    public static void appLauch() {
        LogUtils.d("musicplay appLauch");
        // The context and the upload handler are set before the event is recorded and uploaded.
        BizAnalytics.getInstance().setGlobalContext(StartReport.mapToJson(LyricLine.getGlobalContextMap()));
        BizAnalytics.getInstance().setOnUploadInterface(new UploadLogIdManager());
        ParamMap paramMap = new ParamMap();
        BizAnalytics.getInstance().addEvent("appLaunch", "event", paramMap);
        BizAnalytics.getInstance().instantUpload();
    }
}
