/*
 * Builds and sends one native ad request for each startRequestAd call. The shared device data from
 * RequestData is merged with this unit's string, int-array and string-array parameters, encoded by
 * Encrypter and posted with HttpRequest. The reply arrives on mHttpRequestListener, which parses
 * it with NativeResponse and turns each item into an ad object through createAdData. Successes and
 * failures go to NatvieHandler, which passes them to the listener given to the constructor.
 * Parameters stay set for later loads until they are removed.
 */
package com.zendarel;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zendarel.bussiness.AdEnum;
import com.zendarel.bussiness.nativead.NativeImgData;
import com.zendarel.bussiness.nativead.NatvieHandler;
import com.zendarel.param.AdParam;
import com.zendarel.param.Constants;
import com.zendarel.param.NativeResponse;
import com.zendarel.param.RequestData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Encrypter;
import com.zendarel.utils.Logger;
import com.zendarel.utils.NetworkUtil;
import com.zendarel.utils.net.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Native ad request: posts the device data and this unit's parameters to the ad server and hands
 * the listener one NativeImgData per batch_ma entry (message 0 of NatvieHandler) or a MIGUAdError
 * (message 1).
 */
public class MIGUNativeAd {

    protected Context mContext;
    protected AdParam mParams;
    protected String mAdUnitId;
    /**
     * Carries every result to the listener; it is created once, in the constructor.
     */
    private NatvieHandler mOutHandler;
    /**
     * The value passed to HttpRequest.setTimeOut for requests started after it is set.
     */
    private int mTimeout = Constants.TIMEOUT_HTTP;
    /**
     * Int-array parameters, kept apart from mParams and written into the body as JSON arrays under
     * their key.
     */
    private final ArrayMap<String, int[]> mArrayParams = new ArrayMap<>();
    private final ArrayMap<String, String[]> mStrArrayParams = new ArrayMap<>();

    /**
     * A null context or an empty unit id is logged through CatchLog and then thrown, so no object
     * exists without them. RequestData gets the context before any packData call.
     */
    public MIGUNativeAd(Context context, String adUnitId, MIGUNativeAdListener listener) {
        if (context == null || TextUtils.isEmpty(adUnitId)) {
            CatchLog.sendLog(2, "Ad_Android_SDK MIGUNativeAd context is null or adUnitId is null", adUnitId);
            throw new NullPointerException("Ad_Android_SDK MIGUNativeAd context is null or adUnitId is null");
        }
        RequestData.setContext(context);
        mContext = context;
        mAdUnitId = adUnitId;
        mParams = new AdParam(context, AdEnum.AdType.NATIVE, adUnitId);
        mOutHandler = new NatvieHandler();
        mOutHandler.setOutListener(listener);
    }

    /**
     * startRequestAd reads ext, playersource, contentId and appid back from these by name.
     */
    public void setParameter(String key, String value) {
        mParams.setParameter(key, value);
    }

    /**
     * A null or empty array is ignored, so an earlier value under the key stays. A later non-empty
     * call replaces it.
     */
    public void setParameter(String key, int... value) {
        if (value != null && value.length > 0) {
            mArrayParams.put(key, value);
        }
    }

    public void setParameter(String key, String... value) {
        if (value != null && value.length > 0) {
            mStrArrayParams.put(key, value);
        }
    }

    /**
     * The key is cleared from all three stores because it may have been set through any of the
     * overloads.
     */
    public void removeParameter(String key) {
        mParams.removeParameter(key);
        mArrayParams.remove(key);
        mStrArrayParams.remove(key);
    }

    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    /**
     * Clamps the count to 1..30 before requesting: 0 becomes 1, 50 becomes 30, and 12 stays 12.
     */
    public void loadAd(int reqCn) {
        startRequestAd(Math.max(1, Math.min(30, reqCn)));
    }

