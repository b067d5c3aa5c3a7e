/*
 * Wraps the ad SDK: each request method builds a boot screen, native, float or video ad object,
 * sets its request parameters and starts loading it. The SDK listener then turns the loaded items
 * into NativeAd wrappers and pushes one value, followed by onComplete, into the RxJava emitter.
 * Bad arguments, load failures and setup exceptions emit an empty NativeAd or an empty list
 * instead of an error, so subscribers get a value either way. The exposure and click methods take
 * a wrapper from those requests, attach an SDK event listener, pass the view and touch coordinates
 * on, and set the wrapper's mHasExposured and mHasClicked flags. Deep links go through RobotSdk or
 * an explicit activity intent, and redirects go to the static IAdBiz, which also supplies the
 * phone number and receives exposure uploads, so setAdBiz has to run before those paths.
 */
package com.zendarel.bizz_v2.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.zendarel.MIGUAdError;
import com.zendarel.MIGUAdItemNativeEventListener;
import com.zendarel.MIGUBaseApplication;
import com.zendarel.MIGUBootScreenAd;
import com.zendarel.MIGUBootScreenAdDataItemRef;
import com.zendarel.MIGUBootScreenAdDataRef;
import com.zendarel.MIGUBootScreenAdListener;
import com.zendarel.MIGUClickReturnDataRef;
import com.zendarel.MIGUNativeAd;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.MIGUNativeAdListener;
import com.zendarel.MIGUVideoAd;
import com.zendarel.MIGUVideoAdDataRef;
import com.zendarel.MIGUVideoAdItemEventListener;
import com.zendarel.MIGUVideoAdListener;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.cache.model.NetParam;
import com.zendarel.utils.LogUtils;
import com.robot.core.RobotSdk;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description
 * 广告工具类
 */
public class AdTools {

    /**
     * Single shared business hook for every static method here. The boot screen, native and float
     * requests read the phone number from it, redirect clicks call gotoBrowser on it, and
     * exposures call adUpload on it. It therefore has to be set through setAdBiz before any of
     * those paths run.
     */
    public static IAdBiz mIAdBiz;

    public static void setAdBiz(IAdBiz iAdBiz){
        // Replaces any earlier hook. There is only one slot, so the last caller wins for all later
        // requests, clicks and exposures.
        mIAdBiz = iAdBiz;
    }
    
    public static boolean isAdBizNull(){
        // Lets callers check whether setAdBiz has run before they start a request that
        // dereferences mIAdBiz.
        return null == mIAdBiz;
    }

    /**
     * 请求开屏广告
     * @param context
     * @param adUnitId
     * @param emitter
     * @param isVIP
     */
    public static void requestBootScreenAd(final Context context, final String adUnitId, final ObservableEmitter emitter, final boolean isVIP) {
        // Without a context or unit id no SDK object is built. The subscriber still gets a blank
        // NativeAd and completion rather than waiting forever.
        if(null == context || TextUtils.isEmpty(adUnitId)){
            emitter.onNext(new NativeAd());
            emitter.onComplete();
            return;
        }
        try {
            // The listener runs when the SDK finishes loading, after this method has returned. The
            // emitter is captured so the result can be pushed from the callback.
            MIGUBootScreenAd mAd = new MIGUBootScreenAd(context, adUnitId, new MIGUBootScreenAdListener() {
                @Override
                public void onAdLoaded(MIGUBootScreenAdDataRef miguBootScreenAdDataRefs) {
                    // convertBootScreenAdData tags each item with adUnitId and its index. It
                    // returns null when the SDK gives no items, which the next check treats like
                    // an empty list.
                    List<NativeAd> dataList = convertBootScreenAdData(adUnitId, miguBootScreenAdDataRefs.getBootScreenAdDataItems());
                    NativeAd netNativeAd;
                    // Selection rule: keep item 0 unless its material style is 9, in which case
                    // take the first item whose style is 0. Example: styles [9, 9, 0] pass index 0
                    // and 1 and pick index 2. Styles [0, 9] or [10, 0] keep index 0. Styles [9, 9]
                    // find no 0 and keep index 0.
                    if (null != dataList && dataList.size() > 0) {
                        netNativeAd = dataList.get(0);
                        for (int i = 0; i < dataList.size(); i++) {
                            // If the first item already has style 0, the scan stops and the first
                            // item is kept.
                            if (null != netNativeAd.mMiguBootScreenAdData && netNativeAd.mMiguBootScreenAdData.getMaterialStyle() == 0) {
                                break;
                            }
                            // A swap only happens when the first item has style 9 and this
                            // candidate has style 0. Items without boot screen data are skipped.
                            if(null != netNativeAd.mMiguBootScreenAdData && null != dataList.get(i).mMiguBootScreenAdData
                                    && netNativeAd.mMiguBootScreenAdData.getMaterialStyle() == 9 && dataList.get(i).mMiguBootScreenAdData.getMaterialStyle() == 0){
                                netNativeAd = dataList.get(i);
                                break;
                            }
                        }
                    } else {
                        netNativeAd = new NativeAd();
                    }
                    // One wrapper is emitted, then the stream completes. When nothing was loaded
                    // the wrapper is an empty NativeAd.
                    emitter.onNext(netNativeAd);
                    emitter.onComplete();
                }

                @Override
                public void onAdFailed(MIGUAdError adError) {
                    // A load failure is reported as an empty NativeAd rather than onError, so
                    // downstream code only needs to check the wrapper's contents.
                    emitter.onNext(new NativeAd());
                    emitter.onComplete();
                }
            });
            // Every parameter must be set before loadAd, because the request is built from them.
            mAd.setParameter("shareable", "true");
            // The playersource parameter is added only for non-VIP users. VIP requests omit it
            // completely.
            if (!isVIP) {
                mAd.setParameter("playersource", "1");
            }
            //设置物料样式
            int[] styles = new int[]{0, 9};
            // Requests material styles 0 and 9, the two values that onAdLoaded's selection
            // compares.
            mAd.setParameter("materialstyles", styles);
            // 设置手机号
            adExtParameter(mAd, mIAdBiz.getPhoneNumber());
            // Starts the load. The result arrives later in the listener above.
            mAd.loadAd(1);
        } catch (Exception e) {
            // An exception while building or configuring the ad still ends the stream with an
            // empty NativeAd. The stack trace is only printed.
            emitter.onNext(new NativeAd());
            emitter.onComplete();
            e.printStackTrace();
        }
    }

