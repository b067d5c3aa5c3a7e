/*
 * Holds one native image ad parsed from a JSON material object, draws it as a FrameLayout in one
 * of three layouts, and turns touches on that layout into click reporting, landing page, deeplink,
 * dial and download handling. A constructor parses the JSON into display fields and monitor URL
 * arrays. initRenderView then builds the view and records touch coordinates, and getRenderView
 * returns it while reporting the exposure. A touch-up goes through onClickAdType to onClicked or,
 * after a confirm dialog, onDownloaded; both end in onTouchDownGDT, which reports click_url
 * entries and then either passes flagged ones to clickGDTAd or continues to handleLandingUrl.
 * onEventListener must be called before any download click, and only the JSON text and the
 * isBackUrl flag travel through a Parcel.
 */
package com.zendarel.bussiness.render;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendarel.MIGUAdDataRef;
import com.zendarel.MIGUAdError;
import com.zendarel.MIGUAdItemNativeEventListener;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.MIGURenderAdDataEvent;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.param.AdParam;
import com.zendarel.param.ClickReturnData;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.IdUtil;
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

public class RenderImgData implements Parcelable, MIGUAdDataRef, MIGUNativeAdDataRef, MIGURenderAdDataEvent {

    private String TAG = "RenderImgData";
    /**
     * 是否曝光成功
     */
    private boolean isExposures = false;
    /**
     * 是否只对上报一次曝光事件进行限制
     */
    private boolean isLimitedTimes = true;

    /**
     * deeplink监测地址
     */
    private JSONArray deeplinkstart_url = null;
    /**
     * Read by onDeeplinkSucc. Like the start array, it is null when the JSON has no such key, and
     * nothing is reported then.
     */
    private JSONArray deeplinksucc_url = null;
    /**
     * 获取JSON文件中的click_url点击
     */
    private JSONArray click_url;
    /**
     * 获取JSON文件中的impr_url曝光
     */
    private JSONArray impr_url;
    /**
     * 获取JSON文件中的inst_downstart_url下载监测
     */
    private JSONArray inst_downstart_url;
    /**
     * The download-finished and install-finished arrays are never sent from this class; they go to
     * InstallManager or InstallRequest together with the start arrays.
     */
    private JSONArray inst_downsucc_url;
    /**
     * 获取JSON文件中的inst_installstart_url安装监测
     */
    private JSONArray inst_installstart_url;
    private JSONArray inst_installsucc_url;


    /**
     * 根据 ext 字段判断是否需要特殊下载
     */
    protected boolean specialDownload = false;
    /**
     * Raw ext value from the material, 0 when absent. It is used only to derive specialDownload,
     * which both download paths pass on.
     */
    protected int ext;
    /**
     * 物料中的code字段
     */
    protected String js_code = null;

    /**
     * Raw screen coordinates of the last touch down and touch up on the root layout, -999 until a
     * touch arrives. Together with the view size they fill the macros in click and landing URLs.
     */
    private int down_x = -999;
    private int down_y = -999;
    private int up_x = -999;
    private int up_y = -999;


    /**
     * 填充物料中的原始JsonObject
     */
    private JSONObject mJsonObject;
    /**
     * Text form of the material JSON. writeToParcel stores it and the Parcel constructor parses it
     * back.
     */
    private String mJsonObjectString;
    /**
     * 广告类型，如download、redirect、deeplink、dialnumber
     */
    private String adtype = null;
    /**
     * 图标url
     */
    private String icon = null;
    /**
     * 广告标题
     */
    private String title = null;
    /**
     * 广告副标题
     */
    private String sub_title = null;
    /**
     * 分享标题
     */
    private String shareTitle = null;
    /**
     * 分享副标题
     */
    private String share_sub_title = null;
    /**
     * 分享URL
     */
    private String share_url = null;
    /**
     * 视频贴片广告，返回视频缩略图
     */
    private String thumbnail = null;
    /**
     * 视频贴片广告，返回视频播放背景图
     */
    private String backgroundmap = null;
    /**
     * 视频贴片广告：播放时长
     */
    private String duration = null;
    /**
     * deeplink地址
     */
    private String deeplink = null;

    /**
     * 落地页URL
     */
    private String landing_url = null;
    /**
     * 拨打电话
     */
    private String dial_number = null;

    /**
     * 资源类型
     */
    protected String mime = null;
    /**
     * 推荐多图广告，返回图片List
     */
    protected JSONArray images = null;
    /**
     * Single image URL that Glide loads in all three layouts; it is an empty string when the key
     * is missing.
     */
    protected String image = null;

    protected String issetyx = null;

    /**
     * Context given to initRenderView and used to build views and load images. It is kept apart
     * from mContext, which starts activities, reads preferences and drives downloads.
     */
    private Context mViewContext;

