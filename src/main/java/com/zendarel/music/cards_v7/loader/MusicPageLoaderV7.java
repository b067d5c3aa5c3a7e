/*
 * Builds a request for the play-count query against the host from NetConstants and delivers the
 * parsed MusicHomePagePlayNumsBean to the caller's callback.
 */
package com.zendarel.music.cards_v7.loader;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.util.CardHeaderUtil;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.model.NetParam;
import com.zendarel.cache.request.BuildRequest;
import com.zendarel.music.cards_v7.entity.MusicHomePagePlayNumsBean;
import com.zendarel.netcofig.NetConstants;

public class MusicPageLoaderV7 {

    private static String URL_MUSIC_PLAY_NUM = "/MIGUM3.0/v1.0/content/queryOPNumItemsAction.do";

    /**
     * 查询播放次数
     */
    public static void loadPlayNums(NetParam params, SimpleCallBack<MusicHomePagePlayNumsBean> callBack) {
        BuildRequest request = (BuildRequest) NetLoader.getInstance()
                .baseUrl(NetConstants.getUrlHostC())
                .buildRequest(URL_MUSIC_PLAY_NUM)
                .cacheMode(CacheMode.ONLYREMOTE);
        // The interceptor, the card headers, the params and the callback are all attached before
        // request() is called, which comes last in the chain.
        request.addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()));
        request.addHeaders(CardHeaderUtil.cardHeaderParams(BizzSettingParameter.LOCAL_PARAM_VERSION, false, null));
        ((BuildRequest) request.addParams(params)).addCallBack(callBack).request();
        // Runs as soon as request() returns, whether or not the callback has fired yet.
        NetLoader.clearCache();
    }

}
