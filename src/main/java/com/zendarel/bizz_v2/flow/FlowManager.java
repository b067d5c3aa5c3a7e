/*
 * Works out whether the device has an active data-plan product by chaining three network calls.
 * First it gets a sign, then trades that sign for a pseudo user code (pcId), then queries order
 * info with that code. Each result is stored in BizzSharedPreferences, so the static getters and
 * later runs read from the cache instead of the network. A lazily created singleton holds a random
 * message id and URL-encoded extra params, built once, which go into the sign and pseudo-code
 * requests. initFlowInfo runs the chain on the io scheduler and reports over RxBus on the main
 * thread. The chain's failure branches blank the keys their step owns, so stale values do not
 * outlive a failed run.
 */
package com.zendarel.bizz_v2.flow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSharedPreferences;
import com.zendarel.bizz_v2.constants.BizzNet;
import com.zendarel.bizz_v2.entity.BaseVO;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.util.APKInfoUtil;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.cache.request.GetRequest;
import com.zendarel.cache.request.PostRequest;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.netcofig.MobileMusicConfigLoader;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built only through SingletonHolder, so uuid and expandParams are fixed for the life of the
 * process.
 */
public class FlowManager {
    private static final String TAG = "migu";
    /**
     * Sent as channelId in both the sign request body and the pseudo-code query.
     */
    private static final String CHANNEL_ID = "C10000000408";
    /**
     * Public keys let other code read the cached sign, pseudo-code JSON, pcId and productId that
     * initFlowInfo writes.
     */
    public static final String SIGN = "sign";
    public static final String PSEUDO = "pseudo";
    public static final String PCID = "pcId";
    public static final String PRODUCT_ID = "productId";
    /**
     * Read with a default of 100 by getFlowLeft; written by initFlowInfo and by the public
     * getZyFlowThreshold.
     */
    private static final String FLOW_LEFT = "flowLeft";
    private static final String FLOW_LEFT_TIPS_PERCENT = "flowleft_tips_percent";
    private static final String RIGHT_OPEN_TIPS = "right_open_tips";
    private static final String FLOW_LEFT_TIPS = "flowleft_tips";
    private static final String CRBT_PALYER_PLAY_POSITION = "crbt_palyer_play_position";
    private static final String CONCERT_OPEN_VIP = "concert_open_vip";
    /**
     * Holds the whole last order response as Gson JSON, or "" after any failure or clearCache.
     */
    public static final String FLOW_ORDER_INFO = "flowOrderInfo";
    private static final String FLOW_MESSAGE = "flow_message";
    private static final String FLOW_IMGURL = "flow_imgurl";
    private static final String FLOW_IMG_ACTIONURL = "flow_img_actionurl";
    private static final String FLOW_MESSAGE_EXTRA = "flow_message_extra";
    private static final String FLOW_SLIDE_TITILE = "flow_slide_title";
    private static final String FLOW_SLIDE_SUBTITLE = "flow_slide_subtitle";
    private static final String FLOW_SLIDE_LINKURL = "flow_slide_linkurl";
    /**
     * These three values are the only results getNetWorkFlowsType returns; they depend only on
     * whether PCID and PRODUCT_ID are stored and non-empty.
     */
    public static final int NETWORK_NOT_CMCC = 0;
    public static final int NETWORK_CMCC_OPENFLOW = 1;
    public static final int NETWORK_CMCC_ONLY = 2;
    /**
     * Key of a push client id that this class only reads; it is sent as cid in both the headers
     * and the params of the order request.
     */
    private static final String GETUI_PUSU_CID = "getuiPusuCid";
    /**
     * Random UUID set once in the constructor and sent as msgId in both the sign and pseudo-code
     * requests.
     */
    private String uuid;
    /**
     * Already URL-encoded in the constructor; it is sent only when MobileMusicConfigLoader reports
     * a debug environment.
     */
    private String expandParams;

    private String getExpandParams() {
        return expandParams;
    }