    /**
     * 广告view的宽和高，与down_x,down_y,up_x,up_y一起用于广点通的宏替换
     */
    private int mMiguViewWidth = 0;
    private int mMiguViewHeight = 0;

    /**
     * 是否是点击打开网络（带返回按钮打开网页）
     * true 返回点击数据给调用方
     * false SDK 点击后自己处理
     */
    private boolean isBackUrl = true;

    /**
     * Built on each parse from the material fields and passed to the listener when isBackUrl is
     * true. Its landing URL is overwritten with the macro-filled URL before each hand-off.
     */
    private ClickReturnData mClickReturnData = null;

    /**
     * Set after a download-button click and cleared when the progress callback reports 100. While
     * it is set, onClickAdType ignores further touches on a download ad.
     */
    private boolean isDownLoading = false;
    /**
     * Replaced by gdtDownload on each flagged download click.
     */
    InstallRequest installRequest;
    /**
     * Created only in onEventListener. Both download paths throw NullPointerException while it is
     * null.
     */
    private InstallPrecent mInstallPrecent;


    /**
     * 样式form
     */
    private int material_style = 0;


    /**
     * 广告位ID
     */
    private String mAdUnitId = "";
    /**
     * 用户触发的动作
     */
    private MIGUAdItemNativeEventListener eventListener = null;
    /**
     * 广告最外层的View
     */
    private View adView = null;
    /**
     * 外部传入的context
     */
    private Context mContext;

    private int adWidth;

    private int adHight;
    /**
     * 广告参数
     */
    protected AdParam mParams;


    /**
     * Created on the first initRenderView call and reused by later calls. It is null until then,
     * so getRenderView returns null before rendering.
     */
    private FrameLayout rootLayout;