    /**
     * Called directly, the count is not clamped; it is sent as the batch_cnt string.
     */
    public void startRequestAd(int batchCount) {
        // With no network the body is never built and the listener gets 71003.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mOutHandler.sendMsg(NatvieHandler.MSG_OUT_AD_FAILED, new MIGUAdError(71003));
            return;
        }
        try {
            // Later puts replace keys of the same name. Array parameters can override earlier
            // fields such as ts, while appid and batch_cnt are written last and always win.
            JSONObject data = RequestData.packData();
            data.put("adunitid", mAdUnitId);
            data.put("isboot", mParams.getIsBoot());
            // Unix time in whole seconds, sent as a string.
            data.put("ts", String.valueOf(System.currentTimeMillis() / 1000));
            // An unset or empty ext is sent as the text of an empty JSON object.
            data.put("ext", TextUtils.isEmpty(mParams.getParameter("ext")) ? "{}" : mParams.getParameter("ext"));
            String playerSource = mParams.getParameter("playersource");
            // playersource is always present, as an empty string when unset, while contentId is
            // sent only when non-empty.
            data.put("playersource", playerSource == null ? "" : playerSource);
            String contentId = mParams.getParameter("contentId");
            if (!TextUtils.isEmpty(contentId)) {
                data.put("contentId", contentId);
            }
            for (Map.Entry<String, int[]> entry : mArrayParams.entrySet()) {
                JSONArray array = new JSONArray();
                for (int value : entry.getValue()) {
                    array.put(value);
                }
                data.put(entry.getKey(), array);
            }
            for (Map.Entry<String, String[]> entry : mStrArrayParams.entrySet()) {
                JSONArray array = new JSONArray();
                for (String value : entry.getValue()) {
                    array.put(value);
                }
                data.put(entry.getKey(), array);
            }
            // A unit-level appid takes precedence over the app-wide one. With neither, the request
            // fails with 71005 before any network call.
            String appId = mParams.getParameter("appid");
            if (TextUtils.isEmpty(appId)) {
                appId = RequestData.getAppid(mContext);
            }
            if (TextUtils.isEmpty(appId)) {
                throw new MIGUAdError(71005);
            }
            data.put("appid", appId);
            data.put("batch_cnt", String.valueOf(batchCount));
            Logger.i_dev("Ad_Android_SDK", "send:" + data.toString());
            HttpRequest request = new HttpRequest();
            request.setConnectType(1);
            request.setTimeOut(mTimeout);
            // Preview mode posts to the preview server without the cid query. Otherwise the unit
            // id goes along as cid.
            if (MIGUAdKeys.IS_PREVIEW) {
                request.setRequest(Constants.PREVIEW_URL_SERVER, null, Encrypter.zip5xEncode(data.toString().getBytes()));
            } else {
                request.setRequest(Constants.URL_SERVER, "cid=" + mAdUnitId, Encrypter.zip5xEncode(data.toString().getBytes()));
            }
            request.startRequest(mHttpRequestListener);
        } catch (MIGUAdError e) {
            mOutHandler.sendMsg(NatvieHandler.MSG_OUT_AD_FAILED, e);
        } catch (JSONException e) {
            CatchLog.sendLog(1, "MIGUNativeAd" + e.getMessage(), mAdUnitId);
            mOutHandler.sendMsg(NatvieHandler.MSG_OUT_AD_FAILED, new MIGUAdError(71001));
        }
    }

    /** One item of the reply; the render ad makes its own kind. */
    protected MIGUNativeAdDataRef createAdData(JSONObject jsonObject) {
        // Each item becomes a NativeImgData that shares this ad's context, parameters and unit id.
        return new NativeImgData(jsonObject, mContext, mParams, mAdUnitId);
    }

    /**
     * One listener instance serves every request this object starts.
     */
    private final HttpRequest.HttpRequestListener mHttpRequestListener = new HttpRequest.HttpRequestListener() {
        @Override
        public void onResult(byte[] result) {
            try {
                NativeResponse response = new NativeResponse(mContext);
                // The reply bytes are read as UTF-8. Any rc other than 70200 is passed on
                // unchanged as the error code.
                response.parseData(new String(result, StandardCharsets.UTF_8), mAdUnitId);
                if (response.rc != 70200) {
                    throw new MIGUAdError(response.rc);
                }
                List<MIGUNativeAdDataRef> items = new ArrayList<>();
                // An empty batch_ma still reports success, with an empty list. Any exception while
                // parsing or building an item drops all items and reports 70500.
                for (int i = 0; i < response.batch_ma.length(); i++) {
                    items.add(createAdData(response.batch_ma.getJSONObject(i)));
                }
                mOutHandler.sendMsg(NatvieHandler.MSG_OUT_AD_RECEIVE, items);
            } catch (MIGUAdError e) {
                mOutHandler.sendMsg(NatvieHandler.MSG_OUT_AD_FAILED, e);
            } catch (Exception e) {
                CatchLog.sendLog(1, "MIGUNativeAd" + e.getMessage(), mAdUnitId);
                mOutHandler.sendMsg(NatvieHandler.MSG_OUT_AD_FAILED, new MIGUAdError(70500));
            }
        }

        @Override
        public void onError(Exception e, int errorCode) {
            // Transport failures carry HttpRequest's own error code; the exception itself is not
            // passed on.
            mOutHandler.sendMsg(NatvieHandler.MSG_OUT_AD_FAILED, new MIGUAdError(errorCode));
        }

        // Partial data is ignored; only the complete bytes given to onResult are parsed.
        @Override
        public void onBufferReceive(byte[] result) {
        }
    };
}
