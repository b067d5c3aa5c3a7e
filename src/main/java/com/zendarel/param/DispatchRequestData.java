/*
 * Builds the JSON body of an ad request by merging fields from a caller message with device and
 * environment values gathered through RequestData. packData reads the top-level fields and the
 * nested userInfo object, then writes them under the request's key names. It adds the seven OTT
 * keys only when platType is exactly "OTT". Optional values go through setOptionParam, which
 * leaves out empty strings instead of writing them. The device type comes from the user agent, and
 * isTablet is checked only for Android agents that lack "Mobile".
 */
package com.zendarel.param;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DispatchRequestData {


	public static final String KEY_MEDIA_ID = "mediaId";
	public static final String KEY_MEDIABUY_IDS = "mediabuyids";
	public static final String KEY_MATERIAL_STYLES = "materialstyles";
	public static final String KEY_OTT_SN_NUM = "ott_sn_num";
	public static final String KEY_OTT_COPY_RIGHT_ID = "ott_copy_right_id";
	public static final String KEY_EPG_PROVINCE_CODE = "epg_province_code";
	public static final String KEY_EPG_CITY_CODE = "epg_city_code";
	public static final String KEY_EC_CODE = "eccode";
	public static final String KEY_TERMINAL_TYPE = "terminal_type";
	public static final String KEY_OTT_MODE = "ott_mode";
	/**
	 * msg must carry a userInfo object. If it is absent, userdata is null and the first optString
	 * call throws a NullPointerException, which the JSONException handler below does not catch.
	 */
	public static JSONObject packData(Context context, JSONObject msg){
		JSONObject data = new JSONObject();
		try {
			JSONObject userdata = msg.optJSONObject("userInfo");
			String mediaId = msg.optString("appId");
			String mediabuyId = msg.optString("mediaBuyId");
			String platType = msg.optString("platType");
			JSONArray materialStyle = msg.optJSONArray("materialStyles");

			String userAgent = userdata.optString("userAgent");
			String os = userdata.optString("os");
			String osVersion = userdata.optString("osVer");
			String openudId = userdata.optString("openudId");
			String adId = userdata.optString("androidId");
			String imei = userdata.optString("imei");
			String idFA = userdata.optString("idfa");
			String mac = userdata.optString("mac");
			String vendor = userdata.optString("vendor");
			String model = userdata.optString("model");
			String pkgName = userdata.optString("pkgName");
			String ottSNNum = userdata.optString("ottSnNum");
			String ottCopyRightId = userdata.optString("ottCopyRightId");
			String epgProvinceCode = userdata.optString("epgProvinceCode");
			String epgCityCode = userdata.optString("epgCityCode");
			String eccode = userdata.optString("eccode");
			String terminalType = userdata.optString("terminalType");
			String ottMode = userdata.optString("ottMode");

			data.put("X-Protocol-Ver", RequestData.getProtocolVersion());
			// getDeviceType never returns an empty string, so devicetype is always written, as
			// "-1" when the agent is unusable.
			setOptionParam(data, "devicetype", getDeviceType(context, userAgent));
			data.put("os", os);
			data.put("osv", osVersion);
			data.put("openudid", openudId);
			data.put("adid", adId);
			data.put("imei", imei);
			data.put("idfa", idFA);
			data.put("mac", mac);
			data.put("aaid",  RequestData.getAAID(context));
			data.put("duid",  RequestData.getDUID());
			data.put("appname", RequestData.getAppName(context));
			data.put("pkgname", pkgName);
			data.put("mkt", RequestData.getMKT(context));
			data.put("mkt_sn", RequestData.getMKTApp(context));
			data.put("mkt_cat", RequestData.getMKTCat(context));
			data.put("mkt_tag", RequestData.getMKTTag(context));
			data.put("operator", RequestData.getOPR(context));
			data.put("net", RequestData.getNetClass(context));
			data.put("ua", userAgent);
			setOptionParam(data, "ip", RequestData.getIP(context));
			data.put("ts", RequestData.getTS());
			data.put("dvw", String.valueOf(RequestData.getDVW(context)));			
			data.put("dvh", String.valueOf(RequestData.getDVH(context)));
			data.put("density", RequestData.getDensity(context));
			data.put("orientation", RequestData.getOrientation(context));
			data.put("vendor", vendor);
			data.put("model", model);
			data.put("version", RequestData.getSdkVersion());
			data.put("lan", RequestData.getLan(context));
			data.put("brk", RequestData.getBreak(context));
			data.put("ssid", RequestData.getSSID(context));
			data.put("appver", RequestData.getVersion(context));
			data.put("appid", mediaId);

			// The request always sends a one-element array. A missing mediaBuyId gives optString's
			// "" and yields [""].
			JSONArray mediabuyids = new JSONArray();
			mediabuyids.put(mediabuyId);
			data.put(KEY_MEDIABUY_IDS, mediabuyids);
			// A missing materialStyles array is null here, and org.json's put with a null value
			// removes the key, so materialstyles is then omitted.
			data.put(KEY_MATERIAL_STYLES, materialStyle);
			// optString returns "" for a missing platType, so the test just fails. The match is
			// case-sensitive, so "ott" gets no OTT keys.
			if (platType.equals("OTT")){
				data.put(KEY_OTT_SN_NUM, ottSNNum);
				data.put(KEY_OTT_COPY_RIGHT_ID, ottCopyRightId);
				data.put(KEY_EPG_PROVINCE_CODE, epgProvinceCode);
				data.put(KEY_EPG_CITY_CODE, epgCityCode);
				data.put(KEY_EC_CODE, eccode);
				data.put(KEY_TERMINAL_TYPE, terminalType);
				data.put(KEY_OTT_MODE, ottMode);
			}
		} catch (JSONException e) {
			// A failure partway through still returns the fields written so far rather than an
			// empty object or an exception.
			e.printStackTrace();
		}

		return data;
	}

	/**
	 * Writes the key only for a non-null, non-empty value, so the server sees the key absent
	 * rather than blank. put failures are reported through CatchLog with code 1.
	 */
	private static void setOptionParam(JSONObject data, String key, String obj){
		if(TextUtils.isEmpty(obj)){
			return;
		}
		try {
			data.put(key, obj);
		} catch (JSONException e) {
			CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
			e.printStackTrace();
		}
	}

	/**
	 * Returns "0" for an agent containing both "Mobile" and "Android", and for Android without
	 * "Mobile" on a small screen. It returns "1" for Android without "Mobile" on a large screen,
	 * and "-1" for an empty or non-Android agent. For example, "Linux; Android 10; ... Mobile
	 * Safari" gives "0", and "Linux; Android 9; ... Safari" on a tablet-sized layout gives "1".
	 */
	public static String getDeviceType(Context context, String userAgent){
		String deviceType = "-1";
		{
			if (TextUtils.isEmpty(userAgent)) {
				Logger.w_dev(Constants.TAG, "invalid user agent!");
				return deviceType;
			}
			if(userAgent.contains("Mobile") && userAgent.contains("Android")) {
				deviceType = "0";
			} else if(userAgent.contains("Android")) {
				if(isTablet(context)) {
					deviceType = "1";
				} else {
					deviceType = "0";
				}
			} else {
				deviceType = "-1";
			}

		}
		return deviceType;
	}

	/**
	 * Masks the size bits of screenLayout and compares them with SIZE_LARGE, so large and xlarge
	 * layouts both count. Any exception is logged and yields false.
	 */
	public static boolean isTablet(Context context) {
		boolean isTablet = false;
		try {
			isTablet = (context.getResources().getConfiguration().screenLayout
					& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
		}catch (Exception e){
			CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
		}
		return isTablet;
	}

}
