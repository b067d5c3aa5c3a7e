/*
 * Builds one real-time boot-screen ad request, sends it, and routes the outcome back to the
 * caller. The constructor reads switches from AdParam. startRequestAd fills a reused base JSON,
 * encodes it with Encrypter and posts it through HttpRequest. mHttpRequestListener decodes the
 * reply, and parseResponseData turns each batch entry into an item and may queue its material
 * files for caching. Each outcome reaches the listener directly in async mode, or otherwise goes
 * to the handler as message 0 (loaded) or 2 (failed). Delivery happens only while handler message
 * 1 is still queued, and each delivery path removes that message so a late result is dropped.
 */
package com.zendarel.bussiness.bootscreenad;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.Toast;

import com.zendarel.MIGUAdError;
import com.zendarel.MIGUAdKeys;
import com.zendarel.MIGUBootScreenAdDataItemRef;
import com.zendarel.MIGUBootScreenAdListener;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.param.AdParam;
import com.zendarel.param.Constants;
import com.zendarel.param.NativeResponse;
import com.zendarel.param.RequestData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Encrypter;
import com.zendarel.utils.FileUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.NetworkUtil;
import com.zendarel.utils.SPUtil;
import com.zendarel.utils.cache.CacheManager;
import com.zendarel.utils.net.HttpRequest;
import com.zendarel.utils.net.NetStateUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 实时广告请求实现
 */

public class RealtimeAd {
    private static final String TAG = "RealtimeAd";

    /**
     * Built on the first request and then reused. packAdData writes into this same object, so an
     * optional field from an earlier request stays in place unless it is put again.
     */
    private JSONObject requestJson = null;
    /**
     * The JSON last handed to HttpRequest, used by the request-time and timeout logs.
     */
    private JSONObject requestData = null;
    /**
     * Wall-clock time when the request was started; onResult subtracts it to get the round-trip
     * time it logs.
     */
    private long requestStartTime;
    /**
     * 超时时间
     */
    private long mTimeout = 1500;
    /**
     * 类名
     */
    private String mClassName = null;
    /**
     * 依附的Activity保存的Bundle
     */
    private Bundle mActivityBundle = null;
    /**
     * 可变参数，自定义key，int[]的array型参数<br/>
     * 以JSONArray格式写入json的指定的key中
     */
    private Map<String, int[]> mArrayParams = null;
    /**
     * 可变参数，自定义key，String[]的array型参数<br/>
     * 以JSONArray格式写入json的指定的key中
     */
    private ArrayMap<String, String[]> mStrArrayParams = null;
    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * 请求参数
     */
    protected AdParam mParams;
    /**
     * 解析后的数据
     */
    private NativeResponse mResponseData;
    /**
     * 外部监听
     */
    private MIGUBootScreenAdListener mOutListener;
    // 是否缓存
    private boolean cacheable = false;
    private String mAdUnitId = "";
    private CacheManager mCacheManager = null;
    /**
     * Receives message 0 or 2 in sync mode; a queued message 1 means the request is still inside
     * its time window.
     */
    private BootScreenHandler mUiHandler;
    /**
     * When non-empty and IS_DEBUG is set, replaces the decoded response body in onResult before
     * parsing.
     */
    public static String testData = "";


    // 是否异步返回结果
    private boolean aysnReturn = false;

    public RealtimeAd(Context context, AdParam params, BootScreenHandler handler) {
        mParams = params;
        mContext = context;
        // Async mode needs the exact string "true"; any other value, or none, keeps handler
        // delivery.
        String async_param = params.getParameter("asyn_return");
        if (!TextUtils.isEmpty(async_param) && async_param.equals("true"))
            aysnReturn = true;

        // Boolean.parseBoolean treats null and anything but "true" (any case) as false, so debug
        // logging is off unless asked for.
        String isDebug = mParams.getParameter("debug_mode");
        if (Boolean.parseBoolean(isDebug)) {
            Logger.setDebugLogging(true);
        } else {
            Logger.setDebugLogging(false);
        }
        mAdUnitId = params.getAdUnitId();
        mResponseData = new NativeResponse(mContext);
        mUiHandler = handler;
        mCacheManager = CacheManager.getInstance(mContext);
    }

