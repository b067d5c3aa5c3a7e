/*
 * Builds the header and parameter sets that the app's network calls send, both as plain String
 * maps for the NetLoader cache layer and as OkGo HttpHeaders. Most builders fill a fresh container
 * from private helpers in a fixed order (device and network fields, then channel and version
 * fields, then login-dependent user fields) and then add their own keys; a later put on the same
 * key replaces the earlier value. applyCommonHeaders registers the global set with both NetLoader
 * and OkGo, and resetCommonHeaders strips the user-bound entries before registering again, so the
 * shared headers follow a login change. Smaller helpers sanitize values, delete a file, pick a
 * download file name and cache the Android ID.
 */
package pelmezo.mobilemusic.request.headers;

import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import pelmezo.mobilemusic.app.MobileMusicApplication;
import pelmezo.mobilemusic.util.MiguSharedPreferences;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.zendarel.android.util.DeviceUtils;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.BizzSharedPreferences;
import com.zendarel.bizz_v2.net.GlobalNetHeader;
import com.zendarel.bizz_v2.net.GlobalNetParam;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.HttpPublicHeader;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.staticparam.GlobalConstants;
import com.zendarel.user.UserServiceManager;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

/**
 * All members are static and the class keeps no state of its own; every value is read from
 * singletons and static config fields at the moment a builder runs, so a map reflects the login
 * state and settings current at that moment.
 */
public class RequestHeaders {

    /**
     * Wraps the global header map in a GlobalNetHeader and an empty param map in a GlobalNetParam,
     * registers both with NetLoader, then gives OkGo its own separately built header set, which
     * includes userLevel for a logged-in user. Each call builds the sets again, so the logId sent
     * afterwards is this call's timestamp.
     */
    public static void applyCommonHeaders() {
        GlobalNetHeader globalNetHeader = new GlobalNetHeader(buildGlobalHeaderMap());
        // The common parameter set registered with NetLoader is empty; everything shared travels
        // as headers.
        GlobalNetParam globalNetParam = new GlobalNetParam(newEmptyParams());
        NetLoader.getInstance().addCommonHeaders(globalNetHeader.generateHeaders());
        NetLoader.getInstance().addCommonParams(globalNetParam.generateParams());
        OkGo.getInstance().addCommonHeaders(buildOkHttpHeaders());
    }

    public static HttpParams newHttpParams() {
        return new HttpParams();
    }

    /**
     * The returned NetHeader calls buildCommonHeaderMap inside generateHeaders, so each call to
     * generateHeaders gets a fresh logId and the current login state.
     */
    public static NetHeader createCommonHeader() {
        return new NetHeader() {
            @Override
            public Map<String, String> generateHeaders() {
                return buildCommonHeaderMap();
            }
        };
    }

    /**
     * Unlike createCommonHeader, the map is built once, here, when the GlobalNetHeader is
     * constructed, not on each generateHeaders call.
     */
    public static GlobalNetHeader createGlobalHeader() {
        return new GlobalNetHeader(buildGlobalHeaderMap());
    }

    /**
     * Same lazy pattern as createCommonHeader: the simple map is rebuilt on every generateHeaders
     * call.
     */
    public static NetHeader createSimpleHeader() {
        return new NetHeader() {
            @Override
            public Map<String, String> generateHeaders() {
                return buildSimpleHeaderMap();
            }
        };
    }

    /**
     * A new mutable HashMap on every call, so callers can add entries without touching any other
     * caller's map.
     */
    public static Map<String, String> newEmptyParams() {
        return new HashMap<>();
    }

