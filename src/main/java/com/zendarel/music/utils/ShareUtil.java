/*
 * Requests a share link from the server for an album or a song and hands it to the Android share
 * sheet. Each public share method first checks the network. When offline it shows a failure toast
 * and stops. Otherwise it builds a map of content fields and sends it with a logId header through
 * the NetLoader request builder. On a response whose code is "000000", it passes the returned url
 * to the private toShare, which builds the share text and starts an ACTION_SEND chooser. The
 * request is asynchronous, so the chooser opens later from the callback, using the Context
 * captured when the method was called.
 */
package com.zendarel.music.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.cache.request.BuildRequest;
import com.zendarel.music.entity.Song;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareUtil {

    /**
     * 专辑分享
     */
    public static void shareAlbum(String albumId, final String albumName, String logId, final String singer, final Context context) {
        // When offline, the net_error notice is shown on the current top activity and the method
        // returns before any request is built or sent.
        if (!NetUtil.isNetworkConnected()) {
            MiguToast.showFailNotice(BaseApplication.getApplication().getTopActivity(), com.zendarel.music.R.string.net_error);
            return;
        }
        final Map<String, String> httpParams = new HashMap<>();
        httpParams.put("resourceType", MusicUtil.getNonNullString("2003"));
        httpParams.put("contentId", MusicUtil.getNonNullString(albumId));
        httpParams.put("copyrightId", MusicUtil.getNonNullString(albumId));
        httpParams.put("targetUserName", MusicUtil.getNonNullString(singer));
        httpParams.put("contentName", MusicUtil.getNonNullString(albumName));
        httpParams.put("specialType", MusicUtil.getNonNullString("2"));
        ((BuildRequest) NetLoader.getInstance().buildRequest(MiGuURL.getGetSharecontent())
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))).addHeaders(new NetHeader() {
            @Override
            public Map<String, String> generateHeaders() {
                Map<String, String> httpHeader = new HashMap<>();
                httpHeader.put("logId", logId);
                return httpHeader;
            }
        }).addParams(new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                return httpParams;
            }
        }).addDataModule(String.class).addCallBack(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // addDataModule(String.class) delivers the raw body as a String, which is parsed
                // here. A malformed body raises JSONException, which is only printed, so no
                // chooser opens.
                Message msg = new Message();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    msg.obj = jsonObject.optString("info");
                    // optString returns "" for a missing key, so a response without a code never
                    // matches and nothing is shared. The url field is read only after the code
                    // matches.
                    if (jsonObject.optString("code").equals("000000")) {
                        Log.i("H5URL:", jsonObject.optString("url"));
                        // The share text uses the album name and singer passed in by the caller,
                        // not any name from the response.
                        toShare(albumName, singer, jsonObject.optString("url"), context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished(boolean isCache) {

            }
        }).request();
    }

    /**
     * Follows the same flow as shareAlbum, but builds the fields from a Song. The null check comes
     * after the network check, so an offline call with a null song still shows the failure toast.
     */
    public static void shareSong(final Song song, Context context) {
        if (!NetUtil.isNetworkConnected()) {
            MiguToast.showFailNotice(BaseApplication.getApplication().getTopActivity(), com.zendarel.music.R.string.net_error);
            return;
        }
        if (song == null) {
            return;
        }
        final Map<String, String> httpParams = new HashMap<>();
        httpParams.put("resourceType", MusicUtil.getNonNullString("2"));
        httpParams.put("contentId", MusicUtil.getNonNullString(song.getContentId()));
        httpParams.put("copyrightId", MusicUtil.getNonNullString(song.getContentId()));
        httpParams.put("targetUserName", MusicUtil.getNonNullString(song.getSinger()));
        httpParams.put("contentName", MusicUtil.getNonNullString(song.getTitle()));
        // A null or empty logId becomes "", so the header value put into the map is never null.
        final String logId = TextUtils.isEmpty(song.getLogId()) ? "" : song.getLogId();
        ((BuildRequest) NetLoader.getInstance().buildRequest(MiGuURL.getGetSharecontent())
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))).addHeaders(new NetHeader() {
            @Override
            public Map<String, String> generateHeaders() {
                Map<String, String> httpHeader = new HashMap<>();
                httpHeader.put("logId", logId);
                return httpHeader;
            }
        }).addParams(new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                return httpParams;
            }
        }).addDataModule(String.class).addCallBack(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                Message msg = new Message();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    msg.obj = jsonObject.optString("info");
                    if (jsonObject.optString("code").equals("000000")) {
                        Log.i("H5URL:", jsonObject.optString("url"));
                        if (song != null) {
                            // The shared text is built from getSongName, while the request sent
                            // getTitle as contentName.
                            toShare(song.getSongName(), song.getSinger(), jsonObject.optString("url"), context);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinished(boolean isCache) {

            }
        }).request();
    }

    /**
     * The text has the form "name - singer from url". For example, song "A" by "B" gives "A - B
     * (分享自@示例应用) " followed by the url. createChooser makes the app picker appear on every share,
     * titled "分享到".
     */
    private static void toShare(String songName, String singer, String url, Context context) {
        String from = "(分享自@示例应用)";
        String sendContent = songName + " - " + singer + " " + from + " " + url;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendContent);
        context.startActivity(Intent.createChooser(sendIntent,
                "分享到"));
    }

    /**
     * This variant has no singer, so the text is "name from url". It sends no request and uses a
     * url the caller already has. Neither share method above calls it.
     */
    public static void toShare(String albumName, String url, Context context) {
        String from = "(分享自@示例应用)";
        String sendContent = albumName + " " + from + " " + url;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/*");
        sendIntent.putExtra(Intent.EXTRA_TEXT, sendContent);
        context.startActivity(Intent.createChooser(sendIntent,
                "分享到"));
    }
}