    /**
     * Only requests started after this call use it; the value is cast to int for HttpRequest and
     * also appears in timeout logs.
     */
    public void setTimeout(long timeout) {
        mTimeout = timeout;
        if (MIGUAdKeys.IS_DEBUG) {
            Toast.makeText(mContext, "请求超时时间：" + mTimeout, Toast.LENGTH_SHORT).show();
        }
    }

    public long getTimeout() {
        return mTimeout;
    }

    /**
     * The class name and the activity bundle are passed to BootScreenAdDataFactory for each parsed
     * item.
     */
    public void setClassName(String className) {
        mClassName = className;
    }

    /**
     * With a null listener, isTimeOut always returns true, so no result or error is delivered, not
     * even through the handler.
     */
    public void setOutListener(MIGUBootScreenAdListener listener) {
        mOutListener = listener;
    }

    public void setActivityBundle(Bundle bundle) {
        mActivityBundle = bundle;
    }

    /**
     * 以自定义key设置int型数组参数<br/>
     * 以JSONArray格式写入json的指定的key中
     *
     * @param params key作为请求json字段的key
     */
    public void setIntArrayParameter(ArrayMap<String, int[]> params) {
        mArrayParams = params;
    }

    /**
     * 以自定义key设置String型数组参数<br/>
     * 以JSONArray格式写入json的指定的key中
     *
     * @param params key作为请求json字段的key
     */
    public void setStringArrayParameter(ArrayMap<String, String[]> params) {
        mStrArrayParams = params;
    }