    public static NetParam createEmptyParam() {
        return new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                return newEmptyParams();
            }
        };
    }

    /**
     * Helper order is base, extra, then user fields with userLevel; keys such as aversionid and
     * serverVersionValue are written by several helpers, and the map keeps the last value written.
     */
    public static Map<String, String> buildCommonHeaderMap() {
        Map<String, String> params = new HashMap<>();
        addBaseParams(params);
        addExtraParams(params);
        addUserParams(params, true);

        if (DevOption.getInstance().isTest01()) {
            params.put("test", filterValue(ConfigSettingParameter.CONSTANT_TEST));
        }
        // logId is the current time in milliseconds as a decimal string, so two maps built within
        // the same millisecond carry the same logId.
        params.put("logId", String.valueOf(System.currentTimeMillis()));

        // gray-test is added only when the dev option server type equals 201; for any other type
        // the key is absent.
        if (DevOption.getInstance().getServerType() == 201) {
            params.put("gray-test", "1");
        }

        return params;
    }

    /**
     * No user fields are added, so this map has no uid or userLevel, and the recommend status is
     * always the close value whatever the login state.
     */
    public static Map<String, String> buildRecommendHeaderMap() {
        Map<String, String> params = new HashMap<>();
        addBaseParams(params);
        addExtraParams(params);

        params.put(ConfigSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_CLOSE);
        params.put("logId", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    /**
     * logId here is the literal text "logId" rather than a timestamp, and user fields are added
     * last without userLevel.
     */
    public static Map<String, String> buildSimpleHeaderMap() {
        Map<String, String> params = new HashMap<>();
        addBaseParams(params);
        addExtraParams(params);

        params.put("logId", "logId");

        // serverVersionValue comes from preferences and is "" when nothing was stored under that
        // key.
        if (DevOption.getInstance().getServerType() == 203) {
            params.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        addUserParams(params, false);

        return params;
    }

    /**
     * Same composition as buildCommonHeaderMap but on an OkGo HttpHeaders; addExtraHeaders already
     * writes test, gray-test and serverVersionValue, and the later puts here write the same values
     * again.
     */
    public static HttpHeaders buildOkHttpHeaders() {
        HttpHeaders httpHeaders = new HttpHeaders();
        addBaseHeaders(httpHeaders);
        addExtraHeaders(httpHeaders);
        addUserHeaders(httpHeaders, true);

        if (DevOption.getInstance().isTest01()) {
            httpHeaders.put("test", filterValue(ConfigSettingParameter.CONSTANT_TEST));
        }
        if (DevOption.getInstance().getServerType() == 201) {
            httpHeaders.put("gray-test", "1");
        }
        if (DevOption.getInstance().getServerType() == 203) {
            httpHeaders.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        return httpHeaders;
    }

    /**
     * Does not use the shared helpers; most fields go through defaultSessionKey rather than
     * filterValue, so an empty channel becomes "000000" instead of "", while OAID, HWID and gsm
     * still go through filterValue and become "".
     */
    public static HttpHeaders buildDefaultHeaders() {
        HttpHeaders httpHeaders = new HttpHeaders();

        httpHeaders.put("OAID", filterValue(ConfigSettingParameter.OA_ID));
        httpHeaders.put("HWID", filterValue(ConfigSettingParameter.HW_ID));
        httpHeaders.put("subchannel", defaultSessionKey(ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE));

        httpHeaders.put("channel", defaultSessionKey(ConfigSettingParameter.CONSTANT_CHANNEL_VALUE));
        httpHeaders.put("ua", defaultSessionKey(ConfigSettingParameter.LOCAL_PARAM_UA));
        httpHeaders.put("version", defaultSessionKey(ConfigSettingParameter.LOCAL_PARAM_VERSION));
        httpHeaders.put("mode", defaultSessionKey(ConfigSettingParameter.CONSTANT_MODE));

        if (DevOption.getInstance().isTest01()) {
            httpHeaders.put("test", defaultSessionKey(ConfigSettingParameter.CONSTANT_TEST));
        }
        if (DevOption.getInstance().getServerType() == 201) {
            httpHeaders.put("gray-test", "1");
        }


        httpHeaders.put("mgm-user-agent", defaultSessionKey(DeviceUtils.getDeviceModel()));
        httpHeaders.put("brand", defaultSessionKey(DeviceUtils.getBrandVersion()));
        httpHeaders.put("os", defaultSessionKey(DeviceUtils.getReleaseVersion()));

        httpHeaders.put("mgm-Network-type", defaultSessionKey(ConfigSettingParameter.MGM_NETWORK_TYPE));
        httpHeaders.put("mgm-Network-standard", defaultSessionKey(ConfigSettingParameter.MGM_NETWORK_STANDARD));
        httpHeaders.put("mgm-network-operators", defaultSessionKey(ConfigSettingParameter.NETWORK_OPERATOR));

        // randomsessionkey is always the fixed value "000000" in every builder that sets it.
        httpHeaders.put("randomsessionkey", "000000");
        httpHeaders.put("logId", String.valueOf(System.currentTimeMillis()));
        httpHeaders.put("os", defaultSessionKey(DeviceUtils.getReleaseVersion()));
        // uid is written whether or not the user is logged in, falling back to "000000" when
        // getUid returns null or "".
        httpHeaders.put("uid", defaultSessionKey(UserServiceManager.getUid()));

        // The open status is sent only when the user is logged in and the stored switch equals
        // "type_personalized_recommendation_open"; every other combination sends the close value.
        if (UserServiceManager.isLoginSuccess()) {
            if (TextUtils.equals(BizzSharedPreferences.getPersonalizedRecommendationSwitch(), "type_personalized_recommendation_open")) {
                httpHeaders.put(ConfigSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_OPEN);
            } else {
                httpHeaders.put(ConfigSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_CLOSE);
            }
        } else {
            httpHeaders.put(ConfigSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_CLOSE);
        }
        httpHeaders.put("gsm", filterValue(ConfigSettingParameter.MGM_NETWORK_GSM));
        if (DevOption.getInstance().getServerType() == 203) {
            httpHeaders.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        httpHeaders.put("aversionid", getAversionId());
        return httpHeaders;
    }

    /**
     * Matches buildOkHttpHeaders except that user headers are added without userLevel.
     */
    public static HttpHeaders buildDownloadHeaders() {
        HttpHeaders httpHeaders = new HttpHeaders();
        addBaseHeaders(httpHeaders);
        addExtraHeaders(httpHeaders);
        addUserHeaders(httpHeaders, false);

        if (DevOption.getInstance().isTest01()) {
            httpHeaders.put("test", filterValue(ConfigSettingParameter.CONSTANT_TEST));
        }
        if (DevOption.getInstance().getServerType() == 201) {
            httpHeaders.put("gray-test", "1");
        }
        if (DevOption.getInstance().getServerType() == 203) {
            httpHeaders.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        httpHeaders.put("aversionid", getAversionId());
        return httpHeaders;
    }


    /**
     * tokenId comes from the global token; ext_acc, ext_acc_type, idfa and cookie are always sent
     * as empty strings, and mode is the literal "android" rather than CONSTANT_MODE.
     */
    public static Map<String, String> buildBaseParams() {
        Map<String, String> baseParams = new HashMap<>();

        baseParams.put("ua", filterValue(ConfigSettingParameter.LOCAL_PARAM_UA));
        baseParams.put("version", filterValue(ConfigSettingParameter.LOCAL_PARAM_VERSION));

        baseParams.put("tokenId", filterValue(UserServiceManager.getGlobalToken()));
        baseParams.put("ext_acc", "");
        baseParams.put("ext_acc_type", "");
        baseParams.put("idfa", "");
        baseParams.put("cookie", "");

        baseParams.put("os", filterValue(DeviceUtils.getReleaseVersion()));
        baseParams.put("brand", filterValue(DeviceUtils.getBrandVersion()));

        baseParams.put("subchannel", filterValue(ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE));
        baseParams.put("channel", filterValue(ConfigSettingParameter.CONSTANT_CHANNEL_VALUE));
        baseParams.put("mode", "android");

        if (DevOption.getInstance().getServerType() == 203) {
            baseParams.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        if (DevOption.getInstance().getServerType() == 201) {
            baseParams.put("gray-test", "1");
        }
        baseParams.put("gsm", filterValue(ConfigSettingParameter.MGM_NETWORK_GSM));
        baseParams.put("aversionid", getAversionId());
        return baseParams;
    }

    /**
     * A LinkedHashMap keeps insertion order, so iterating the result yields ua, version, tokenId
     * and so on in the order put below, unlike the HashMap-based builders; tokenId is the caller's
     * token after filterValue, so a null or "null" token is sent as "".
     */
    public static Map buildParamsWithToken(String token) {
        Map baseParams = new LinkedHashMap<String, String>();
        baseParams.put("ua", filterValue(ConfigSettingParameter.LOCAL_PARAM_UA));
        baseParams.put("version", filterValue(ConfigSettingParameter.LOCAL_PARAM_VERSION));

        baseParams.put("tokenId", filterValue(token));
        baseParams.put("ext_acc", "");
        baseParams.put("ext_acc_type", "");
        baseParams.put("idfa", "");
        baseParams.put("cookie", "");

        baseParams.put("os", filterValue(DeviceUtils.getReleaseVersion()));
        baseParams.put("brand", filterValue(DeviceUtils.getBrandVersion()));

        baseParams.put("subchannel", filterValue(ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE));
        baseParams.put("channel", filterValue(ConfigSettingParameter.CONSTANT_CHANNEL_VALUE));
        baseParams.put("mode", "android");

        if (DevOption.getInstance().getServerType() == 203) {
            baseParams.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        baseParams.put("gsm", filterValue(ConfigSettingParameter.MGM_NETWORK_GSM));
        baseParams.put("aversionid", getAversionId());
        return baseParams;
    }

    /**
     * Same fields and order as buildParamsWithToken plus a timestamp logId after cookie, with mode
     * taken from CONSTANT_MODE instead of the literal "android".
     */
    @NonNull
    public static Map buildParamsWithTokenAndLog(String token) {
        Map baseParams = new LinkedHashMap<String, String>();
        baseParams.put("ua", filterValue(ConfigSettingParameter.LOCAL_PARAM_UA));
        baseParams.put("version", filterValue(ConfigSettingParameter.LOCAL_PARAM_VERSION));

        baseParams.put("tokenId", filterValue(token));
        baseParams.put("ext_acc", "");
        baseParams.put("ext_acc_type", "");
        baseParams.put("idfa", "");
        baseParams.put("cookie", "");
        String logId = String.valueOf(System.currentTimeMillis());
        // filterValue leaves a millisecond timestamp unchanged, since it is never empty and never
        // "null".
        baseParams.put("logId", filterValue(logId));

        baseParams.put("os", filterValue(DeviceUtils.getReleaseVersion()));
        baseParams.put("brand", filterValue(DeviceUtils.getBrandVersion()));

        baseParams.put("subchannel", filterValue(ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE));
        baseParams.put("channel", filterValue(ConfigSettingParameter.CONSTANT_CHANNEL_VALUE));
        baseParams.put("mode", filterValue(ConfigSettingParameter.CONSTANT_MODE));

        if (DevOption.getInstance().getServerType() == 203) {
            baseParams.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        baseParams.put("gsm", filterValue(ConfigSettingParameter.MGM_NETWORK_GSM));
        baseParams.put("aversionid", getAversionId());
        return baseParams;
    }

    // Empty values and the literal "null" (any case) become an empty string.
    public static String filterValue(String value) {
        // TextUtils.isEmpty is checked first and is true for null, so toLowerCase never runs on
        // null; "NULL" lowercases to "null" and returns "", while " null" with a space is returned
        // as is.
        if (TextUtils.isEmpty(value) || TextUtils.equals("null", value.toLowerCase())) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * Null or "" becomes "000000"; unlike filterValue, the text "null" is returned unchanged.
     */
    public static String defaultSessionKey(String input) {
        if (TextUtils.isEmpty(input)) {
            return "000000";
        } else {
            return input;
        }
    }

    /**
     * Used by applyCommonHeaders and createGlobalHeader; platform here is the filtered device
     * model, verify is the literal "verify", and user fields with userLevel are added last.
     */
    public static Map<String, String> buildGlobalHeaderMap() {
        Map<String, String> params = new HashMap<>();
        addBaseParams(params);
        addExtraParams(params);

        params.put("logId", String.valueOf(System.currentTimeMillis()));
        params.put("language", "Chinese");

        // token is one of the keys clearUserHeaders removes from the NetLoader headers.
        params.put("token", filterValue(UserServiceManager.getGlobalToken()));

        if (DevOption.getInstance().isTest01()) {
            params.put("test", filterValue(ConfigSettingParameter.CONSTANT_TEST));
        }
        if (DevOption.getInstance().getServerType() == 201) {
            params.put("gray-test", "1");
        }
        params.put("platform", filterValue(DeviceUtils.getDeviceModel()));
        params.put("osVersion", filterValue(DeviceUtils.getReleaseVersion()));
        params.put("verify", "verify");
        if (DevOption.getInstance().getServerType() == 203) {
            params.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        params.put("aversionid", getAversionId());

        addUserParams(params, true);
        return params;
    }

    /**
     * Built field by field without the base and extra helpers; platform here is the literal
     * "android" rather than the device model, and user fields are added without userLevel before
     * pkgName is written.
     */
    public static Map<String, String> buildFullHeaderMap() {
        Map<String, String> params = new HashMap<>();
        params.put("OAID", filterValue(ConfigSettingParameter.OA_ID));
        params.put("HWID", filterValue(ConfigSettingParameter.HW_ID));

        params.put("brand", filterValue(DeviceUtils.getBrandVersion()));
        params.put("os", filterValue(DeviceUtils.getReleaseVersion()));

        params.put("mgm-user-agent", filterValue(DeviceUtils.getDeviceModel()));
        params.put("mgm-Network-type", filterValue(ConfigSettingParameter.MGM_NETWORK_TYPE));
        params.put("mgm-Network-standard", filterValue(ConfigSettingParameter.MGM_NETWORK_STANDARD));
        params.put("mgm-network-operators", filterValue(ConfigSettingParameter.NETWORK_OPERATOR));
        params.put("subchannel", filterValue(ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE));
        params.put("channel", filterValue(ConfigSettingParameter.CONSTANT_CHANNEL_VALUE));
        params.put("ua", filterValue(ConfigSettingParameter.LOCAL_PARAM_UA));
        params.put("version", filterValue(ConfigSettingParameter.LOCAL_PARAM_VERSION));
        params.put("mode", filterValue(ConfigSettingParameter.CONSTANT_MODE));

        String logId = String.valueOf(System.currentTimeMillis());
        params.put("logId", logId);
        params.put("platform", "android");
        params.put("osVersion", filterValue(DeviceUtils.getReleaseVersion()));
        params.put("language", "Chinese");
        params.put("token", filterValue(UserServiceManager.getGlobalToken()));
        if (DevOption.getInstance().getServerType() == 203) {
            params.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
        }
        if (DevOption.getInstance().isTest01()) {
            params.put("test", filterValue(ConfigSettingParameter.CONSTANT_TEST));
        }
        if (DevOption.getInstance().getServerType() == 201) {
            params.put("gray-test", "1");
        }
        params.put("aversionid", getAversionId());

        addUserParams(params, false);
        params.put("pkgName", "org.example.player.market");
        return params;
    }

    /**
     * Clears AVERSIONID, removes user-bound keys from NetLoader's and OkGo's shared headers, then
     * registers the sets again. Removal comes first because a logged-out build writes no userLevel
     * and no uid header, so nothing in the new set would overwrite a previous user's values.
     */
    public static void resetCommonHeaders() {
        ConfigSettingParameter.AVERSIONID = "";
        clearUserHeaders();
        HttpHeaders okGoHeaders = OkGo.getInstance().getCommonHeaders();
        if (okGoHeaders != null) {
            okGoHeaders.remove("uid");
            okGoHeaders.remove("userLevel");
        }
        applyCommonHeaders();
        OkGo.getInstance().addCommonHeaders(buildOkHttpHeaders());
    }

    /**
     * Returns true when the path is null or empty or no file exists there, false when the path is
     * a directory, and otherwise the result of File.delete.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }

        File file = new File(path);
        if (file.exists()) {
            if (file.isFile()) {
                return file.delete();
            } else {
                return false;
            }
        }
        return true;
    }

    // Drops the user-bound entries from the shared NetLoader headers.
    public static void clearUserHeaders() {
        // Entries are removed through the iterator, which is the way to delete from the map while
        // iterating without a ConcurrentModificationException; a null headers object or null map
        // leaves nothing to do.
        com.zendarel.cache.model.HttpHeaders httpHeaders = NetLoader.getInstance().getCommonHeaders();
        if (httpHeaders != null) {
            Map<String, String> headers = httpHeaders.headersMap;
            if (headers != null) {
                Set<Map.Entry<String, String>> entrySet = headers.entrySet();
                Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    if (TextUtils.equals("token", key)
                            || TextUtils.equals("uid", key)
                            || TextUtils.equals("msisdn", key)
                            || TextUtils.equals("userLevel", key)
                            || TextUtils.equals("tokenId", key)
                            || TextUtils.equals(GlobalConstants.NET_HEADER_AVERSIONID_KEY, key)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Tries the Content-Disposition header first, then the last path segment of the URL, and falls
     * back to "nofilename" when both give null or "".
     */
    public static String resolveFileName(Response response, String url) {
        String filename = parseContentDisposition(response);
        if (TextUtils.isEmpty(filename)) {
            filename = fileNameFromUrl(url);
        }
        if (TextUtils.isEmpty(filename)) {
            filename = "nofilename";
        }
        return filename;
    }

    /**
     * Takes everything after the first "filename=" (9 characters) up to the end of the header and
     * deletes every double quote; for attachment; filename="song.mp3" the result is song.mp3, and
     * any parameter following filename stays in the result. Returns null when the header is
     * missing or has no filename=.
     */
    private static String parseContentDisposition(Response response) {
        String contentDisposition = response.header("Content-Disposition");
        if (contentDisposition != null) {
            int startIndex = contentDisposition.indexOf("filename=");
            if (startIndex != -1) {
                String fileName = contentDisposition.substring(startIndex + 9,
                        contentDisposition.length());
                fileName = fileName.replaceAll("\"", "");
                return fileName;
            }
        }
        return null;
    }


    private static String fileNameFromUrl(String url) {
        String filename;
        int lastOfQue = url.lastIndexOf('?');
        if (lastOfQue > 1) {
            filename = url.substring(url.lastIndexOf('/', lastOfQue) + 1, lastOfQue);
        } else {
            filename = url.substring(url.lastIndexOf('/') + 1);
        }
        return filename;
    }

    /**
     * Logged-in users get uid, userLevel only when requested and non-empty, and the recommend
     * status from the stored switch; logged-out users get only the close status and no uid.
     * serverVersionValue and aversionid are written in both cases.
     */
    private static void addUserHeaders(HttpHeaders httpHeaders, boolean hasUserLevel) {
        if (httpHeaders != null) {
            if (UserServiceManager.isLoginSuccess()) {
                httpHeaders.put("uid", filterValue(UserServiceManager.getUid()));
                if (hasUserLevel) {
                    String userLevel = UserServiceManager.getMemberLevel();
                    if (!TextUtils.isEmpty(userLevel)) {
                        httpHeaders.put("userLevel", userLevel);
                    }
                }
                if (TextUtils.equals(BizzSharedPreferences.getPersonalizedRecommendationSwitch(), "type_personalized_recommendation_open")) {
                    httpHeaders.put(ConfigSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_OPEN);
                } else {
                    httpHeaders.put(ConfigSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_CLOSE);
                }
            } else {
                httpHeaders.put(ConfigSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_CLOSE);
            }
            if (DevOption.getInstance().getServerType() == 203) {
                httpHeaders.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
            }
            httpHeaders.put("aversionid", getAversionId());
        }
    }

    /**
     * Same branching as addUserHeaders, except that a logged-out user still gets a uid, taken from
     * getUserUid rather than getUid.
     */
    private static void addUserParams(Map<String, String> baseParams, boolean hasUserLevel) {
        if (baseParams != null) {
            if (UserServiceManager.isLoginSuccess()) {
                baseParams.put("uid", filterValue(UserServiceManager.getUid()));
                if (hasUserLevel) {
                    String userLevel = UserServiceManager.getMemberLevel();
                    if (!TextUtils.isEmpty(userLevel)) {
                        baseParams.put("userLevel", userLevel);
                    }
                }
                if (TextUtils.equals(BizzSharedPreferences.getPersonalizedRecommendationSwitch(), "type_personalized_recommendation_open")) {
                    baseParams.put(BizzSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_OPEN);
                } else {
                    baseParams.put(BizzSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_CLOSE);
                }
            } else {
                baseParams.put(BizzSettingParameter.KEY_RECOMMEND_STATUS, BizzSettingParameter.VALUE_RECOMMEND_STATUS_CLOSE);
                baseParams.put("uid", filterValue(UserServiceManager.getUserUid()));
            }
            if (DevOption.getInstance().getServerType() == 203) {
                baseParams.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
            }
            baseParams.put("aversionid", getAversionId());
        }
    }

    /**
     * Writes the device and network identity fields into the map; a null map is ignored.
     */
    private static void addBaseParams(Map<String, String> baseParams) {
        if (baseParams != null) {
            baseParams.put("OAID", filterValue(ConfigSettingParameter.OA_ID));
            baseParams.put("HWID", filterValue(ConfigSettingParameter.HW_ID));
            baseParams.put("brand", filterValue(DeviceUtils.getBrandVersion()));
            baseParams.put("os", filterValue(DeviceUtils.getReleaseVersion()));

            baseParams.put("mgm-Network-type", filterValue(ConfigSettingParameter.MGM_NETWORK_TYPE));
            baseParams.put("mgm-Network-standard", filterValue(ConfigSettingParameter.MGM_NETWORK_STANDARD));
            baseParams.put("mgm-network-operators", filterValue(ConfigSettingParameter.NETWORK_OPERATOR));
            if (DevOption.getInstance().getServerType() == 203) {
                baseParams.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
            }
            baseParams.put("gsm", filterValue(ConfigSettingParameter.MGM_NETWORK_GSM));
            baseParams.put("aversionid", getAversionId());
        }
    }

    /**
     * Mirrors addBaseParams on an OkGo HttpHeaders, writing the same keys.
     */
    private static void addBaseHeaders(HttpHeaders httpHeaders) {
        if (httpHeaders != null) {
            httpHeaders.put("OAID", filterValue(ConfigSettingParameter.OA_ID));
            httpHeaders.put("HWID", filterValue(ConfigSettingParameter.HW_ID));
            httpHeaders.put("brand", filterValue(DeviceUtils.getBrandVersion()));
            httpHeaders.put("os", filterValue(DeviceUtils.getReleaseVersion()));

            httpHeaders.put("mgm-Network-type", filterValue(ConfigSettingParameter.MGM_NETWORK_TYPE));
            httpHeaders.put("mgm-Network-standard", filterValue(ConfigSettingParameter.MGM_NETWORK_STANDARD));
            httpHeaders.put("mgm-network-operators", filterValue(ConfigSettingParameter.NETWORK_OPERATOR));
            if (DevOption.getInstance().getServerType() == 203) {
                httpHeaders.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
            }
            httpHeaders.put("gsm", filterValue(ConfigSettingParameter.MGM_NETWORK_GSM));
            httpHeaders.put("aversionid", getAversionId());
        }
    }

    /**
     * mgm-user-agent is not passed through filterValue, so it carries whatever getDeviceModel
     * returns; pkgName is always the fixed package string.
     */
    private static void addExtraParams(Map<String, String> baseParams) {
        if (baseParams != null) {
            baseParams.put("subchannel", filterValue(ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE));
            baseParams.put("channel", filterValue(ConfigSettingParameter.CONSTANT_CHANNEL_VALUE));
            baseParams.put("ua", filterValue(ConfigSettingParameter.LOCAL_PARAM_UA));
            baseParams.put("version", filterValue(ConfigSettingParameter.LOCAL_PARAM_VERSION));
            baseParams.put("mode", filterValue(ConfigSettingParameter.CONSTANT_MODE));
            if (DevOption.getInstance().getServerType() == 203) {
                baseParams.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
            }
            baseParams.put("mgm-user-agent", DeviceUtils.getDeviceModel());
            baseParams.put("randomsessionkey", "000000");
            baseParams.put("aversionid", getAversionId());
            baseParams.put("pkgName", "org.example.player.market");
        }
    }

    /**
     * Unlike addExtraParams, this also writes test, gray-test, a timestamp logId and os, so the
     * header builders that call it get those keys from here.
     */
    private static void addExtraHeaders(HttpHeaders httpHeaders) {
        if (httpHeaders != null) {
            httpHeaders.put("subchannel", filterValue(ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE));
            httpHeaders.put("channel", filterValue(ConfigSettingParameter.CONSTANT_CHANNEL_VALUE));
            httpHeaders.put("ua", filterValue(ConfigSettingParameter.LOCAL_PARAM_UA));
            httpHeaders.put("version", filterValue(ConfigSettingParameter.LOCAL_PARAM_VERSION));
            httpHeaders.put("mode", filterValue(ConfigSettingParameter.CONSTANT_MODE));
            if (DevOption.getInstance().isTest01()) {
                httpHeaders.put("test", filterValue(ConfigSettingParameter.CONSTANT_TEST));
            }
            if (DevOption.getInstance().getServerType() == 201) {
                httpHeaders.put("gray-test", "1");
            }
            httpHeaders.put("mgm-user-agent", DeviceUtils.getDeviceModel());
            if (DevOption.getInstance().getServerType() == 203) {
                httpHeaders.put("serverVersionValue", MiguSharedPreferences.get("serverVersionValue", ""));
            }
            httpHeaders.put("randomsessionkey", "000000");
            httpHeaders.put("logId", String.valueOf(System.currentTimeMillis()));
            httpHeaders.put("os", filterValue(DeviceUtils.getReleaseVersion()));
            httpHeaders.put("aversionid", getAversionId());
            httpHeaders.put("pkgName", "org.example.player.market");
        }
    }

    /**
     * Looked up on every call with the application instance, so each builder reads the value
     * current at build time.
     */
    public static String getAversionId() {
        return HttpPublicHeader.getAversionIdHeader(MobileMusicApplication.getInstance());
    }

    /**
     * A value already stored in preferences wins; only when none is stored is android_id read from
     * system settings and saved, so later calls reuse the saved value.
     */
    public static void initAndroidId() {
        if (!TextUtils.isEmpty(MiguSharedPreferences.getAppid())) {
            ConfigSettingParameter.ANDROID_ID = MiguSharedPreferences.getAppid();
            return;
        }
        ConfigSettingParameter.ANDROID_ID = Settings.System.getString(MobileMusicApplication.getInstance().getContentResolver(), "android_id");
        MiguSharedPreferences.setAppid(ConfigSettingParameter.ANDROID_ID);
    }

}
