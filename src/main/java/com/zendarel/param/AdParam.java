/*
 * Holds the key/value parameters for one ad request in a single HashParam map, with typed getters
 * and setters for the ad size, boot flag, cache name and ad unit id. The constructor stores the
 * context, type and unit id first and then fills in the defaults, so any later setter call
 * overwrites a default.
 */
package com.zendarel.param;

import android.content.Context;

import com.zendarel.bussiness.AdEnum;
import com.zendarel.utils.HashParam;

/**
 * 广告请求参数类
 */
public class AdParam {
	/**
	 * Every setter and getter reads or writes this one map, under the keys "adw", "adh", "isboot",
	 * "_cache_" and "adunitid" plus the defaults.
	 */
	private HashParam mParams = new HashParam();
	private AdEnum.AdType mAdType;
	private Context mContext;
	private String mAdUnitId;

	/**
	 * The fields are assigned before setDefaultKeys runs because setIsBoot and setCacheName read
	 * mAdType and mAdUnitId.
	 */
	public AdParam(Context context, AdEnum.AdType adType, String adUnitId) {
		this.mContext = context;
		this.mAdType = adType;
		this.mAdUnitId = adUnitId;
		setDefaultKeys();
	}

	public void removeParameter(String key) {
		if (mParams.hasKey(key)) {
			mParams.remove(key);
		}
	}

	public void setParameter(String key, String value) {
		mParams.putParam(key, value);
	}

	public String getParameter(String key) {
		return mParams.getString(key);
	}

	public void setAdWidth(int adWidth) {
		mParams.putParam("adw", adWidth);
	}

	public void setAdHeight(int adHeight) {
		mParams.putParam("adh", adHeight);
	}

	public int getAdWidth() {
		return mParams.getInt("adw");
	}

	public int getAdHeight() {
		return mParams.getInt("adh");
	}

	/**
	 * Calling this again resets these keys and re-derives isboot and the cache name from the
	 * constructor values, but leaves "adw", "adh" and custom keys untouched.
	 */
	public void setDefaultKeys() {
		setParameter("debug_mode", "true");
		setParameter("show_time_fullscreen", "5000");
		setParameter("back_key_enable", "true");
		setParameter("download_alert", "false");
		setParameter("browser_type", "default");
		setParameter("shareable", "true");
		setIsBoot();
		setCacheName();
		setAdUnitId(mAdUnitId);
		RequestData.getUserAgent(mContext);
	}

	/**
	 * The SPLASH and BOOTSCREEN types get "1"; every other type, null included, gets "0".
	 */
	public void setIsBoot() {
		if (AdEnum.AdType.SPLASH.equals(mAdType) || AdEnum.AdType.BOOTSCREEN.equals(mAdType)) {
			mParams.putParam("isboot", "1");
		} else {
			mParams.putParam("isboot", "0");
		}
	}

	public String getIsBoot() {
		return mParams.getString("isboot");
	}

	public void setCacheName() {
		// String.valueOf turns a null type into "null", so a null type with unit "u1" gives
		// "_cache_null_u1".
		String key = "_cache_" + String.valueOf(mAdType) + "_" + mAdUnitId;
		mParams.putParam("_cache_", key);
	}

	public String getCacheName() {
		return mParams.getString("_cache_");
	}

	/**
	 * Only the map entry changes; mAdUnitId keeps the constructor value, so setCacheName still
	 * builds the name from the original id.
	 */
	public void setAdUnitId(String adUnitId) {
		mParams.putParam("adunitid", adUnitId);
	}

	public String getAdUnitId() {
		return mParams.getString("adunitid");
	}
}