    /**
     * 封装ext字段的信息到json对象中
     *
     * @param data 要封装的json对象
     */
    private void packExtInfo(JSONObject data) {
        // ext must be a JSON object string. A malformed one throws JSONException, which is logged
        // and leaves ext out of the request without failing it.
        try {
            JSONObject extObject;
            if (mParams != null && mParams.getParameter("ext") != null) {
                extObject = new JSONObject(mParams.getParameter("ext"));
            } else {
                extObject = new JSONObject();
            }
            //把pnumber  存储到sharedPrefrence里
            if (TextUtils.isEmpty((String) SPUtil.get(mContext, "pnumber", ""))) {
                // optString yields an empty string when pnumber is absent, so the stored value
                // stays empty and a later request tries again.
                String pnumber = extObject.optString("pnumber");
                SPUtil.put(mContext, "pnumber", pnumber);
            }
            // ext is sent as an encoded string, not as a nested object.
            data.put("ext", extObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e_dev("Ad_Android_SDK", e.getMessage());
            CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
        }
    }


    private static final String key_keyword = "keyword";
    private static final String key_context = "context";
    private static final String key_stbid = "stbid";
    private static final String key_usergroup = "usergroup";
    private static final String key_geo = "geo";
    private static final String key_playersource = "playersource";

    private String getTS() {
        // Whole seconds since the epoch, e.g. 12345 ms becomes "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 填充广告请求所需要的数据
     *
     * @throws Exception 请求参数异常
     */
    private JSONObject packAdData(JSONObject data) throws Exception {
        AdParam params = mParams;
        // Puts run in order: fixed fields, ext, then custom arrays, then the optional fields. A
        // custom array key equal to a later field name, such as keyword or appid, is replaced by
        // that field when the field is put.
        data.put("adunitid", params.getAdUnitId());
        data.put("adw", "");
        data.put("adh", "");
        data.put("isboot", params.getIsBoot());
        data.put("ts", getTS());
        String adsize = params.getParameter("adsize");
        data.put("adsize", adsize);
        //扩展字段
        packExtInfo(data);
        packArrayParams(data);
        packStrArrayParams(data);

        String keyword = params.getParameter(key_keyword);
        // Sent as a one-element array, e.g. "news" becomes ["news"].
        if (!TextUtils.isEmpty(keyword)) {
            JSONArray tag = new JSONArray();
            tag.put(keyword);
            data.put("keyword", tag);
        }
        String context = params.getParameter(key_context);
        if (!TextUtils.isEmpty(context)) {
            data.put("context", context);
        }
        String boot_stbid = params.getParameter(key_stbid);
        if (!TextUtils.isEmpty(boot_stbid)) {
            data.put("stbid", boot_stbid);
        }
        String usergroup = params.getParameter(key_usergroup);
        if (!TextUtils.isEmpty(usergroup)) {
            data.put("usergroup", usergroup);
        }
        String geo = params.getParameter(key_geo);
        if (!TextUtils.isEmpty(geo)) {
            data.put("geo", geo);
        }
        String plsrc = params.getParameter(key_playersource);
        // Unlike the other optional fields, which are left out when empty, playersource is always
        // sent, as an empty string if unset.
        if (!TextUtils.isEmpty(plsrc)) {
            data.put("playersource", plsrc);
        } else {
            data.put("playersource", "");
        }
        String app_id = params.getParameter("appid");
        // Falls back to RequestData.getAppid. If that is empty too, error 71005 is thrown before
        // any network call.
        if (TextUtils.isEmpty(app_id)) {
            app_id = RequestData.getAppid(mContext);
        }
        if (TextUtils.isEmpty(app_id)) {
            Logger.e_dev("Ad_Android_SDK", "invalid appid!");
            CatchLog.sendLog(2, "RealtimeAd invalid appid!", mAdUnitId);
            // This is caught in startRequestAd and reported there as a failure.
            throw new MIGUAdError(71005);
        }
        data.put("appid", app_id);
        return data;
    }

    /**
     * 开始实时请求
     */
    public synchronized void startRequestAd(int batchCount) {
        // The offline check runs first and reports 71003 without building a request.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            MIGUAdError errorInfo = new MIGUAdError(71003);
            if (!isTimeOut()) {
                if (aysnReturn) {
                    if (mOutListener != null)
                        mOutListener.onAdFailed(errorInfo);
                } else
                    mUiHandler.sendMsg(2, errorInfo);
                // Removing message 1 closes the time window, so any later callback for this
                // request is suppressed.
                mUiHandler.removeMessages(1);
            }
            return;
        }
        Logger.i_dev("Ad_Android_SDK", AdEnum.AdType.NATIVE + ", " + mParams.getAdUnitId());
        Logger.i_dev("Ad_Android_SDK", AdEnum.AdType.NATIVE + " is requesting" + toString());
        // Built only once per instance; later requests add to the same object.
        if (requestJson == null)
            requestJson = RequestData.packData();
        try {
            JSONObject data = packAdData(requestJson);
            // Sent as a string, e.g. 3 becomes "3".
            data.put("batch_cnt", batchCount + "");
            Logger.i_dev("Ad_Android_SDK", "send:" + data.toString());
            // The JSON text is turned into bytes in the platform default charset and then passed
            // through zip5xEncode.
            byte[] reqByte = Encrypter.zip5xEncode(data.toString().getBytes());
            HttpRequest request = new HttpRequest();
            request.setConnectType(1);

            // Preview mode posts to the preview server with no parameter string; otherwise the ad
            // unit id goes along as "cid=<unit id>".
            if (MIGUAdKeys.IS_PREVIEW) {
                request.setRequest(Constants.PREVIEW_URL_SERVER, null, reqByte);
            } else {
                String dynamicParams = "cid=" + mAdUnitId;
                Logger.d_dev("Ad_Android_SDK", "Constants.URL_SERVER==" + Constants.URL_SERVER);
                request.setRequest(Constants.URL_SERVER, dynamicParams, reqByte);
            }

            request.setTimeOut((int) mTimeout);
            request.startRequest(mHttpRequestListener);
            // Stored for the timing and timeout logs written by mHttpRequestListener.
            requestData = data;
            requestStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            // Any failure here, including the 71005 appid error, is logged and reported as a
            // failure to the listener or handler.
            CatchLog.sendLog(1, "RealtimeAd" + e.getMessage(), mAdUnitId);
            // A MIGUAdError such as 71005 keeps its code; any other exception becomes 71001.
            MIGUAdError errorInfo = e instanceof MIGUAdError ? (MIGUAdError) e : new MIGUAdError(71001);
            if (!isTimeOut()) {
                mUiHandler.removeMessages(1);
                if (aysnReturn) {
                    if (mOutListener != null)
                        mOutListener.onAdFailed(errorInfo);
                } else
                    mUiHandler.sendMsg(2, errorInfo);
            }
        }
    }

    /**
     * Handles the single outcome of the HTTP request and turns it into a delivery or a failure,
     * guarded by isTimeOut.
     */
    HttpRequest.HttpRequestListener mHttpRequestListener = new HttpRequest.HttpRequestListener() {
        @Override
        public void onResult(byte[] result) {
            Logger.d_dev("Ad_Android_SDK", "开始parseResponseData");
            try {
                String parseData;
                if (null != result) {
                    // A non-null body is decoded as UTF-8 and parsed. Any exception from decoding
                    // or parsing lands in the catch below, where it is reported as 71001 even if
                    // parseResponseData threw its own code.
                    String tmpData = new String(result, "utf-8");
                    if (!TextUtils.isEmpty(testData) && MIGUAdKeys.IS_DEBUG)
                        tmpData = testData;
                    parseData = tmpData;
                    parseResponseData(parseData);
                } else {
                    MIGUAdError errorInfo = new MIGUAdError(70500);
                    if (!isTimeOut()) {
                        mUiHandler.removeMessages(1);
                        if (aysnReturn) {
                            if (mOutListener != null)
                                mOutListener.onAdFailed(errorInfo);
                        } else
                            mUiHandler.sendMsg(2, errorInfo);
                    }
                    // A null body clears the unit's "_link_ma" data, e.g. unit "abc" clears
                    // "abc_link_ma".
                    String Dic = mAdUnitId + "_link_ma";
                    FileUtil.cleanData(mContext, Dic);
                    Logger.e_dev("Ad_Android_SDK", "Invalid response data!");
                }
                // Logged after both branches, but skipped when an exception is thrown.
                long progressTime = System.currentTimeMillis() - requestStartTime;
                CatchLog.sendRequestLog(progressTime, requestData);
            } catch (Exception e) {
                String Dic = mAdUnitId + "_link_ma";
                FileUtil.cleanData(mContext, Dic);
                MIGUAdError errorInfo = new MIGUAdError(71001);
                if (!isTimeOut()) {
                    mUiHandler.removeMessages(1);
                    if (aysnReturn) {
                        if (mOutListener != null)
                            mOutListener.onAdFailed(errorInfo);
                    } else
                        mUiHandler.sendMsg(2, errorInfo);
                }
                e.printStackTrace();
                CatchLog.sendLog(1, "RealtimeAd" + e.getMessage(), mAdUnitId);
            }
        }

        @Override
        public void onError(Exception e, int errorCode) {
            String Dic = mAdUnitId + "_link_ma";
            FileUtil.cleanData(mContext, Dic);
            CatchLog.sendTimeoutLog(mTimeout, requestData, "RealtimeAd" + e.getMessage());
            // The transport's error code is passed through unchanged as the ad error code.
            MIGUAdError errorInfo = new MIGUAdError(errorCode);
            if (!isTimeOut()) {
                mUiHandler.removeMessages(1);
                if (aysnReturn) {
                    if (mOutListener != null)
                        mOutListener.onAdFailed(errorInfo);
                } else
                    mUiHandler.sendMsg(2, errorInfo);
            }
        }

        // Partial buffers are ignored; only the complete body given to onResult is used.
        @Override
        public void onBufferReceive(byte[] result) {
        }
    };

    /**
     * 解析请求数据，解析后回调给请求监听
     *
     * @param requestResult 请求结果
     * @throws MIGUAdError
     */
    private void parseResponseData(String requestResult) throws MIGUAdError {
        mResponseData.parseData(requestResult, mAdUnitId);
        // 70200 means success. Any other rc is reported as an error with that same code.
        if (70200 == mResponseData.rc) {
            BootScreenData data = new BootScreenData();
            List<MIGUBootScreenAdDataItemRef> items = new ArrayList<MIGUBootScreenAdDataItemRef>();
            try {
                // Items keep batch_ma order. A JSONException on any entry discards all of them and
                // reports error 7.
                for (int i = 0; i < mResponseData.batch_ma.length(); i++) {
                    items.add(BootScreenAdDataFactory.createNativeAdData(mResponseData.batch_ma.getJSONObject(i), mContext, mParams, mClassName, mActivityBundle, mAdUnitId));
                }
                data.bootScreenAdDataItems = items;
                String cache = mParams.getParameter("cacheable");
                // Caching defaults to on and is turned off only by a cacheable value that parses
                // as false.
                boolean cacheble = true;
                if (!TextUtils.isEmpty(cache)) {
                    cacheble = Boolean.parseBoolean(cache);
                }
                if (cacheble) {
                    // Files are queued before the timeout check, so material is cached even when
                    // the data itself is then dropped.
                    cacheFile(mResponseData.image_cache);
                }
                if (!isTimeOut()) {
                    mUiHandler.removeMessages(1);
                    if (aysnReturn) {
                        if (mOutListener != null) {
                            mOutListener.onAdLoaded(data);
                        }
                    } else {
                        mUiHandler.sendMsg(0, data);
                    }
                } else {
                    Logger.d_dev("Ad_Android_SDK", "请求超时，丢弃数据");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                MIGUAdError errorInfo = new MIGUAdError(7);
                if (!isTimeOut()) {
                    mUiHandler.removeMessages(1);
                    if (aysnReturn) {
                        if (mOutListener != null)
                            mOutListener.onAdFailed(errorInfo);
                    } else
                        mUiHandler.sendMsg(2, errorInfo);
                }
            }
        } else {
            MIGUAdError errorInfo = new MIGUAdError(mResponseData.rc);
            if (!isTimeOut()) {
                mUiHandler.removeMessages(1);
                if (aysnReturn) {
                    if (mOutListener != null)
                        mOutListener.onAdFailed(errorInfo);
                } else
                    mUiHandler.sendMsg(2, errorInfo);
            }
        }
    }

    // 素材缓存，图片和视频只在网络状态为1或2时缓存
    private void cacheFile(JSONArray items) {
        Logger.d_dev("Ad_Android_SDK", "开始缓存");
        // Network states 1 and 2 allow image and video downloads. Zip files are queued in any
        // state.
        int status = NetStateUtil.getNetWorkState(mContext);
        boolean isWifi = false;

        switch (status) {
            case 1:
                isWifi = true;
                break;
            case 2:
                isWifi = true;
                break;
            default:
                isWifi = false;
                break;
        }

        if (null != items && items.length() > 0) {
            int size = items.length();
            for (int i = 0; i < size; i++) {
                try {
                    JSONObject urls = items.getJSONObject(i);
                    // Each URL is keyed by the entry's md5, or by an empty string if the entry has
                    // none.
                    String md5 = urls.optString("md5");
                    if (urls.has("imgUrl") && isWifi) {
                        String imgUrl = urls.optString("imgUrl");
                        mCacheManager.setFileUrl(imgUrl, md5);
                    }
                    if (urls.has("videoUrl") && isWifi) {
                        String videoUrl = urls.optString("videoUrl");
                        mCacheManager.setFileUrl(videoUrl, md5);
                    }
                    if (urls.has("zipUrl")) {
                        String zipUrl = urls.optString("zipUrl");
                        mCacheManager.setFileUrl(zipUrl, md5);
                    }
                } catch (JSONException e) {
                    // A malformed entry is skipped, and the remaining entries are still queued.
                    Logger.e_dev("Ad_Android_SDK", e.getMessage());
                }
            }
            // Called once after the loop whenever the array is non-empty, even if no URL was
            // queued.
            mCacheManager.startCache();
        }
    }

    /**
     * 将存储的array型参数写入json对象中
     */
    private void packArrayParams(JSONObject data) {
        // Each key becomes a top-level request field. Null or empty arrays are skipped, so no
        // empty JSON array is sent.
        if (mArrayParams != null && mArrayParams.size() > 0) {
            Iterator<String> it = mArrayParams.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                int[] params = mArrayParams.get(key);
                if (params != null && params.length > 0) {
                    int length = params.length;
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < length; i++) {
                        array.put(params[i]);
                    }
                    try {
                        data.put(key, array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.e_dev("Ad_Android_SDK", e.getMessage());
                    }
                }
            }
        }
    }

    private void packStrArrayParams(JSONObject data) {
        // Same rules as packArrayParams, but for String arrays.
        if (mStrArrayParams != null && mStrArrayParams.size() > 0) {
            Iterator<String> it = mStrArrayParams.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                String[] params = mStrArrayParams.get(key);
                if (params != null && params.length > 0) {
                    int length = params.length;
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < length; i++) {
                        array.put(params[i]);
                    }
                    try {
                        data.put(key, array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Logger.e_dev("Ad_Android_SDK", e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * True when there is no listener or message 1 is no longer queued. Because each delivery path
     * removes message 1, at most one outcome per request gets through.
     */
    private boolean isTimeOut() {
        if (mOutListener == null) {
            return true;
        } else {
            return !mUiHandler.hasMessages(1);
        }
    }
}
