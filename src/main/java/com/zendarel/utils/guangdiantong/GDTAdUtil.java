package com.zendarel.utils.guangdiantong;

import android.text.TextUtils;

import com.zendarel.param.Constants;

import org.json.JSONArray;

/**
 * Third-party (GDT) ad URLs: they carry the "migu_gdt=" flag parameter, take the click point and
 * ad size as macros, and may answer a click with a JSON download description.
 */
public class GDTAdUtil {

    private static final String FLAG_PARAM = "[?&]?" + Constants.GDT_FLAG + "[^&]*";

    /** The ad's ext value 1 marks a download answered as JSON (shown with a download indicator). */
    public static boolean needJsonDownload(int ext) {
        return ext == 1;
    }

    public static boolean haveGDTFlag(String url) {
        return !TextUtils.isEmpty(url) && url.contains(Constants.GDT_FLAG);
    }

    public static boolean haveGDTFlag(JSONArray urls) {
        if (urls == null) {
            return false;
        }
        for (int i = 0; i < urls.length(); i++) {
            if (haveGDTFlag(urls.optString(i))) {
                return true;
            }
        }
        return false;
    }

    public static String removeGDTFlag(String url) {
        if (!haveGDTFlag(url)) {
            return url;
        }
        String result = url.replaceAll(FLAG_PARAM, "");
        if (!result.contains("?") && result.contains("&")) {
            result = result.replaceFirst("&", "?");
        }
        return result;
    }

    public static JSONArray removeGDTFlags(JSONArray urls) {
        if (urls == null) {
            return null;
        }
        JSONArray result = new JSONArray();
        for (int i = 0; i < urls.length(); i++) {
            result.put(removeGDTFlag(urls.optString(i)));
        }
        return result;
    }

    /** Fills the ad size and the touch-down and touch-up points (-999 when unknown) into the URL. */
    public static String replaceGDTMacros(String url, int width, int height, int downX, int downY, int upX, int upY) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url.replace("__WIDTH__", String.valueOf(width))
                .replace("__HEIGHT__", String.valueOf(height))
                .replace("IT_CLK_PNT_DOWN_X", String.valueOf(downX))
                .replace("IT_CLK_PNT_DOWN_Y", String.valueOf(downY))
                .replace("IT_CLK_PNT_UP_X", String.valueOf(upX))
                .replace("IT_CLK_PNT_UP_Y", String.valueOf(upY));
    }
}
