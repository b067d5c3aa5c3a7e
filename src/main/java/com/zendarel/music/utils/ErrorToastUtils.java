/*
 * Extracts a readable message from an exception and may show it as a failure toast.
 */
package com.zendarel.music.utils;

import android.text.TextUtils;

import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorToastUtils {

    /**
     * Reads the info field when the message is a JSON object and otherwise uses the whole message.
     * A JSON object without info gives an empty string. The toast appears only when info is
     * non-empty and StringUtils.isChinese accepts the raw message, but info is returned either
     * way.
     */
    public static String toastErrorInfo(Exception e){
        String info = "";
        if (e != null && !TextUtils.isEmpty(e.getMessage())){
            String content = e.getMessage() + "";
            if (!TextUtils.isEmpty(content)){
                try {
                    JSONObject object = new JSONObject(content);
                    info = object.optString("info");
                } catch (JSONException e1) {
                    info = content;
                }
                if (!TextUtils.isEmpty(info) && StringUtils.isChinese(content)){
                    MiguToast.showFailNotice(info);
                }
            }
        }
        return info;
    }

    /**
     * Any exception thrown while extracting the message or showing the toast is caught and
     * printed.
     */
    public static void toastErrorInfo(ApiException e) {
        if (e != null && e instanceof Exception){
            try {
                toastErrorInfo((Exception) e);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
