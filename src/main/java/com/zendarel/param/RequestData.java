/*
 * Builds the JSON body of an ad request from device, app, network and screen facts, and holds the
 * helpers that read or store each fact. A caller first passes a context to setContext. The init
 * methods can store the user agent, the app version and the OAID in the "android_sdk" shared
 * preferences, and packData later reads those values back through the matching getters instead of
 * computing them again. packData calls one getter per key constant and puts each result under that
 * key, so the getters decide every value sent. Most getters catch their own failures, report them
 * through CatchLog and return an empty or default value instead.
 */
package com.zendarel.param;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.zendarel.MIGUVersion;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.Logger;
import com.zendarel.utils.ManifestUtil;
import com.zendarel.utils.NetworkUtil;

import java.io.BufferedInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the context and user agent fields are shared by every caller in the
 * process.
 */
public class RequestData {
    /**
     * Used as a JSON key like the others; its value comes from getProtocolVersion.
     */
    public static final String KEY_PROTOCOL_VER = "X-Protocol-Ver";
    public static final String KEY_ENCRYPTION = "";
    public static final String KEY_AD_UNIT_ID = "adunitid";
    public static final String KEY_DEVICE_TYPE = "devicetype";
    public static final String KEY_SDK_VER = "version";
    public static final String KEY_OS = "os";
    public static final String KEY_OSV = "osv";
    public static final String KEY_OPEN_UDID = "openudid";
    public static final String KEY_ANDROID_ID = "adid";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IDFA = "idfa";
    public static final String KEY_OAID = "oaid";
    public static final String KEY_MAC = "mac";
    public static final String KEY_AAID = "aaid";
    public static final String KEY_DUID = "duid";
    public static final String KEY_APP_NAME = "appname";
    public static final String KEY_PKG_NAME = "pkgname";
    public static final String KEY_MKT = "mkt";
    public static final String KEY_MKT_SN = "mkt_sn";
    public static final String KEY_MKT_CAT = "mkt_cat";
    public static final String KEY_MKT_TAG = "mkt_tag";
    public static final String KEY_OPR = "operator";
    public static final String KEY_CHARGING = "charging";
    public static final String KEY_NET = "net";
    public static final String KEY_UA = "ua";
    public static final String KEY_APPID = "appid";
    public static final String KEY_IP = "ip";
    public static final String KEY_TS = "ts";
    public static final String KEY_DVW = "dvw";
    public static final String KEY_DVH = "dvh";
    public static final String KEY_DEN = "density";
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_VENDOR = "vendor";
    public static final String KEY_MDL = "model";
    public static final String KEY_LAN = "lan";
    public static final String KEY_GEO = "geo";
    public static final String KEY_APP_VER = "appver";
    public static final String KEY_BRK = "brk";
    public static final String KEY_SSID = "ssid";
    public static final String KEY_ADW = "adw";
    public static final String KEY_ADH = "adh";
    public static final String KEY_ISBOOT = "isboot";
    public static final String KEY_JS_CALL_NATIVE = "js_call_native";
    private static final String HASH_ALGORITHM_MD5 = "MD5";
    /**
     * Set by initUserAgent, overwritten from preferences by each getUserAgent call, and read by
     * getDeviceType. packData calls getDeviceType before getUserAgent, so the device type comes
     * from whatever this field held before the current pack began.
     */
    public static String mUserAgent = "";
    /**
     * Holds the application context set by setContext; packData returns null until it has been
     * set.
     */
    private static Context mContext = null;

    /**
     * 设置上下文
     *
     * @param context 上下文
     */
    public static final void setContext(Context context) {
        // Storing the application context means this static field does not keep an activity alive;
        // a null argument throws here.
        mContext = context.getApplicationContext();
    }

