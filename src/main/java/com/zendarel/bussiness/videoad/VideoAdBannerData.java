/*
 * Holds one video ad built from a JSON object and exposes its fields to the host app. It also
 * turns exposure, click, download, call and deeplink events into tracking requests and landing
 * actions. Both constructors run parseData, which fills the display fields and the arrays of
 * tracking URLs. onEventListener must run before any download path, because the progress callback
 * it creates is required there, and clicks are ignored until onExposured has set isExposures.
 * Click coordinates are made relative to the box given by setClickViewCoordinateTop.
 * onTouchDownGDT then routes flagged click URLs to clickGDTAd, and when none is flagged it lets
 * handleLandingUrl choose the action from adtype and isBackLandingUrl.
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
import com.zendarel.MIGUAdItemNativeEventListener;
import com.zendarel.MIGUVideoAdDataRef;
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

public class VideoAdBannerData extends MIGUVideoAdDataRef implements Parcelable {
	private static final String TAG = "VideoAdNativeData";
	
	public String video_url;
	public String image_url;
	public String landing_url;
	public String duration;
	public String admarkflag;
	public String admark;
	public String adownerflag;
	public String adowner;
	public String adtype;
	public int material_style_2;
	
	private String icon = null;
	private String title = null;
	private String sub_title = null;
	private String shareTitle = null;
	private String share_sub_title = null;
	private String share_url = null;
	private String deeplink = null;
	private String deeplink_download = null;
	private ClickReturnData mClickReturnData = null;
	
	
	private JSONArray start_url;
	private JSONArray middle_url;
	private JSONArray over_url;
	
	//广点通监测地址
	private JSONArray impr_url;
	private JSONArray click_url;
	private JSONArray inst_installstart_url;
	private JSONArray inst_downstart_url;
	private JSONArray inst_downsucc_url;
	private JSONArray inst_installsucc_url;
	private boolean isDownLoading;
	
	private MIGUAdItemNativeEventListener eventListener = null;
	private JSONObject mJsonObject = null;
	private boolean isStart = false;
	
	/**
	 * The value -999 marks a coordinate with no touch recorded yet; it reaches the macro
	 * replacement unchanged if a click is handled before any touch.
	 */
	private int down_x = -999, down_y = -999, up_x = -999, up_y = -999;
	private int lefttop_x = 0, lefttop_y = 0, rightbottom_x = 0, rightbottom_y = 0;
	private InstallRequest installRequest;
	private InstallPrecent mInstallPrecent;
	/** 广告宽度 */
	private int ad_width = 0;
	/** 广告高度 */
	private int ad_height = 0;
	
	/** 点击事件是否需要返回广告内容标志，用于广告点击后SDK以内置浏览器打开还是将点击事件返回给开发者自行处理 */
	private boolean isBackLandingUrl = true;
	private String mAdUnitId = "";
	private JSONArray mute_url;
	private JSONArray unmute_url;
	private JSONArray pause_url;
	private JSONArray rewind_url;
	private JSONArray resume_url;
	private JSONArray fullscreen_url;
	private JSONArray exitfullscreen_url;
	private JSONArray skip_url;
	private JSONArray firstquartile_url;
	private JSONArray thirdquartile_url;
	/**
	 * Rebuilds instances through the Parcel constructor, so that constructor must read values in
	 * the order writeToParcel writes them: the JSON string first, then the int flag.
	 */
	public static final Parcelable.Creator<VideoAdBannerData>  CREATOR = new Creator<VideoAdBannerData>() {
		
		@Override
		public VideoAdBannerData[] newArray(int size) {
			return new VideoAdBannerData[size];
		}
		
		@Override
		public VideoAdBannerData createFromParcel(Parcel source) {
			return new VideoAdBannerData(source);
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * If the string is null or empty, mJsonObject stays null and no field is parsed. mContext and
	 * mParams are not restored from a parcel, so setContext must run before context-dependent
	 * calls such as getVideoUrl.
	 */
	public VideoAdBannerData(Parcel source) {
		String jsonStr = source.readString();
		int is_backurl_int = source.readInt();
		// Any value other than 1 turns the return-to-caller mode off.
		if (is_backurl_int == 1) {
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
	
	
	
	protected AdParam mParams;
    private Context mContext;
    @Override
    public void setContext(Context context) {
    	mContext = context;
    }
    
    @Override
    public void setParameter(String key, String value) {
    	// Creates the parameter holder lazily with whatever mContext holds at this moment, so
    	// calling setContext first gives it a context.
    	if (mParams == null) {
    		mParams = new AdParam(mContext, AdEnum.AdType.NATIVE, null);
    	}
    	mParams.setParameter(key, value);
    }
    
    public VideoAdBannerData(JSONObject jsonObject, Context context, AdParam params) {
    	mContext = context;
    	mParams = params;
		mJsonObject = jsonObject;
		// params must be non-null because it is read here at once. Boolean.parseBoolean gives true
		// only for "true" in any case, so "yes" turns the mode off, while an absent or empty value
		// keeps the default of true.
		String back_url = mParams.getParameter("shareable");
		if (!TextUtils.isEmpty(back_url)) {
			isBackLandingUrl = Boolean.parseBoolean(back_url);
		}
		mAdUnitId = params.getAdUnitId();
		parseData(mJsonObject);
	}
    
    @Override
    public int getMaterialStyle2() {
    	return material_style_2;
    }
    
    private void parseData(JSONObject jsonObject) {
    	// With org.json, optString gives an empty string for a missing key, optJSONArray gives
    	// null for a missing or non-array value, and optInt gives 0.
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
    		dial_number = jsonObject.optString("dial_number");
    		
    		//监控地址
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
    		//admark-icon
    		admark = jsonObject.optString("admark");
    		admarkflag = jsonObject.optString("admarkflag");
    		adownerflag = jsonObject.optString("adownerflag");
    		adowner = jsonObject.optString("adowner");
    		material_style_2 = jsonObject.optInt("material_style_2");
    		
			// ext defaults to 0, and the specialDownload flag derived from it is later passed to
			// both download paths.
			ext = jsonObject.optInt("ext", 0);
			specialDownload = GDTAdUtil.needJsonDownload(ext);
			
    		// Snapshot handed to the listener when the click is returned to the caller;
    		// handleLandingUrl and clickGDTAd overwrite its landing URL at click time.
    		mClickReturnData = new ClickReturnData();
    		mClickReturnData.setIconUrl(icon);
    		mClickReturnData.setLandgingUrl(landing_url);
    		mClickReturnData.setSubTitle(sub_title);
    		mClickReturnData.setTitle(title);
    		mClickReturnData.setShareTitle(shareTitle);
    		mClickReturnData.setShare_sub_title(share_sub_title);
    		mClickReturnData.setShare_url(share_url);
    		mClickReturnData.setDeeplink(deeplink);
    		// Fills the impression, click, download, install and deeplink tracking arrays;
    		// click_url is assigned again there from the same key.
    		parseMonitorData(jsonObject);
    	}
    }
	
	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getSubTitle() {
		return sub_title;
	}
	
	/**
	 * 获取分享标题
	 */
	public String getShareTitle() {
		return shareTitle;
	}
	
	/**
	 * 获取分享副标题
	 */
	public String getShare_sub_title() {
		return share_sub_title;
	}
	
	/**
	 * 获取分享Url
	 */
	public String getShare_url() {
		return share_url;
	}
	
	@Override
	public String getIcon() {
		return icon;
	}
	
	@Override
	public String getVideoUrl() {
		// Prefers a locally cached copy of the video and falls back to the remote URL when the
		// cache lookup returns an empty path.
		String str = FileCacheUtil.getFilePath(mContext, video_url);
		if (!TextUtils.isEmpty(str)) {
			return str;
		}
		return video_url;
	}
	
	@Override
	public String getImage() {
		String str = FileCacheUtil.getFilePath(mContext, image_url);
		if (!TextUtils.isEmpty(str)) {
			return str;
		}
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
	public String getAdType() {
		// Reads the JSON directly instead of the parsed field, so it returns null when the key is
		// absent where the field would hold an empty string.
		if (mJsonObject.has("adtype")) {
			return mJsonObject.optString("adtype");
		}
		return null;
	}
	
	@Override
	public String getAdOwner() {
		return adowner;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the raw JSON and the return-to-caller flag travel; the listener, context,
		// parameters and recorded coordinates are lost.
		dest.writeString(mJsonObject.toString());
		if (isBackLandingUrl) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
		}
	}
	
	@Override
	public void onEventListener(MIGUAdItemNativeEventListener listener) {
		eventListener = listener;
		//获取下载进度百分比
		mInstallPrecent = new InstallPrecent() {
			
			@Override
			public void getPrecent(int percent) {
				if (eventListener != null) {
					eventListener.onAdDownloadPrecent(percent);
					if (isDownLoading && percent == 100) {
						isDownLoading = false;
					}
				}
			}
			
		};
	}
	
	private boolean isExposures = false;
	@Override
	public void onExposured(View view) {
		// Impression tracking is sent once; later calls return here.
		if (isExposures) {
			return;
		}
		// Without an impr_url key the flag stays false, so every click, download and tracked call
		// is ignored afterwards. The flags are stripped from the impression URLs before they are
		// sent.
		if (mJsonObject.has("impr_url")) {
			isExposures = true;
			Log.i(TAG, "曝光成功");
			MonitorUtil.sendMonitor(null, GDTAdUtil.removeGDTFlags(mJsonObject.optJSONArray("impr_url")), mAdUnitId);
			if (eventListener != null) {
				eventListener.onAdExposure(new MIGUAdError(71012));
			}
		}
	}
	
	private void handleLandingUrl(boolean isDownload) {
		// Re-reading the template from the JSON on each click makes macro replacement start from
		// the raw URL rather than from a URL already filled with earlier coordinates.
		landing_url = mJsonObject.optString("landing_url");
		landing_url = GDTAdUtil.replaceGDTMacros(landing_url, ad_width, ad_height, down_x, down_y, up_x, up_y);
		mClickReturnData.setLandgingUrl(landing_url);
		
		// The branches are tested in order and the first match wins. For example, adtype
		// "redirect" with shareable "true" skips this branch and reaches the return-to-caller
		// branch, which hands mClickReturnData to the listener and returns early.
		if ("redirect".equalsIgnoreCase(adtype) && !isBackLandingUrl && URLUtil.isValidUrl(landing_url)
				&& !landing_url.equals("about:blank")) {
			MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, getTitle(), getSubTitle());
			
		} else if (isDownload && "download".equalsIgnoreCase(adtype) && URLUtil.isValidUrl(landing_url)
				&& !landing_url.equals("about:blank")) {
			//广告下载时是否提示
			boolean download_alert = false;
			if (mParams != null) {
				download_alert = Boolean.parseBoolean(mParams.getParameter("download_alert"));
			}
			// A download cannot start until onEventListener has been called, because the progress
			// callback is created there.
			if (mInstallPrecent == null) {
				throw new NullPointerException("请调用onEventListener方法，并赋非空值！");
			}
			InstallManager manager = InstallManager.createInstallManager();
			manager.setInstallPrecent(mInstallPrecent);
			DownInfo info = new DownInfo();
			info.url = landing_url;
			info.oldUrl = info.url;
			info.url_download_start = inst_downstart_url;
			info.url_download_success = inst_downsucc_url;
			info.url_install_success = inst_installsucc_url;
			info.url_install_start = inst_installstart_url;
			info.title = "正在下载";
			// mContext must be an Activity here, or the cast throws.
			manager.downloadAd((Activity)mContext, info, download_alert, specialDownload);
			
		} else if ("dialnumber".equals(adtype) && !isBackLandingUrl) {
			MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, getTitle(), getSubTitle(), dial_number);
		} else if ("deeplink".equalsIgnoreCase(adtype) && !isBackLandingUrl) {
			// Opens the deeplink only if it looks like a deeplink and some app can handle it;
			// otherwise it falls back to the landing URL when one exists.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
			if (DeepLinkUtil.isDeepLink(deeplink) && DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
			    mContext.startActivity(intent);
			} else if (!TextUtils.isEmpty(landing_url)) {
				MIGUBrowserCustom.openSystemBrowser(mContext, null, landing_url, mParams, null, null, null, getTitle(), getSubTitle());
			}
			
		} else if (isBackLandingUrl && ("redirect".equals(adtype) 
				|| ("deeplink".equals(adtype) && !TextUtils.isEmpty(landing_url)) || "dialnumber".equals(adtype))) {
			if (eventListener != null) {
				eventListener.onAdClick(adtype, mClickReturnData);
				return;
			}
		} 
		// Every path that did not return above, including a browser launch or a started download,
		// reports the click with no data.
		if (eventListener != null) {
			eventListener.onAdClick(adtype, null);
		}
	}
	
	private boolean isGDTAd() {
		// True when any impression, click, download or install tracking list holds a URL with the
		// flag that GDTAdUtil recognises.
		return GDTAdUtil.haveGDTFlag(impr_url) || GDTAdUtil.haveGDTFlag(click_url)
				|| GDTAdUtil.haveGDTFlag(inst_downstart_url) || GDTAdUtil.haveGDTFlag(inst_downsucc_url)
				|| GDTAdUtil.haveGDTFlag(inst_installsucc_url) || GDTAdUtil.haveGDTFlag(inst_installstart_url);
	}
	
	/**
	 * 广点通 click
	 * 
	 * @param adtype 广告类型: installation、redirect或download
	 * @param landing 落地页地址
	 * @param isDownload 是否可以触发下载
	 * @param buttonType 触发来源（1：点击；2：下载）
	 */
	private void clickGDTAd(String adtype, String landing, boolean isDownload, int buttonType) {
		Logger.writeLog(mContext, "click GDT ad", 2);
		AdParam params = mParams;
		JSONArray click_url = this.click_url;

		// With an empty adtype or no click URLs, only the click is reported.
		if (!TextUtils.isEmpty(adtype) && click_url != null && click_url.length() > 0) {
			// From onClicked or onClick isDownload is false, so an installation or download ad
			// falls through to the last branch. That branch logs an invalid adtype and reports the
			// click.
			if ("installation".equalsIgnoreCase(adtype) && isDownload) {
				gdtDownload(landing, params);
				if (eventListener != null) {
					eventListener.onAdClick(adtype, null);
				}
				Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
			} else if ("redirect".equalsIgnoreCase(adtype)) {
				if (!isBackLandingUrl) {
					MIGUBrowserCustom.openSystemBrowser(mContext, null, landing, mParams, null, null, null, getTitle(), getSubTitle());
					if (eventListener != null) {
						eventListener.onAdClick(adtype, null);
					}
				} else {
					if (eventListener != null) {
						// The caller receives the flagged click URL, flag removed, as the landing
						// URL instead of the one from the JSON.
						mClickReturnData.setLandgingUrl(landing);
						eventListener.onAdClick(adtype, mClickReturnData);
					}
				}
			} else if ("download".equalsIgnoreCase(adtype) && isDownload) {
				gdtDownload(landing, params);
				if (eventListener != null) {
					eventListener.onAdClick(adtype, null);
				}
				Logger.writeLog(mContext, "GDT installation -- startRequest", 2);
			} else {
				Logger.w_dev("Ad_Android_SDK", "Invalid adtype of platform 12!");
				if (eventListener != null) {
					eventListener.onAdClick(adtype, null);
				}
			}
		} else {
			if (eventListener != null) {
				eventListener.onAdClick(adtype, null);
			}
			Logger.w_dev("Ad_Android_SDK", "Invalid click url of platform 12 ");
		}
	}
	
	private void onTouchDownGDT(boolean isDownload, int buttonType) {
		// A plain tap on a download ad, with buttonType 1, does nothing: no tracking and no
		// listener call.
		if ("download".equalsIgnoreCase(adtype) && buttonType == 1) {
			return;
		}
		if (click_url != null) {
			try {
				int size = click_url.length();
				boolean handledByGDT = false;
				// Each URL has its macros filled with the current size and coordinates. Unflagged
				// URLs are fired as monitor requests, and each flagged URL runs clickGDTAd, so two
				// flagged entries give two calls.
				for (int i = 0; i < size; i ++) {
					String itemUrl = click_url.getString(i);
					itemUrl = GDTAdUtil.replaceGDTMacros(itemUrl, ad_width, ad_height, down_x, down_y, up_x, up_y);
					if (GDTAdUtil.haveGDTFlag(itemUrl)) {
						itemUrl = GDTAdUtil.removeGDTFlag(itemUrl);
						clickGDTAd(mJsonObject.optString("adtype"), itemUrl, isDownload, buttonType);
						handledByGDT = true;
					
					} else {
						MonitorUtil.startMonitorRequest(itemUrl, null);
					}
				}
				// A flagged URL fully handles the click, so the landing logic below is skipped.
				if (handledByGDT) {
					return;
				}
				
			} catch (JSONException e) {
				// A read failure stops the loop, but control still reaches handleLandingUrl below.
				CatchLog.sendLog(1, e.getMessage(), mAdUnitId);
			}
		}
		
		handleLandingUrl(isDownload);
	}
	
	@Override
	public void onClicked(int down_x, int down_y, int up_x, int up_y, View view) {
		if (view == null) {
			return;
		}
		if (!isExposures) {
			return;
		}
		// Screen coordinates become relative to the ad box; a press at (300, 820) with top-left
		// (20, 700) gives (280, 120).
		this.down_x = down_x - lefttop_x;
		this.down_y = down_y - lefttop_y;
		this.up_x = up_x - lefttop_x;
		this.up_y = up_y - lefttop_y;
		onTouchDownGDT(false, 1);
	}
	
	@Override
	public void onClick(View arg0) {
		// Installs the touch listener, so later touches on this view record coordinates. The click
		// handled now uses whatever coordinates were last stored.
		UEMAgent.onClick(arg0);
		viewOnTouchListener(arg0, false, 1);
		if (isExposures) {
			onTouchDownGDT(false, 1);
		}
	}
	
	private View adView = null;
	private String dial_number;
	/**
	 * 为广告视图设置触摸监听，记录按下与抬起的坐标，抬起时处理点击
	 */
	private void viewOnTouchListener(View view, final boolean isDownload, final int buttonType) {
		if (view != null ) {
			adView = view;
			// setOnTouchListener replaces any listener already on the view. Returning true for
			// every event means the view's own touch handling does not run while it is installed.
			adView.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int action = event.getAction();
					switch (action) {
					case MotionEvent.ACTION_DOWN:
						down_x = (int)event.getRawX() - lefttop_x;
						down_y = (int)event.getRawY() - lefttop_y;
						break;
					case MotionEvent.ACTION_UP:
						up_x = (int)event.getRawX() - lefttop_x;
						up_y = (int)event.getRawY() - lefttop_y;
						// On release an exposed ad handles the click with the isDownload and
						// buttonType values captured when the listener was installed.
						if (isExposures) {
							onTouchDownGDT(isDownload, buttonType);
						}
						break;
					default:
						break;
					}
					return true;
				}
			});
		}
		
	}
	
	@Override
	public void onDownloaded(int down_x, int down_y, int up_x, int up_y, View view) {
		if (view == null) {
			return;
		}
		if (!isExposures) {
			return;
		}
		this.down_x = down_x - lefttop_x;
		this.down_y = down_y - lefttop_y;
		this.up_x = up_x - lefttop_x;
		this.up_y = up_y - lefttop_y;
		// Runs the download variant of click handling, with isDownload true and buttonType 2, then
		// marks the ad as downloading until progress reaches 100.
		onTouchDownGDT(true, 2);
		isDownLoading = true;
	}
	
	@Override
	public void onCalled() {
		// Without a dial number nothing happens. The dialer opens only if an app can handle the
		// tel: intent, but click tracking is still sent when the ad was exposed.
		if (!TextUtils.isEmpty(dial_number)) {
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("tel:" + dial_number));
			if (DeepLinkUtil.deviceCanHandleIntent(mContext, intent)) {
				mContext.startActivity(intent);
			}
			if (isExposures && mJsonObject.has("click_url")) {
				// Sends the stored click URLs as they are, with no macro replacement or flag
				// removal.
				MonitorUtil.sendMonitor(null, click_url, mAdUnitId);
			}
		}
	}
	
	
	private void parseMonitorData(JSONObject json) {
		// Every array whose key is absent or not an array is left null.
		if (!TextUtils.isEmpty(json.toString())) {
			impr_url = json.optJSONArray("impr_url");
			click_url = json.optJSONArray("click_url");
			
			//下面参数仅仅针对下载广告
			inst_downstart_url = json.optJSONArray("inst_downstart_url");
			inst_downsucc_url = json.optJSONArray("inst_downsucc_url");
			inst_installstart_url = json.optJSONArray("inst_installstart_url");
			inst_installsucc_url = json.optJSONArray("inst_installsucc_url");
			//deeplink 监测地址
			deeplinkstart_url = json.optJSONArray("deeplinkstart_url");
			deeplinksucc_url = json.optJSONArray("deeplinksucc_url");
		}
	}
	
	private void gdtDownload(String landingUrl, AdParam params) {
		if (mInstallPrecent == null) {
			throw new NullPointerException("请调用onEventListener方法，并赋值！");
		}
		// Each download builds a new request that replaces the stored one and carries the four
		// download and install tracking lists.
		installRequest = new InstallRequest(mContext);
		installRequest.setParams(params);
		installRequest.setInstallPrecent(mInstallPrecent);
		installRequest.setDownloadStartUrl(inst_downstart_url);
		installRequest.setDownloadSuccessUrl(inst_downsucc_url);
		installRequest.setInstallSuccessUrl(inst_installsucc_url);
		installRequest.setInstinstallStartUrl(inst_installstart_url);
		installRequest.startRequest(landingUrl, specialDownload);
	}
	
	@Override
	public void onDeeplinkStart() {
	    // Tracking and the listener callback fire only when the JSON supplied a non-empty
	    // deeplinkstart_url list.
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
	    // Likewise, nothing is sent or reported unless deeplinksucc_url is present and non-empty.
	    if(deeplinksucc_url != null && deeplinksucc_url.length() > 0){
	        Log.i(TAG, "deeplinksucc_url succ!");
	        MonitorUtil.sendMonitor(null, deeplinksucc_url, mAdUnitId);
	        if (eventListener != null) {
	            eventListener.onDeeplinkSucc(new MIGUAdError(71012));
	        }
	    }
	}
	
	@Override
	public void setClickViewCoordinateTop(int lefttop_x, int lefttop_y,
			int rightbottom_x, int rightbottom_y) {
		this.lefttop_x = lefttop_x;
		this.lefttop_y = lefttop_y;
		this.rightbottom_x = rightbottom_x;
		this.rightbottom_y = rightbottom_y;
		// For a box from (20, 700) to (740, 1100) the size is 720 by 400; this size and the
		// top-left corner feed the macro replacement and the coordinate offsets.
		this.ad_width = rightbottom_x - lefttop_x;
		this.ad_height = rightbottom_y - lefttop_y;
		
	}
	
	@Override
	public boolean isDownLoading() {
		return isDownLoading;
	}
	
	/**
	 * Set by parseData from ext and passed to both the InstallManager and the InstallRequest
	 * download paths.
	 */
	protected boolean specialDownload = false;
	
	private JSONArray deeplinkstart_url = null;
	private JSONArray deeplinksucc_url = null;
	protected int ext;
}