    /**
     * 请求广告
     * @param context
     * @param adUnitId
     * @param contentId
     * @param emitter
     * @param isVIP
     */
    public static void requestNativeAd(final Context context, final String adUnitId, final String contentId, final ObservableEmitter emitter, final boolean isVIP) {
        // Same guard as the boot screen request: no SDK call is made, and a blank NativeAd plus
        // completion is emitted.
        if(null == context || TextUtils.isEmpty(adUnitId)){
            emitter.onNext(new NativeAd());
            emitter.onComplete();
            return;
        }
        try {
            MIGUNativeAd mAd = new MIGUNativeAd(context, adUnitId,
                    new MIGUNativeAdListener() {

                        @Override
                        // 广告请求成功时的回调
                        public void onAdLoaded(List<MIGUNativeAdDataRef> miguNativeDataRefs) {
                            // The native items are wrapped in SDK order, and only the first is
                            // used below.
                            List<NativeAd> dataList = convertAdData(adUnitId, miguNativeDataRefs);
                            NativeAd netNativeAd;
                            // Any extra loaded items are dropped. Only index 0 reaches the
                            // subscriber, or an empty NativeAd when nothing loaded.
                            if (null != dataList && dataList.size() > 0) {
                                netNativeAd = dataList.get(0);
                            } else {
                                netNativeAd = new NativeAd();
                            }
                            emitter.onNext(netNativeAd);
                            emitter.onComplete();
                        }

                        @Override
                        // 广告请求失败时的回调
                        public void onAdFailed(MIGUAdError adError) {
                            // A failed load gives the subscriber an empty NativeAd instead of an
                            // error.
                            emitter.onNext(new NativeAd());
                            emitter.onComplete();
                        }
                    });
            // Native requests set both shareable and download_alert. The boot screen request sets
            // only shareable.
            mAd.setParameter("shareable", "true");
            mAd.setParameter("download_alert", "true");
            if (!isVIP) {
                mAd.setParameter("playersource", "1");
            }
            // contentId is sent only when it is non-empty. A null or "" id leaves the parameter
            // out.
            if (!TextUtils.isEmpty(contentId)) {
                mAd.setParameter("contentId", contentId);
            }
            //设置手机号
            adExtParameter(mAd, mIAdBiz.getPhoneNumber());
            // Starts loading the native ad. The listener above emits the result.
            mAd.loadAd(1);
        } catch (Exception e) {
            // Setup exceptions end the stream with an empty NativeAd, as in the other request
            // methods.
            emitter.onNext(new NativeAd());
            emitter.onComplete();
            e.printStackTrace();
        }
    }

    /**
     * 请求悬浮广告
     * @param context
     * @param adUnitId
     * @param contentId
     * @param emitter
     * @param isVIP
     */
    @SuppressWarnings("checkstyle:EmptyLineSeparator")
    public static void requestFloatAd(final Context context, final String adUnitId, final String contentId, final ObservableEmitter emitter, final boolean isVIP) {
        // The float request goes through the same native ad class as requestNativeAd. It differs
        // only in the material style it asks for.
        if(null == context || TextUtils.isEmpty(adUnitId)){
            emitter.onNext(new NativeAd());
            emitter.onComplete();
            return;
        }
        try {
            MIGUNativeAd mAd = new MIGUNativeAd(context, adUnitId,
                    new MIGUNativeAdListener() {

                        @Override
                        // 广告请求成功时的回调
                        public void onAdLoaded(List<MIGUNativeAdDataRef> miguNativeDataRefs) {
                            // As in requestNativeAd, only the first converted item is emitted.
                            List<NativeAd> dataList = convertAdData(adUnitId, miguNativeDataRefs);
                            NativeAd netNativeAd;
                            if (null != dataList && dataList.size() > 0) {
                                // Extra items beyond index 0 are ignored.
                                netNativeAd = dataList.get(0);
                            } else {
                                netNativeAd = new NativeAd();
                            }
                            emitter.onNext(netNativeAd);
                            emitter.onComplete();
                        }

                        @Override
                        // 广告请求失败时的回调
                        public void onAdFailed(MIGUAdError adError) {
                            // A failed load gives the subscriber an empty NativeAd instead of an
                            // error.
                            emitter.onNext(new NativeAd());
                            emitter.onComplete();
                        }

                    });
            // Shares the shareable and download_alert settings with requestNativeAd.
            mAd.setParameter("shareable", "true");
            mAd.setParameter("download_alert", "true");
            // 设置物料样式
            int[] style = new int[]{10};
            // Asks for material style 10 only, in contrast to the 0 and 9 used by the boot screen
            // request.
            mAd.setParameter("materialstyles", style);
            // As in the other requests, playersource is added only when the user is not VIP.
            if (!isVIP) {
                mAd.setParameter("playersource", "1");
            }
            // Float ads accept an optional contentId as well. An empty id is skipped.
            if (!TextUtils.isEmpty(contentId)) {
                mAd.setParameter("contentId", contentId);
            }
            // 设置手机号
            adExtParameter(mAd, mIAdBiz.getPhoneNumber());
            // Starts loading the float ad. The listener above emits the result.
            mAd.loadAd(1);
        } catch (Exception e) {
            // Any setup exception completes the stream with an empty NativeAd.
            emitter.onNext(new NativeAd());
            emitter.onComplete();
            e.printStackTrace();
        }
    }

