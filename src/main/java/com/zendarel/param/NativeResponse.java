/*
 * Holds one parsed ad-server response in public fields. parseData rewrites media host names in the
 * raw text with changeURL, parses it, resets the fields with clear, and then fills them from the
 * JSON. Malformed JSON becomes MIGUAdError 70500. So does an rc of 70200 that has neither batch_ma
 * nor any timeslots entry.
 */
package com.zendarel.param;

import android.content.Context;

import com.zendarel.MIGUAdError;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeResponse {

	public int rc;
	public String info_en;
	public String info_cn;
	public String matype;
	public int batch_cnt;

	public JSONArray batch_ma, image_cache, event_ma, timeslots, ad_event_list;

	private Context mContext;

	public NativeResponse(Context context) {
		mContext = context;
	}

	/**
	 * Rewrites host names only when DOMAIN is MSJ or MST. replaceAll treats each first argument as
	 * a regular expression, so each dot matches any character.
	 */
	public String changeURL(String data) {

		if (Constants.DOMAIN.equals(Constants.MSJ)) {
			data = data
					.replaceAll("img.video-service.example", "img.partner-one.example")
					.replaceAll("cdn.video-service.example", "cdn.partner-one.example")
					.replaceAll("vid.video-service.example", "vid.partner-one.example");

		} else if (Constants.DOMAIN.equals(Constants.MST)) {
			data = data.replaceAll("img.video-service.example", "img.partner-two.example")
					.replaceAll("cdn.video-service.example", "cdn.partner-two.example")
					.replaceAll("vid.video-service.example", "vid.partner-two.example");
		}

		return data;
	}

	public void parseData(String data, String rsp_data) throws MIGUAdError {
		try {
			JSONObject msg = new JSONObject(changeURL(data));
			Logger.d(Constants.TAG, "reponse:" + msg.toString());

			// Resets the fields before filling them, so values from an earlier response do not
			// carry over.
			clear();

			// optInt returns 0 for a missing key, so after a successful parse rc is 0 rather than
			// clear's -1 when the response has no rc.
			rc = msg.optInt("rc");
			info_en = msg.optString("info_en");
			info_cn = msg.optString("info_cn");
			matype = msg.optString("matype");
			batch_cnt = msg.optInt("batch_cnt");
			batch_ma = msg.optJSONArray("batch_ma");
			event_ma = msg.optJSONArray("event_ma");
			timeslots = msg.optJSONArray("timeslots");
			image_cache = msg.optJSONArray("image_cache");

			ad_event_list = msg.optJSONArray("ad_event_list");

			if (rc == 70200 && batch_ma == null) { // 带时间窗广告(角标广告)
				if (timeslots == null || timeslots.length() <= 0) {
					Logger.e_dev(Constants.TAG, "Invalid response data!");
					throw new MIGUAdError(70500);
				}
				Logger.d_dev(Constants.TAG, "cornerAd response data!");
			}

		} catch (JSONException e) {
			e.printStackTrace();
			// Sends the caller's raw response text with the parse error, so the log holds the
			// input that failed.
			CatchLog.sendLog(1, e.getMessage(), rsp_data);
			Logger.e_dev(Constants.TAG, "Invalid response data!");
			throw new MIGUAdError(70500);
		}
	}

	/**
	 * Resets the scalar fields, with rc set to -1. event_ma, timeslots and ad_event_list are not
	 * reset here and keep their values until parseData reassigns them.
	 */
	public void clear() {
		rc = -1;
		info_en = "";
		info_cn = "";
		matype = "";
		batch_cnt = 0;
		clearJsonArray(batch_ma);
		clearJsonArray(image_cache);
	}

	public void clearJsonArray(JSONArray array) {
	}

}