    private void setExpandParams(String expandParams) {
        this.expandParams = expandParams;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns null when nothing is stored, because Gson yields null for an empty string, and also
     * when the stored JSON is malformed, since that exception is caught.
     */
    public FlowOrderInfo getFlowOrderInfo() {
        FlowOrderInfo flowOrderInfo = null;
        try {
            String orderInfo = BizzSharedPreferences.get(FLOW_ORDER_INFO, "");
            flowOrderInfo = new Gson().fromJson(orderInfo, FlowOrderInfo.class);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return flowOrderInfo;
    }

    /**
     * Maps the stored keys to a type. An empty pcId gives NETWORK_NOT_CMCC. A pcId with no
     * productId gives NETWORK_CMCC_ONLY. Both set gives NETWORK_CMCC_OPENFLOW.
     */
    public static int getNetWorkFlowsType() {
        String pcId = null;
        try {
            pcId = BizzSharedPreferences.get(PCID, "");
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(pcId)) {
            return NETWORK_NOT_CMCC;
        } else {
            String productId = BizzSharedPreferences.get(PRODUCT_ID, "");
            if (TextUtils.isEmpty(productId))
                return NETWORK_CMCC_ONLY;
            else
                return NETWORK_CMCC_OPENFLOW;
        }
    }

    /**
     * Never returns empty. An exception from the telephony service is caught, and an empty or null
     * line number is replaced by a fixed fallback string.
     */
    private String getPhoneNumber() {
        String phoneNum = "";
        try {
            final TelephonyManager tm = (TelephonyManager) BaseApplication.getApplication()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            phoneNum = tm.getLine1Number();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(phoneNum))
            phoneNum = "13900000000";
        return phoneNum;
    }

    private FlowManager() {
        // The UUID is made once per instance, so every sign and pseudo-code request in this
        // process shares the same msgId.
        setUuid(UUID.randomUUID().toString());
        String localPhoneNum = getPhoneNumber();
        LogUtils.e(TAG, "本机号码：" + localPhoneNum);
        String expandParams = "";
        if (!TextUtils.isEmpty(localPhoneNum))
            expandParams = "phoneNum=" + localPhoneNum + "|flag=0";
        else
            expandParams = "flag=0";
        // Encoding turns the whole string into one query-safe value, with '=' becoming %3D and '|'
        // becoming %7C. For example "phoneNum=123|flag=0" becomes "phoneNum%3D123%7Cflag%3D0". If
        // encoding throws, expandParams stays null.
        try {
            setExpandParams(URLEncoder.encode(expandParams, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The JVM initialises this holder class on the first getInstance call, so the instance is
     * created exactly once, under the class-initialisation lock, and not at FlowManager load time.
     */
    private static class SingletonHolder {
        private static final FlowManager INSTANCE = new FlowManager();
    }

    public static FlowManager getInstance() {
        return FlowManager.SingletonHolder.INSTANCE;
    }

    /**
     * Returns 100 until a percentage has been stored; initFlowInfo stores 60 when the response has
     * no leftPercent.
     */
    public static int getFlowLeft() {
        return BizzSharedPreferences.get(FLOW_LEFT, 100);
    }


    public static String getFlowLeftTipsPercent() {
        return BizzSharedPreferences.get(FLOW_LEFT_TIPS_PERCENT, "");
    }

    /**
     * The value is stored as given and read back by getFlowLeftTipsPercent, which uses "" as its
     * default.
     */
    public static void setFlowleftTipsPercent(String str) {
        BizzSharedPreferences.save(FLOW_LEFT_TIPS_PERCENT, str);
    }
    /*******侧滑弹框************/
    public static void setFlowSlideSubtitle(String str) {
        // The slide title, subtitle and link url are plain string keys set and read only through
        // these accessors in this class; an unset key reads as "".
        BizzSharedPreferences.save(FLOW_SLIDE_SUBTITLE, str);
    }

    public static String getFlowSlideSubtitle() {
        return BizzSharedPreferences.get(FLOW_SLIDE_SUBTITLE, "");
    }

    public static void setFlowSlideLinkurl(String str) {
        BizzSharedPreferences.save(FLOW_SLIDE_LINKURL, str);
    }

    public static String getFlowSlideLinkurl() {
        return BizzSharedPreferences.get(FLOW_SLIDE_LINKURL, "");
    }

    public static void setFlowSlideTitile(String str) {
        BizzSharedPreferences.save(FLOW_SLIDE_TITILE, str);
    }

    public static String getFlowSlideTitile() {
        return BizzSharedPreferences.get(FLOW_SLIDE_TITILE, "");
    }

    /****弹框链接url****/
    public static String getFlowImgActionurl() {
        // The value is copied from alert.actionUrl by initFlowInfo and blanked there when the
        // alert is missing or the order query fails.
        return BizzSharedPreferences.get(FLOW_IMG_ACTIONURL, "");
    }

    /**
     * Runs the sign, pcId and order chain once. Each filter stores its step's result and decides
     * whether the chain goes on; a filter that returns false ends the chain quietly, with no
     * onNext and no error. The Disposable returned by subscribe is not kept, so this method cannot
     * cancel the chain. queryType is passed through to the order request header.
     */
    @SuppressLint("CheckResult")
    public void initFlowInfo(final String queryType) {
        getSign(BaseApplication.getApplication())
                .filter(new Predicate<SignRespEntity>() {
                    @Override
                    public boolean test(SignRespEntity signRespEntity) throws Exception {
                        // Only a non-null response with code "000000" moves on. The whole entity
                        // is cached as JSON, so the next getSign returns it without a network
                        // call.
                        if (signRespEntity != null && "000000".equals(signRespEntity.getCode())) {
                            BizzSharedPreferences.save(SIGN, new Gson().toJson(signRespEntity));
                            return true;
                        } else {
                            BizzSharedPreferences.save(SIGN, "");
                            return false;
                        }
                    }
                })
                .flatMap(new Function<SignRespEntity, ObservableSource<PseudoCodeRespEntity>>() {
                    @Override
                    public ObservableSource<PseudoCodeRespEntity> apply(SignRespEntity signRespEntity) throws Exception {
                        // The sign from the previous step is used only if getPcIdBySign has no
                        // cached pseudo code; otherwise the cached one is emitted.
                        return getPcIdBySign(BaseApplication.getApplication(), signRespEntity.getSign());
                    }
                })
                .filter(new Predicate<PseudoCodeRespEntity>() {
                    @Override
                    public boolean test(PseudoCodeRespEntity pseudoCodeRespEntity) throws Exception {
                        // A resultcode of "0" is required. pcId is stored on its own, for
                        // getNetWorkFlowsType and the threshold query, and also inside the full
                        // JSON, for getPcIdBySign's cache.
                        if (pseudoCodeRespEntity != null && "0".equals(pseudoCodeRespEntity.getResultcode())) {
                            BizzSharedPreferences.save(PCID, pseudoCodeRespEntity.getPcId());
                            BizzSharedPreferences.save(PSEUDO, new Gson().toJson(pseudoCodeRespEntity));
                            return true;
                        } else {
                            BizzSharedPreferences.save(PCID, "");
                            BizzSharedPreferences.save(PSEUDO, "");
                            return false;
                        }
                    }
                })
                .flatMap(new Function<PseudoCodeRespEntity, ObservableSource<FlowOrderInfo>>() {
                    @Override
                    public ObservableSource<FlowOrderInfo> apply(PseudoCodeRespEntity pseudoCodeRespEntity) throws Exception {
                        // flag=true makes a failed order request also blank FLOW_ORDER_INFO and
                        // PRODUCT_ID before the synthetic failure item arrives here.
                        return getFlowOrderInfo(BaseApplication.getApplication(), pseudoCodeRespEntity.getPcId(), queryType, true);
                    }
                })
                .filter(new Predicate<FlowOrderInfo>() {
                    @Override
                    public boolean test(final FlowOrderInfo flowOrderInfo) throws Exception {
                        // "999998" is the code getFlowOrderInfo's onErrorReturn puts on its
                        // synthetic item, so this test sends request failures to the clearing
                        // branch below.
                        if (flowOrderInfo != null && !"999998".equals(flowOrderInfo.getCode())) {
                            BizzSharedPreferences.save(FLOW_ORDER_INFO, new Gson().toJson(flowOrderInfo));
                            // PRODUCT_ID is overwritten only when the response carries one, so a
                            // previous productId survives a successful response without one.
                            if (!TextUtils.isEmpty(flowOrderInfo.getProductId()))
                                BizzSharedPreferences.save(PRODUCT_ID, flowOrderInfo.getProductId());
                            // A numeric leftPercent such as "45" is stored as 45. A non-numeric
                            // value is logged and the old FLOW_LEFT is kept. A missing value
                            // stores 60.
                            if (!TextUtils.isEmpty(flowOrderInfo.getLeftPercent())) {
                                try {
                                    BizzSharedPreferences.save(FLOW_LEFT, Integer.parseInt(flowOrderInfo.getLeftPercent()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                BizzSharedPreferences.save(FLOW_LEFT, 60);
                            }
                            // The alert title, picture url, action url and thresholdInfo are
                            // copied to separate keys so readers need not parse the order JSON;
                            // with no alert, all four are blanked.
                            if (flowOrderInfo.getAlert() != null) {
                                BizzSharedPreferences.save(FLOW_MESSAGE, flowOrderInfo.getAlert().getTitle());
                                BizzSharedPreferences.save(FLOW_IMGURL, flowOrderInfo.getAlert().getPicUrl());
                                BizzSharedPreferences.save(FLOW_IMG_ACTIONURL, flowOrderInfo.getAlert().getActionUrl());
                                BizzSharedPreferences.save(FLOW_MESSAGE_EXTRA, flowOrderInfo.getThresholdInfo());
                                MiguImgLoader.with(BaseApplication.getApplication()).load(flowOrderInfo.getAlert().getPicUrl()).transform(new MiguRoundCornerTransformation(BaseApplication.getApplication(), Bitmap.Config.ARGB_8888, 30, 0, MiguRoundCornerTransformation.CornerType.TOP));
                            } else {
                                BizzSharedPreferences.save(FLOW_MESSAGE, "");
                                BizzSharedPreferences.save(FLOW_IMGURL, "");
                                BizzSharedPreferences.save(FLOW_IMG_ACTIONURL, "");
                                BizzSharedPreferences.save(FLOW_MESSAGE_EXTRA, "");
                            }
                            // The order object goes out on the bus first. The event code with an
                            // empty payload follows, so listeners of either kind hear about every
                            // successful response.
                            RxBus.getInstance().post(flowOrderInfo);
                            RxBus.getInstance().post(1610612774L, "");
                            // Downstream is reached only when both productId and the stored pcId
                            // are non-empty; otherwise the chain stops here after the posts above.
                            if (TextUtils.isEmpty(flowOrderInfo.getProductId()))
                                return false;
                            String pcId = null;
                            try {
                                pcId = BizzSharedPreferences.get(PCID, "");
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            if (TextUtils.isEmpty(pcId))
                                return false;
                            else
                                return true;
                        } else {
                            // The failure branch clears every order-derived key, including
                            // PRODUCT_ID, so getNetWorkFlowsType falls back to NETWORK_CMCC_ONLY
                            // while a pcId is still stored.
                            BizzSharedPreferences.save(FLOW_ORDER_INFO, "");
                            BizzSharedPreferences.save(PRODUCT_ID, "");
                            BizzSharedPreferences.save(FLOW_MESSAGE, "");
                            BizzSharedPreferences.save(FLOW_IMGURL, "");
                            BizzSharedPreferences.save(FLOW_IMG_ACTIONURL, "");
                            BizzSharedPreferences.save(FLOW_MESSAGE_EXTRA, "");
                            RxBus.getInstance().post(1610612774L, "");
                            return false;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FlowOrderInfo>() {
                    @Override
                    public void accept(FlowOrderInfo t) throws Exception {
                        // When the order response passes the last filter, the same event is posted
                        // a second time, here on the main thread.
                        RxBus.getInstance().post(1610612774L, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Errors that get past the onErrorReturn handlers, for example from a
                        // filter or flatMap, also end with the event being posted.
                        LogUtils.e(TAG, t.toString());
                        // 不管是业务错误还是网络错误，都发送给上层
                        RxBus.getInstance().post(1610612774L, "");
                    }
                });
    }

    /**
     * 单独查询免流阈值，并保存剩余流量百分比
     *
     * @param context
     */
    public void getZyFlowThreshold(Context context) {
        // Reads the pcId and productId stored by initFlowInfo. If either is missing, it goes into
        // the query as an empty parameter.
        String pcId = BizzSharedPreferences.get(PCID, "");
        String productId = BizzSharedPreferences.get(PRODUCT_ID, "");
        NetLoader.getInstance().buildRequest(NetConfig.getZyFlowThresholdAddress(), MiGuURL.getZyFlowThresholdPath() + "?" + "ua=Android_mgm" + "&version=" + APKInfoUtil.getVersion(BaseApplication.getApplication()) + "&userPseudoCode=" + pcId + "&productId=" + productId)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(context))
                .addDataModule(FlowThreshold.class)
                .addCallBack(new SimpleCallBack<FlowThreshold>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(FlowThreshold flowThreshold) {
                        // FLOW_LEFT is updated only for code "000000" with non-empty data; any
                        // other result, including onError, leaves the stored value as it was.
                        if (flowThreshold != null && "000000".equals(flowThreshold.getCode())
                                && !TextUtils.isEmpty(flowThreshold.getData())) {
                            String tmp = flowThreshold.getData();
                            // Drops the last character and parses the rest, so "75%" is stored as
                            // 75.
                            BizzSharedPreferences.save(FLOW_LEFT, Integer.parseInt(tmp.substring(0, tmp.length() - 1)));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onFinished(boolean isFromCache) {

                    }
                })
                .request();
    }

    /**
     * Builds a POST with pcId in the query string, then turns any request error into a
     * FlowOrderInfo whose code is "999998". The returned stream therefore emits that item instead
     * of an error. flag decides whether the error also clears the cached order and productId.
     */
    public Observable<FlowOrderInfo> getFlowOrderInfo(final Context context, String pcId, final String qType, final boolean flag) {

        PostRequest<FlowOrderInfo> postRequest = NetLoader.post(NetConfig.getFlowOrderHostAddress() + MiGuURL.getFlowOrderPath() + "?" + "ua=Android_migu" + "&version=" + APKInfoUtil.getVersion(BaseApplication.getApplication()) + "&userPseudoCode=" + pcId)
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        Map<String, String> map = new HashMap();
                        // The "test" header is added only in a debug environment.
                        if (MobileMusicConfigLoader.isDebugEnv()) {
                            map.put("test", "01");
                        }
                        map.put("cid", BizzSharedPreferences.get(GETUI_PUSU_CID, ""));
                        // A null or empty qType is sent as "01".
                        map.put("queryType", !TextUtils.isEmpty(qType) ? qType : "01");
                        return map;
                    }
                })
                .addParams(new NetParam() {
                    @Override
                    public Map<String, String> generateParams() {
                        Map<String, String> map = new HashMap();
                        map.put("cid", BizzSharedPreferences.get(GETUI_PUSU_CID, ""));
                        return map;
                    }
                })
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(context))
                .addDataModule(FlowOrderInfo.class);

        // onErrorReturn turns an error into one item followed by completion, so subscribers
        // downstream never see the original Throwable.
        Observable<FlowOrderInfo> result = postRequest.execute(FlowOrderInfo.class)
                .onErrorReturn(new Function<Throwable, FlowOrderInfo>() {
                    @Override
                    public FlowOrderInfo apply(Throwable throwable) throws Exception {
                        if (flag) {
                            BizzSharedPreferences.save(FLOW_ORDER_INFO, "");
                            BizzSharedPreferences.save(PRODUCT_ID, "");
                        }
                        FlowOrderInfo failedInfo = new FlowOrderInfo();
                        failedInfo.setCode("999998");
                        return failedInfo;
                    }
                });
        return result;
    }

    /**
     * Does nothing when pushId is null or empty. Otherwise it reports pushId and type in a
     * GET-style request, and the callback only logs the response code.
     */
    public void bindcid(Context context, String pushId, int type) {
        if (TextUtils.isEmpty(pushId))
            return;
        NetLoader.getInstance().buildRequest(NetConstants.getUrlHostC(), BizzNet.URL_REPORT_PUSH_INFO + "?" + "ua=Android_mgm" + "&version=" + APKInfoUtil.getVersion(BaseApplication.getApplication()) + "&pushId=" + pushId + "&type=" + type)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(context))
                .addDataModule(BaseVO.class)
                .addCallBack(new SimpleCallBack<BaseVO>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(BaseVO baseVO) {
                        if (baseVO != null) {
                            LogUtils.i("绑定. 推送信息上报--" + baseVO.getCode());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onFinished(boolean isFromCache) {
                    }
                })
                .request();

    }

    /**
     * Emits the cached sign entity when it has a non-empty sign and makes no network call;
     * otherwise it posts a fresh request. The cached entity is written by initFlowInfo's first
     * filter.
     */
    private Observable<SignRespEntity> getSign(Context context) {
        SignRespEntity signRespEntity = null;
        try {
            String strSign = BizzSharedPreferences.get(SIGN, "");
            signRespEntity = new Gson().fromJson(strSign, SignRespEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // 如果有缓存就直接返回缓存
        if (signRespEntity != null && !TextUtils.isEmpty(signRespEntity.getSign())) {
            final SignRespEntity tmpSignRespEntity = signRespEntity;
            // Observable.create emits the cached entity once and completes, each time it is
            // subscribed.
            return Observable.create(new ObservableOnSubscribe<SignRespEntity>() {
                @Override
                public void subscribe(ObservableEmitter<SignRespEntity> emitter) throws Exception {
                    emitter.onNext(tmpSignRespEntity);
                    emitter.onComplete();
                }
            });
        }
        // The request is built only when there is no usable cached sign.
        PostRequest<SignRespEntity> postRequest = NetLoader.post(NetConfig.getSignHostAddress() + MiGuURL.getSignPath() + "?" + "ua=Android_mgm&interfaceType=02" + "&version=" + APKInfoUtil.getVersion(BaseApplication.getApplication()))
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(context))
                .addParams(new NetParam() {
                    @Override
                    public Map<String, String> generateParams() {
                        Map<String, String> map = new HashMap<>();
                        JSONObject object = new JSONObject();
                        try {
                            object.put("channelId", CHANNEL_ID);
                            object.put("msgId", getUuid());
                            // expandParams carries the encoded phone string only in debug; in
                            // other environments an empty string is sent.
                            if (MobileMusicConfigLoader.isDebugEnv())
                                object.put("expandParams", getExpandParams());
                            else
                                object.put("expandParams", "");
                            object.put("openType", "1");
                            object.put("message", "");
                            object.put("userId", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The whole JSON object goes as the single form field reqJson.
                        map.put("reqJson", object.toString());
                        return map;
                    }
                })
                .addDataModule(SignRespEntity.class);

        Observable<SignRespEntity> result = postRequest.execute(SignRespEntity.class)
                .onErrorReturn(new Function<Throwable, SignRespEntity>() {
                    @Override
                    public SignRespEntity apply(Throwable throwable) throws Exception {
                        // A failed sign request blanks the SIGN key, so the next run asks the
                        // server again.
                        BizzSharedPreferences.save(SIGN, "");
                        return null;
                    }
                });
        return result;
    }

    /**
     * A cached pseudo code with a non-empty pcId short-circuits the request, and signResult is
     * then ignored. The network path sends the sign and ids as a GET query string.
     */
    private Observable<PseudoCodeRespEntity> getPcIdBySign(Context context, final String signResult) {
        PseudoCodeRespEntity pseudoCodeRespEntity = null;
        try {
            String strSign = BizzSharedPreferences.get(PSEUDO, "");
            pseudoCodeRespEntity = new Gson().fromJson(strSign, PseudoCodeRespEntity.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Only a cached entity with a non-empty pcId counts; a blank or unparseable PSEUDO value
        // falls through to the request.
        if (pseudoCodeRespEntity != null && !TextUtils.isEmpty(pseudoCodeRespEntity.getPcId())) {
            final PseudoCodeRespEntity tmpPseudoCodeRespEntity = pseudoCodeRespEntity;
            return Observable.create(new ObservableOnSubscribe<PseudoCodeRespEntity>() {
                @Override
                public void subscribe(ObservableEmitter<PseudoCodeRespEntity> emitter) throws Exception {
                    LogUtils.e(TAG, "返回缓存pcid信息");
                    emitter.onNext(tmpPseudoCodeRespEntity);
                    emitter.onComplete();
                }
            });
        }

        // sign is URL-encoded before it is put in the query; if encoding throws, the raw value is
        // used.
        String sign = signResult;
        try {
            sign = URLEncoder.encode(signResult, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("channelId", CHANNEL_ID);
        // expandParams is added only in debug, so the query has four parameters in release and
        // five in debug.
        if (MobileMusicConfigLoader.isDebugEnv())
            map.put("expandParams", getExpandParams());
        map.put("msgId", getUuid());
        map.put("openType", "1");
        map.put("sign", sign);
        // buildParam joins the map in HashMap iteration order, so the parameter order in the URL
        // is not fixed.
        GetRequest<PseudoCodeRespEntity> getRequest = NetLoader.get(NetConfig.getPcIdAddress() + "?" + buildParam(map))
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(context))
                .addDataModule(PseudoCodeRespEntity.class);

        Observable<PseudoCodeRespEntity> result = getRequest.execute(PseudoCodeRespEntity.class)
                .onErrorReturn(new Function<Throwable, PseudoCodeRespEntity>() {
                    @Override
                    public PseudoCodeRespEntity apply(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "获取伪码出错：" + throwable.toString());
                        // A failed pseudo-code request blanks both PCID and PSEUDO, so
                        // getNetWorkFlowsType reports NETWORK_NOT_CMCC afterwards.
                        BizzSharedPreferences.save(PCID, "");
                        BizzSharedPreferences.save(PSEUDO, "");
                        return null;
                    }
                });
        return result;
    }

    /**
     * Sends the same threshold query as the public getZyFlowThreshold, but returns it as an
     * Observable, with errors mapped by onErrorReturn and no preference writes.
     */
    private Observable<FlowThreshold> getZyFlowThreshold(Context context, String pcId, String productId) {
        GetRequest<FlowThreshold> getRequest = NetLoader.get(NetConfig.getZyFlowThresholdAddress() + MiGuURL.getZyFlowThresholdPath() + "?" + "ua=Android_mgm" + "&version=" + APKInfoUtil.getVersion(BaseApplication.getApplication()) + "&userPseudoCode=" + pcId + "&productId=" + productId)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(context))
                .addDataModule(FlowThreshold.class);

        Observable<FlowThreshold> result = getRequest.execute(FlowThreshold.class)
                .onErrorReturn(new Function<Throwable, FlowThreshold>() {
                    @Override
                    public FlowThreshold apply(Throwable throwable) throws Exception {
                        return null;
                    }
                });
        return result;
    }

    /**
     * Joins the entries as "key=value&" and removes the final '&'; {a=1, b=2} gives "a=1&b=2" in
     * iteration order. Values are appended as given, and this method does no encoding of its own.
     * For an empty map, lastIndexOf returns -1, deleteCharAt throws, the exception is caught, and
     * "" is returned.
     */
    private String buildParam(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        Set<Map.Entry<String, String>> entries = map.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            builder.append(key).append("=").append(value).append("&");
        }
        try {
            builder.deleteCharAt(builder.lastIndexOf("&"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Blanks the sign, pseudo-code and order keys, so the next initFlowInfo fetches a new sign and
     * pcId. FLOW_LEFT and the tips and slide keys are left as they are.
     */
    public void clearCache() {
        BizzSharedPreferences.save(SIGN, "");
        BizzSharedPreferences.save(PCID, "");
        BizzSharedPreferences.save(PSEUDO, "");
        BizzSharedPreferences.save(FLOW_ORDER_INFO, "");
        BizzSharedPreferences.save(PRODUCT_ID, "");
        BizzSharedPreferences.save(FLOW_MESSAGE, "");
        BizzSharedPreferences.save(FLOW_IMGURL, "");
        BizzSharedPreferences.save(FLOW_IMG_ACTIONURL, "");
        BizzSharedPreferences.save(FLOW_MESSAGE_EXTRA, "");
    }

    /**
     * Gson shape of the sign response. initFlowInfo accepts it only when code is "000000", and
     * getSign reuses it whenever sign is non-empty.
     */
    public static class SignRespEntity implements Serializable {
        private String code;
        private String info;
        private String sign;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    /**
     * Gson shape of the pseudo-code response. initFlowInfo accepts it only when resultcode is "0",
     * and getPcIdBySign reuses it whenever pcId is non-empty.
     */
    public static class PseudoCodeRespEntity implements Serializable {
        private String desc;
        private String msgId;
        private String pcId;
        private String resultcode;
        private String systemTime;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getPcId() {
            return pcId;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }

        public String getResultcode() {
            return resultcode;
        }

        public void setResultcode(String resultcode) {
            this.resultcode = resultcode;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }
    }

    /**
     * Gson shape of the order response. code "999998" marks the synthetic failure item. productId,
     * leftPercent, thresholdInfo and alert are the fields initFlowInfo copies into preferences.
     */
    public static class FlowOrderInfo implements Serializable {

        private String code;
        private String info;
        private String productId;
        private String productName;
        private String actionTime;
        private String effectiveTime;
        private String expireTime;
        /**
         * Kept as a string; initFlowInfo parses it as an int, so only plain digits update
         * FLOW_LEFT.
         */
        private String leftPercent;
        private String thresholdInfo;
        private FlowAlertInfo alert;
        private SlideMenuInfo slideMenuInfo;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getActionTime() {
            return actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getLeftPercent() {
            return leftPercent;
        }

        public void setLeftPercent(String leftPercent) {
            this.leftPercent = leftPercent;
        }

        public String getThresholdInfo() {
            return thresholdInfo;
        }

        public void setThresholdInfo(String thresholdInfo) {
            this.thresholdInfo = thresholdInfo;
        }

        public FlowAlertInfo getAlert() {
            return alert;
        }

        public void setAlert(FlowAlertInfo alert) {
            this.alert = alert;
        }

        public SlideMenuInfo getSlideMenuInfo() {
            return slideMenuInfo;
        }

        public void setSlideMenuInfo(SlideMenuInfo slideMenuInfo) {
            this.slideMenuInfo = slideMenuInfo;
        }

    }

    /**
     * Nested alert of an order response. initFlowInfo copies title, picUrl and actionUrl into
     * separate keys.
     */
    public static class FlowAlertInfo implements Serializable {

        private String title;
        private String picUrl;
        private String actionUrl;
        private List<ButtonAction> actions;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }

        public List<ButtonAction> getActions() {
            return actions;
        }

        public void setActions(List<ButtonAction> actions) {
            this.actions = actions;
        }
    }

    /**
     * Declares only a two-argument constructor, so when Gson builds this class from JSON it uses
     * its fallback allocation and does not run this constructor.
     */
    public static class ButtonAction implements Serializable {
        private String actionTitle;
        private String actionUrl;

        public ButtonAction(String actionTitle, String actionUrl) {
            this.actionTitle = actionTitle;
            this.actionUrl = actionUrl;
        }

        public String getActionTitle() {
            return actionTitle;
        }

        public void setActionTitle(String actionTitle) {
            this.actionTitle = actionTitle;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }
    }

    /**
     * Nested slide-menu block of an order response, with the same three string fields as
     * FlowAlertInfo.
     */
    public static class SlideMenuInfo implements Serializable {

        private String title;
        private String picUrl;
        private String actionUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public void setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
        }
    }

    // 剩余流量百分比，data 末尾带一个单位字符（如 %）
    public static class FlowThreshold implements Serializable {

        /**
         * Must be "000000" for the public getZyFlowThreshold to use data.
         */
        private String code;
        private String info;
        /**
         * Must be non-empty; the public getZyFlowThreshold strips its last character before
         * parsing, so "80%" is stored as 80.
         */
        private String data;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

}
