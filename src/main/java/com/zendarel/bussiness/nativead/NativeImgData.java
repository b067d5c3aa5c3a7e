/*
 * Wraps one native ad JSON object, parsing its display fields and tracking URL arrays at
 * construction, then reporting exposure, click, deeplink and dial events to those URLs and to a
 * registered listener. Click handling only proceeds after onExposured has reported, which sets
 * isExposures. Each click goes through onTouchDownGDT, which fills macros in every click URL,
 * sends plain ones as monitor requests and hands flagged ones to clickGDTAd; if none was flagged,
 * handleLandingUrl acts on the adtype. Touch coordinates and the view box from
 * setClickViewCoordinateTop are shared state used for macro filling. Parcelling keeps only the
 * JSON string and isBackUrl.
 */
package com.zendarel.bussiness.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;

import com.zendarel.MIGUAdDataRef;
import com.zendarel.MIGUAdError;
import com.zendarel.MIGUAdItemNativeEventListener;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.param.AdParam;
import com.zendarel.param.ClickReturnData;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.MonitorUtil;
import com.zendarel.utils.SPUtil;
import com.zendarel.utils.browser.MIGUBrowserCustom;
import com.zendarel.utils.guangdiantong.GDTAdUtil;
import com.zendarel.utils.installation.DownInfo;
import com.zendarel.utils.installation.InstallManager;
import com.zendarel.utils.installation.InstallPrecent;
import com.zendarel.utils.installation.InstallRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeImgData implements Parcelable, MIGUAdDataRef, MIGUNativeAdDataRef, NativeImgDataEvent {

    private String TAG = "NativeData";
    /**
     * Set once an exposure is reported; it gates every click path and, with isLimitedTimes, blocks
     * repeat exposure reports.
     */
    private boolean isExposures = false;
    /**
     * When true, the default, onExposured reports at most once; isLimitedTimes(false) lets each
     * later call report again.
     */
    private boolean isLimitedTimes = true;
    private Context mContext;
    /**
     * Tracking URL arrays filled by parseMonitorData; any of them is null when its key is absent
     * from the JSON.
     */
    private JSONArray impr_url;
    private JSONArray click_url;
    private JSONArray inst_downstart_url;
    private JSONArray inst_downsucc_url;
    private JSONArray inst_installstart_url;
    private JSONArray inst_installsucc_url;
    private JSONArray deeplinkstart_url = null,deeplinksucc_url = null;

    /**
     * Progress callback built by onEventListener; both download paths throw NullPointerException
     * while it is still null.
     */
    private InstallPrecent mInstallPrecent;
    /**
     * Touch points relative to the view's left-top corner, passed to GDTAdUtil.replaceGDTMacros;
     * they stay -999 until a touch, onClicked or onDownloaded sets them.
     */
    private int down_x = -999;
    private int down_y = -999;
    private int up_x = -999;
    private int up_y = -999;
    /**
     * View box from setClickViewCoordinateTop; the left-top corner is subtracted from raw touch
     * points and the box size feeds the width and height macros.
     */
    private int lefttop_x = 0;
    private int lefttop_y = 0;
    private int rightbottom_x = 0;
    private int rightbottom_y = 0;
    private int ad_width = 0;
    private int ad_height = 0;

    /**
     * Read for "shareable", "download_alert" and "ad_event"; null after rebuilding from a Parcel
     * until setParameter creates one.
     */
    protected AdParam mParams;
    private String adtype = null;
    private String icon = null;
    private String title = null;
    private String sub_title = null;
    private String shareTitle = null;
    private String share_sub_title = null;
    private String share_url = null;
    private String thumbnail = null;
    private String backgroundmap = null;
    private String duration = null;
    private String deeplink = null;
    private String landing_url = null;
    private String dial_number = null;

    protected String mime = null;
    protected JSONArray images = null;
    protected String image = null;
    protected String js_code = null;
    protected String issetyx = null;
    protected boolean specialDownload = false;
    protected String js_zip = null;
    /**
     * Its value decides specialDownload through GDTAdUtil.needJsonDownload, and both download
     * paths receive that flag.
     */
    protected int ext;
    /**
     * Set when a download is requested and cleared once reported progress reaches 100 while a
     * listener is registered.
     */
    private boolean isDownLoading = false;
    private int material_style = 0;

    /**
     * Built once during parsing; its landing URL is overwritten on each click before being handed
     * to the listener.
     */
    private ClickReturnData mClickReturnData = null;

    private MIGUAdItemNativeEventListener eventListener = null;

    /**
     * Raw ad JSON; several getters read it on every call, and only mJsonObjectString is written to
     * a Parcel.
     */
    private JSONObject mJsonObject;
    private String mJsonObjectString;
    private View adView = null;
    /**
     * When true, redirect, dial and deeplink clicks pass mClickReturnData to the listener instead
     * of opening anything; the JSON constructor takes it from "shareable", so a missing parameter
     * gives false.
     */
    private boolean isBackUrl = true;
    private String mAdUnitId = "";

    /**
     * mParams must be non-null here because getParameter is called on it straight away, before
     * parsing.
     */
    public NativeImgData(JSONObject jsonObject, Context context, AdParam params, String adUnitid){
        this.mJsonObject = jsonObject;
        this.mJsonObjectString = mJsonObject.toString();
        this.mContext = context;
        this.mAdUnitId = adUnitid;
        this.mParams = params;
        this.isBackUrl = Boolean.parseBoolean(mParams.getParameter("shareable"));

        String shareable = mParams.getParameter("shareable");
        if (!TextUtils.isEmpty(shareable)) {
            isBackUrl = Boolean.parseBoolean(shareable);
        }

        parseNativeJsonData(jsonObject);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Creates a native-type AdParam on first use, which the Parcel constructor needs since it
     * leaves mParams null.
     */
    public void setParameter(String key, String value) {
        if (mParams == null) {
            mParams = new AdParam(mContext, AdEnum.AdType.NATIVE, null);
        }
        mParams.setParameter(key, value);
    }

    /**
     * optString yields "" for absent keys, so the string fields end up empty rather than null;
     * only images can be null.
     */
    private void parseNativeJsonData(JSONObject jsonObject) {
        if (jsonObject == null)
            return;

        js_code = jsonObject.optString("code");
        issetyx = jsonObject.optString("issetyx");
        js_zip = jsonObject.optString("zip");

        landing_url = jsonObject.optString("landing_url");
        adtype = jsonObject.optString("adtype");
        icon = jsonObject.optString("icon");
        title = jsonObject.optString("title");
        sub_title = jsonObject.optString("sub_title");
        shareTitle = jsonObject.optString("sharetitle");
        share_sub_title = jsonObject.optString("sharedesc");
        share_url = jsonObject.optString("shareurl");
        thumbnail = jsonObject.optString("thumbnail");
        backgroundmap = jsonObject.optString("backgroundmap");
        deeplink = jsonObject.optString("deep_link");
        dial_number = jsonObject.optString("dial_number");
        duration = jsonObject.optString("duration");
        image = jsonObject.optString("image");
        images = jsonObject.optJSONArray("images");
        mime = jsonObject.optString("mime");
        material_style = jsonObject.optInt("material_style");
        ext = jsonObject.optInt("ext", 0);
        specialDownload = GDTAdUtil.needJsonDownload(ext);

        // Mirrors the display fields into the object that is returned to the listener on isBackUrl
        // clicks.
        mClickReturnData = new ClickReturnData();
        mClickReturnData.setIconUrl(icon);
        mClickReturnData.setLandgingUrl(landing_url);
        mClickReturnData.setSubTitle(sub_title);
        mClickReturnData.setTitle(title);
        mClickReturnData.setShareTitle(shareTitle);
        mClickReturnData.setShare_sub_title(share_sub_title);
        mClickReturnData.setShare_url(share_url);
        mClickReturnData.setDeeplink(deeplink);

        parseMonitorData(jsonObject);
    }

    public String getImage() {
        return image;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShare_sub_title() {
        return share_sub_title;
    }

    public String getShare_url() {
        return share_url;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBackgroundmap() {
        return backgroundmap;
    }

    /**
     * These getters read mJsonObject on each call, so an absent key gives the shown default ("0"
     * or null) instead of optString's empty string.
     */
    @Override
    public String getAdMarkFlag() {
        String adMarkFlag = "0";
        if(mJsonObject.has("admarkflag"))
            adMarkFlag = mJsonObject.optString("admarkflag");
        return adMarkFlag;
    }

    @Override
    public String getAdMark() {
        String adMark = null;
        if(mJsonObject.has("admark"))
            adMark = mJsonObject.optString("admark");
        return adMark;
    }

    @Override
    public String getAdOwnerFlag() {
        String adOwnerFlag = "0";
        if(mJsonObject.has("adownerflag"))
            adOwnerFlag = mJsonObject.optString("adownerflag");
        return adOwnerFlag;
    }

    @Override
    public String getAdOwner() {
        String adOwner = null;
        if(mJsonObject.has("adowner"))
            adOwner = mJsonObject.optString("adowner");
        return adOwner;
    }

    /**
     * Unlike the adtype field, which holds "" when the key is absent, this returns null in that
     * case.
     */
    @Override
    public String getAdType() {
        String adType = null;
        if(mJsonObject.has("adtype"))
            adType = mJsonObject.optString("adtype");
        return adType;
    }

    /**
     * Returns 0 when "position" is absent from the JSON.
     */
    public int getPosition() {
        int position = 0;
        if(mJsonObject.has("position"))
            position = mJsonObject.optInt("position");
        return position;
    }

    public JSONArray getValidTime() {
        JSONArray validTime = null;
        if(mJsonObject.has("validTime"))
            validTime = mJsonObject.optJSONArray("validTime");
        return validTime;
    }

    @Override
    public String getImgeTextTemplate() {
        String imgeTextTemplate = null;
        if(mJsonObject.has("imge_text_template"))
            imgeTextTemplate = mJsonObject.optString("imge_text_template");
        return imgeTextTemplate;
    }

    /**
     * Must be called before any download click; the progress callback created here forwards each
     * percentage to the listener and clears isDownLoading at 100.
     */
    @Override
    public void onEventListener(MIGUAdItemNativeEventListener eventListener) {
        this.eventListener = eventListener;
        mInstallPrecent = new InstallPrecent() {
            @Override
            public void getPrecent(int precent) {
                if (NativeImgData.this.eventListener != null) {
                    NativeImgData.this.eventListener.onAdDownloadPrecent(precent);
                    if (isDownLoading&&precent == 100) {
                        isDownLoading = false;
                    }
                }
            }
        };
    }

    @Override
    public void onExposured(View adView) {
        // With limiting on, a second call returns here once the first one has reported.
        if (isLimitedTimes && isExposures) {
            return;
        }
        // Without "impr_url" nothing is reported and isExposures stays false, so every click path
        // stays blocked.
        if (mJsonObject.has("impr_url")) {
            isExposures = true;
            Log.i(TAG, "曝光成功");

            // GDT flags are stripped from the impression URLs before they are sent.
            MonitorUtil.sendMonitor(null, GDTAdUtil.removeGDTFlags(mJsonObject.optJSONArray("impr_url")), mAdUnitId);

            if (mParams != null) {
                String unionAdEvent = mParams.getParameter("ad_event");
                if (!TextUtils.isEmpty(unionAdEvent)) {
                    // Stored counter keyed by unit id and event, e.g. unit "u1" with event "e"
                    // gives "u1_e_current_num"; each exposure lowers it by one and this code never
                    // takes it below zero.
                    String key = mAdUnitId + "_" + unionAdEvent + "_current_num";
                    int x = (Integer) SPUtil.get(mContext, key, 0);
                    if (x > 0)
                        SPUtil.put(mContext, key, x - 1);
                }
            }
            if (eventListener != null) {
                eventListener.onAdExposure(new MIGUAdError(71012));
            }
        }
    }

    @Override
    public void isLimitedTimes(boolean limitedTimes) {
        isLimitedTimes = limitedTimes;
    }

    /**
     * Every path except the isBackUrl handoff ends with onAdClick(adtype, null) at the bottom,
     * including after a browser or download was started.
     */
    private void handleLandingUrl(boolean isDownload) {
        // Re-reads the raw URL on each click so macros are filled from the current coordinates,
        // not from an already substituted string.
        landing_url = mJsonObject.optString("landing_url");
        landing_url = GDTAdUtil.replaceGDTMacros(landing_url, ad_width, ad_height, down_x, down_y, up_x, up_y);
        mClickReturnData.setLandgingUrl(landing_url);

        if ("redirect".equalsIgnoreCase(adtype) && !isBackUrl && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank")) {//点击 url 不是 "about:blank"
            Log.i(TAG, "handleLandingUrl: " + !URLUtil.isValidUrl(landing_url) + "," + landing_url.equals("about:blank"));
            MIGUBrowserCustom.openSystemBrowser(mContext, null,
                    landing_url, mParams, null, null, null, getTitle(), getSubTitle());
        } else if (isDownload && "download".equalsIgnoreCase(adtype) && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank")) {
            boolean isNeedTip = false;
            if (mParams != null) {
                isNeedTip = Boolean.parseBoolean(mParams.getParameter("download_alert"));
            }

            if (mInstallPrecent == null) {
                throw new NullPointerException("请调用onEventListener方法，并赋非空值！");
            } else {
                InstallManager installManager = InstallManager.createInstallManager();
                installManager.setInstallPrecent(mInstallPrecent);

                DownInfo downinfo = new DownInfo();
                downinfo.url = downinfo.oldUrl = landing_url;
                downinfo.url_download_start = inst_downstart_url;
                downinfo.url_download_success = inst_downsucc_url;
                downinfo.url_install_success = inst_installsucc_url;
                downinfo.url_install_start = inst_installstart_url;
                downinfo.title = "正在下载";
                // mContext must be an Activity here, or the cast throws ClassCastException.
                installManager.downloadAd((Activity) mContext, downinfo, isNeedTip, specialDownload);
            }
        } else if ("dialnumber".equals(adtype) && !isBackUrl) {
            MIGUBrowserCustom.openSystemBrowser(mContext, null,
                    landing_url, mParams, null, null, null, getTitle(), getSubTitle(), dial_number);
        } else if ("deeplink".equalsIgnoreCase(adtype) && !isBackUrl) {
            // Opens the deeplink when the device can handle it; otherwise it falls back to the
            // landing URL in a browser, or does nothing when that URL is empty.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            if (DeepLinkUtil.isDeepLink(deeplink) && DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
                mContext.startActivity(intent);
            } else {
                if(!TextUtils.isEmpty(landing_url)){ //为空的话不打开 url
                    MIGUBrowserCustom.openSystemBrowser(mContext, null,
                            landing_url, mParams, null, null, null, getTitle(), getSubTitle());
                }
            }
        } else if (isBackUrl && ("redirect".equals(adtype) || "deeplink".equals(adtype) && !TextUtils.isEmpty(landing_url)  || "dialnumber".equals(adtype))){
            if (eventListener != null) {
                eventListener.onAdClick(adtype, mClickReturnData);
                return;
            }
        }
        // Also reached when isBackUrl is set but no listener is registered, where it does nothing.
        if(eventListener != null){
            eventListener.onAdClick(adtype, null);
        }
    }

    /**
     * Handles one click URL that carried a GDT flag. Download types need isDownload. A redirect
     * with isBackUrl set hands the URL to the listener instead of opening it. The caller then
     * skips handleLandingUrl.
     */
    private void clickGDTAd(String adtype, String clickUrl, boolean isDownload, int type) {
        Logger.writeLog(mContext, "click GDT ad", 2);
        AdParam params = mParams;
        // The whole array is only checked for being non-empty; the single clickUrl passed in is
        // the one acted on.
        JSONArray clickUrlArr = click_url;

        if (!TextUtils.isEmpty(adtype) && clickUrlArr != null && clickUrlArr.length() > 0) {
            // "installation" is handled only here, so it downloads just when its URL carries a GDT
            // flag.
            if ("installation".equalsIgnoreCase(adtype) && isDownload) {
                gdtDownload(clickUrl, params);

                if (eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }
                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else if ("redirect".equalsIgnoreCase(adtype)) {
                if (!isBackUrl) {
                    MIGUBrowserCustom.openSystemBrowser(mContext, null, clickUrl,
                            mParams, null, null, null, getTitle(), getSubTitle());
                    if(eventListener != null){
                        eventListener.onAdClick(adtype, null);
                    }
                } else {
                    // With no listener the URL is neither opened nor handed back.
                    if(eventListener != null){
                        mClickReturnData.setLandgingUrl(clickUrl);
                        eventListener.onAdClick(adtype, mClickReturnData);
                    }
                    return;
                }
            } else if ("download".equalsIgnoreCase(adtype) && isDownload) {
                gdtDownload(clickUrl, params);
                if (eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }
                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else {
                Logger.w_dev("Ad_Android_SDK", "Invalid adtype of platform 12!");
                if(eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }
            }
        } else {
            if(eventListener != null) {
                eventListener.onAdClick(adtype, null);
            }
            Logger.w_dev("Ad_Android_SDK", "Invalid click url of platform 12 ");
        }
    }


    /**
     * Type 1 is the click path and type 2 the download path; a download ad reached through type 1
     * returns at once, with no tracking and no listener call.
     */
    private void onTouchDownGDT(boolean isDownload, int type) {
        if("download".equalsIgnoreCase(adtype) && type == 1){
            return;
        }
        JSONArray typeClickUrl = click_url;
        if (typeClickUrl != null) {
            try {
                int size = typeClickUrl.length();
                boolean handledByGDT = false;
                // Example: with two click URLs of which one is flagged, one monitor request is
                // sent, clickGDTAd runs once and handleLandingUrl is skipped; each flagged URL
                // calls clickGDTAd again.
                for (int i = 0; i < size; i++) {
                    String url = typeClickUrl.getString(i);

                    url = GDTAdUtil.replaceGDTMacros(url, ad_width, ad_height, down_x, down_y, up_x, up_y);

                    if (GDTAdUtil.haveGDTFlag(url)) {
                        url = GDTAdUtil.removeGDTFlag(url);
                        clickGDTAd(mJsonObject.optString("adtype"), url, isDownload, type);
                        handledByGDT = true;
                    } else {
                        MonitorUtil.startMonitorRequest(url, null);
                    }
                }
                if (handledByGDT) {
                    return;
                }
            } catch (JSONException e) {
                CatchLog.sendLog(1,e.getMessage(),mAdUnitId);
            }
        }
        handleLandingUrl(isDownload);
    }

    /**
     * Handles this click after exposure and registers a touch listener, which handles later
     * clicks on ACTION_UP.
     */
    @Override
    public void onClick(View adView) {
        viewOnTouchListener(adView, false,1);
        // This immediate call uses coordinates from the previous touch, or the -999 defaults if no
        // touch was seen.
        if (isExposures) {
            onTouchDownGDT(false,1);
        }
    }

    /**
     * Neither deeplink report depends on exposure; each only sends and notifies when its URL array
     * is non-empty.
     */
    @Override
    public void onDeeplinkStart() {
        if(deeplinkstart_url != null && deeplinkstart_url.length() > 0){
            Log.i(TAG, "deeplinkstart_url succ!");
            MonitorUtil.sendMonitor(null, deeplinkstart_url, mAdUnitId);
            if (eventListener != null) {
                eventListener.onDeeplinkStart(new MIGUAdError(71012));
            }
        }
    }

    @Override
    public void onDeeplinkSucc() {
        if(deeplinksucc_url != null && deeplinksucc_url.length() > 0){
            Log.i(TAG, "deeplinksucc_url succ!");
            MonitorUtil.sendMonitor(null, deeplinksucc_url, mAdUnitId);
            if (eventListener != null) {
                eventListener.onDeeplinkSucc(new MIGUAdError(71012));
            }
        }
    }

    /**
     * Subtracts the left-top offsets from the screen coordinates, as onClicked does.
     */
    private void viewOnTouchListener(View adView, final boolean isDownload,final int type) {
        if (adView != null) {
                this.adView = adView;
                // Returning true consumes every event, so the view's own click listeners do not
                // fire once this is set; each call replaces the previous listener.
                this.adView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        switch(action){
                            case MotionEvent.ACTION_DOWN:
                                down_x = (int) event.getRawX() - lefttop_x;
                                down_y = (int) event.getRawY() - lefttop_y;
                                break;
                            // Example: a raw x of 150 with lefttop_x 100 stores up_x as 50.
                            case MotionEvent.ACTION_UP:
                                up_x = (int) event.getRawX() - lefttop_x;
                                up_y = (int) event.getRawY() - lefttop_y;
                                if (isExposures) {
                                    onTouchDownGDT(isDownload,type);
                                }
                                break;
                        }
                        return true;
                    }
                });
            }
        }

    @Override
    public void setClickViewCoordinateTop(int lefttop_x, int lefttop_y, int rightbottom_x, int rightbottom_y) {
        this.lefttop_x = lefttop_x;
        this.lefttop_y = lefttop_y;
        this.rightbottom_x = rightbottom_x;
        this.rightbottom_y = rightbottom_y;
        ad_width = rightbottom_x - lefttop_x;
        ad_height = rightbottom_y - lefttop_y;
    }

    @Override
    public void onClicked(int downX, int downY, int upX, int upY, View nativeView) {
        if (nativeView != null) {
            if (isExposures) {
                down_x = downX - lefttop_x;
                down_y = downY - lefttop_y;
                up_x = upX - lefttop_x;
                up_y = upY - lefttop_y;
                onTouchDownGDT(false,1);
            }
        }
    }

    @Override
    public void onDownload(View nativeView) {
        viewOnTouchListener(nativeView, true,2);
        isDownLoading = true;
    }

    @Override
    public void onDownloaded(int downX, int downY, int upX, int upY, View nativeView) {
        if (isExposures) {
            down_x = downX - lefttop_x;
            down_y = downY - lefttop_y;
            up_x = upX - lefttop_x;
            up_y = upY - lefttop_y;
            onTouchDownGDT(true,2);
            isDownLoading = true;
        }
    }

    @Override
    public void onCalled() {
        if (!TextUtils.isEmpty(dial_number)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + dial_number));
            if(DeepLinkUtil.deviceCanHandleIntent(mContext, intent)){
                mContext.startActivity(intent);
            }
            if(isExposures){
                if (mJsonObject.has("click_url")) {//上报点击监测
                    MonitorUtil.sendMonitor(null,click_url, mAdUnitId);
                }
            }
        }
    }

    private void parseMonitorData(JSONObject jsonObject) {
        if (!TextUtils.isEmpty(jsonObject.toString())) {
            impr_url = jsonObject.optJSONArray("impr_url");
            click_url = jsonObject.optJSONArray("click_url");
            inst_downstart_url = jsonObject.optJSONArray("inst_downstart_url");
            inst_downsucc_url = jsonObject.optJSONArray("inst_downsucc_url");
            inst_installstart_url = jsonObject.optJSONArray("inst_installstart_url");
            inst_installsucc_url = jsonObject.optJSONArray("inst_installsucc_url");
            deeplinkstart_url = jsonObject.optJSONArray("deeplinkstart_url");
            deeplinksucc_url = jsonObject.optJSONArray("deeplinksucc_url");
        }
    }

    /**
     * Holds the latest request; each gdtDownload replaces it.
     */
    InstallRequest installRequest;

    /**
     * Has the same precondition as the download branch of handleLandingUrl: onEventListener must
     * have been called first.
     */
    private void gdtDownload(String clickUrl, AdParam params) {

        if (mInstallPrecent == null) {
            throw new NullPointerException("请调用onEventListener方法，并赋值！");
        } else {
            installRequest = new InstallRequest(mContext);
            installRequest.setParams(params);
            installRequest.setInstallPrecent(mInstallPrecent);
            installRequest.setDownloadStartUrl(inst_downstart_url);
            installRequest.setDownloadSuccessUrl(inst_downsucc_url);
            installRequest.setInstallSuccessUrl(inst_installsucc_url);
            installRequest.setInstinstallStartUrl(inst_installstart_url);
            installRequest.startRequest(clickUrl, specialDownload);
        }
    }

    @Override
    public int getMaterialStyle() {
        return material_style;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public boolean isDownLoading() {
        return isDownLoading;
    }

    /**
     * Only the JSON string and isBackUrl survive; context, params, listener, unit id, coordinates
     * and exposure state must be set again on the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mJsonObjectString);
        if (isBackUrl) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * Reads in the same order writeToParcel wrote: the string, then the int flag; mContext and
     * mParams stay null until set.
     */
    public NativeImgData(Parcel in) {
        this.mJsonObjectString = in.readString();
        if (in.readInt() == 1) {
            isBackUrl = true;
        } else {
            isBackUrl = false;
        }

        if (!TextUtils.isEmpty(mJsonObjectString)) {
            try {
                mJsonObject = new JSONObject(mJsonObjectString);
                parseNativeJsonData(mJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                CatchLog.sendLog(1,e.getMessage(),mAdUnitId);
            }
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild instances through the Parcel constructor.
     */
    public static final Creator<NativeImgData> CREATOR = new Creator<NativeImgData>() {
        @Override
        public NativeImgData createFromParcel(Parcel in) {
            return new NativeImgData(in);
        }

        @Override
        public NativeImgData[] newArray(int size) {
            return new NativeImgData[size];
        }
    };
}