    /**
     * Reads back the two values writeToParcel writes, in the same order: the JSON text, then 1 or
     * 0 for isBackUrl. Context, params, listener, view size and exposure state keep their
     * defaults, so mContext and mParams start out null here.
     */
    public RenderImgData(Parcel in) {
        mJsonObjectString = in.readString();
        if (in.readInt() == 1) {
            isBackUrl = true;
        } else {
            isBackUrl = false;
        }
        // An empty string leaves every parsed field at its initial null. A parse failure is
        // printed and sent to CatchLog with mAdUnitId, which is still the empty default at this
        // point.
        if (!TextUtils.isEmpty(mJsonObjectString)) {
            try {
                mJsonObject = new JSONObject(mJsonObjectString);
                parseNativeJsonData(mJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }
        }
    }

    /**
     * @param object 广告物料信息对象
     */
    public RenderImgData(JSONObject object, Context cxt, AdParam adParam, String adUnitId) {
        this.mJsonObject = object;
        this.mJsonObjectString = object.toString();
        this.mContext = cxt;
        this.mAdUnitId = adUnitId;
        this.mParams = adParam;
        // adParam is read at once, so it must not be null. The shareable parameter overrides the
        // default isBackUrl of true. Boolean.parseBoolean turns any non-empty value other than a
        // case-insensitive "true" into false; for example "yes" gives false.
        String shareable = mParams.getParameter("shareable");
        if (!TextUtils.isEmpty(shareable)) {
            isBackUrl = Boolean.parseBoolean(shareable);
        }
        parseNativeJsonData(object);
    }

    /**
     * 设置Context
     *
     * @param mContext 当前Context
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * 外部设置参数。
     *
     * @param key   键
     * @param value 值
     */
    public void setParameter(String key, String value) {
        // Creates a native-type AdParam on first use when none was given, for example after
        // unparcelling. It takes mContext as it stands at that moment.
        if (mParams == null) {
            mParams = new AdParam(this.mContext, AdEnum.AdType.NATIVE, null);
        }
        this.mParams.setParameter(key, value);
    }


    /**
     * optString gives an empty string rather than null for missing keys, and optInt gives 0.
     * optJSONArray gives null, so images and the monitor arrays can be null while the string
     * fields are empty.
     */
    private void parseNativeJsonData(JSONObject object) {
        if (object == null) {
            return;
        }
        js_code = object.optString("code");
        issetyx = object.optString("issetyx");
        landing_url = object.optString("landing_url");
        adtype = object.optString("adtype");
        icon = object.optString("icon");
        title = object.optString("title");
        sub_title = object.optString("sub_title");
        shareTitle = object.optString("sharetitle");
        share_sub_title = object.optString("sharedesc");
        share_url = object.optString("shareurl");
        thumbnail = object.optString("thumbnail"); //视频贴片广告，返回视频缩略图
        backgroundmap = object.optString("backgroundmap");//视频贴片广告，返回视频播放背景图
        deeplink = object.optString("deep_link");//deeplink地址
        dial_number = object.optString("dial_number"); //拨打电话
        duration = object.optString("duration"); // 视频贴片广告：播放时长
        ext = object.optInt("ext", 0);
        // 根据ext判断是否需要特殊下载
        specialDownload = GDTAdUtil.needJsonDownload(ext);
        mime = object.optString("mime"); // 资源类型
        image = object.optString("image"); // 推单图广告，返回图片
        images = object.optJSONArray("images"); // 推荐多图广告，返回素材url List
        material_style = object.optInt("material_style"); // 样式form
        // A fresh ClickReturnData replaces any earlier one, so it matches the material that was
        // parsed last.
        mClickReturnData = new ClickReturnData();
        mClickReturnData.setIconUrl(icon);
        mClickReturnData.setLandgingUrl(landing_url);
        mClickReturnData.setSubTitle(sub_title);
        mClickReturnData.setTitle(title);
        mClickReturnData.setShareTitle(shareTitle);
        mClickReturnData.setShare_sub_title(share_sub_title);
        mClickReturnData.setShare_url(share_url);
        mClickReturnData.setDeeplink(deeplink);
        // 解析广告各回调监测地址
        parseMonitorData(object);
    }


    /**
     * 获取广告标题
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * 获取广告副标题
     *
     * @return 副标题描述信息
     */
    @Override
    public String getSubTitle() {
        return sub_title;
    }

    /**
     * 获取广告分享标题
     *
     * @return 分享标题
     */
    public String getShareTitle() {
        return shareTitle;
    }

    /**
     * 获取广告分享副标题
     *
     * @return 副标题描述信息
     */
    public String getShare_sub_title() {
        return share_sub_title;
    }

    /**
     * 获取广告分享页面的url
     *
     * @return 分享页面的url
     */
    public String getShare_url() {
        return share_url;
    }

    /**
     * 获取广告图标
     */
    @Override
    public String getIcon() {
        return icon;
    }

    /**
     * 获取视频贴片广告，返回视频缩略图
     *
     * @return 视频贴片广告，返回视频缩略图
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * 获取视频贴片广告，返回视频播放背景图
     *
     * @return 视频贴片广告，返回视频播放背景图
     */
    public String getBackgroundmap() {
        return backgroundmap;
    }

    /**
     * 获取广告标签标记
     */
    @Override
    public String getAdMarkFlag() {
            // The flag getters answer "0" and the text getters null when the key is absent. They
            // read mJsonObject directly, so they need a material that was parsed successfully.
            if (mJsonObject.has("admarkflag")) {
                return mJsonObject.optString("admarkflag");
            }

        return "0";
    }

    /**
     * 获取广告标签
     */
    @Override
    public String getAdMark() {
        if (mJsonObject.has("admark")) {
            return mJsonObject.optString("admark");
        }
        return null;
    }

    /**
     * 获取广告提供方标记
     */
    @Override
    public String getAdOwnerFlag() {
        if (mJsonObject.has("adownerflag")) {
            return mJsonObject.optString("adownerflag");
        }
        return "0";
    }

    /**
     * 获取广告提供方
     */
    @Override
    public String getAdOwner() {
        if (mJsonObject.has("adowner")) {
            return mJsonObject.optString("adowner");
        }
        return null;
    }


    /**
     * 获取广告推广类型
     */
    @Override
    public String getAdType() {
        if (mJsonObject.has("adtype")) {
            return mJsonObject.optString("adtype");
        }
        return null;
    }


    /**
     * 获取广告位置
     */
    public int getPosition(){
        if (mJsonObject.has("position")) {
            return mJsonObject.optInt("position");
        }
        return 0;
    }

    /**
     * Returns null both when the key is missing and when its value is not an array.
     */
    public JSONArray getValidTime(){
        if (mJsonObject.has("validTime")) {
            return mJsonObject.optJSONArray("validTime");
        }
        return null;
    }

    @Override
    public String getImgeTextTemplate() {
        // The value selects the layout in initRenderView: "0" is the full image, "1" is image left
        // and text right, "2" is image on top and text below. Any other string builds no image or
        // text, and a missing key gives "0".
        if (mJsonObject.has("imge_text_template")) {
            return mJsonObject.optString("imge_text_template");
        }

        return "0";
    }

    /**
     * 广告事件监听
     *
     * @param listener 广告事件的回调
     */
    @Override
    public void onEventListener(MIGUAdItemNativeEventListener listener) {
        // Also creates the download progress callback that both download paths require. Calling
        // this again replaces both the listener and the callback.
        this.eventListener = listener;

        mInstallPrecent = new InstallPrecent() {
            @Override
            public void getPrecent(int progress) {
                if (RenderImgData.this.eventListener != null) {
                    RenderImgData.this.eventListener.onAdDownloadPrecent(progress);
                    // Reaching 100 ends the busy state, so a later touch on a download ad shows
                    // the confirm dialog again. The reset only happens while a listener is set,
                    // because it sits inside that check.
                    if (isDownLoading && progress == 100) {
                        isDownLoading = false;
                    }
                }
            }
        };
    }

    /**
     * deeplink功能上报start
     */
    @Override
    public void onDeeplinkStart() {
        // Without a non-empty deeplinkstart_url array, neither the report nor the listener
        // callback happens.
        if (deeplinkstart_url != null && deeplinkstart_url.length() > 0) {
            Log.i(TAG, "deeplinkstart_url succ!");
            MonitorUtil.sendMonitor(null, deeplinkstart_url, mAdUnitId);
            if (eventListener != null) {
                eventListener.onDeeplinkStart(new MIGUAdError(71012));
            }
        }
    }

    /**
     * deeplink功能上报succ
     */
    @Override
    public void onDeeplinkSucc() {
        // Same rule as onDeeplinkStart, applied to the success array.
        if (deeplinksucc_url != null && deeplinksucc_url.length() > 0) {
            Log.i(TAG, "deeplinksucc_url succ!");
            MonitorUtil.sendMonitor(null, deeplinksucc_url, mAdUnitId);
            if (eventListener != null) {
                eventListener.onDeeplinkSucc(new MIGUAdError(71012));
            }
        }
    }


    /**
     * 上报广告曝光，上报成功后通过MIGUAdItemNativeEventListener的onAdExposure()回调.
     */
    public void onExposured(View view) {
        // With the limit on, which is the default, only the first call that finds impr_url
        // reports. After isLimitedTimes(false), every call reports, for example each
        // getRenderView. Without an impr_url key nothing is marked or sent, so isExposures stays
        // false and onDownloaded stays blocked.
        if (isLimitedTimes && isExposures) {
            return;
        }

        if (mJsonObject.has("impr_url")) {
            isExposures = true;
            Log.i(TAG, "曝光成功");
            // Reads impr_url from the JSON rather than the parsed field, and strips the GDT flags
            // before sending.
            MonitorUtil.sendMonitor(null, GDTAdUtil.removeGDTFlags(mJsonObject.optJSONArray("impr_url")), mAdUnitId);
            // 广告事件剩余次数控制
            if (mParams != null) {
                String event_ad_name = mParams.getParameter("ad_event");
                if (!TextUtils.isEmpty(event_ad_name)) {
                    // Per-unit event counter key; for example, unit "u1" with event "open" gives
                    // "u1_open_current_num". Each exposure lowers the stored count by one until it
                    // reaches 0, and never below.
                    String spName = mAdUnitId + "_" + event_ad_name + "_current_num";
                    int spNum = (Integer) SPUtil.get(mContext, spName, 0);
                    if (spNum > 0) {
                        SPUtil.put(mContext, spName, spNum - 1);
                    }
                }
            }

            // 回调事件到用户unit
            if (eventListener != null) {
                eventListener.onAdExposure(new MIGUAdError(71012));
            }
        }
    }

    /**
     * 是否限制曝光事件只上报一次
     */
    @Override
    public void isLimitedTimes(boolean isLimited) {
        this.isLimitedTimes = isLimited;
    }

    /**
     * 处理渠道商返回来的landing_url
     * isBackUrl=false 时由SDK自行打开
     *
     * @param isClick 是否是点击事件
     */
    private void handleLandingUrl(boolean isClick) {
        // Starts from the raw landing_url in the JSON on each call, so the macros take the size
        // and coordinates of this touch instead of values already filled in by an earlier call.
        landing_url = mJsonObject.optString("landing_url");
        landing_url = GDTAdUtil.replaceGDTMacros(landing_url, mMiguViewWidth, mMiguViewHeight, down_x, down_y, up_x, up_y);
        // Branches are tried in order and the first match wins: SDK-opened redirect, download
        // (download-button clicks only), SDK-opened dial, SDK-opened deeplink, then the
        // caller-handled cases when isBackUrl is true. Only the caller-handled branch with a
        // listener returns early. Every other path, including one that already opened a page or
        // started a download, ends with onAdClick(adtype, null).
        if ("redirect".equalsIgnoreCase(adtype) && !isBackUrl && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank")) {
            Log.i(TAG, "handleLandingUrl: " + !URLUtil.isValidUrl(landing_url) + "," + landing_url.equals("about:blank"));
            MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, this.mParams, null, null, null, getTitle(), getSubTitle());
        } else if (isClick && "download".equalsIgnoreCase(adtype) && URLUtil.isValidUrl(landing_url) && !landing_url.equals("about:blank")) {
            boolean isDownAlert = false;
            if (mParams != null) {
                // Only a case-insensitive "true" turns on the download alert; without params it
                // stays off.
                isDownAlert = Boolean.parseBoolean(mParams.getParameter("download_alert"));
            }
            // A download click made before onEventListener has been called ends here with an
            // exception.
            if (mInstallPrecent == null) {
                throw new NullPointerException("请调用onEventListener方法，并赋非空值！");
            }
            InstallManager installManager = InstallManager.createInstallManager();
            installManager.setInstallPrecent(mInstallPrecent);
            DownInfo downInfo = new DownInfo();
            downInfo.oldUrl = landing_url;
            downInfo.url = landing_url;
            downInfo.url_download_start = inst_downstart_url;
            downInfo.url_download_success = inst_downsucc_url;
            downInfo.url_install_success = inst_installsucc_url;
            downInfo.url_install_start = inst_installstart_url;
            downInfo.title = "正在下载";
            // mContext is cast to Activity, so a download needs an Activity context. The four
            // monitor arrays travel inside DownInfo.
            installManager.downloadAd((Activity) mContext, downInfo, isDownAlert, specialDownload);
        } else if ("dialnumber".equals(adtype) && !isBackUrl) {
            MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, this.mParams, null, null, null, getTitle(), getSubTitle(), dial_number);
        } else if ("deeplink".equalsIgnoreCase(adtype) && !isBackUrl) {
            // The deeplink is opened directly only when it passes isDeepLink and some activity
            // resolves the intent. Otherwise the landing page is the fallback, and when that is
            // empty nothing is opened.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            if (DeepLinkUtil.isDeepLink(deeplink) && DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
                mContext.startActivity(intent);
            } else if (!TextUtils.isEmpty(landing_url)) {
                MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, this.mParams, null, null, null, getTitle(), getSubTitle());
            }
        } else if (isBackUrl && (("redirect".equals(adtype))
                || ("deeplink".equals(adtype) && !TextUtils.isEmpty(landing_url))
                || "dialnumber".equals(adtype))) {
            // This branch compares adtype case-sensitively, and a deeplink only counts when it has
            // a landing URL. With no listener it falls through, and nothing is reported at all.
            if (eventListener != null) {
                mClickReturnData.setLandgingUrl(landing_url);
                eventListener.onAdClick(adtype, mClickReturnData);
                return;
            }
        }
        if (eventListener != null) {
            eventListener.onAdClick(adtype, null);
        }
    }


    /**
     * Exact, case-sensitive match against the parsed adtype.
     */
    private boolean isDownloadAd() {
        if (adtype.equals("download")) {
            return true;
        }
        return false;
    }

    /**
     * Deeplink ads take the same touch path as redirect ads: an immediate material click with no
     * dialog.
     */
    private boolean isRedirectAd() {
        if (adtype.equals("redirect") || adtype.equals("deeplink")) {
            return true;
        }
        return false;
    }


    /**
     * 广点通渠道商广告点击处理
     *
     * @param adType               广告类型
     * @param url                  点击地址
     * @param isClick              点击
     * @param click_isDownloadArea 是否点击下载区域
     */
    private void clickGDTAd(String adType, String url, boolean isClick, int click_isDownloadArea) {
        // Handles the click for one flagged click URL and uses that URL as the landing or download
        // address. The download-like types act only on a download-button click; an "installation"
        // type on a material click falls to the warning branch. Every path except a caller-handled
        // redirect with no listener ends in onAdClick, with mClickReturnData only for a
        // caller-handled redirect and null otherwise.
        Logger.writeLog(mContext, "click GDT ad", 2);
        AdParam mParams = this.mParams;
        if (!TextUtils.isEmpty(adType)) {
            if ("installation".equalsIgnoreCase(adType) && isClick) {
                gdtDownload(url, mParams);
                if (eventListener != null) {
                    eventListener.onAdClick(adType, null);
                }

                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else if ("redirect".equalsIgnoreCase(adType)) {
                if (!isBackUrl) {
                    MIGUBrowserCustom.openSystemBrowser(mContext, null, url, this.mParams, null, null, null, getTitle(), getSubTitle());
                    if (eventListener != null) {
                        eventListener.onAdClick(adType, null);
                    }
                } else if (eventListener != null) {
                    mClickReturnData.setLandgingUrl(url);
                    eventListener.onAdClick(adType, mClickReturnData);
                }
            } else if ("download".equalsIgnoreCase(adType) && isClick) {
                gdtDownload(url, mParams);
                if (eventListener != null) {
                    eventListener.onAdClick(adType, null);
                }

                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else {
                Logger.w_dev("Ad_Android_SDK", "Invalid adtype of platform 12!");
                if (eventListener != null) {
                    eventListener.onAdClick(adType, null);
                }
            }
        } else {
            if (eventListener != null) {
                eventListener.onAdClick(adType, null);
            }
            Logger.w_dev("Ad_Android_SDK", "Invalid click url of platform 12 ");
        }


    }

    /**
     * 广告点击处理：上报click_url（广点通地址走广点通点击处理），再处理落地页跳转
     *
     * @param click_isDownloadArea 1 表示点击物料
     *                             2 表示点击下载
     */
    private void onTouchDownGDT(boolean isClick, int click_isDownloadArea) {
        // A material click on a download ad is dropped entirely: no click report and no landing
        // handling. Download ads act only through onDownloaded.
        if ("download".equalsIgnoreCase(adtype) && click_isDownloadArea == 1) {
            return;
        } else if (click_url != null) {
            try {
                int clickUrlLength = click_url.length();
                boolean handledByGDT = false;
                // Every entry is processed, so a material with two flagged URLs runs clickGDTAd
                // twice. Unflagged entries are reported alongside them.
                for (int i = 0; i < clickUrlLength; i++) {
                    String url1 = click_url.getString(i);

                    // Macros are filled per URL. Flagged URLs go through clickGDTAd, which handles
                    // the click itself, so handleLandingUrl below is then skipped.
                    url1 = GDTAdUtil.replaceGDTMacros(url1, mMiguViewWidth, mMiguViewHeight, down_x, down_y, up_x, up_y);
                    if (GDTAdUtil.haveGDTFlag(url1)) {
                        url1 = GDTAdUtil.removeGDTFlag(url1);
                        clickGDTAd(mJsonObject.optString("adtype"), url1, isClick, click_isDownloadArea);
                        handledByGDT = true;
                    } else {
                        MonitorUtil.startMonitorRequest(url1, null);
                    }
                }
                if (handledByGDT) {
                    return;
                }
            } catch (JSONException e) {
                // A malformed entry stops the loop; entries before it have already been handled.
                // Because the early return is skipped, landing handling still runs even if a
                // flagged URL was processed.
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }
        }

        handleLandingUrl(isClick);// 处理落地页跳转


    }

    /**
     * Entry point for a touch-up on the root layout. Redirect and deeplink ads click at once. A
     * download ad asks for confirmation first, and only the positive button leads to onDownloaded;
     * it is not asked again while a download is running. Other types such as dialnumber do nothing
     * here, and dialling goes through onCalled.
     */
    public void onClickAdType(final View v) {
        if (isRedirectAd()) {
            onClicked(this.rootLayout);
        } else if (isDownloadAd() && !isDownLoading) {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setMessage("是否下载？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UEMAgent.onClick(this, dialog, which);
                    onDownloaded(rootLayout);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    UEMAgent.onClick(this, dialog, id);
                }
            }).setCancelable(false).create().show();
        }
    }