    /**
     * 请求视频广告
     * @param context
     * @param adUnitId
     * @param contentId
     * @param emitter
     * @param minSeconds
     * @param maxSeconds
     * @param isVIP
     */
    public static void requestVideoAd(final Context context, final String adUnitId, final String contentId, final ObservableEmitter<NativeAd> emitter, int minSeconds, int maxSeconds, boolean isVIP){
        // This emitter is typed to NativeAd. Bad input emits a blank wrapper and completes, so no
        // video SDK object is created.
        if(null == context || TextUtils.isEmpty(adUnitId) ){
            emitter.onNext(new NativeAd());
            emitter.onComplete();
            return;
        }
        try {
            MIGUVideoAd mAd = new MIGUVideoAd(context,
                    adUnitId,
                    new MIGUVideoAdListener() {
                        @Override
                        // 广告请求成功时的回调
                        public void onAdLoaded(ArrayList<MIGUVideoAdDataRef> miguNativeDataRefs) {
                            // convertVideoAdData returns an empty list, not null, for an empty SDK
                            // list. Either way the size check below falls back to a blank
                            // NativeAd.
                            List<NativeAd> dataList = convertVideoAdData(adUnitId, miguNativeDataRefs);
                            NativeAd netNativeAd;
                            if (null != dataList && dataList.size() > 0) {
                                // Only the first video item is emitted. requestVideoAdList emits
                                // all of them.
                                netNativeAd = dataList.get(0);
                            } else {
                                netNativeAd = new NativeAd();
                            }
                            emitter.onNext(netNativeAd);
                            emitter.onComplete();
                        }

                        @Override
                        // 广告请求失败时的回调
                        public void onAdFailed(MIGUAdError adError) {
                            // A failed load gives the subscriber an empty NativeAd instead of an
                            // error.
                            emitter.onNext(new NativeAd());
                            emitter.onComplete();
                        }

                        // Timeslot schedules are ignored. Only onAdLoaded and onAdFailed end the
                        // stream.
                        @Override
                        public void onAdLoadedTimeslots(JSONArray schedule) {
                        }
                    });
            // The ad size is the full screen size, read from the application's resources rather
            // than from the context argument.
            mAd.setAdSize(DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources()), DisplayUtil.getScreenHeight(BaseApplication.getApplication().getResources()));
            // The durations are sent as decimal strings. For example, minSeconds 5 and maxSeconds
            // 15 become "5" and "15".
            mAd.setParameter("minduration", Integer.toString(minSeconds));// 设置视频广告最小时长
            mAd.setParameter("maxduration", Integer.toString(maxSeconds));// 设置视频广告最大时长
            // Video requests set shareable but not download_alert, and they do not add the
            // phone-number ext parameter.
            mAd.setParameter("shareable", "true");
            // playersource is again limited to non-VIP users.
            if (!isVIP) {
                mAd.setParameter("playersource", "1");
            }
            // contentId is sent only when present.
            if (!TextUtils.isEmpty(contentId)) {
                mAd.setParameter("contentId", contentId);
            }
            // 预加载
            mAd.startRequestAd(-1);
        } catch (Exception e) {
            // Setup exceptions emit a blank NativeAd and complete.
            emitter.onNext(new NativeAd());
            emitter.onComplete();
            e.printStackTrace();
        }
    }

    /**
     * 请求视频广告list
     * @param context
     * @param adUnitId
     * @param contentId
     * @param emitter
     * @param minSeconds
     * @param maxSeconds
     * @param isVIP
     */
    public static void requestVideoAdList(final Context context, final String adUnitId, final String contentId, final ObservableEmitter<List<NativeAd>> emitter, int minSeconds, int maxSeconds, boolean isVIP){
        // A single empty list is emitted on the guard, failure and exception paths, so the
        // subscriber gets an empty list rather than null.
        final List<NativeAd> nativeAds = new ArrayList<>();
        // With a missing context or unit id the empty list is emitted at once and no SDK request
        // is made.
        if(null == context || TextUtils.isEmpty(adUnitId) ){
            emitter.onNext(nativeAds);
            emitter.onComplete();
            return;
        }
        try {
            MIGUVideoAd mAd = new MIGUVideoAd(context,
                    adUnitId,
                    new MIGUVideoAdListener() {
                        @Override
                        // 广告请求成功时的回调
                        public void onAdLoaded(ArrayList<MIGUVideoAdDataRef> miguNativeDataRefs) {
                            // All converted items are emitted together, in SDK order, with mPos
                            // set to each item's index.
                            List<NativeAd> dataList = convertVideoAdData(adUnitId, miguNativeDataRefs);
                            List<NativeAd> netNativeAd;
                            // A null or empty conversion result becomes a fresh empty list, so the
                            // subscriber never receives null from this path.
                            if (null != dataList && dataList.size() > 0) {
                                netNativeAd = dataList;
                            } else {
                                netNativeAd = new ArrayList<>();
                            }
                            emitter.onNext(netNativeAd);
                            emitter.onComplete();
                        }

                        @Override
                        // 广告请求失败时的回调
                        public void onAdFailed(MIGUAdError adError) {
                            // A failure emits the shared empty list from the outer scope.
                            emitter.onNext(nativeAds);
                            emitter.onComplete();
                        }

                        @Override
                        public void onAdLoadedTimeslots(JSONArray schedule) {
                        }
                    });
            // Same full-screen sizing and duration parameters as requestVideoAd.
            mAd.setAdSize(DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources()), DisplayUtil.getScreenHeight(BaseApplication.getApplication().getResources()));
            mAd.setParameter("minduration", Integer.toString(minSeconds));// 设置视频广告最小时长
            mAd.setParameter("maxduration", Integer.toString(maxSeconds));// 设置视频广告最大时长
            // shareable is set on the list request as well.
            mAd.setParameter("shareable", "true");
            // playersource is added only for non-VIP users.
            if (!isVIP) {
                mAd.setParameter("playersource", "1");
            }
            // contentId is sent only when present.
            if (!TextUtils.isEmpty(contentId)) {
                mAd.setParameter("contentId", contentId);
            }
            // 预加载
            mAd.startRequestAd(-1);
        } catch (Exception e) {
            // An exception during setup also ends with the empty list.
            emitter.onNext(nativeAds);
            emitter.onComplete();
            e.printStackTrace();
        }
    }

    /**
     * 原生广告点击
     * @param view
     * @param nativeAd
     * @param points 坐标数组
     */
    public static void onClickNativeAd(final Context context, final View view, final NativeAd nativeAd, List<Integer> points){
        // Native clicks need both the SDK data and its default image reference. Without them, or
        // without a view, the click is dropped silently.
        if (null == nativeAd || null == nativeAd.mMiguNativeAdData || null == nativeAd.getMiguNativeDefaultImgDataRef()|| null == view){
            return;
        }
        // The ad type is read first so that "download" ads go to onDownloaded and every other type
        // goes to onClicked below.
        String adType = nativeAd.getMiguNativeDefaultImgDataRef().getAdType();
        // The listener is registered before onClicked or onDownloaded is called, so the SDK's
        // onAdClick callback for this click reaches this handler.
        nativeAd.getMiguNativeDefaultImgDataRef().onEventListener(new MIGUAdItemNativeEventListener() {
            @Override
            public void onAdExposure(MIGUAdError e) {

            }

            // 深度链接开始
            @Override
            public void onDeeplinkStart(MIGUAdError e) {

            }

            // 广告点击
            @Override
            public void onAdClick(String url, MIGUClickReturnDataRef clickReturnDataRef) {
                // url is compared as a literal action name. "deeplink" routes through gotoDeepLink
                // and "redirect" opens the browser through mIAdBiz. Other values skip navigation
                // but still mark the click.
                if (url.equals("deeplink")) {
                    // deeplink链接
                    gotoDeepLink(context, clickReturnDataRef);
                } else if (url.equals("redirect")) {
                    // 默认浏览器
                    mIAdBiz.gotoBrowser(context, clickReturnDataRef);
                }
                // Marks the wrapper as clicked whenever the SDK reports a click, whatever the
                // navigation result.
                nativeAd.mHasClicked = true;
                // Builds a NetParam whose generateParams returns the click parameters for this
                // unit, with urlType "1".
                new NetParam() {
                    @Override
                    public Map<String, String> generateParams() {
                        //参数1：adid，参数2：1：点击，2：曝光
                        return getAdExposuredParam(nativeAd.mAdUnitId, "1");
                    }
                };
                // Logs the native ad click.
                LogUtils.i("--ad--原生广告点击");
            }

            @Override
            public void onAdDownloadPrecent(int precent) {

            }

            // 深度链接跳转成功或者失败
            @Override
            public void onDeeplinkSucc(MIGUAdError e) {
            }
        });
        // Fewer than four coordinates falls back to -999 for all four values. For example, [10,
        // 20] sends -999 four times, and [10, 20, 30, 40, 50] sends 10, 20, 30, 40 and ignores the
        // rest.
        if(null == points || points.size() <= 3){
            //-999时，为异常值
            if("download".equals(adType)){
                // For download-type ads the placeholder coordinates go to onDownloaded.
                nativeAd.getMiguNativeDefaultImgDataRef().onDownloaded(-999, -999, -999, -999, view);
            }else{
                // Every other ad type gets the placeholder coordinates through onClicked.
                nativeAd.getMiguNativeDefaultImgDataRef().onClicked(-999, -999, -999, -999, view);
            }
            return;
        }
        // Same split between download and plain click, this time with the first four real
        // coordinates.
        if("download".equals(adType)){
            nativeAd.getMiguNativeDefaultImgDataRef().onDownloaded(points.get(0), points.get(1), points.get(2), points.get(3), view);
        }else{
            nativeAd.getMiguNativeDefaultImgDataRef().onClicked(points.get(0), points.get(1), points.get(2), points.get(3), view);
        }
    }

    /**
     * 开屏广告点击
     */
    @SuppressWarnings("checkstyle:Indentation")
    public static void onClickBootScreenAd(final Context context, final View view, final NativeAd nativeAd, List<Integer> points){

        // Boot screen clicks only need the boot screen data and a view. Which reference gets used
        // is decided by the material style below.
        if(null == nativeAd || null == nativeAd.mMiguBootScreenAdData || null == view){
            return;
        }
        // Style 9 with a video reference takes the video path. Any other style, or style 9 without
        // a video reference, falls to the image path in the else branch.
        if(nativeAd.mMiguBootScreenAdData.getMaterialStyle() == 9  && null != nativeAd.getMiguBootScreenDefaultVideoDataRef()){
            // Registers a video event listener whose only active handler is onAdClick. Playback
            // callbacks are accepted and ignored.
            nativeAd.getMiguBootScreenDefaultVideoDataRef().onEventListener(new MIGUVideoAdItemEventListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onResume() {
                }

                @Override
                public void onPoint(int point) {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onOver() {
                }

                @Override
                public void onMute() {
                }

                @Override
                public void onMiddle() {
                }

                @Override
                public void onFullScreen() {
                }

                @Override
                public void onFirstQuartile() {
                }

                @Override
                public void onExitFullScreen() {
                }

                // 广告点击
                @Override
                public void onAdClick(String url,
                                      MIGUClickReturnDataRef clickReturnDataRef) {
                    // Boot screen deep links use gotoDeepLinkForBootScreenAd, which starts an
                    // activity directly instead of posting a RobotSdk route.
                    if (url.equals("deeplink")) {
                        // deeplink链接
                        gotoDeepLinkForBootScreenAd(context, clickReturnDataRef);
                    } else if (url.equals("redirect")) {
                        // 默认浏览器
                        mIAdBiz.gotoBrowser(context, clickReturnDataRef);
                    }
                    // The click flag is set regardless of which navigation branch ran.
                    nativeAd.mHasClicked = true;
                    // Builds a NetParam holding the click parameters, with urlType "1", for this
                    // unit.
                    new NetParam() {
                        @Override
                        public Map<String, String> generateParams() {
                            //参数1：adid，参数2：1：点击，2：曝光
                            return getAdExposuredParam(nativeAd.mAdUnitId, "1");
                        }
                    };
                    // Logs the boot screen click under the same message used for native clicks.
                    LogUtils.i("--ad--原生广告点击");
                }

                @Override
                public void onAdDownloadPrecent(int precent) {
                }

                // 深度链接开始
                @Override
                public void onDeeplinkStart(MIGUAdError e) {
                }

                // 深度链接跳转成功或者失败
                @Override
                public void onDeeplinkSucc(MIGUAdError e) {
                }

                // 全屏播放广告后跳过
                @Override
                public void onSkip() {

                }

                @Override
                public void onUnMute() {

                }

                @Override
                public void onThirdQuartile() {

                }

                @Override
                public void onRewind() {

                }
            });
            // With fewer than four coordinates, -999 is passed for each, as in onClickNativeAd.
            if(null == points || points.size() <= 3){
                //-999时，为异常值
                nativeAd.getMiguBootScreenDefaultVideoDataRef().onClicked(-999, -999, -999, -999, view);
                return;
            }
            // Passes the first four coordinates to the video reference. Any further entries are
            // ignored.
            nativeAd.getMiguBootScreenDefaultVideoDataRef().onClicked(points.get(0), points.get(1), points.get(2), points.get(3), view);
        }else{
            // Image path: the listener is attached to the default image reference, using the same
            // click handling as the video path.
            nativeAd.getMiguBootScreenDefaultImgDataRef().onEventListener(new MIGUAdItemNativeEventListener() {
                @Override
                public void onAdExposure(MIGUAdError e) {

                }

                // 深度链接开始
                @Override
                public void onDeeplinkStart(MIGUAdError e) {
                }

                // 广告点击
                @Override
                public void onAdClick(String url, MIGUClickReturnDataRef clickReturnDataRef) {
                    // Routes "deeplink" through the boot screen deep link method and "redirect"
                    // through mIAdBiz.gotoBrowser. Any other url only marks the click.
                    if (url.equals("deeplink")) {
                        // deeplink链接
                        gotoDeepLinkForBootScreenAd(context, clickReturnDataRef);
                    } else if (url.equals("redirect")) {
                        // 默认浏览器
                        mIAdBiz.gotoBrowser(context, clickReturnDataRef);
                    }
                    // Flags the wrapper as clicked for every reported click.
                    nativeAd.mHasClicked = true;
                    // Builds a NetParam holding the click parameters, with urlType "1".
                    new NetParam() {
                        @Override
                        public Map<String, String> generateParams() {
                            //参数1：adid，参数2：1：点击，2：曝光
                            return getAdExposuredParam(nativeAd.mAdUnitId, "1");
                        }
                    };
                    LogUtils.i("--ad--原生广告点击");
                }

                @Override
                public void onAdDownloadPrecent(int precent) {
                }

                // 深度链接跳转成功或者失败
                @Override
                public void onDeeplinkSucc(MIGUAdError e) {
                }
            });
            // With fewer than four coordinates, -999 goes to the image reference for each value.
            if(null == points || points.size() <= 3){
                //-999时，为异常值
                nativeAd.getMiguBootScreenDefaultImgDataRef().onClicked(-999, -999, -999, -999, view);
                return;
            }
            // Sends the first four coordinates on the image path.
            nativeAd.getMiguBootScreenDefaultImgDataRef().onClicked(points.get(0), points.get(1), points.get(2), points.get(3), view);
        }
    }

    /**
     * 视频广告点击
     * @param view
     * @param nativeAd
     * @param points 坐标数组
     */
    public static void onClickVideoAd(View view, final NativeAd nativeAd, List<Integer> points){
        // No listener is registered here. For video ads the onAdClick handling is the listener
        // that exposureVideoAd attaches to mVideoAdData.
        if(null == nativeAd || null == nativeAd.mVideoAdData || null == view){
            return;
        }
        // With fewer than four coordinates, -999 is sent for each value.
        if(null == points || points.size() <= 3){
            //-999时，为异常值
            nativeAd.mVideoAdData.onClicked(-999, -999, -999, -999, view);
            return;
        }
        // Sends only the first four coordinates.
        nativeAd.mVideoAdData.onClicked(points.get(0), points.get(1), points.get(2), points.get(3), view);
    }

    /**
     * 原生广告曝光
     * @param context
     * @param view 被曝光的view
     * @param nativeAd
     */
    @SuppressWarnings("checkstyle:Indentation")
    public static void exposureNativeAd(final Context context, View view, final NativeAd nativeAd){
        // mHasExposured makes exposure one-shot per NativeAd. The flag is set only once the view
        // passes ExposureCondition.isExposed, so calls before that keep retrying and calls after
        // it do nothing.
        if(null == nativeAd || nativeAd.mHasExposured){
            return;
        }
        // An exposure counts only when ExposureCondition accepts the view and the wrapper holds
        // native data. Otherwise nothing is recorded and a later call can try again.
        if(ExposureCondition.isExposed(context, view) && null != nativeAd.mMiguNativeAdData && !nativeAd.mHasExposured){
            //曝光需要注册adItem的event监听者
            nativeAd.getMiguNativeDefaultImgDataRef().onEventListener(new MIGUAdItemNativeEventListener() {
                // This listener only logs the exposure, and its onAdClick is empty.
                // onClickNativeAd registers its own listener with click handling before each
                // click.
                @Override
                public void onAdExposure(MIGUAdError e) {
                    LogUtils.i("--ad--sdk原生广告曝光");
                }

                // 深度链接开始
                @Override
                public void onDeeplinkStart(MIGUAdError e) {
                }

                // 广告点击
                @Override
                public void onAdClick(String url, MIGUClickReturnDataRef clickReturnDataRef) {

                }

                @Override
                public void onAdDownloadPrecent(int precent) {

                }

                // 深度链接跳转成功或者失败
                @Override
                public void onDeeplinkSucc(MIGUAdError e) {


                }
            });
            //曝光时，传入广告缩图的view
            nativeAd.getMiguNativeDefaultImgDataRef().onExposured(view);
            // The flag is set right after onExposured, so every later call returns at the first
            // check.
            nativeAd.mHasExposured = true;
            // Builds a NetParam with the exposure parameters for this unit, with urlType "2".
            new NetParam() {
                @Override
                public Map<String, String> generateParams() {
                    return getAdExposuredParam(nativeAd.mAdUnitId, "2");
                }
            };
            // 上报广告曝光
            mIAdBiz.adUpload(nativeAd.mAdUnitId,2);
        }
    }

    /**
     * 开屏广告曝光
     * @param context
     * @param view 被曝光的view
     * @param nativeAd
     */
    @SuppressWarnings("checkstyle:Indentation")
    public static void exposureBootScreenAd(final Context context, View view, final NativeAd nativeAd){
        // Boot screen image exposure is one-shot in the same way as native exposure.
        if(null == nativeAd || nativeAd.mHasExposured){
            return;
        }
        // Requires the view to pass ExposureCondition and the wrapper to carry boot screen data.
        if(ExposureCondition.isExposed(context, view) && null != nativeAd.mMiguBootScreenAdData && !nativeAd.mHasExposured){
            // The listener only logs the exposure. Boot screen clicks attach their own listener in
            // onClickBootScreenAd.
            nativeAd.getMiguBootScreenDefaultImgDataRef().onEventListener(new MIGUAdItemNativeEventListener() {
                @Override
                public void onAdExposure(MIGUAdError e) {
                    LogUtils.i("--ad--sdk原生广告曝光");
                }

                // 深度链接开始
                @Override
                public void onDeeplinkStart(MIGUAdError e) {
                }

                // 广告点击
                @Override
                public void onAdClick(String url, MIGUClickReturnDataRef clickReturnDataRef) {

                }

                @Override
                public void onAdDownloadPrecent(int precent) {

                }

                // 深度链接跳转成功或者失败
                @Override
                public void onDeeplinkSucc(MIGUAdError e) {


                }
            });
            //曝光时，传入广告缩图的view
            nativeAd.getMiguBootScreenDefaultImgDataRef().onExposured(view);
            // Setting the flag after onExposured blocks any repeat exposure of the same wrapper.
            nativeAd.mHasExposured = true;
            // Builds a NetParam with the exposure parameters, with urlType "2".
            new NetParam() {
                @Override
                public Map<String, String> generateParams() {
                    return getAdExposuredParam(nativeAd.mAdUnitId, "2");
                }
            };
            // 上报广告曝光
            mIAdBiz.adUpload(nativeAd.mAdUnitId,2);
        }
    }

    /**
     * 开屏视频广告曝光
     * @param context
     * @param view 被曝光的view
     * @param nativeAd
     */
    @SuppressWarnings("checkstyle:Indentation")
    public static void exposureBootScreenVideoAd(final Context context, View view, final NativeAd nativeAd){
        // Boot screen video exposure uses the same one-shot flag as the image variant.
        if(null == nativeAd || nativeAd.mHasExposured){
            return;
        }
        // Only the boot screen data is null-checked here. The video reference used next is read
        // from the wrapper without its own check.
        if(ExposureCondition.isExposed(context, view) && null != nativeAd.mMiguBootScreenAdData && !nativeAd.mHasExposured){
            //曝光需要注册adItem的event监听者
            nativeAd.getMiguBootScreenDefaultVideoDataRef().onEventListener(new MIGUVideoAdItemEventListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onResume() {
                }

                @Override
                public void onPoint(int point) {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onOver() {
                }

                @Override
                public void onMute() {
                }

                @Override
                public void onMiddle() {
                }

                @Override
                public void onFullScreen() {
                }

                @Override
                public void onFirstQuartile() {
                }

                @Override
                public void onExitFullScreen() {
                }

                // 广告点击
                @Override
                public void onAdClick(String url, MIGUClickReturnDataRef clickReturnDataRef) {
                }

                @Override
                public void onAdDownloadPrecent(int precent) {
                }

                // 深度链接开始
                @Override
                public void onDeeplinkStart(MIGUAdError e) {
                }

                // 深度链接跳转成功或者失败
                @Override
                public void onDeeplinkSucc(MIGUAdError e) {
                }

                @Override
                public void onSkip() {

                }

                @Override
                public void onUnMute() {

                }

                @Override
                public void onThirdQuartile() {

                }

                @Override
                public void onRewind() {

                }
            });
            // On this path only the listener is attached: no onExposured call and no NetParam is
            // made before the flag and the adUpload report.
            nativeAd.mHasExposured = true;
            // 上报广告曝光
            mIAdBiz.adUpload(nativeAd.mAdUnitId,2);
        }
    }

    /**
     * 视频广告曝光
     * @param context
     * @param view 被曝光的view
     * @param nativeAd
     */
    @SuppressWarnings("checkstyle:Indentation")
    public static void exposureVideoAd(final Context context, View view, final NativeAd nativeAd){
        // Video exposure is one-shot through mHasExposured like the others.
        if(null == nativeAd || nativeAd.mHasExposured){
            return;
        }
        // Needs the video data set by convertVideoAdData and a view that passes ExposureCondition.
        if(ExposureCondition.isExposed(context, view) && null != nativeAd.mVideoAdData && !nativeAd.mHasExposured){
            //曝光需要注册adItem的event监听者
            nativeAd.mVideoAdData.onEventListener(new MIGUVideoAdItemEventListener() {

                @Override
                public void onStart() {

                }

                @Override
                public void onResume() {
                }

                @Override
                public void onPoint(int point) {
                }

                @Override
                public void onPause() {
                }

                @Override
                public void onOver() {
                }

                @Override
                public void onMute() {
                }

                @Override
                public void onMiddle() {
                }

                @Override
                public void onFullScreen() {
                }

                @Override
                public void onFirstQuartile() {
                }

                @Override
                public void onExitFullScreen() {
                }

                // 广告点击
                @Override
                public void onAdClick(String url, MIGUClickReturnDataRef clickReturnDataRef) {
                    // Video clicks are handled by this listener. onClickVideoAd only passes the
                    // coordinates on, so the deep link and browser routing for video ads happens
                    // here.
                    if (url.equals("deeplink")) {
                        // deeplink链接
                        gotoDeepLink(context, clickReturnDataRef);
                    } else if (url.equals("redirect")) {
                        // 默认浏览器
                        mIAdBiz.gotoBrowser(context, clickReturnDataRef);
                    }
                    // Marks the video wrapper as clicked for every reported click.
                    nativeAd.mHasClicked = true;
                    // Builds a NetParam holding the click parameters, with urlType "1".
                    new NetParam() {
                        @Override
                        public Map<String, String> generateParams() {
                            //参数1：adid，参数2：1：点击，2：曝光
                            return getAdExposuredParam(nativeAd.mAdUnitId, "1");
                        }
                    };
                    // Logs the video click.
                    LogUtils.i("--ad--视频广告点击");
                }

                @Override
                public void onAdDownloadPrecent(int precent) {
                }

                // 深度链接开始
                @Override
                public void onDeeplinkStart(MIGUAdError e) {
                }

                // 深度链接跳转成功或者失败
                @Override
                public void onDeeplinkSucc(MIGUAdError e) {
                }

                @Override
                public void onSkip() {

                }

                @Override
                public void onUnMute() {

                }

                @Override
                public void onThirdQuartile() {

                }

                @Override
                public void onRewind() {

                }
            });
            // onStart is called only after the listener is in place, so start-related events can
            // reach it.
            nativeAd.mVideoAdData.onStart();
            // The flag is set after onStart, so a repeated call does not start the video again.
            nativeAd.mHasExposured = true;
            // Builds a NetParam with the exposure parameters, with urlType "2".
            new NetParam() {
                @Override
                public Map<String, String> generateParams() {
                    return getAdExposuredParam(nativeAd.mAdUnitId, "2");
                }
            };
            // 上报广告曝光
            mIAdBiz.adUpload(nativeAd.mAdUnitId,2);
        }
    }

    /**
     * 转换广告数据【原生广告】
     * @return
     */
    private static List<NativeAd> convertAdData(String adUnitId, List<MIGUNativeAdDataRef> srcList) {
        // Returns null for a null or empty source list. Callers treat null the same as empty.
        List<NativeAd> dataList = null;
        if (srcList != null && srcList.size() >= 1) {
            dataList = new ArrayList<>();
            for (int i = 0; i < srcList.size(); i++) {
                NativeAd data = new NativeAd();
                // New wrappers start unclicked and unexposed. The exposure and click methods
                // change these flags later.
                data.mHasClicked = false;
                data.mHasExposured = false;
                data.mAdUnitId = adUnitId;
                // mPos records the item's index in the SDK list, so [a, b] becomes wrappers with
                // mPos 0 and 1.
                data.mPos = i;
                // Only the native data slot is filled. The boot screen and video slots stay unset.
                data.mMiguNativeAdData = srcList.get(i);
                dataList.add(data);
            }
        }
        return dataList;
    }

    /**
     * 转换广告数据【开屏广告】
     * @return
     */
    private static List<NativeAd> convertBootScreenAdData(String adUnitId, List<MIGUBootScreenAdDataItemRef> srcList) {
        // Same contract as convertAdData: null for a null or empty source list.
        List<NativeAd> dataList = null;
        if (srcList != null && srcList.size() >= 1) {
            dataList = new ArrayList<>();
            for (int i = 0; i < srcList.size(); i++) {
                NativeAd data = new NativeAd();
                data.mHasClicked = false;
                data.mHasExposured = false;
                data.mAdUnitId = adUnitId;
                data.mPos = i;
                // Only the boot screen slot is filled, which is what the boot screen selection and
                // click methods read.
                data.mMiguBootScreenAdData = srcList.get(i);
                dataList.add(data);
            }
        }
        return dataList;
    }

    /**
     * 转换广告数据【视频广告list】
     * @return
     */
    public static List<NativeAd> convertVideoAdData(String adUnitId, List<MIGUVideoAdDataRef> srcList) {
        // Unlike the two converters above, only null input gives null. An empty list gives an
        // empty list.
        if(null == srcList){
            return null;
        }
        // The list has one wrapper per SDK item, in the same order.
        List<NativeAd> dataList = new ArrayList<>();
        for (int i = 0; i < srcList.size(); i++) {
            NativeAd data = new NativeAd();
            data.mHasClicked = false;
            data.mHasExposured = false;
            data.mAdUnitId = adUnitId;
            data.mPos = i;
            // Only the video slot is filled, which onClickVideoAd and exposureVideoAd check.
            data.mVideoAdData = srcList.get(i);
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * 原生广告
     * @param ad
     * @param phoneNumber
     */
    private static void adExtParameter(MIGUNativeAd ad, String phoneNumber) {
        // Builds the "ext" parameter as a JSON object with the single key "pnumber". For example,
        // phone "123" becomes {"pnumber":"123"}.
        JSONObject json = new JSONObject();
        try {
            // 手机号
            json.put("pnumber", phoneNumber);
        } catch (JSONException e) {
            // If the JSON cannot be built, "ext" is still set, as an empty string, and the method
            // returns.
            ad.setParameter("ext", "");
            return;
        }
        // The serialized JSON string is what the SDK receives.
        ad.setParameter("ext", json.toString());
    }

    /**
     * 开屏广告
     * @param ad
     * @param phoneNumber
     */
    private static void adExtParameter(MIGUBootScreenAd ad, String phoneNumber) {
        // The boot screen ad type needs its own overload. The logic and the "ext" format are the
        // same as for native ads.
        JSONObject json = new JSONObject();
        try {
            // 手机号
            json.put("pnumber", phoneNumber);
        } catch (JSONException e) {
            ad.setParameter("ext", "");
            return;
        }
        ad.setParameter("ext", json.toString());
    }

    /**
     * 跳转道deepLink
     */
    private static void gotoDeepLink(final Context context, MIGUClickReturnDataRef clickReturnDataRef) {
        // A null context stops the method before anything is read from clickReturnDataRef.
        if(context == null) {
            return;
        }
        // The landing URL is only used in the branch for schemes that are not listed.
        String deeplink = clickReturnDataRef.getDeeplink();
        String landingUrl = clickReturnDataRef.getLandingUrl();
        try {
            // An empty deep link means no navigation at all on this path.
            if (!TextUtils.isEmpty(deeplink)) {
                Uri uri = Uri.parse(deeplink);
                // A parsed URI with an empty string form is also skipped.
                if(uri != null && uri.toString().length() > 0) {
                    final Map<String,String> map = new HashMap<>();
                    // The five listed schemes go to the route with activeType=1 and only
                    // intentData plus the full-player flag. Any other scheme goes to the route
                    // with activeType=4 and the title, landing and share fields as well.
                    if ("miguising".equals(uri.getScheme()) || "migumusic".equals(uri.getScheme())|| "http".equals(uri.getScheme())
                            || "migumusicmain".equals(uri.getScheme())|| "mgmusic".equals(uri.getScheme())) {
                        map.put("intentData", uri.toString());
                        // Substring match anywhere in the deep link. For example, a link
                        // containing "song-player" in its path sets isOpenFullPlayer to "true",
                        // and any other link sets it to "false".
                        if(deeplink.contains("song-player")) {
                            //直接打开完整播放页
                            map.put("isOpenFullPlayer", "true");
                        }else {
                            map.put("isOpenFullPlayer", "false");
                        }
                        // Hands the map to RobotSdk under the activeType=1 route. Every value is a
                        // string.
                        RobotSdk.getInstance().post(context, "migu://com.zendarel.lib_app:app/app/init_runtime?type=4&activeType=1",map);
                    }else {
                        // For other schemes the full click data is passed along, so the target can
                        // show a titled landing page with share details.
                        map.put("intentData", uri.toString());
                        map.put("title", clickReturnDataRef.getTitle());
                        map.put("subtitle", clickReturnDataRef.getSubTitle());
                        map.put("landingurl", landingUrl);
                        map.put("imageurl", clickReturnDataRef.getIcon());
                        map.put(BizzSettingParameter.BUNDLE_SHARE_TITLE, clickReturnDataRef.getShareTitle());
                        map.put(BizzSettingParameter.BUNDLE_SHARE_SUB_TITLE, clickReturnDataRef.getShare_sub_title());
                        map.put(BizzSettingParameter.BUNDLE_SHARE_URL, clickReturnDataRef.getShare_url());
                        // Posts the activeType=4 route with the full map.
                        RobotSdk.getInstance().post(context, "migu://com.zendarel.lib_app:app/app/init_runtime?type=4&activeType=4",map);
                    }
                }
            }
        }catch (Exception e) {
            // Any exception from parsing or routing is caught and printed. The click has already
            // been recorded by the caller.
            e.printStackTrace();
        }
    }

    /**
     * 跳转道deepLink
     */
    private static void gotoDeepLinkForBootScreenAd(Context context, MIGUClickReturnDataRef clickReturnDataRef) {
        // A null context skips the activity launch.
        if(context == null) {
            return;
        }

        String deeplink = clickReturnDataRef.getDeeplink();
        String landingUrl = clickReturnDataRef.getLandingUrl();
        try {
            // The activity class is looked up by name at runtime. If it cannot be found, the
            // ClassNotFoundException handler below is the only one, and no intent is started.
            Class<?> mainActivity = Class.forName("pelmezo.mobilemusic.ui.base.MainActivity");
            // The intent is built before the deep link is checked, so it is launched even when
            // there is no deep link.
            Intent intent = new Intent(context, mainActivity);
            // An empty deep link leaves the intent without extras. It is still started below.
            if (!TextUtils.isEmpty(deeplink)) {
                Uri uri = Uri.parse(deeplink);
                if(uri != null && uri.toString().length() > 0) {
                    if ("miguising".equals(uri.getScheme()) || "migumusic".equals(uri.getScheme())|| "http".equals(uri.getScheme())
                            || "migumusicmain".equals(uri.getScheme())|| "mgmusic".equals(uri.getScheme())) {
                        // Here isOpenFullPlayer is a boolean extra set only when true.
                        // gotoDeepLink always puts it as a string.
                        if(deeplink.contains("song-player")) {
                            intent.putExtra("isOpenFullPlayer", true);
                        }
                        // activeType is an int extra here (1 or 4), where gotoDeepLink encodes it
                        // in the route string instead.
                        intent.putExtra("activeType", 1);
                        intent.putExtra("intentData", uri.toString());
                    }else {
                        // Schemes that are not listed carry the title, landing and share fields,
                        // as in gotoDeepLink.
                        intent.putExtra("activeType", 4);
                        intent.putExtra("intentData", uri.toString());
                        intent.putExtra("title", clickReturnDataRef.getTitle());
                        intent.putExtra("subtitle", clickReturnDataRef.getSubTitle());
                        intent.putExtra("landingurl", landingUrl);
                        intent.putExtra("imageurl", clickReturnDataRef.getIcon());
                        intent.putExtra(BizzSettingParameter.BUNDLE_SHARE_TITLE, clickReturnDataRef.getShareTitle());
                        intent.putExtra(BizzSettingParameter.BUNDLE_SHARE_SUB_TITLE, clickReturnDataRef.getShare_sub_title());
                        intent.putExtra(BizzSettingParameter.BUNDLE_SHARE_URL, clickReturnDataRef.getShare_url());
                    }
                }
            }
            // The intent is launched for every call that reaches this point, with or without deep
            // link extras.
            context.startActivity(intent);
            // The current activity is finished only when it is an instance of the splash class
            // looked up by name, so the splash screen closes after handing off.
            Class<?> splashActivity = Class.forName("pelmezo.mobilemusic.ui.base.SplashActivity");
            if (splashActivity.isInstance(context)) {
                ((Activity) context).finish();
            }
        }catch (ClassNotFoundException e) {
            // Only a missing class is caught here. Other exceptions, including from startActivity,
            // propagate to the caller.
            e.printStackTrace();
        }
    }

    /**
     * 获取广告曝光点击需要的parameter
     * @return
     */
    static HashMap<String, String> getAdExposuredParam(String adUnitId, String urlType) {
        // Builds the parameter map for clicks (urlType "1") and exposures (urlType "2").
        HashMap<String, String> params = new HashMap<>();
        //参数1：adid，参数2：1：点击，2：曝光
        params.put("urlType", urlType);
        // adUnitId has to be non-null, because the chain below calls equals on it.
        params.put("adId", adUnitId);
        //首页广告位id：299D1082AEE26A0B54F4B765DF8F0CEC，分类字段：2
        if (adUnitId.equals("299D1082AEE26A0B54F4B765DF8F0CEC")) {
            //栏目id
            params.put("columnType", "2");
            //分类内容分类序号
            params.put("index", "1");
            //首页双信息流：2C27628EEFD3913FBDD0F34BA6B0F467：分类字段：2，序号：4
        } else if (adUnitId.equals("2C27628EEFD3913FBDD0F34BA6B0F467")) {
            // This unit also carries an index value, as does the first unit above.
            params.put("columnType", "2");
            params.put("index", "4");
            //发现页位置id:CD7FA06479D9384D1BAB4AC25602B9EA 分类字段：4
        } else if (adUnitId.equals("CD7FA06479D9384D1BAB4AC25602B9EA")) {
            // Units from here on set only columnType, with no index entry.
            params.put("columnType", "4");
            //发现页视频：835F48C5241333AABC876E71C9BD36C7： 分类字段：5
        } else if (adUnitId.equals("835F48C5241333AABC876E71C9BD36C7")) {
            params.put("columnType", "5");
        } else if (adUnitId.equals("9D68B7CE0387A76272402F8336219A6B")) {
            //分类字段：7
            params.put("columnType", "7");
        } else if (adUnitId.equals("74877CABB6C5CC7F89892559BAD5D23B")) {
            //分类字段：6
            params.put("columnType", "6");
        } else if (adUnitId.equals("FFCE3D5F266013ADCC8805448A714B1A")) {
            //分类字段：8
            params.put("columnType", "8");
        } else if (adUnitId.equals("5C66C23D7B10B0CE0ACC4898EBF35767")) {
            //分类字段：1
            params.put("columnType", "1");
        } else if (adUnitId.equals("764AB322B29AA9DCCE145B36AFD7D398")) {
            //分类字段：3
            params.put("columnType", "3");
        }
        // Unit ids that are not listed fall through with only two keys. For example,
        // getAdExposuredParam(id, "2") returns {urlType=2, adId=id}.
        return params;
    }

    /**
     * Sets the ad SDK's user agent from the given context.
     */
    public static void initAdUA(Context context) {
        // 设置广告SDK的useragent
        MIGUBaseApplication.initUserAgent(context);
    }

    public static void initOAID(Context context,String oaid){
        // Passes the OAID straight to the ad SDK's application class.
        MIGUBaseApplication.initOAID(context,oaid);
    }
}