    /**
     * 生成请求数据
     *
     * @return 返回封装好的json对象
     */
    public static JSONObject packData() {

        // Reads the static field once into a local, so every getter below gets the same context.
        Context context = mContext;
        if (context == null) {
            try {
                // Throws and catches its own exception so the missing-context case gets a stack
                // trace and a CatchLog report with code 1 before null is returned.
                throw new Exception("Ad_Android_SDK" + " context is null");
            } catch (Exception e) {
                e.printStackTrace();
                CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            }
            return null;
        }

        // 从各个函数获取请求的所有参数的数值
        JSONObject userInfo = null;

        // One try covers every put, so if any getter or put throws, the remaining keys are skipped
        // and the partly filled object is still returned rather than null.
        try {
            // Most keys are put unconditionally, so empty strings are sent as empty values; only
            // devicetype and ip go through setOptionParam, which drops empty ones. With org.json,
            // putting a null value removes the key, so a getter that returns null leaves its key
            // out.
            userInfo = new JSONObject();
            // 协议版本号 （必填）
            userInfo.put(KEY_PROTOCOL_VER, getProtocolVersion());
            // getDeviceType returns -1, 0 or 1 and never an empty string, so this key is present
            // in every returned object.
            setOptionParam(userInfo, KEY_DEVICE_TYPE, getDeviceType(context));
            // 操作系统 （必填）
            userInfo.put(KEY_OS, getOS());
            // 操作系统版本 （必填）
            userInfo.put(KEY_OSV, getOSV());
            //  Openudid. 识别后可以为空 （选填）
            userInfo.put(KEY_OPEN_UDID, getOpenUDID(context));
            // Android ID（选填）
            userInfo.put(KEY_ANDROID_ID, getAndroidID(context));
            // Reads the OAID that initOAID stored in preferences; it is empty until that has run.
            userInfo.put(KEY_OAID, getOAID(context));
            // 硬件IMEI（选填）
            userInfo.put(KEY_IMEI, getIMEI(context));
            // 硬件IDFA（选填）
            userInfo.put(KEY_IDFA, getIDFA(context));
            // 移动设备的Mac地址（选填）
            userInfo.put(KEY_MAC, getMacAdress(context));
            // 硬件AAID（选填）
            userInfo.put(KEY_AAID, getAAID(context));
            // duid （选填）
            userInfo.put(KEY_DUID, getDUID());
            // app名称 （必填）
            userInfo.put(KEY_APP_NAME, getAppName(context));
            // 应用包名（选填）
            userInfo.put(KEY_PKG_NAME, getPackageName(context));
            // 渠道（必填）
            userInfo.put(KEY_MKT, getMKT(context));
            // 渠道(软件商店上的软件序号)（选填）
            userInfo.put(KEY_MKT_SN, getMKTApp(context));
            // 渠道(软件商店上的软件分类)（选填）
            userInfo.put(KEY_MKT_CAT, getMKTCat(context));
            // 软件商店上的软件标签（选填）
            userInfo.put(KEY_MKT_TAG, getMKTTag(context));
            // 运营商 (sim卡)（选填）
            userInfo.put(KEY_OPR, getOPR(context));
            // 网络连接类型（0表示未知、2表示WIFI、4表示2G、5表示3G、6表示4G、） （选填）
            userInfo.put(KEY_NET, getNetClass(context));
            // ua (选填）
            userInfo.put(KEY_UA, getUserAgent(context));
            // ip （选填）
            setOptionParam(userInfo, KEY_IP, getIP(context));
            // 请求时间戳（毫秒）（必填）
            userInfo.put(KEY_TS, getTS());
            // 设备显示宽度 （必填）
            userInfo.put(KEY_DVW, String.valueOf(getDVW(context)));
            // 设备显示高度（必填）
            userInfo.put(KEY_DVH, String.valueOf(getDVH(context)));
            // 屏幕密度 （选填）
            userInfo.put(KEY_DEN, getDensity(context));
            // 横竖屏 （必填）
            userInfo.put(KEY_ORIENTATION, getOrientation(context));
            // MFR （必填）
            userInfo.put(KEY_VENDOR, getMFR(context));
            // 型号 （必填）
            userInfo.put(KEY_MDL, getMDL());
            // SDK 版本号 （必填）
            userInfo.put(KEY_SDK_VER, getSdkVersion());
            // 语言 （选填）
            userInfo.put(KEY_LAN, getLan(context));
            //异形屏字段 (选填）
            userInfo.put(KEY_BRK, getBreak(context));
            // SSID
            userInfo.put(KEY_SSID, getSSID(context));
            //应用版本
            userInfo.put(KEY_APP_VER, getVersion(context));
        } catch (Exception e) {
            // Errors from any getter that does not catch its own land here; the object built so
            // far is still returned below.
            e.printStackTrace();
            Logger.e("Ad_Android_SDK", e.getMessage());
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        // Null only when the context was missing; otherwise an object, possibly partial.
        return userInfo;
    }

    /**
     * 获取Appid
     *
     * @param context 上下文
     * @return String Appid 如果获取失败返回空""
     */
    public static String getAppid(Context context) {
        // 获取AndroidManifest中的Appid
        String appid = "";
        // GET_META_DATA is required for the lookup; without it metaData comes back null and the
        // key is never read.
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                // toString is called on the raw value, so a numeric entry becomes its decimal
                // text. A missing key throws NullPointerException, which the outer catch reports
                // with code 1, and appid stays empty.
                appid = appInfo.metaData.get("MIGU_APPKEY_AD")
                        .toString();
                if (!TextUtils.isEmpty(appid)) {
                    // Trims, then removes every single quote; for example " 'ab12' " becomes
                    // 'ab12' and then ab12.
                    appid = appid.trim();
                    if (appid.contains("'")) {
                        appid = appid.replace("'", "");
                    }
                }
            }
            // Reached when metaData is absent or the value is blank; reported with code 2, unlike
            // the code 1 used for exceptions.
            if (TextUtils.isEmpty(appid)) {
                CatchLog.sendDeviceInfoCatch("Can not find "
                                + "MIGU_APPKEY_AD"
                                + " meta-data from AndroidManifest.xml.", 2
                );
                Logger.e_dev("Ad_Android_SDK", "Can not find "
                        + "MIGU_APPKEY_AD"
                        + " meta-data from AndroidManifest.xml.");

            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return appid;
    }

    /**
     * 保存OAID
     *
     * @param context 上下文
     */
    public static void initOAID(Context context, String oaid) {
        try {
            // Uses the same "android_sdk" preference file as the user agent and app version.
            // commit writes synchronously, so a packData that follows sees the new value.
            SharedPreferences sp = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(KEY_OAID, oaid);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
    }

    /**
     * 获取保存的OAID
     *
     * @param context 上下文
     * @return OAID 未保存时返回空""
     */
    public static String getOAID(Context context) {
        // No catch here, so a null context throws to the caller.
        SharedPreferences sp = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        return sp.getString(KEY_OAID, "");
    }

    /**
     * 获取协议版本
     *
     * @return 协议版本
     */
    public static String getProtocolVersion() {
        return "2.1";
    }

    public static String getOpenUDID(Context context) {
        return "";
    }

    public static String getIDFA(Context context) {
        return "";
    }

    /**
     * 获取设备类别
     *
     * @param context
     * @return 0：表示mobile, 1：表示pad,(-1):unknow
     */
    public static String getDeviceType(Context context) {
        String isTablet = "-1";
        // Depends on mUserAgent already being filled by initUserAgent or an earlier getUserAgent;
        // when it is empty, -1 is returned without checking the screen.
        if (TextUtils.isEmpty(mUserAgent)) {
            Logger.w_dev("Ad_Android_SDK", "invalid user agent!");
            return isTablet;
        } else if (mUserAgent.contains("Mobile") && mUserAgent.contains("Android")) { //手机
            isTablet = "0";
        } else if (mUserAgent.contains("Android")) {
            boolean isPad = isTablet(context);
            //平板
            if (isPad) {
                isTablet = "1";
            } else {
                //手机
                isTablet = "0";
            }
        }

        return isTablet;
    }

    /**
     * 是否是平板
     *
     * @param context
     * @return true：表示pad, false：表示mobile
     */
    public static boolean isTablet(Context context) {
        boolean isTablet = false;
        try {
            int screenLayout = context.getResources().getConfiguration().screenLayout;
            // Masks the size bits of screenLayout; LARGE and XLARGE count as a tablet, while
            // SMALL, NORMAL and UNDEFINED do not.
            isTablet = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return isTablet;
    }

    // Service name. For Android is: Android
    public static String getOS() {
        return "Android";
    }

    // Android version
    public static String getOSV() {
        return Build.VERSION.RELEASE;
    }

    // Android ID
    public static String getAndroidID(Context context) {
        String androidID = "";
        try {
            // A null result from the settings provider is returned as is, which makes packData
            // drop the key.
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return androidID;
    }

    // IMEI
    public static String getIMEI(Context context) {
        String IMEI = null;
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId needs the phone-state permission; when it is refused, the exception is
            // caught and reported, and empty is returned.
            IMEI = tm.getDeviceId();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        // Turns both null and empty into an empty string, so the key is always sent.
        return TextUtils.isEmpty(IMEI) ? "" : IMEI;
    }

    // Mac address
    @SuppressWarnings("unused")
    public static String getMacAdress(Context context) {
        return getMacAddress(context);

    }

    /**
     * 获取渠道
     */
    public static String getMKT(Context context) {
        // A fixed channel value; the context is not used.
        return "2";
    }

    /**
     * @Description 获取apk渠道编号
     */
    public static String getMKTApp(Context context) {
        return "";
    }

    public static String getMKTCat(Context context) {
        return "";
    }

    @SuppressWarnings("unused")
    public static String getMKTTag(Context context) {
        return "";
    }

    public static String getOPR(Context context) {
        String strOPR = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operatorName = tm.getNetworkOperatorName();
            if (!TextUtils.isEmpty(operatorName)) {
                // Codes are matched by substring, and 46000, 46002 and 46007 all map to the same
                // name. A non-empty name that contains none of the codes is sent unchanged, and an
                // empty name gives an empty result.
                if (operatorName.contains("46000") || operatorName.contains("46002") || operatorName.contains("46007")) {
                    operatorName = "CHINA MOBILE";
                } else if (operatorName.contains("46001")) {
                    operatorName = "China Unicom"; //联通
                } else if (operatorName.contains("46003")) {
                    operatorName = "China Telecom";//电信
                }
                strOPR = operatorName;
            }

        } catch (Exception e) {
            Logger.d("Ad_Android_SDK", "Get carrier failed. ", e);
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return strOPR;
    }

    /**
     * packData uses getNetClass instead; this variant also maps access-point names such as cmnet
     * or ctwap onto the 2G and 3G codes.
     */
    public static String getNetType(Context context) {
        String netType = "0";
        try {
            String netWorkClass = "";
            if (null != context) {
                final ConnectivityManager connectivity =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                // With no active network the result is 0 straight away; a null context also gives
                // 0, because the class string stays empty.
                if (activeNetwork == null) return netType;
                netWorkClass = NetworkUtil.getNetType(context, activeNetwork);
            }

            // Checks run in order and match by substring, so a class string holding both wifi and
            // 2g gives 2. Anything unmatched stays 0.
            if (netWorkClass.contains("wifi")) {
                netType = "2";
            } else if (netWorkClass.contains("2g") || netWorkClass.contains("cmnet") || netWorkClass.contains("cmwap")) {
                netType = "4";
            } else if (netWorkClass.contains("3g") || netWorkClass.contains("ctnet") || netWorkClass.contains("ctwap")) {
                netType = "5";
            } else if (netWorkClass.contains("4g")) {
                netType = "6";
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }

        return netType;
    }

    public static String getNetClass(Context context) {
        String netClass = "0";
        try {
            String netWorkClass = "";
            if (null != context) {
                final ConnectivityManager connectivity =
                        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                // No active network gives 0 straight away, before NetworkUtil is consulted.
                if (activeNetwork == null) return netClass;
                netWorkClass = NetworkUtil.getNetworkClass(context, activeNetwork);
            }

            // Same mapping as the packData comment describes: 2 for Wi-Fi, 4, 5 and 6 for 2G, 3G
            // and 4G, and 0 when nothing matches, checked in that order.
            if (netWorkClass.contains("wifi")) {
                netClass = "2";
            } else if (netWorkClass.contains("2g")) {
                netClass = "4";
            } else if (netWorkClass.contains("3g")) {
                netClass = "5";
            } else if (netWorkClass.contains("4g")) {
                netClass = "6";
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return netClass;
    }

    /**
     * 初始化userAgent并保存
     *
     * @param context 上下文
     */
    public static final void initUserAgent(Context context) {
        try {
            // A WebView is created only to read its default user agent string. WebView creation is
            // expected on the main thread, and any exception here leaves both the field and the
            // stored value as they were.
            WebView webView = new WebView(context);
            mUserAgent = webView.getSettings().getUserAgentString();

            SharedPreferences sp = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // Stored under "useragent", so getUserAgent can read it later without another WebView.
            editor.putString("useragent",mUserAgent);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
    }

    /**
     * 初始化上层游戏包对应正式APP的版本
     *
     * @param context 上下文
     */
    public static final void initUserAppVer(Context context,String appVer) {
        try {
            SharedPreferences sp = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // A stored value takes priority over the package's versionName in getVersion.
            editor.putString("appVer", appVer);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
    }

    /**
     * 获取UserAgent
     *
     * @param context 上下文
     * @return String UserAgent
     */
    public static String getUserAgent(Context context) {
        SharedPreferences sp = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        // Overwrites the shared field with the stored value, so an empty preference also clears
        // any user agent held in memory.
        mUserAgent = sp.getString("useragent", "");
        return mUserAgent;
    }

    public static int getDVW(Context context) {
        int dvw = 0;
        try {
            // Falls back to 0 if the resources cannot be read; packData sends the number as a
            // decimal string.
            dvw = context.getResources().getDisplayMetrics().widthPixels;
        } catch (Exception e) {
            dvw = 0;
        }
        return dvw;
    }

    public static int getDVH(Context context) {
        int dvh = 0;
        try {
            dvh = context.getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            dvh = 0;
        }
        return dvh;
    }

    public static String getDensity(Context context) {
        // densityDpi, for example 480 on an xxhdpi screen; there is no catch, so a failure reaches
        // packData's catch.
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    public static String getOrientation(Context context) {
        Configuration mConfiguration = context.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Only portrait maps to 0; landscape and undefined both map to 1.
        if (ori == Configuration.ORIENTATION_PORTRAIT) {
            // "vertical";
            return "0";
        } else {
            // "landscape";
            return "1";
        }
    }

    public static String getBreak(Context context) {
        return "";
    }

    // 是否在充电状态
    @SuppressWarnings("deprecation")
    public static String getCharging(Context ctx) {
        boolean isCharging = false;
        try {
            // 得到系统的广播
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // 得到charging情况
            Intent batteryStatus = ctx.registerReceiver(null, ifilter);
            int chargingState = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery also counts as charging; the result is the text true or false.
            isCharging = chargingState == BatteryManager.BATTERY_STATUS_CHARGING
                    || chargingState == BatteryManager.BATTERY_STATUS_FULL;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return "" + isCharging;
    }

    // MFR
    public static String getMFR(Context ctx) {
        return Build.MANUFACTURER;
    }

    // 型号
    public static String getMDL() {
        return Build.MODEL;
    }

    // sdk 版本号
    public static String getSdkVersion() {
        return MIGUVersion.getVersion();
    }

    // 语言
    public static String getLan(Context ctx) {
        // Builds language-country, for example zh-CN; with no country set, the result ends in a
        // bare dash, such as en-.
        Locale locale = ctx.getResources().getConfiguration().locale;
        return (locale != null) ? locale.getLanguage() + "-" + locale.getCountry() : "";
    }

    // 地理位置
    public static String getPosition(Context context) {
        String position = "";
        // Empty when there is no cached GPS fix or no fine-location permission.
        try {
            Location location = getLocation(context);
            if (location != null) {
                // US symbols force a dot as the decimal separator, with up to eight fraction
                // digits and trailing zeros dropped. For example, latitude 39.9 and longitude
                // 116.4 give "116.4,39.9", longitude first.
                DecimalFormat df = new DecimalFormat("#.########", new DecimalFormatSymbols(Locale.US));
                String lat = String.valueOf(df.format(location.getLatitude()));
                String lon = String.valueOf(df.format(location.getLongitude()));
                position = lon + "," + lat;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return position;
    }

    /**
     * 获取当前连接的WiFi名称，去掉引号
     *
     * @param context 上下文
     * @return SSID 获取失败返回空""
     */
    public static String getSSID(Context context) {
        String ssid = "";
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                WifiInfo info = wifi.getConnectionInfo();
                if (info != null) {
                    ssid = info.getSSID();
                }
            }
            if (TextUtils.isEmpty(ssid)) {
                return "";
            }
            // The platform wraps a readable SSID in double quotes, and every quote character is
            // stripped here, so a quoted Office becomes Office. Placeholder values such as
            // <unknown ssid> pass through otherwise unchanged.
            return ssid.replaceAll("\"", "");
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return ssid;
    }

    /**
     * 请求时间戳
     */
    public static long getTS() {
        return System.currentTimeMillis();
    }

    /**
     * 获取app版本名
     *
     * @param context 上下文
     * @return String 版本名 获取失败则返回 "1.0"
     */
    public static String getVersion(Context context) {
        // The value stored by initUserAppVer wins; the package's versionName is used only when
        // that is empty. A null versionName is returned as is, and 1.0 is returned only after an
        // exception.
        try {
            SharedPreferences sp = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
            String appVer = sp.getString("appVer", "");
            if (TextUtils.isEmpty(appVer)) {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVer = pi.versionName;
            }
            return appVer;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            e.printStackTrace();
        }
        return "1.0";
    }

    /**
     * 获取App名称
     *
     * @param context 上下文
     * @return String AppName 返回App名称 如果获取失败返回空""
     */
    public static String getAppName(Context context) {
        // 获取App名称
        String appName = "";
        try {
            // Only NameNotFoundException is caught; any other runtime failure reaches the caller.
            appName = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0)
                    .loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // 获取App名称异常
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return appName;
    }

    /**
     * 获取应用包名
     *
     * @param context 上下文
     * @return 包名 获取失败返回空""
     */
    public static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            return "";
        }
    }


    /**
     * Returns 1 for Ethernet and 2 for Wi-Fi. It returns 0 for no network, an unavailable network
     * or any other type, such as mobile data.
     */
    private static int getNetMode(Context context) {
        int netType = 0;
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        if (info == null) {
            return netType;
        }

        if (!info.isAvailable()) {
            return netType;
        }

        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            netType = 1;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            netType = 2;
        }

        return netType;
    }

    private static String getMacAddress(Context context) {
        String mobileDeviceMac = null;
        // The API level picks the source: below 6.0 the platform getters, from 6.0 up to 7.0 an
        // address file, and from 7.0 on the wlan0 interface.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // android版本小于6.0
            mobileDeviceMac = getMacDefault(context);
            return mobileDeviceMac;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // android版本大于等于6.0小于7.0 读取 /sys/class/net 下的地址文件
            String mac = getMacFromFile();
            mobileDeviceMac = mac;
            return mobileDeviceMac;
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String mac = getMacFromHardware();
            mobileDeviceMac = mac;
            return mobileDeviceMac;
        }
        return "02:00:00:00:00:00";
    }

    private static String getMacDefault(Context context) {
        // 如果传入参数为null则返回默认值
        if (context == null) {
            return "02:00:00:00:00:00";
        }
        String mac = "02:00:00:00:00:00";
        // Mobile data and no connection both give mode 0, so the default string is kept.
        int mMode = getNetMode(context);
        if (mMode == 2) {
            Log.i("Ad_Android_SDK", "wifi ");
            mac = getWifiMacAddr(context, mac);
        } else if (mMode == 1) {
            Log.i("Ad_Android_SDK", "有线 ");
            // Can be null when no interface is named eth0.
            mac = getLocalEthernetMacAddress();
        }
        return mac;
    }

    public static String getLocalEthernetMacAddress() {
        String macSerial = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface i = en.nextElement();
                // Compares the display name exactly with eth0 and stops at the first match.
                String interfaceName = i.getDisplayName();
                if (interfaceName != null) {
                    if (interfaceName.equals("eth0")) {
                        byte[] addr = i.getHardwareAddress();
                        macSerial = convertToMac(addr);
                        if (macSerial != null && macSerial.startsWith("0:")) {
                            macSerial = "0" + macSerial;// 如果第一段只有一个字符，前面补上’0‘
                        }
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return macSerial;
    }

    //将获取到的数组转成mac格式
    private static String convertToMac(byte[] addr) {
        // Bytes are signed, so negative ones get 256 added to land in 128..255; for example byte
        // -1 prints ff and byte 10 prints 0a. The output is lower case and colon separated, with
        // no trailing colon.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < addr.length; i++) {
            int b = addr[i];
            if (b >= 0 && b < 0x10) {
                builder.append("0" + Integer.toHexString(b));
            } else if (b >= 0x10) {
                builder.append(Integer.toHexString(b));
            } else {
                b += 256;
                builder.append(Integer.toHexString(b));
            }

            if (i != addr.length - 1) {
                builder.append(":");
            }
        }
        return builder.toString();
    }
    private static String getWifiMacAddr(Context context, String mac) {
        WifiManager wifi = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        if (info != null) {
            // A null address from the platform keeps the default passed in by getMacDefault.
            String wifiMac = info.getMacAddress();
            if (wifiMac != null) {
                return wifiMac;
            }
        }
        return mac;
    }

    /**
     * 读取 /sys/class/net 下的网卡地址文件获取mac地址
     */
    @SuppressWarnings("unused")
    private static String getMacFromFile() {
        String Mac = "";
        Process process = null;
        LineNumberReader input = null;
        try {
            // Runs cat in a child process and keeps only the first line, trimmed. The reader and
            // the process are closed in finally whether or not this succeeded.
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            input = new LineNumberReader(ir);
            String line = "";
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    Mac = line.trim();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        // If wlan0 gave nothing, reads eth0's address file, upper-cases it and cuts it to 17
        // characters. For example "aa:bb:cc:dd:ee:ff" plus a newline is 18 characters and becomes
        // AA:BB:CC:DD:EE:FF. A shorter file makes substring throw, and the empty value is kept.
        if (Mac == null || "".equals(Mac)) {
            try {
                Mac = loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Mac;
    }

    private static String loadFileAsString(String fileName) throws Exception {
        // Reads the whole file as text in the platform default charset.
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        // read returns -1 at the end of the stream; any other count, including 0, appends and
        // reads again.
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }


    /**
     * 通过 NetworkInterface 来获取wlan0网卡的mac地址
     */
    @SuppressWarnings("unused")
    private static String getMacFromHardware() {
        try {
            // Compares interface names case-insensitively; the first wlan0 decides the result, and
            // no match returns the fixed default.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.getName().equalsIgnoreCase("wlan0")) {//网卡名在部分设备上可能不同
                    byte[] macBytes = nif.getHardwareAddress();
                    // An interface with no hardware address gives an empty string, not the
                    // default.
                    if (macBytes == null) {
                        return "";
                    }
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // %02X gives two upper-case hex digits per signed byte, so -1 becomes FF;
                        // the trailing colon is then removed.
                        res1.append(String.format("%02X:", b));
                    }
                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    // 先将传进来的字符串进行处理，获取字符串的字符数组（char[]）， 然后将这个数组里面每个元素都转换成byte类型，在将这个数组放进md5加密
    public static synchronized String MD5(String md5) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            char[] charArray = md5.toCharArray();
            byte[] byteArray = new byte[charArray.length];

            for (int i = 0; i < charArray.length; i++) {
                byteArray[i] = (byte) charArray[i];
            }
            byte[] md5Bytes = md.digest(byteArray);
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < md5Bytes.length; i++) {
                int val = ((int) md5Bytes[i]) & 0xff;
                // Left-pads values below 16 so every byte gives exactly two hex digits.
                if (val < 16) {
                    hexValue.append("0");
                }
                hexValue.append(Integer.toHexString(val));
            }
            return hexValue.toString();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 对字符串进行MD5加密
     *
     * @param text 需要加密的字符串
     * @return 字符串对应的md5部分
     */
    public static String md5(String text) {
        MessageDigest msgDigest = null;

        try {
            // Returns null rather than empty when MD5 is unavailable, unlike MD5 above, which
            // returns empty.
            msgDigest = MessageDigest.getInstance(HASH_ALGORITHM_MD5);
        } catch (NoSuchAlgorithmException e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            return null;
        }

        // getBytes uses the platform default charset, which is UTF-8 on Android; a null text
        // throws to the caller.
        byte[] bytes = text.getBytes();

        msgDigest.update(bytes);

        bytes = msgDigest.digest();

        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bytes) {
            // Writes the high then the low nibble of each byte, giving 32 lower-case hex
            // characters for the 16-byte digest.
            stringBuilder.append(Integer.toHexString((b >> 4) & 0xf));
            stringBuilder.append(Integer.toHexString(b & 0xf));
        }

        return stringBuilder.toString();
    }

    public static Location getLocation(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            String providerGps = LocationManager.GPS_PROVIDER;
            // Only the GPS provider is tried, and only with fine-location permission. No new fix
            // is requested, so the result is the cached last fix or null.
            if (ManifestUtil.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)){
                location = locationManager.getLastKnownLocation(providerGps);
                if (location != null){
                    return location;
                }
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return null;
    }

    /**
     * 从输入流中读取字符串
     *
     * @param inputStream 输入流
     * @return String 读取的字符串
     * @throws IOException
     */
    public static String readStreamToString(InputStream inputStream) throws IOException {
        // Reads until -1 using the platform default charset; the stream is not closed here, so
        // closing it stays with the caller.
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        InputStreamReader inputStreamReader = new InputStreamReader(bufferedInputStream);
        StringBuilder s = new StringBuilder();
        char[] buffer = new char[2048];
        int readLength = inputStreamReader.read(buffer);
        while (readLength != -1) {
            s.append(buffer, 0, readLength);
            readLength = inputStreamReader.read(buffer);
        }
        return s.toString();
    }

    /**
     * 字段将值写入json数据
     *
     * @param jsonObject json对象
     * @param key        保存参数名称
     * @param value      保存值
     */
    private static void setOptionParam(JSONObject jsonObject, String key, String value) {
        try {
            // Skips null and empty values, so the key is left out rather than sent empty.
            if (!TextUtils.isEmpty(value)) {
                jsonObject.put(key, value);
            }
        } catch (JSONException e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            e.printStackTrace();
        }
    }


    // 下列参数不填写
    public static String getAAID(Context mct) {
        // Returns the four-letter text null, which packData sends as a string value under aaid.
        return "null";
    }

    public static String getDUID() {
        return "";
    }

    public static String getIP(Context c) {
        return "";
    }

}
