/*
 * Each public call builds a form request on NetLoader with the same headers, tag and network
 * interceptor, then turns the reply into one empty message on the given handler. Collecting and
 * uncollecting share update and differ only in the url and in their success and failure codes. The
 * state query has its own url, parameter names and reply parsing. No state is kept between calls,
 * so requests may overlap and their messages arrive in reply order.
 */
package com.zendarel.music.utils;

import android.text.TextUtils;

import com.zendarel.android.MiGuHandler;
import com.zendarel.android.entity.NetResult;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;

import java.util.HashMap;
import java.util.Map;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.bean.CollectionBean;
import pelmezo.mobilemusic.bean.UserOpersVo;

/**
 * Collects, uncollects and queries the collect state of a resource (an album: type 2003) for the
 * signed-in user. Each answer reaches the handler as one of the USER_OPERS_* messages.
 */
public class UserOpersUtils {
    /**
     * Message what-values posted to the handler: a success and failure pair for collecting, one
     * for uncollecting, and one code for each answer of the state query.
     */
    private static final int USER_OPERS_COLLECTION_SUCCESS = 1008715;
    private static final int USER_OPERS_COLLECTION_FAILED = 1008717;
    private static final int USER_OPERS_CANCEL_COLLECTION_SUCCESS = 1008718;
    private static final int USER_OPERS_CANCEL_COLLECTION_FAILED = 1008719;
    private static final int USER_OPERS_COLLECTIONED = 1008720;
    private static final int USER_OPERS_UNCOLLECTIONED = 1008721;

    /**
     * Ends in USER_OPERS_COLLECTION_SUCCESS or USER_OPERS_COLLECTION_FAILED.
     */
    public static void colletion(UserOpersVo vo, MiGuHandler handler, Object tag) {
        update(MiGuURL.getAddCollection(), vo, handler, tag,
                USER_OPERS_COLLECTION_SUCCESS, USER_OPERS_COLLECTION_FAILED);
    }

    public static void delCollection(UserOpersVo vo, MiGuHandler handler, Object tag) {
        update(MiGuURL.getDelCollection(), vo, handler, tag,
                USER_OPERS_CANCEL_COLLECTION_SUCCESS, USER_OPERS_CANCEL_COLLECTION_FAILED);
    }

    /**
     * Asks whether the resource is collected; offline nothing is asked and no message is sent.
     */
    public static void queryCollectionState(UserOpersVo vo, MiGuHandler handler, Object tag, boolean isNetworkConnected) {
        if (!isNetworkConnected) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", vo.getOutResourceType());
        params.put("contentId", vo.getOutResourceId());
        NetLoader.getInstance().buildRequest(MiGuURL.getINMUSICLISTS())
                .params(params)
                .addHeaders(headers(vo))
                .tag(tag)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .execute(new SimpleCallBack<CollectionBean>() {
                    @Override
                    public void onSuccess(CollectionBean body) {
                        // Starts as not collected, so a null body, a null list or a list without
                        // this content id all report USER_OPERS_UNCOLLECTIONED.
                        boolean collected = false;
                        if (body != null && body.getIsInfavors() != null) {
                            for (CollectionBean.IsInfavorBean item : body.getIsInfavors()) {
                                // If the id appears more than once, the last entry decides; for
                                // example, an entry whose contentId equals the resource id and
                                // whose isInfavor is "1" gives collected.
                                if (TextUtils.equals(item.getContentId(), vo.getOutResourceId())) {
                                    collected = TextUtils.equals(item.getIsInfavor(), "1");
                                }
                            }
                        }
                        handler.sendEmptyMessage(collected ? USER_OPERS_COLLECTIONED : USER_OPERS_UNCOLLECTIONED);
                    }

                    // An error posts no message; only a reply reaches the handler.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Sends the VO's resource type, id, operation type and name. The reply counts as success only
     * when it is non-null and its code is "000000"; a null reply, any other code or an error
     * callback all post the failed code.
     */
    private static void update(String url, UserOpersVo vo, MiGuHandler handler, Object tag, int success, int failed) {
        Map<String, String> params = new HashMap<>();
        params.put("resourceType", vo.getOutResourceType());
        params.put("resourceId", vo.getOutResourceId());
        params.put("OPType", vo.getOutOPType());
        params.put("resourceName", vo.getOutResourceName());
        NetLoader.getInstance().buildRequest(url)
                .params(params)
                .addHeaders(headers(vo))
                .tag(tag)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .execute(new SimpleCallBack<NetResult>() {
                    @Override
                    public void onSuccess(NetResult result) {
                        boolean ok = result != null && TextUtils.equals(result.getCode(), "000000");
                        handler.sendEmptyMessage(ok ? success : failed);
                    }

                    @Override
                    public void onError(ApiException e) {
                        handler.sendEmptyMessage(failed);
                    }
                });
    }

    /**
     * Builds the headers when generateHeaders runs, not when the request is built. It starts from
     * a fresh copy of LyricLine.getHeaders(), so adding logId leaves that map untouched, and adds
     * logId only when the VO has a non-empty one.
     */
    private static NetHeader headers(UserOpersVo vo) {
        return new NetHeader() {
            @Override
            public Map<String, String> generateHeaders() {
                Map<String, String> headers = new HashMap<>(LyricLine.getHeaders());
                if (!TextUtils.isEmpty(vo.getLogId())) {
                    headers.put("logId", vo.getLogId());
                }
                return headers;
            }
        };
    }
}
