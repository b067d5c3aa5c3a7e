/*
 * Requests video ad materials from the ad server and passes results to a listener through a
 * VideoHandler, with message code 0 for a list of materials, 1 for an error and 2 for timeslot
 * data. Callers set parameters, ad size and timeout first, then call startRequestAd,
 * startRequestLinkAd or loadTimeslotAd. The request path fills one shared JSON object through
 * packAdData, encodes it with Encrypter and posts it with HttpRequest. The reply arrives in
 * mHttpRequestListener, which hands the text to parseResponseData. That method builds banner or
 * native data objects, sums their durations into mDurations and may start video caching.
 */
package com.zendarel;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.Toast;

import com.zendarel.bussiness.AdEnum;
import com.zendarel.bussiness.videoad.VideoAdBannerData;
import com.zendarel.bussiness.videoad.VideoAdDataRef;
import com.zendarel.bussiness.videoad.VideoAdNativeData;
import com.zendarel.bussiness.videoad.VideoAdNativeResponse;
import com.zendarel.bussiness.videoad.VideoHandler;
import com.zendarel.param.AdParam;
import com.zendarel.param.Constants;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频广告
 */
public class MIGUVideoAd {

    private final static String TAG = " MIGUVideoAd ";
    /**
     * Base request object from RequestData.packData, built once and then rewritten in place by
     * every request, so keys from an earlier request stay unless packAdData overwrites or removes
     * them.
     */
    private JSONObject requestJson = null;
    /**
     * Last packed request, kept so the result and error callbacks can attach it to their request
     * logs.
     */
    private JSONObject requestData = null;
    private ArrayList<VideoAdConfigPatameter> mVideoAdConfigPatameters;
    private MIGUVideoAdListener mListener;
    private String mAdUnitId = "";

    protected AdParam mParams;
    protected Context mContext;

    /**
     * Multi-value parameters from the varargs setParameter; each key is sent as a JSON array.
     */
    private ArrayMap<String, String[]> mStrArrayParams = null;
    private VideoAdNativeResponse mResponseData;
    private VideoHandler mOutHandler;
    private CacheManager mCacheManager = null;

    /**
     * After logging, throws NullPointerException when the context is null or the unit id is null
     * or empty. The handler gets the listener here, so every later result reaches it through
     * mOutHandler.
     */
    public MIGUVideoAd(Context context, String adUnitId, MIGUVideoAdListener listener) {
        mParams = new AdParam(context, AdEnum.AdType.VIDEO, adUnitId);
        mContext = context;
        mListener = listener;
        mAdUnitId = adUnitId;
        mDurations = 0;
        mCacheManager = CacheManager.getInstance(mContext);
        //检查广告请求初始化参数
        if (mContext == null || TextUtils.isEmpty(adUnitId)) {
            CatchLog.sendLog(2, "Ad_Android_SDK MIGUVideoAd context is null or adUnitId is null", adUnitId);
            throw new NullPointerException("Ad_Android_SDK MIGUVideoAd context is null or adUnitId is null");
        }

        RequestData.setContext(mContext);

        mResponseData = new VideoAdNativeResponse(mContext);

        mOutHandler = new VideoHandler();
        mOutHandler.setOutListener(mListener);
    }

    /**
     * Single-value parameters go to AdParam; a call with exactly one value resolves to this
     * overload, not the varargs one.
     */
    public void setParameter(String key, String value) {
        mParams.setParameter(key, value);
    }

    public void removeParameter(String key) {
        mParams.removeParameter(key);
    }

    /**
     * Sum of material durations from the latest successful parse or link-file load; reset to 0 at
     * the start of each, and 0 before any.
     */
    public int getDurations() {
        return mDurations;
    }

    //请求超时时间
    public int mTimeOut = 3000;
    public int mDurations = 0;