// -----------------------------------------------------------------


    /**
     * 广告物料点击（点击物料）位置
     */
    public void onClicked(View view) {
        // Any non-null view is accepted and not otherwise used. isClick false means no download is
        // ever started from here.
        if (view != null) {
            onTouchDownGDT(false, 1);
        }
    }

    /**
     * 广告物料点击（点击下载按钮）位置
     */
    public void onDownloaded(View view) {
        // Acts only after an exposure has been reported. Before that, a confirmed download does
        // nothing and isDownLoading stays false.
        if (view != null && isExposures) {
            onTouchDownGDT(true, 2);
            isDownLoading = true;
        }
    }

    /**
     * 立即拨打电话
     */
    public void onCalled() {
        // The dialer opens only if something can handle the tel: intent. The click report is sent
        // either way, provided the ad was exposed and the material has a click_url key.
        if (!TextUtils.isEmpty(dial_number)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + dial_number));
            if (DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
                mContext.startActivity(intent);
            }
            if (isExposures && mJsonObject.has("click_url")) {
                MonitorUtil.sendMonitor(null, click_url, mAdUnitId);
            }
        }
    }


    // -----------------------------------------------------------------

    /**
     * 解析各监测地址
     */

    private void parseMonitorData(JSONObject jsonObject) {
        if (TextUtils.isEmpty(jsonObject.toString())) {
            return;
        }
        // 获取各监测地址
        impr_url = jsonObject.optJSONArray("impr_url");
        click_url = jsonObject.optJSONArray("click_url");
        inst_downstart_url = jsonObject.optJSONArray("inst_downstart_url");
        inst_downsucc_url = jsonObject.optJSONArray("inst_downsucc_url");
        inst_installstart_url = jsonObject.optJSONArray("inst_installstart_url");
        inst_installsucc_url = jsonObject.optJSONArray("inst_installsucc_url");
        deeplinkstart_url = jsonObject.optJSONArray("deeplinkstart_url");
        deeplinksucc_url = jsonObject.optJSONArray("deeplinksucc_url");
    }


    /**
     * Each call builds a new InstallRequest that carries the params, the shared progress callback
     * and the four download and install monitor arrays, then starts it with the flagged URL.
     */
    private void gdtDownload(String downloadurl, AdParam mParams) {
        if (mInstallPrecent == null) {
            throw new NullPointerException("请调用onEventListener方法，并赋值！");
        }
        installRequest = new InstallRequest(mContext);
        installRequest.setParams(mParams);
        installRequest.setInstallPrecent(mInstallPrecent);
        installRequest.setDownloadStartUrl(inst_downstart_url);
        installRequest.setDownloadSuccessUrl(inst_downsucc_url);
        installRequest.setInstallSuccessUrl(inst_installsucc_url);
        installRequest.setInstinstallStartUrl(inst_installstart_url);
        installRequest.startRequest(downloadurl, specialDownload);
    }


    /**
     * 做物料形式返回
     */
    @Override
    public int getMaterialStyle() {
        return material_style;
    }

    /**
     * 视频贴片广告返回的时长
     */
    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match the Parcel constructor: the string first, then the int flag.
        parcel.writeString(mJsonObjectString);
        if (isBackUrl) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final Creator<RenderImgData> CREATOR = new Creator<RenderImgData>() {
        @Override
        public RenderImgData createFromParcel(Parcel in) {
            return new RenderImgData(in);
        }

        @Override
        public RenderImgData[] newArray(int size) {
            return new RenderImgData[size];
        }
    };


    //初始化广告view
    public void initRenderView(Context cxt, int viewWith, int viewHight) {
        // The size given here drives both the layout math and the GDT macros used on click. A
        // repeat call rebuilds the children of the same root view and replaces its touch listener.
        this.mMiguViewWidth = viewWith;
        this.mMiguViewHeight = viewHight;
        this.mViewContext = cxt;

        if (rootLayout == null) {
            rootLayout = new FrameLayout(mViewContext);
        }

        // Coordinates are raw screen values, not relative to the view. Returning true for every
        // event keeps the gesture flowing through to ACTION_UP, which triggers the click; moves
        // and cancels are ignored, so a drag still counts as a click when the finger lifts.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        down_x = (int) event.getRawX();
                        down_y = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        up_x = (int) event.getRawX();
                        up_y = (int) event.getRawY();
                        onClickAdType(v);
                        break;
                }
                return true;
            }
        });
        // Clearing the children makes a repeat call rebuild from scratch instead of stacking a
        // second layout on top.
        rootLayout.removeAllViews();
        rootLayout.setBackgroundColor(Color.parseColor("#eeeeee"));

        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(mMiguViewWidth, mMiguViewHeight);
        rootLayout.setLayoutParams(rootLayoutParams);
        Logger.i("Ad_Android_SDK", "getImgeTextTemplate() ===" + getImgeTextTemplate());
        String imgeTextTemplateString = getImgeTextTemplate();
        int imgeTextTemplate = -1;
        // Strings other than "0", "1" or "2" leave the value at -1. That hits the default case,
        // which renders only the grey background and the owner label.
        switch (imgeTextTemplateString) {
            case "0": {
                imgeTextTemplate = 0;
                break;
            }
            case "1": {
                imgeTextTemplate = 1;
                break;
            }
            case "2": {
                imgeTextTemplate = 2;
                break;
            }
        }
        switch (imgeTextTemplate) {
            case 0: { //默认整图
                initDefault();
                break;
            }
            case 1: { //左右
                initLeftImgRightText();
                break;
            }
            case 2: { //上下
                initTopImgBottomText();
                break;
            }
            default: {
                break;
            }
        }

        FrameLayout.LayoutParams layoutParamsText = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The label is measured unconstrained so its width is known before layout. The left margin
        // then right-aligns it 17 px from the right edge; for example, width 360 with a 40 px
        // label gives a left margin of 303. These margins are raw pixels and do not scale with the
        // view.
        if (!TextUtils.isEmpty(getAdOwner())) {
            TextView textView = new TextView(mViewContext);
            textView.setTextSize(8);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.parseColor("#bcbcbc"));
            textView.getBackground().setAlpha(100);
            textView.setText(getAdOwner());
            textView.setPadding(8, 3, 8, 3);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            layoutParamsText.setMargins(mMiguViewWidth - textView.getMeasuredWidth() - 17, 17, 17, 0);
            rootLayout.addView(textView, layoutParamsText);
        }
    }

    private void initDefault() {
        // Stretches the full image over the whole view with FIT_XY, so the image's aspect ratio is
        // not kept.
        FrameLayout.LayoutParams layoutParamsImg = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(mViewContext);
        imageView.setLayoutParams(layoutParamsImg);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setId(IdUtil.generateViewId());
        Glide.with(mViewContext).load(image).into(imageView);
        rootLayout.addView(imageView);
    }


    /**
     * 初始化左右
     */
    private void initLeftImgRightText() {
        // Sizes scale from a reference height of 120 px. For example, 360x120 gives ratio 1: an
        // image 120 wide and 86 high with 17 px margins, and a text column starting 155 px from
        // the left.
        float perImagRatio = (float) mMiguViewHeight / 120;
        int imgWith = mMiguViewWidth / 3;
        int imgHight = mMiguViewHeight - (int) (34 * perImagRatio);
        FrameLayout.LayoutParams layoutParamsImg = new FrameLayout.LayoutParams(imgWith, imgHight);
        layoutParamsImg.setMargins((int) (17 * perImagRatio), (int) (17 * perImagRatio), 0, (int) (17 * perImagRatio));
        ImageView imageView = new ImageView(mViewContext);
        imageView.setLayoutParams(layoutParamsImg);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setId(IdUtil.generateViewId());
        Glide.with(mViewContext).load(image).into(imageView);
        rootLayout.addView(imageView);


        FrameLayout layout = new FrameLayout(mViewContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = (int) (imgWith + (35 * perImagRatio));
        layoutParams.topMargin = (int) (10 * perImagRatio);
        layoutParams.bottomMargin = (int) (10 * perImagRatio);
        layout.setLayoutParams(layoutParams);


        TextView textView = new TextView(mViewContext);

        FrameLayout.LayoutParams layoutParamsText = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParamsText);


        textView.setId(IdUtil.generateViewId());
        textView.setTextColor(Color.parseColor("#333333"));
        // Text sizes are in pixels from the same ratio, for example a 40 px title and a 35 px
        // subtitle at ratio 1.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (40 * perImagRatio));
        textView.setText(getTitle());
        textView.setMaxEms(10);
        textView.setLines(1);

        TextView textView1 = new TextView(mViewContext);

        FrameLayout.LayoutParams layoutParamsText1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);


        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        // Measuring the title first gives its height. That height becomes the subtitle's top
        // margin, so the two lines stack inside the FrameLayout rather than overlapping.
        textView.measure(w, h);
        layoutParamsText1.topMargin = textView.getMeasuredHeight();
        layoutParamsText1.rightMargin = (int) (30 * perImagRatio);
        textView1.setLayoutParams(layoutParamsText1);
        textView1.setTextColor(Color.parseColor("#a9a9a9"));
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (35 * perImagRatio));
        textView1.setId(IdUtil.generateViewId());
        textView1.setText(getSubTitle());
        textView1.setEllipsize(TextUtils.TruncateAt.END);
        textView1.setLines(2);


        layout.addView(textView);
        layout.addView(textView1);
        rootLayout.addView(layout);
    }


    /**
     * 初始化底部
     */
    private void initTopImgBottomText() {
        // The reference height here is 300 px. For example, 640x300 gives ratio 1: a white text
        // strip 80 high at the bottom and a 640x220 image above it.
        float perImagRatio = (float) mMiguViewHeight / 300;

        int imgHight = (int) (80 * perImagRatio);
        FrameLayout.LayoutParams layoutParamsImg = new FrameLayout.LayoutParams(mMiguViewWidth, mMiguViewHeight - imgHight);
        ImageView imageView = new ImageView(mViewContext);
        imageView.setLayoutParams(layoutParamsImg);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setId(IdUtil.generateViewId());
        Glide.with(mViewContext).load(image).into(imageView);
        rootLayout.addView(imageView);

        FrameLayout layout = new FrameLayout(mViewContext);
        layout.setBackgroundColor(Color.parseColor("#ffffff"));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mMiguViewWidth, imgHight);
        layoutParams.topMargin = mMiguViewHeight - imgHight;
        layout.setLayoutParams(layoutParams);


        TextView textView = new TextView(mViewContext);

        FrameLayout.LayoutParams layoutParamsText = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsText.leftMargin = (int) (22 * perImagRatio);
        layoutParamsText.topMargin = (int) (8 * perImagRatio);
        textView.setLayoutParams(layoutParamsText);


        textView.setId(IdUtil.generateViewId());
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (18 * perImagRatio));
        textView.setText(getTitle());
        textView.setLines(1);

        TextView textView1 = new TextView(mViewContext);

        FrameLayout.LayoutParams layoutParamsText1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);


        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        textView.measure(w, h);

        layoutParamsText1.leftMargin = (int) (22 * perImagRatio);
        // The subtitle sits below the measured title plus a gap of 10 px at ratio 1. Both lines
        // are indented 22 px at ratio 1 and kept to one line.
        layoutParamsText1.topMargin = textView.getMeasuredHeight() + (int) (10 * perImagRatio);
        textView1.setLayoutParams(layoutParamsText1);
        textView1.setTextColor(Color.parseColor("#a9a9a9"));
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (14 * perImagRatio));
        textView1.setText(getSubTitle());
        textView1.setLines(1);
        textView1.setEllipsize(TextUtils.TruncateAt.END);


        layout.addView(textView);
        layout.addView(textView1);
        rootLayout.addView(layout);
    }

    /**
     * 返回渲染好的广告view，并上报曝光
     */
    public FrameLayout getRenderView() {
        // Each call also goes through onExposured, so fetching the view is what reports the
        // exposure; with the default limit only the first call reports. Returns null if
        // initRenderView has not been called.
        if (rootLayout != null) {
            onExposured(rootLayout);
        }
        return rootLayout;
    }


}
