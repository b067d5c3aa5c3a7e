/*
 * Holds one video ad parsed from a JSON object and drives its tracking and click handling. Both
 * constructors end in parseData, which copies JSON keys into string fields and tracking-URL
 * arrays; the playback callbacks then send those arrays through MonitorUtil and forward each event
 * to the registered listener. Clicks store touch coordinates relative to the rectangle from
 * setClickViewCoordinateTop, send the click URLs with coordinate macros filled in, and then open,
 * download, deep-link or hand back the landing URL, depending on adtype and isBackLandingUrl.
 * onStart must have run before any click is acted on, and onEventListener must have been called
 * before any download path. Parcelling carries only the raw JSON and the isBackLandingUrl flag.
 */
package com.zendarel.bussiness.videoad;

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

import com.zendarel.MIGUAdError;
import com.zendarel.MIGUVideoAdDataRef;
import com.zendarel.MIGUVideoAdItemEventListener;
import com.zendarel.bussiness.AdEnum;
import com.zendarel.param.AdParam;
import com.zendarel.param.ClickReturnData;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.DeepLinkUtil;
import com.zendarel.utils.Logger;
import com.zendarel.utils.MonitorUtil;
import com.zendarel.utils.browser.MIGUBrowserCustom;
import com.zendarel.utils.cache.FileCacheUtil;
import com.zendarel.utils.guangdiantong.GDTAdUtil;
import com.zendarel.utils.installation.DownInfo;
import com.zendarel.utils.installation.InstallManager;
import com.zendarel.utils.installation.InstallPrecent;
import com.zendarel.utils.installation.InstallRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoAdNativeData extends MIGUVideoAdDataRef implements Parcelable {
    private static final String TAG = "VideoAdNativeData";
    // video ad
    public String adtype, video_url;
    /**
     * parseData fills these with optString, which yields an empty string for a missing key, so
     * after parsing they hold "" rather than null.
     */
    private String icon = null, title = null, sub_title = null, shareTitle = null, share_sub_title = null, share_url = null;
    public String image_url, landing_url, duration;
    private String deeplink = null, deeplink_download = null;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShare_sub_title() {
        return share_sub_title;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * Built in parseData from the parsed fields. Its landing URL is overwritten on each click
     * before it is handed to the listener.
     */
    private ClickReturnData mClickReturnData = null;

    private MIGUVideoAdItemEventListener eventListener = null;
    /**
     * Kept after parsing because getAdType, clickGDTAd, handleLandingUrl and writeToParcel read it
     * again. It stays null when the parcel held an empty string.
     */
    private JSONObject mJsonObject = null;
    /**
     * Set only by onStart, and only when start_url exists. Every click path checks it, so clicks
     * before playback starts are ignored.
     */
    private boolean isStart = false;
    // ad click position
    private int down_x = -999, down_y = -999, up_x = -999, up_y = -999;
    /**
     * The clickable rectangle in raw screen coordinates. While it is still zero, the stored click
     * coordinates equal the raw ones.
     */
    private int lefttop_x = 0, lefttop_y = 0;
    private int rightbottom_x = 0, rightbottom_y = 0;
    private int ad_width = 0, ad_height = 0;
    //是否带点回appdetail
    private boolean isBackLandingUrl = true;
    private String mAdUnitId = "";
    private boolean mDownloading = false;
    private Context mContext;
    protected AdParam mParams;

    /**
     * Reads in the same order that writeToParcel writes: the JSON string, then the flag as 1 or 0.
     * mContext and mParams stay null and mAdUnitId stays "", so setContext is needed before
     * anything that uses the context.
     */
    public VideoAdNativeData(Parcel source) {
        String jsonStr = source.readString();
        int x = source.readInt();
        if (x == 1) {
            isBackLandingUrl = true;
        } else {
            isBackLandingUrl = false;
        }
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                mJsonObject = new JSONObject(jsonStr);
                parseData(mJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                CatchLog.sendLog(1, e.getMessage(), null);
            }
        }
    }

    /**
     * params must not be null, because it is read directly. Boolean.parseBoolean turns any value
     * other than a case-insensitive "true" into false, and a missing or empty value keeps the
     * default of true.
     */
    public VideoAdNativeData(JSONObject jsonObject, Context context, AdParam params) {
        mContext = context;
        mParams = params;
        mJsonObject = jsonObject;
        String isBack = params.getParameter("shareable");
        if (!TextUtils.isEmpty(isBack)) {
            isBackLandingUrl = Boolean.parseBoolean(isBack);
        }
        mAdUnitId = mParams.getAdUnitId();
        parseData(mJsonObject);
    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void setParameter(String key, String value) {
        if (mParams == null) {
            mParams = new AdParam(mContext, AdEnum.AdType.VIDEO, null);
        }
        mParams.setParameter(key, value);
    }

    @Override
    public String getAdType() {
        if (mJsonObject.has("adtype")) {
            return mJsonObject.optString("adtype");
        }
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    /**
     * Read with a default of 0. Its only use in this class is to derive specialDownload.
     */
    protected int ext; //广点通下载类型字段
    public int material_style_2;      // material flag
    public String admark, admarkflag, adowner, adownerflag, skipSec;
    /**
     * Holds the time_point values in the same order as the entries of custom_time_url.
     */
    public int[] time_points;
    private InstallRequest installRequest;
    private InstallPrecent mInstallPrecent;
    /**
     * Each array is null when its key is absent, which is why every event method checks for null
     * before sending.
     */
    private JSONArray start_url, middle_url, over_url, click_url, firstquartile_url, thirdquartile_url, mute_url, unmute_url, pause_url, resume_url, fullscreen_url, exitfullscreen_url, skip_url,
            inst_downstart_url, inst_downsucc_url, inst_installsucc_url, inst_installstart_url, deeplinkstart_url, deeplinksucc_url, rewind_url;
    public JSONArray custom_time_url;

    @Override
    public int getMaterialStyle2() {
        return material_style_2;
    }

    /**
     * The inst_* and deeplink arrays are read from mJsonObject. Both constructors assign that
     * field to the same object before calling this, so the source is the same as jsonObject.
     */
    private void parseData(JSONObject jsonObject) {
        if (jsonObject != null) {
            adtype = jsonObject.optString("adtype");
            video_url = jsonObject.optString("url");
            image_url = jsonObject.optString("image");
            landing_url = jsonObject.optString("landing_url");
            duration = jsonObject.optString("duration");
            icon = jsonObject.optString("icon");
            title = jsonObject.optString("title");
            sub_title = jsonObject.optString("sub_title");
            shareTitle = jsonObject.optString("sharetitle");
            share_sub_title = jsonObject.optString("sharedesc");
            share_url = jsonObject.optString("shareurl");
            deeplink = jsonObject.optString("deep_link");
            deeplink_download = jsonObject.optString("deep_link_download");
            start_url = jsonObject.optJSONArray("start_url");
            middle_url = jsonObject.optJSONArray("middle_url");
            over_url = jsonObject.optJSONArray("over_url");
            click_url = jsonObject.optJSONArray("click_url");
            firstquartile_url = jsonObject.optJSONArray("firstquartile_url");
            thirdquartile_url = jsonObject.optJSONArray("thirdquartile_url");
            mute_url = jsonObject.optJSONArray("mute_url");
            unmute_url = jsonObject.optJSONArray("unmute_url");
            pause_url = jsonObject.optJSONArray("pause_url");
            rewind_url = jsonObject.optJSONArray("rewind_url");
            resume_url = jsonObject.optJSONArray("resume_url");
            fullscreen_url = jsonObject.optJSONArray("fullscreen_url");
            exitfullscreen_url = jsonObject.optJSONArray("exitfullscreen_url");
            skip_url = jsonObject.optJSONArray("skip_url");
            ext = jsonObject.optInt("ext", 0);
            // Passed on to InstallRequest and InstallManager so they can choose how to download.
            specialDownload = GDTAdUtil.needJsonDownload(ext);
            inst_downstart_url = mJsonObject.optJSONArray("inst_downstart_url");
            inst_downsucc_url = mJsonObject.optJSONArray("inst_downsucc_url");
            inst_installstart_url = mJsonObject.optJSONArray("inst_installstart_url");
            inst_installsucc_url = mJsonObject.optJSONArray("inst_installsucc_url");
            deeplinkstart_url = mJsonObject.optJSONArray("deeplinkstart_url");
            deeplinksucc_url = mJsonObject.optJSONArray("deeplinksucc_url");
            admark = jsonObject.optString("admark");
            admarkflag = jsonObject.optString("admarkflag");
            adownerflag = jsonObject.optString("adownerflag");
            adowner = jsonObject.optString("adowner");
            skipSec = jsonObject.optString("skipSec");
            custom_time_url = jsonObject.optJSONArray("custom_time_url");
            if (custom_time_url != null) {
                // For [{"time_point":5},{"time_point":15}] this yields {5, 15}. An entry without
                // time_point gets 0 from optInt.
                time_points = new int[custom_time_url.length()];
                if (custom_time_url != null) {
                    for (int i = 0; i < custom_time_url.length(); i++) {
                        JSONObject jObject = custom_time_url.optJSONObject(i);
                        int time = jObject.optInt("time_point");
                        time_points[i] = time;
                    }
                }
            }

            // has() separates a missing key, which gives 2, from an explicit value. An explicit 0
            // stays 0.
            if (jsonObject.has("material_style_2")) {
                material_style_2 = jsonObject.optInt("material_style_2");
            } else {
                material_style_2 = 2;
            }

            // Returned to the listener by clickGDTAd and handleLandingUrl when isBackLandingUrl is
            // true.
            mClickReturnData = new ClickReturnData();
            mClickReturnData.setIconUrl(icon);
            mClickReturnData.setLandgingUrl(landing_url);
            mClickReturnData.setSubTitle(sub_title);
            mClickReturnData.setTitle(title);
            mClickReturnData.setShareTitle(shareTitle);
            mClickReturnData.setShare_sub_title(share_sub_title);
            mClickReturnData.setShare_url(share_url);
            mClickReturnData.setDeeplink(deeplink);

        }
    }

    @Override
    public String getVideoUrl() {
        // Returns the local cached file when FileCacheUtil has a path for the URL, and the remote
        // URL otherwise. The log lines have no effect on the result.
        String path = FileCacheUtil.getFilePath(mContext, video_url);
        if (!TextUtils.isEmpty(path)) {
            Logger.w_dev("Ad_Android_SDK", "parameter==" + (mParams != null ? mParams.getParameter("cacheable") : null));
            Logger.w_dev("Ad_Android_SDK", "isCache==" + true);
            Logger.w_dev("Ad_Android_SDK", "path==" + path);
            return path;
        } else {
            return video_url;
        }
    }

    @Override
    public String getImage() {
        // Uses the same cache-first lookup as getVideoUrl, applied to the image URL.
        String path = FileCacheUtil.getFilePath(mContext, image_url);
        if (!TextUtils.isEmpty(path))
            return path;
        else
            return image_url;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getAdMarkFlag() {
        return admarkflag;
    }

    @Override
    public String getAdMark() {
        return admark;
    }

    @Override
    public String getAdOwnerFlag() {
        return adownerflag;
    }

    @Override
    public String getAdOwner() {
        return adowner;
    }

    @Override
    public String getSkipSec() {
        return skipSec;
    }

    @Override
    public void onEventListener(MIGUVideoAdItemEventListener listener) {
        eventListener = listener;
        // The progress callback created here is required by both download paths. gdtDownload
        // throws NullPointerException without it, and handleLandingUrl returns silently.
        mInstallPrecent = new InstallPrecent() {

            @Override
            public void getPrecent(int precent) {
                if (eventListener != null) {
                    eventListener.onAdDownloadPrecent(precent);
                }
            }
        };
    }

    @Override
    public void onDeeplinkStart() {
        // Nothing is sent and the listener is not told when the array is missing or empty.
        if (deeplinkstart_url != null && deeplinkstart_url.length() > 0) {
            Log.i(TAG, "deeplinkstart_url succ!");
            MonitorUtil.sendMonitor(null, deeplinkstart_url, mAdUnitId);
            if (eventListener != null) {
                MIGUAdError adError = new MIGUAdError(71012);
                eventListener.onDeeplinkStart(adError);
            }
        }
    }

    @Override
    public void onDeeplinkSucc() {
        // Like onDeeplinkStart, this fires only for a non-empty array and notifies the listener
        // only in that case.
        if (deeplinksucc_url != null && deeplinksucc_url.length() > 0) {
            Log.i(TAG, "deeplinksucc_url succ!");
            MonitorUtil.sendMonitor(null, deeplinksucc_url, mAdUnitId);
            if (eventListener != null) {
                MIGUAdError adError = new MIGUAdError(71012);
                eventListener.onDeeplinkSucc(adError);
            }
        }
    }

    @Override
    public int[] getTimePoints() {
        return time_points;
    }

    @Override
    public void onPoint(int time) {
        super.onPoint(time);
        if (custom_time_url != null) {
            for (int i = 0; i < custom_time_url.length(); i++) {
                JSONObject jObject = custom_time_url.optJSONObject(i);
                int mTime = jObject.optInt("time_point");

                JSONArray urls = jObject.optJSONArray("point_urls");
                if (mTime == time && urls != null) {
                    MonitorUtil.sendMonitor(null, urls, mAdUnitId);
                    if (eventListener != null) {
                        eventListener.onPoint(mTime);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        // Reports the start only once. If start_url is absent, isStart stays false, the listener
        // is never told, and later clicks remain ignored.
        if (isStart) {
            return;
        }
        if (start_url != null) {
            MonitorUtil.sendMonitor(null, start_url, mAdUnitId);
            isStart = true;
            if (eventListener != null) {
                eventListener.onStart();
            }
        }
    }

    @Override
    public void onMiddle() {
        // Unlike onStart, this has no once-only guard, and the listener is notified even when no
        // URLs exist. Repeat calls send the URLs again.
        if (middle_url != null) {
            MonitorUtil.sendMonitor(null, middle_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onMiddle();
        }
    }

    @Override
    public void onOver() {
        // Follows the same pattern as onMiddle: send if the array exists, then always notify the
        // listener.
        if (over_url != null) {
            MonitorUtil.sendMonitor(null, over_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onOver();
        }
    }

    @Override
    public void onFirstQuartile() {
        if (firstquartile_url != null) {
            MonitorUtil.sendMonitor(null, firstquartile_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onFirstQuartile();
        }
    }

    @Override
    public void onThirdQuartile() {
        if (thirdquartile_url != null) {
            MonitorUtil.sendMonitor(null, thirdquartile_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onThirdQuartile();
        }
    }

    @Override
    public void onMute() {
        if (mute_url != null) {
            MonitorUtil.sendMonitor(null, mute_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onMute();
        }
    }

    @Override
    public void onUnMute() {
        if (unmute_url != null) {
            MonitorUtil.sendMonitor(null, unmute_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onUnMute();
        }
    }

    @Override
    public void onPause() {
        // The log lines only trace whether pause URLs were present. Otherwise this follows the
        // onMiddle pattern.
        Log.e(TAG, "onPause");
        if (pause_url != null) {
            Log.e(TAG, "onPause1");
            MonitorUtil.sendMonitor(null, pause_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onPause();
        }
    }

    @Override
    public void onRewind() {
        if (rewind_url != null) {
            MonitorUtil.sendMonitor(null, rewind_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onRewind();
        }
    }

    @Override
    public void onResume() {
        if (resume_url != null) {
            MonitorUtil.sendMonitor(null, resume_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onResume();
        }
    }

    @Override
    public void onFullScreen() {
        if (fullscreen_url != null) {
            MonitorUtil.sendMonitor(null, fullscreen_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onFullScreen();
        }

    }

    @Override
    public void onExitFullScreen() {
        if (exitfullscreen_url != null) {
            MonitorUtil.sendMonitor(null, exitfullscreen_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onExitFullScreen();
        }
    }

    @Override
    public void onSkip() {
        if (skip_url != null) {
            MonitorUtil.sendMonitor(null, skip_url, mAdUnitId);
        }
        if (eventListener != null) {
            eventListener.onSkip();
        }
    }

    @Override
    public void onCalled() {

    }

    @Override
    public void onClick(View view) {
        UEMAgent.onClick(view);
        viewOnTouchListener(view, false, 1);
        if (isStart) {
            onTouchDownGDT(false, 1);
        }
    }

    /**
     * Holds the last view passed to viewOnTouchListener.
     */
    private View adView = null;

    /**
     * Replaces any touch listener already set on the view. Because onTouch returns true, the touch
     * is consumed and the view's own touch-driven click handling does not run.
     */
    private void viewOnTouchListener(View view, final boolean isDownload, final int source) {
        if (view != null) {
            adView = view;
            adView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Relative to the ad rectangle, as in onClicked. Until a touch
                            // arrives, the coordinates hold -999.
                            down_x = (int) event.getRawX() - lefttop_x;
                            down_y = (int) event.getRawY() - lefttop_y;
                            break;
                        // Only ACTION_UP triggers the click, after both coordinates are stored.
                        // Move and cancel events are ignored.
                        case MotionEvent.ACTION_UP:
                            up_x = (int) event.getRawX() - lefttop_x;
                            up_y = (int) event.getRawY() - lefttop_y;
                            if (isStart) {
                                onTouchDownGDT(isDownload, source);
                            }
                            break;
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public void onClicked(int downX, int downY, int upX, int upY, View view) {
        if (view == null)
            return;

        if (!isStart)
            return;
        //广点通判断 downX - lefttop_x
        down_x = downX - lefttop_x;
        down_y = downY - lefttop_y;
        up_x = upX - lefttop_x;
        up_y = upY - lefttop_y;

        click(false, 1);
    }

    @Override
    public void setClickViewCoordinateTop(int leftTopX, int leftTopY, int rightBottomX, int rightBottomY) {
        lefttop_x = leftTopX;
        lefttop_y = leftTopY;
        rightbottom_x = rightBottomX;
        rightbottom_y = rightBottomY;
        ad_width = rightBottomX - leftTopX;
        ad_height = rightBottomY - leftTopY;
    }

    @Override
    public void onDownloaded(int downX, int downY, int upX, int upY, View view) {
        if (view == null)
            return;

        if (!isStart)
            return;

        down_x = downX - lefttop_x;
        down_y = downY - lefttop_y;
        up_x = upX - lefttop_x;
        up_y = upY - lefttop_y;

        onTouchDownGDT(true, 2);
        mDownloading = true;
    }

    /**
     * Download ads that come from a plain click or touch (source 1) return without sending
     * anything. Each click URL has its four coordinate tokens replaced. URLs flagged by GDTAdUtil
     * lose the flag and go to clickGDTAd, and the rest are requested through MonitorUtil.
     */
    private void onTouchDownGDT(boolean isDownload, int source) {
        if ("download".equalsIgnoreCase(adtype) && source == 1) {
            return;
        }
        if (click_url != null) {
            try {
                int size = click_url.length();
                boolean handledByGDT = false;
                for (int i = 0; i < size; i++) {
                    String url = click_url.getString(i);
                    url = url.replaceAll("IT_CLK_PNT_DOWN_X", "" + down_x);
                    url = url.replaceAll("IT_CLK_PNT_DOWN_Y", "" + down_y);
                    url = url.replaceAll("IT_CLK_PNT_UP_X", "" + up_x);
                    url = url.replaceAll("IT_CLK_PNT_UP_Y", "" + up_y);
                    if (GDTAdUtil.haveGDTFlag(url)) {
                        url = GDTAdUtil.removeGDTFlag(url);
                        clickGDTAd(mJsonObject.optString("adtype"), url, isDownload, source);
                        handledByGDT = true;
                    } else {
                        MonitorUtil.startMonitorRequest(url, null);
                    }
                }
                // One flagged URL is enough to skip landing handling. clickGDTAd runs once for
                // each flagged URL, so several flags mean several callbacks.
                if (handledByGDT) {
                    return;
                }
            } catch (JSONException e) {
                // A bad entry ends the loop early, and control then continues to handleLandingUrl.
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }
        }
        // Runs after the click URLs unless clickGDTAd has already handled the click.
        handleLandingUrl(isDownload);
    }

    /**
     * Receives a flagged click URL, opens it in a browser, downloads it, or hands it back
     * according to adtype. click_url is non-empty whenever this is reached from onTouchDownGDT, so
     * the outer else branch is taken only when adtype is empty.
     */
    private void clickGDTAd(String adtype, String url, boolean isDownload, int source) {
        Logger.writeLog(mContext, "click GDT ad", 2);
        AdParam params = mParams;
        JSONArray upUrls = click_url;
        if (!TextUtils.isEmpty(adtype) && upUrls != null && upUrls.length() > 0) {
            // An installation ad downloads only when the call came from a download action.
            // Otherwise it falls to a later branch.
            if ("installation".equalsIgnoreCase(adtype) && isDownload) { // 下载，且为下载类型
                // 下载
                gdtDownload(url, params);
                // 回调，是否显示dialog由app开发者确定
                if (eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }

                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else if ("redirect".equalsIgnoreCase(adtype)) {
                // When isBackLandingUrl is false the URL opens in the system browser. When it is
                // true, the listener receives the click data with this URL as its landing URL, and
                // nothing happens if no listener is set.
                if (!isBackLandingUrl) {
                    MIGUBrowserCustom.openSystemBrowser(mContext, null, url, mParams, null, null, null, getTitle(), getSubTitle());
                    // 回调，是否显示dialog由app开发者确定
                    if (eventListener != null) {
                        eventListener.onAdClick(adtype, null);
                    }
                } else {
                    if (eventListener != null) {
                        mClickReturnData.setLandgingUrl(url);
                        eventListener.onAdClick(adtype, mClickReturnData);
                    }
                }
            } else if ("download".equalsIgnoreCase(adtype) && isDownload) {// 下载且为下载类型
                // 下载
                gdtDownload(url, params);
                // 回调
                if (eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }
                Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
            } else {
                // Any other adtype, or a download without isDownload, only logs and notifies the
                // listener with null data.
                Logger.w_dev("Ad_Android_SDK", "Invalid adtype of platform 12!");
                // 回调，是否显示dialog由app开发者确定
                if (eventListener != null) {
                    eventListener.onAdClick(adtype, null);
                }
            }
        } else {
            // 回调，是否显示dialog由app开发者确定
            if (eventListener != null) {
                eventListener.onAdClick(adtype, null);
            }
            Logger.w_dev("Ad_Android_SDK", "Invalid click url of platform 12 ");
        }
    }

    protected boolean specialDownload = false;

    /**
     * Builds a fresh InstallRequest on each call and wires in the download and install tracking
     * arrays and the progress callback before starting.
     */
    private void gdtDownload(String url, AdParam params) {
        if (mInstallPrecent == null) {
            throw new NullPointerException("请调用onEventListener方法，并赋值！");
        }
        installRequest = new InstallRequest(mContext);
        installRequest.setParams(params);
        installRequest.setInstallPrecent(mInstallPrecent);
        installRequest.setDownloadStartUrl(inst_downstart_url);
        installRequest.setDownloadSuccessUrl(inst_downsucc_url);
        installRequest.setInstallSuccessUrl(inst_installsucc_url);
        installRequest.setInstinstallStartUrl(inst_installstart_url);
        installRequest.startRequest(url, specialDownload);
    }

    /**
     * Uses the same source-1 skip as onTouchDownGDT, but applies GDTAdUtil.replaceGDTMacros, which
     * also gets the ad width and height. Empty entries are skipped, and every other URL is sent
     * regardless of flags.
     */
    private void click(boolean isDownload, int source) {
        if ("download".equalsIgnoreCase(adtype) && source == 1) {
            return;
        }

        if (click_url != null) {
            try {
                int size = click_url.length();
                for (int i = 0; i < size; i++) {
                    String url = click_url.getString(i);
                    if (!TextUtils.isEmpty(url)) {
                        String str = GDTAdUtil.replaceGDTMacros(url, ad_width, ad_height, down_x, down_y, up_x, up_y);
                        MonitorUtil.startMonitorRequest(str, null);
                    }
                }
            } catch (JSONException e) {
                CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
            }
        }
        // Always reached, including after a JSON error in the loop above.
        handleLandingUrl(isDownload);
    }

    /**
     * Re-reads landing_url from the JSON each time, so macros are filled into the template rather
     * than into an already substituted URL. The value is also stored in the click data before any
     * branch runs.
     */
    private void handleLandingUrl(boolean isDownload) {
        landing_url = mJsonObject.optString("landing_url");
        landing_url = GDTAdUtil.replaceGDTMacros(landing_url, ad_width, ad_height, down_x, down_y, up_x, up_y);
        mClickReturnData.setLandgingUrl(landing_url);
        // The URL must pass URLUtil.isValidUrl and must not be "about:blank" before it is opened.
        if ("redirect".equalsIgnoreCase(adtype) && !isBackLandingUrl && URLUtil.isValidUrl(landing_url)
                && !landing_url.equals("about:blank")) {
            MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, title, sub_title);
        } else if ("download".equalsIgnoreCase(adtype) && URLUtil.isValidUrl(landing_url)
                && !landing_url.equals("about:blank") && isDownload) { //下载，且为下载类型
            boolean download_alert = false;
            // 如果download_alert为false不提示下载，为true提示下载
            if (mParams != null) {
                // A missing parameter parses as false.
                download_alert = Boolean.parseBoolean(mParams.getParameter("download_alert"));
            }
            // Returns without any listener callback when onEventListener was never called.
            if (mInstallPrecent == null) {
                return;
            }
            InstallManager installManager = InstallManager.createInstallManager();
            installManager.setInstallPrecent(mInstallPrecent);
            DownInfo downInfo = new DownInfo();
            downInfo.oldUrl = downInfo.url = landing_url;
            downInfo.url_download_start = inst_downstart_url;
            downInfo.url_download_success = inst_downsucc_url;
            downInfo.url_install_success = inst_installsucc_url;
            downInfo.url_install_start = inst_installstart_url;
            downInfo.title = "正在下载";
            // mContext must be an Activity here, or the cast throws ClassCastException.
            installManager.downloadAd((Activity) mContext, downInfo, download_alert, specialDownload);
        } else if ("deeplink".equalsIgnoreCase(adtype) && !isBackLandingUrl) {
            Log.v("Ad_Android_SDK", "AD_DEEPLINK==========" + deeplink);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            // Launches the deep link only when DeepLinkUtil accepts it and some activity can
            // handle the intent. Otherwise it falls back to a valid landing URL in the browser, or
            // does nothing.
            if (DeepLinkUtil.isDeepLink(deeplink)
                    && DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
                mContext.startActivity(intent);
            } else {
                if (!TextUtils.isEmpty(landing_url) && URLUtil.isValidUrl(landing_url)) {
                    MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, title, sub_title);
                }
            }
        } else if (isBackLandingUrl && ("redirect".equals(adtype) || ("deeplink".equals(adtype) && !TextUtils.isEmpty(landing_url)))) {
            if (eventListener != null) {
                eventListener.onAdClick(adtype, mClickReturnData);
                return;
            }
        }
        // Runs for every case the branch above did not return from, including after the browser
        // was opened or a download began.
        if (eventListener != null) {
            eventListener.onAdClick(adtype, null);
        }
    }


    //-------------------------------------------------------------------
    // Parcelable implementation
    // -------------------------------------------------------------------
    public static final Creator<VideoAdNativeData> CREATOR = new Creator<VideoAdNativeData>() {

        @Override
        public VideoAdNativeData createFromParcel(Parcel source) {
            return new VideoAdNativeData(source);
        }

        @Override
        public VideoAdNativeData[] newArray(int size) {
            return new VideoAdNativeData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // Writes the same order that the Parcel constructor reads. Context, params, listener,
        // coordinates and isStart are not carried, so the rebuilt object starts unstarted.
        dest.writeString(mJsonObject.toString());
        if (isBackLandingUrl) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);

        }
    }

}