    /**
     * 设置请求超时时间
     *
     * @param timeOut
     */
    public void setTimeOut(int timeOut) {
        // Applied to the next HttpRequest built by startRequestAd and reported in the timeout log
        // by onError; the default is 3000.
        mTimeOut = timeOut;
        if (MIGUAdKeys.IS_DEBUG) {
            Toast.makeText(mContext, "请求超时时间：" + mTimeOut, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stored only when at least one value is given, so null or empty varargs leave any earlier
     * array for the key in place, and a repeated key replaces its array. Two or more values reach
     * this overload, e.g. setParameter("tags", "a", "b") sends "tags":["a","b"].
     */
    public void setParameter(String key, String... values) {
        if (values != null && values.length > 0) {
            if (mStrArrayParams == null) {
                mStrArrayParams = new ArrayMap<>();
            }
            mStrArrayParams.put(key, values);
        }
    }

    /**
     * Both sides must be positive; otherwise the old size is kept and only an error is logged.
     */
    public void setAdSize(int adWidth, int adHeight) {
        if (adWidth > 0 && adHeight > 0) {
            mParams.setAdWidth(adWidth);
            mParams.setAdHeight(adHeight);
        } else {
            Logger.e_dev("Ad_Android_SDK", "Incorrect ad size, please reset！");
        }
    }

    /**
     * Copies the ext parameter, which must be a JSON object string, into the request as a string;
     * if it fails to parse, the exception is logged and ext is not written this time. Its pnumber
     * is saved to shared preferences only while none is stored; a missing field saves an empty
     * string, so the check runs again next time.
     */
    private void packExtInfo(JSONObject data) {
        try {
            JSONObject object;
            if (mParams != null && mParams.getParameter("ext") != null) {
                object = new JSONObject(mParams.getParameter("ext"));
            } else {
                object = new JSONObject();
            }

            if (TextUtils.isEmpty((String) SPUtil.get(mContext, "pnumber", ""))) {
                String value = object.optString("pnumber");
                SPUtil.put(mContext, "pnumber", value);
            }
            data.put("ext", object.toString());
        } catch (JSONException e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), mAdUnitId);
            Logger.e_dev("Ad_Android_SDK", e.getMessage());
        }
    }

    /**
     * 打包广告参数
     *
     * @param data
     * @return
     * @throws Exception
     */
    private JSONObject packAdData(JSONObject data) throws Exception {
        AdParam param = mParams;
        // Each request resets debug logging from debug_mode; anything other than "true" (any
        // letter case) turns it off.
        if (Boolean.parseBoolean(param.getParameter("debug_mode"))) {
            Logger.setDebugLogging(true);
        } else {
            Logger.setDebugLogging(false);
        }

        data.put("adunitid", param.getAdUnitId());
        data.put("adw", param.getAdWidth());
        data.put("adh", param.getAdHeight());
        data.put("isboot", param.getIsBoot());//是否开机广告
        data.put("ts", getTS());

        packExtInfo(data);
        packStrArrayParams(data);
        // 关键字
        String kw = param.getParameter("keyword");
        if (!TextUtils.isEmpty(kw)) {
            JSONArray kwJson = new JSONArray();
            kwJson.put(kw);
            data.put("keyword", kwJson);
        }
        // 位置信息
        String geo = param.getParameter("geo");
        if (!TextUtils.isEmpty(geo)) {
            data.put("geo", geo);
        }
        // 上下文信息
        String context = param.getParameter("context");
        if (!TextUtils.isEmpty(context)) {
            data.put("context", context);
        }
        // stbid
        String stbid = param.getParameter("stbid");
        if (!TextUtils.isEmpty(stbid)) {
            data.put("stbid", stbid);
        }

        // 用户分组信息
        String uGroup = param.getParameter("usergroup");
        if (!TextUtils.isEmpty(uGroup)) {
            data.put("usergroup", uGroup);
        }
        // playersource, minduration and maxduration are always sent, with defaults "", "5" and
        // "30" when unset.
        String playersource = param.getParameter("playersource");
        if (!TextUtils.isEmpty(playersource)) {
            data.put("playersource", playersource);
        } else {
            data.put("playersource", "");
        }
        String minduration = param.getParameter("minduration");
        if (!TextUtils.isEmpty(minduration)) {
            data.put("minduration", minduration);
        } else {
            data.put("minduration", "5");
        }
        String maxduration = param.getParameter("maxduration");
        if (!TextUtils.isEmpty(maxduration)) {
            Logger.e_dev("Ad_Android_SDK", "maxDuration=" + maxduration);
            data.put("maxduration", maxduration);
        } else {
            data.put("maxduration", "30");
        }
        String contentId = param.getParameter("contentId");
        if (!TextUtils.isEmpty(contentId)) {
            data.put("contentId", contentId);
        }
        // timeslot
        String timeslot = param.getParameter("timeslot");
        if (!TextUtils.isEmpty(timeslot)) {
            data.put("timeslot", timeslot);
        } else {
            // Removed explicitly because requestJson is reused, so a timeslot from an earlier
            // loadTimeslotAd would otherwise be sent again.
            data.remove("timeslot");
        }

        // The appid parameter takes priority over the id from RequestData; if both are empty,
        // MIGUAdError 71005 is thrown, which startRequestAd catches and reports as 71001.
        String appId = param.getParameter("appid");
        if (TextUtils.isEmpty(appId)) {
            appId = RequestData.getAppid(mContext);
        }
        if (TextUtils.isEmpty(appId)) {
            Logger.e_dev("Ad_Android_SDK", "invalid appid!");
            CatchLog.sendLog(2, TAG + " invalid appid!", mAdUnitId);
            throw new MIGUAdError(71005);
        }
        data.put("appid", appId);

        return data;
    }

    /**
     * 广告请求轮播
     */
    public void loadTimeslotAd(String timeslot) {
        // Single-batch request with a timeslot; the timeslot stays in mParams until
        // startRequestLinkAd removes it.
        setParameter("timeslot", timeslot);
        startRequestAd(1);
    }

    /**
     * 从link.ma中获取广告，失败则从网络获取
     */
    public synchronized void startRequestLinkAd(int batch_cnt) {
        // Clears any timeslot so the network fallback does not send one set by loadTimeslotAd.
        removeParameter("timeslot");

        String linkFile = mAdUnitId + "_link_ma";
        String linkData = FileUtil.loadDataFromFile(mContext, linkFile);
        if (!TextUtils.isEmpty(linkData)) {
            //线上建议下次不要再使用，使其过期，并清理本地数据
            FileUtil.saveDataToFile(mContext, linkFile, "");
            try {
                JSONObject json = new JSONObject(linkData);
                json = json.optJSONObject("linkMa");
                if (json != null) {
                    ArrayList<VideoAdDataRef> array = new ArrayList<>();
                    // material_style_2 defaults to 2 (native) and 0 builds a banner. Any other
                    // value adds nothing, so an empty list is still sent with code 0 and
                    // mDurations stays 0.
                    int style = 2;
                    mDurations = 0;
                    if (json.has("material_style_2")) {
                        style = json.optInt("material_style_2");
                    }
                    switch (style) {
                        case 0:
                            VideoAdBannerData adDataRef = new VideoAdBannerData(json, mContext, mParams);
                            array.add(adDataRef);
                            // Integer.valueOf throws NumberFormatException for a non-numeric
                            // duration, which the catch below reports with message code 1.
                            int du = Integer.valueOf(adDataRef.getDuration());
                            mDurations += du;
                            break;
                        case 2:
                            VideoAdNativeData nativeData = new VideoAdNativeData(json, mContext, mParams);
                            array.add(nativeData);
                            int duration = Integer.valueOf(nativeData.getDuration());
                            mDurations += duration;
                            break;
                    }
                    mOutHandler.sendMsg(0, array);
                } else {
                    // No linkMa object: fall back to a network request with the same batch count.
                    startRequestAd(batch_cnt);
                }
            } catch (JSONException | NumberFormatException e) {
                mOutHandler.sendMsg(1, e);
                CatchLog.sendLog(2, e.getMessage(), mAdUnitId);
            }
        } else {
            startRequestAd(batch_cnt);
        }
    }

    /**
     * 开始请求广告数据
     */
    public synchronized void startRequestAd(int batch_cnt) {
        // Start time for the response-time log in parseResponseData and the request log in the
        // listener.
        currentTime = System.currentTimeMillis();
        // With no network, the listener gets error 71003 and no request is built.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mOutHandler.sendMsg(1, new MIGUAdError(71003));
            return;
        }

        Logger.i_dev("Ad_Android_SDK", AdEnum.AdType.VIDEO + ", " + mParams.getAdUnitId());
        Logger.i_dev("Ad_Android_SDK", AdEnum.AdType.VIDEO + " is requesting" + this.toString());

        if (requestJson == null) {
            requestJson = RequestData.packData();
        }

        try {
            // packAdData fills the shared requestJson in place, so data and requestJson are the
            // same object; batch_cnt is written as a string, e.g. 3 becomes "3".
            JSONObject data = packAdData(requestJson);
            data.put("batch_cnt", "" + batch_cnt);

            Logger.i_dev("Ad_Android_SDK", "send:" + data.toString());
            Logger.writeLog(mContext, data.toString(), 2);
            requestData = data;

            // The body is sent encoded, not as plain JSON. Preview mode posts to
            // PREVIEW_URL_SERVER without a query; otherwise the unit id goes in the query as cid.
            byte[] postData = Encrypter.zip5xEncode(data.toString().getBytes());
            HttpRequest mHttpRequest = new HttpRequest();
            mHttpRequest.setConnectType(1);
            mHttpRequest.setTimeOut(mTimeOut);
            if (MIGUAdKeys.IS_PREVIEW) {
                mHttpRequest.setRequest(Constants.PREVIEW_URL_SERVER, null, postData);
            } else {
                String query = "cid=" + mAdUnitId;
                mHttpRequest.setRequest(Constants.URL_SERVER, query, postData);
            }
            // The result comes back through mHttpRequestListener.
            mHttpRequest.startRequest(mHttpRequestListener);

        } catch (Exception e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), mAdUnitId);
            Logger.e_dev("Ad_Android_SDK", e.getMessage());
            mOutHandler.sendMsg(1, new MIGUAdError(71001));
        }
    }

    /**
     * A non-empty timeslots array takes priority: it is sent with code 2 and no materials are
     * built. Otherwise only rc 70200 yields materials; any other rc is sent to the listener as the
     * error code.
     */
    private void parseResponseData(final String response) throws MIGUAdError {
        mResponseData.parseData(response);
        // 计时器广告
        JSONArray timeSlotArray = mResponseData.timeslots;
        if (timeSlotArray != null && timeSlotArray.length() > 0) {
            mOutHandler.sendMsg(2, timeSlotArray);
            return;
        }

        //返回广告
        if (70200 == mResponseData.rc) {
            VideoAdBannerData adDataRef;
            ArrayList<VideoAdDataRef> materialArray = new ArrayList<>();
            int adSize = mResponseData.batch_ma.length();
            mDurations = 0;
            for (int i = 0; i < adSize; i++) {
                try {
                    JSONObject adObject = mResponseData.batch_ma.getJSONObject(i);
                    if (adObject != null) {
                        // Each material defaults to style 2, and styles other than 0 and 2 are
                        // skipped, so the list can be shorter than batch_ma. A non-numeric
                        // duration throws NumberFormatException out of this method, which onResult
                        // reports as 71003.
                        int materialStyle2 = adObject.has("material_style_2") ? adObject.optInt("material_style_2") : 2;
                        switch (materialStyle2) {
                            case 0:
                                adDataRef = new VideoAdBannerData(mResponseData.batch_ma.optJSONObject(i), mContext, mParams);
                                materialArray.add(adDataRef);
                                int duration = Integer.valueOf(adDataRef.getDuration());
                                mDurations += duration;
                                break;
                            case 2:
                                VideoAdNativeData nativeData = new VideoAdNativeData(mResponseData.batch_ma.optJSONObject(i), mContext, mParams);
                                materialArray.add(nativeData);
                                int time = Integer.valueOf(nativeData.getDuration());
                                mDurations += time;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
                    MIGUAdError error = new MIGUAdError(70500);
                    mOutHandler.sendMsg(1, error);
                    return;
                }
            }

            // Caching is on unless cacheable is set to something other than "true"; e.g. "false"
            // or "no" turns it off.
            String cacheable = mParams.getParameter("cacheable");
            boolean isCacheable = true;
            if (!TextUtils.isEmpty(cacheable)) {
                isCacheable = Boolean.parseBoolean(cacheable);
            }
            if (isCacheable) {
                cacheFile(mResponseData.image_cache);
            }

            // Sent after caching starts; the time elapsed since startRequestAd is then logged.
            mOutHandler.sendMsg(0, materialArray);
            long time = System.currentTimeMillis();
            Logger.e_dev("服务器响应时间", "" + (time - currentTime));
        } else {
            mOutHandler.sendMsg(1, new MIGUAdError(mResponseData.rc));
        }
    }

    private long currentTime;
    /**
     * Shared by every request this object sends, so a callback reads currentTime and requestData
     * as set by the latest startRequestAd.
     */
    HttpRequest.HttpRequestListener mHttpRequestListener = new HttpRequest.HttpRequestListener() {
        @Override
        public void onResult(byte[] data) {
            try {
                String tmp = null;
                if (data != null) {
                    // 返回数据
                    tmp = new String(data, "utf-8");
                    // In debug builds, a non-empty static testData replaces the server text before
                    // parsing.
                    if (!TextUtils.isEmpty(testData) && MIGUAdKeys.IS_DEBUG) {
                        tmp = testData;
                    }
                    parseResponseData(tmp);
                } else {
                    Logger.e_dev("Ad_Android_SDK", "Invalid response data!");
                }
                long useTime = System.currentTimeMillis() - currentTime;
                CatchLog.sendRequestLog(useTime, requestData);
            } catch (MIGUAdError e) {
                CatchLog.sendLog(2, TAG + e.getMessage(), mAdUnitId);
                mOutHandler.sendMsg(1, e);
            } catch (Exception e) {
                CatchLog.sendLog(1, TAG + e.getMessage(), mAdUnitId);
                mOutHandler.sendMsg(1, new MIGUAdError(71003));
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Exception e, int responseCode) {
            // The HTTP response code is used as the listener's error code.
            mOutHandler.sendMsg(1, new MIGUAdError(responseCode));
            CatchLog.sendTimeoutLog(mTimeOut, requestData, e.getMessage());
        }

        @Override
        public void onBufferReceive(byte[] data) {

        }

    };

    /**
     * Whole seconds since the epoch, e.g. 12345678 ms gives "12345".
     */
    private String getTS() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 缓存视频文件，仅在网络状态为1或2时登记视频地址
     */
    private void cacheFile(JSONArray cacheArray) {
        Logger.d_dev("Ad_Android_SDK", "开始缓存");
        int netState = NetStateUtil.getNetWorkState(mContext);
        boolean canCacheVideo = netState == 1 || netState == 2;
        if (cacheArray != null && cacheArray.length() > 0) {
            int size = cacheArray.length();
            for (int i = 0; i < size; i++) {
                try {
                    JSONObject cacheObject = cacheArray.getJSONObject(i);
                    String md5 = cacheObject.optString("md5");
                    if (cacheObject.has("videoUrl") && canCacheVideo) {
                        String videoUrl = cacheObject.optString("videoUrl");
                        mCacheManager.setFileUrl(videoUrl, md5);
                    }
                } catch (JSONException e) {
                    Logger.e_dev("Ad_Android_SDK", e.getMessage());
                }
            }
            mCacheManager.startCache();
        }
    }

    /**
     * Writes each stored key as a JSON array of its values in order; a failed put is logged and
     * the remaining keys are still written.
     */
    private void packStrArrayParams(JSONObject data) {
        if (mStrArrayParams != null && mStrArrayParams.size() > 0) {
            for (String key : mStrArrayParams.keySet()) {
                String[] values = mStrArrayParams.get(key);
                if (values != null && values.length > 0) {
                    JSONArray valueArray = new JSONArray();
                    for (String value : values) {
                        valueArray.put(value);
                    }
                    try {
                        data.put(key, valueArray);
                    } catch (JSONException e) {
                        CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
                        e.printStackTrace();
                        Logger.e_dev("Ad_Android_SDK", e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Debug-only replacement response read by mHttpRequestListener; static, so it applies to every
     * instance.
     */
    public static String testData = "";

}
