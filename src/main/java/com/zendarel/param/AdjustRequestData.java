/*
 * Gathers device, app, network and location facts through static helpers and packs a subset of
 * them into a JSON object for ad requests. setContext must run before packData, because packData
 * reads the static context and returns null without it. initUserAgent writes the WebView user
 * agent to the "android_sdk" preferences; getUserAgent reads it back into mUserAgent, and
 * getDeviceType classifies whatever mUserAgent last holds. Most helpers catch their failures,
 * report them through CatchLog.sendDeviceInfoCatch and return a fallback value rather than throw.
 */
package com.zendarel.param;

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
import com.zendarel.utils.SPUtil;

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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AdjustRequestData {

    /**
     * The KEY_* constants are the JSON field names packData writes.
     */
    public static final String KEY_PROTOCOL_VER = "protocolVer";
    public static final String KEY_OS = "os";
    public static final String KEY_OSV = "osVer";
    public static final String KEY_ANDROID_ID = "androidId";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IDFA = "idfa";
    public static final String KEY_MAC = "mac";
    public static final String KEY_PHONE_NUM = "phoneNum";
    public static final String KEY_UA = "userAgent";
    public static final String KEY_VENDOR = "vendor";
    public static final String KEY_MDL = "model";
    public static final String KEY_SDK_VER = "sdkVer";
    public static final String KEY_APPID = "appId";
    public static final String KEY_APP_NAME = "appName";
    public static final String KEY_APP_VER = "appVer";
    public static final String KEY_PKG_NAME = "pkgName";
    public static final String KEY_OPENUD_ID = "openudId";

    /**
     * Shared cache of the user agent: initUserAgent and getUserAgent both overwrite it, and
     * getDeviceType reads it.
     */
    public static String mUserAgent = "";
    private static Context mContext;

    /**
     * Stores the application context, not the caller's, so the static field does not hold on to an
     * Activity; a null argument throws here.
     */
    public static final void setContext(Context context) {
        mContext = context.getApplicationContext();
    }
    /**
     * 组装设备数据信息
     *
     * @return
     */
    public static JSONObject packData() {
        // Reads the static context once, so a later setContext call cannot change it midway
        // through this method.
        Context context = mContext;
        if (context == null) {
            Exception e = new Exception("Ad_Android_SDK context is null");
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            return null;
        }
        JSONObject data = null;
        // The object is created before any put, so if one getter throws, the fields already
        // written are still returned. org.json's put with a null value removes the key, so a
        // getter that returns null leaves its field out.
        try {
            data = new JSONObject();
            data.put(KEY_PROTOCOL_VER, getProtocolVersion());
            data.put(KEY_OS, getOS());
            data.put(KEY_OSV, getOSV());
            data.put(KEY_ANDROID_ID, getAndroidID(context));
            data.put(KEY_IMEI, getIMEI(context));
            data.put(KEY_IDFA, getIDFA(context));
            data.put(KEY_PHONE_NUM, getPhone(context));
            data.put(KEY_MAC, getMacAdress(context));
            data.put(KEY_APP_NAME, getAppName(context));
            data.put(KEY_PKG_NAME, getPackageName(context));
            data.put(KEY_UA, getUserAgent(context));
            data.put(KEY_VENDOR, getMFR(context));
            data.put(KEY_MDL, getMDL());
            data.put(KEY_SDK_VER, getSdkVersion());
            data.put(KEY_APP_VER, getVersion(context));
            data.put(KEY_OPENUD_ID, "");
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("Ad_Android_SDK", e.getMessage());
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return data;
    }

    /**
     * Reads the static context rather than the parameter, so it depends on setContext having run.
     */
    private static String getPhone(Context context) {
        return (String)SPUtil.get(mContext, "pnumber", "");
    }

    /**
     * @return appId
     */
    public static String getAppid(Context context) {
        String appid = "";
        try {
            PackageManager pm = context.getPackageManager();

            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                // If the meta-data key is absent, get returns null and toString throws; the catch
                // below reports it and "" is returned.
                appid = info.metaData.get("MIGU_APPKEY_AD").toString();
                if (!TextUtils.isEmpty(appid)) {
                    appid = appid.trim();
                    // Single quotes are stripped, so a value such as "'abc'" becomes "abc".
                    if (appid.contains("'")) {
                        appid = appid.replace("'", "");
                    }
                }
            }

            if (TextUtils.isEmpty(appid)) {
                String errorInfo = "Can not find MIGU_APPKEY_AD meta-data from AndroidManifest.xml.";
                CatchLog.sendDeviceInfoCatch(errorInfo, 2);
                Logger.e_dev("Ad_Android_SDK", errorInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return appid;
    }

    /**
     * Results: "-1" when the cached agent is empty or lacks "Android"; "0" when it has both
     * "Mobile" and "Android"; for "Android" without "Mobile", "1" on a large screen and "0"
     * otherwise.
     */
    public static String getDeviceType(Context context) {
        String deviceType = "-1";
        if (TextUtils.isEmpty(mUserAgent)) {
            String errorInfo = "invalid user agent!";
            Logger.w_dev("Ad_Android_SDK", errorInfo);
            return deviceType;
        }
        if (mUserAgent.contains("Mobile") && mUserAgent.contains("Android")) {
            deviceType = "0";
        } else if (mUserAgent.contains("Android")) {
            if (isTablet(context)) {
                deviceType = "1";
            } else {
                deviceType = "0";
            }
        }
        return deviceType;
    }

    public static boolean isTablet(Context context) {
        boolean isTablet = false;
        try {
            // The size bits of screenLayout are compared against LARGE, so both large and xlarge
            // layouts count as tablets; on any failure the answer is false.
            isTablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return isTablet;
    }

    /**
     * 操作系统
     *
     * @return
     */
    public static String getOS() {
        return "Android";
    }

    /**
     * 操作系统版本号
     *
     * @return
     */
    public static String getOSV() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取Android ID
     *
     * @param context
     * @return
     */
    public static String getAndroidID(Context context) {
        String androidID = "";
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return androidID;
    }

    /**
     * 获取IMEI 移动设备国际识别码
     *
     * @param context
     * @return
     */
    public static String getIMEI(Context context) {
        // Starts as null so that a failed lookup and an empty id both end up as "".
        String imei = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        if (TextUtils.isEmpty(imei)) {
            imei = "";
        }
        return imei;
    }

    /**
     * 获取IDFA 广告标识
     *
     * @param context
     * @return
     */
    public static String getIDFA(Context context) {
        return "";
    }

    /**
     * mac地址
     *
     * @param context
     * @return
     */
    public static String getMacAdress(Context context) {
        return getMacAddress(context);
    }

    /**
     * 应用名称
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        String str = "";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            str = ai.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return str;
    }

    /**
     * app包名
     *
     * @param context
     * @return
     */
    public static String getPackageName(Context context) {
        String pkgName = "";
        try {
            pkgName = context.getPackageName();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return pkgName;
    }

    /**
     * 获取运营商
     *
     * @param context
     * @return
     */
    public static String getOPR(Context context) {
        String carrier = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operatorName = telephonyManager.getNetworkOperatorName();

            // A name containing one of the listed codes is replaced by a fixed carrier label; any
            // other non-empty name is returned as it is, and an empty name gives "".
            if (!TextUtils.isEmpty(operatorName)) {
                if (operatorName.contains("46000") || operatorName.contains("46002") || operatorName.contains("46007")) {
                    operatorName = "CHINA MOBILE";
                } else if (operatorName.contains("46001")) {
                    operatorName = "China Unicom";
                } else if (operatorName.contains("46003")) {
                    operatorName = "China Telecom";
                }
                carrier = operatorName;
            }
        } catch (Exception e) {
            Logger.d("Ad_Android_SDK", "Get carrier failed. ", e);
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return carrier;
    }

    /**
     * 网络类型
     *
     * @param context
     * @return
     */
    public static String getNetType(Context context) {
        // With a null context the value stays "0", matches none of the branches and comes back as
        // "0"; with no active network "0" is returned early.
        String connectionType = "0";
        try {
            if (null != context) {
                ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectManager.getActiveNetworkInfo();
                if (null == info) {
                    return connectionType;
                }
                connectionType = NetworkUtil.getNetType(context, info);
            }
            // The branches are checked in order, so a string containing both "wifi" and "4g" maps
            // to "2".
            if (connectionType.contains("wifi")) {
                connectionType = "2";
            } else if (connectionType.contains("2g") || connectionType.contains("cmnet") || connectionType.contains("cmwap")) {
                connectionType = "4";
            } else if (connectionType.contains("3g") || connectionType.contains("ctnet") || connectionType.contains("ctwap")) {
                connectionType = "5";
            } else if (connectionType.contains("4g")) {
                connectionType = "6";
            } else {
                connectionType = "0";
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return connectionType;
    }

    /**
     * 网络类型
     *
     * @param context
     * @return
     */
    public static String getNetClass(Context context) {
        // Unlike getNetType, this starts from "" and resets to "0" in the catch, so every path
        // returns one of "0", "2", "4", "5" or "6".
        String connectionType = "";
        try {
            if (null != context) {
                ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectManager.getActiveNetworkInfo();
                if (null == info) {
                    return "0";
                }
                connectionType = NetworkUtil.getNetworkClass(context, info);
            }
            if (connectionType.contains("wifi")) {
                connectionType = "2";
            } else if (connectionType.contains("2g")) {
                connectionType = "4";
            } else if (connectionType.contains("3g")) {
                connectionType = "5";
            } else if (connectionType.contains("4g")) {
                connectionType = "6";
            } else {
                connectionType = "0";
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            connectionType = "0";
        }
        return connectionType;
    }

    /**
     * 生成UserAgent并缓存
     *
     * @param context
     */
    public static final void initUserAgent(Context context) {
        // Any exception leaves both mUserAgent and the stored value as they were; commit writes
        // synchronously, so the value is readable as soon as this returns.
        String ua = null;
        try {
            ua = new WebView(context).getSettings().getUserAgentString();
            mUserAgent = ua;
            SharedPreferences.Editor editor = context
                    .getSharedPreferences("android_sdk", Context.MODE_PRIVATE).edit();
            editor.putString("useragent", ua);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
    }

    /**
     * 读取缓存的UserAgent
     *
     * @param context
     * @return
     */
    public static String getUserAgent(Context context) {
        // Overwrites mUserAgent with the stored value, so calling this before initUserAgent has
        // ever succeeded sets the cache to "".
        SharedPreferences preference = context.getSharedPreferences("android_sdk", Context.MODE_PRIVATE);
        String ua = preference.getString("useragent", "");
        mUserAgent = ua;
        return mUserAgent;
    }

    /**
     * 屏幕宽
     *
     * @param context
     * @return
     */
    public static int getDVW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高
     *
     * @param context
     * @return
     */
    public static int getDVH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕密度dpi
     *
     * @param context
     * @return
     */
    public static String getDensity(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    /**
     * 手机方向
     *
     * @param context
     * @return
     */
    public static String getOrientation(Context context) {
        // Only portrait gives "0"; landscape and any other orientation value give "1".
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return "0";
        } else {
            return "1";
        }
    }

    /**
     * 是否在充电
     *
     * @param context
     * @return
     */
    public static String getCharging(Context context) {
        boolean isCharging = false;
        try {
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // A null receiver only returns the current sticky battery intent; if that is null,
            // getIntExtra throws, the catch runs and "false" is returned.
            Intent batteryStatus = context.registerReceiver(null, ifilter);
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery still on power counts as charging, so the result is "true" for either
            // status.
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return "" + isCharging;
    }

    /**
     * 手机生产厂家
     *
     * @return
     */
    public static String getMFR(Context context) {
        return Build.MANUFACTURER;
    }

    /**
     * 手机型号
     *
     * @return
     */
    public static String getMDL() {
        return Build.MODEL;
    }

    /**
     * 设备标识符
     *
     * @return
     */
    public static String getDUID() {
        return "";
    }

    /**
     * 协议版本
     *
     * @return
     */
    public static String getProtocolVersion() {
        return "2.1";
    }

    /**
     * sdk版本
     *
     * @return
     */
    public static String getSdkVersion() {
        return MIGUVersion.getVersion();
    }

    /**
     * app版本
     *
     * @return
     */
    public static String getVersion(Context mContext) {
        // The fallback "1.0" is returned only when the lookup throws; a missing versionName is
        // returned as null.
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            e.printStackTrace();
        }
        return "1.0";
    }

    public static String getLan(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale != null) {
            // Joins language and country, e.g. "zh" and "CN" give "zh-CN"; an empty country gives
            // "zh-".
            return locale.getLanguage() + "-" + locale.getCountry();
        }
        return "";
    }

    public static String getPosition(Context context) {
        String position = "";

        try {
            Location location = getLocation(context);
            if (location != null) {
                // Locale.US symbols force "." as the decimal separator whatever the device locale
                // is, and "#.########" keeps at most eight decimals and drops trailing zeros.
                DecimalFormat df = new DecimalFormat("#.########", new DecimalFormatSymbols(Locale.US));
                String lat = String.valueOf(df.format(location.getLatitude()));
                String lng = String.valueOf(df.format(location.getLongitude()));
                // Longitude comes first: latitude 39.9 and longitude 116.4 give "116.4,39.9".
                position = lng + "," + lat;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }

        return position;
    }

    public static String getSSID(Context context) {
        String ss = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo info = wifiManager.getConnectionInfo();
                if (info != null) {
                    ss = info.getSSID();
                }
            }
            if (!TextUtils.isEmpty(ss)) {
                // Surrounding quotes are removed, so "\"home\"" becomes "home"; a null or empty
                // SSID gives "".
                ss = ss.replaceAll("\"", "");
            } else {
                ss = "";
            }
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
        }
        return ss;
    }

    private static String getMacAddress(Context context) {
        // Chooses the source by API level: below M the connection-based lookup, from M up to N the
        // sysfs file, and from N on the network interfaces. The branches cover every level, so the
        // final return is never reached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getMacDefault(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return getMacFromFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getMacFromHardware();
        }
        return "02:00:00:00:00:00";
    }

    private static String getMacDefault(Context context) {
        String mac = "02:00:00:00:00:00";
        if (context == null) {
            return mac;
        }
        // Mode 1 (ethernet) reads the "eth0" interface, mode 2 (wifi) asks WifiManager, and any
        // other mode keeps the default string.
        int netMode = getNetMode(context);
        //有线
        if (netMode == 1) {
            Log.i("Ad_Android_SDK", "有线 ");
            mac = getLocalEthernetMacAddress();
            //wifi
        } else if (netMode == 2) {
            Log.i("Ad_Android_SDK", "wifi ");
            mac = getWifiMacAddr(context, mac);
        }
        return mac;
    }

    public static String getLocalEthernetMacAddress() {
        String macSerial = null;
        try {
            // Stops at the first interface whose display name is "eth0"; if none matches, null is
            // returned.
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface nif = enumeration.nextElement();
                if (nif.getDisplayName() != null) {
                    String name = nif.getDisplayName();
                    if (name.equals("eth0")) {
                        macSerial = convertToMac(nif.getHardwareAddress());
                        //首段只有一位时补0
                        if (macSerial != null && macSerial.startsWith("0:")) {
                            macSerial = "0" + macSerial;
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

    /**
     * Formats each byte as two lowercase hex digits joined by ":". Bytes are signed, so negative
     * ones get 256 added: {0x0A, -1} gives "0a:ff".
     */
    private static String convertToMac(byte[] addr) {
        StringBuilder mAddress = new StringBuilder();
        for (int i = 0; i < addr.length; i++) {
            int intTmp = addr[i];
            if (intTmp >= 0 && intTmp < 16) {
                //if result only One, you should add zero for the front
                mAddress.append("0" + Integer.toHexString(intTmp));
            } else if (intTmp >= 16) {
                mAddress.append(Integer.toHexString(intTmp));
            } else {
                intTmp = 256 + intTmp;
                mAddress.append(Integer.toHexString(intTmp));
            }
            if (i != addr.length - 1) {
                mAddress.append(":");
            }
        }
        return mAddress.toString().toLowerCase();
    }

    /**
     * The passed-in value is returned unchanged when there is no connection info or no MAC
     * address.
     */
    private static String getWifiMacAddr(Context context, String mac) {
        WifiManager wifiMan = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        if (null != wifiInfo) {
            String wifiMac = wifiInfo.getMacAddress();
            if (null != wifiMac) {
                mac = wifiMac;
            }
        }
        return mac;
    }

    private static String getMacFromFile() {
        String strMacAddr = "";
        Process pp = null;
        LineNumberReader input = null;
        try {
            //mac存储在设备的文件中
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);
            String str = "";
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    strMacAddr = str.trim();//去空格
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (pp != null) {
                pp.destroy();
            }
        }
        // Falls back to the eth0 address file, upper-cased and cut to 17 characters, the length of
        // six two-digit groups joined by five colons; a shorter file makes substring throw and ""
        // is kept.
        if (null == strMacAddr || "".equals(strMacAddr)) {
            try {
                strMacAddr = loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return strMacAddr;
    }

    private static String loadFileAsString(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    /**
     * Reads in 4096-char chunks until read returns -1, so an empty reader gives "".
     */
    private static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    /**
     * Looks for the interface named "wlan0", ignoring case; a null hardware address returns "" at
     * once, and if no such interface exists the default string is returned.
     */
    private static String getMacFromHardware() {
        String mac = "02:00:00:00:00:00";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Formatter turns a negative Byte into its unsigned value, so -1 prints "FF";
                    // unlike convertToMac the result is upper-case.
                    res1.append(String.format("%02X:", Byte.valueOf(b)));
                }

                if (res1.length() > 0) {
                    // Drops the trailing colon: {0x0A, -1} first builds "0A:FF:" and becomes
                    // "0A:FF".
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return mac;
    }

    private static int getNetMode(Context context) {
        int netMode = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();

        // Returns 0 for no active or no available network and for any type other than ethernet (1)
        // or wifi (2).
        if (networkinfo == null || !networkinfo.isAvailable()) {
            netMode = 0;
        } else {
            if (networkinfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                netMode = 1;
            } else if (networkinfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netMode = 2;
            }
        }
        return netMode;
    }

    public static Location getLocation(Context context) {
        Location result = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(
                    Context.LOCATION_SERVICE);
            // Only the GPS provider's last known fix is read, and only when fine-location
            // permission is held; otherwise the result is null.
            if (ManifestUtil.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (gps != null) {
                    result = gps;
                }
            }
        } catch (Exception exc) {
            CatchLog.sendDeviceInfoCatch(exc.getMessage(), 1);
        }
        return result;
    }

    public synchronized static String MD5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Each char is cast to a byte, keeping only its low 8 bits, so the digest matches a
            // UTF-8 hash only for ASCII input.
            char[] ar = s.toCharArray();
            byte[] bArys = new byte[ar.length];
            for (int i = 0; i < ar.length; i++) {
                bArys[i] = (byte) ar[i];
            }
            byte[] digestByte = digest.digest(bArys);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digestByte.length; i++) {
                String value;
                int number = digestByte[i] & 0xFF;
                // Pads single-digit bytes: 0x05 becomes "05", so the result is always 32 hex
                // characters.
                if (number < 16) {
                    value = "0";
                } else {
                    value = "";
                }
                hexString.append(value);
                hexString.append(Integer.toHexString(0xFF & digestByte[i]));
            }
            return hexString.toString();
        } catch (Exception e) {
            CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Decodes with the platform default charset in 2048-char chunks and does not close the stream;
     * the caller owns it.
     */
    public static String readStreamToString(InputStream is) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(is);
        InputStreamReader reader = new InputStreamReader(bis);
        StringBuilder builder = new StringBuilder();
        char[] buf = new char[0x800];
        while (true) {
            int len = reader.read(buf);
            if (len == -1) {
                break;
            }
            builder.append(buf, 0, len);
        }
        return builder.toString();
    }

    public static String getAAID(Context context) {
        // Returns the four-letter string "null", not a null reference.
        return "null";
    }

    public static String getIP(Context context) {
        return "";
    }

    public static String getOpenUDID(Context context) {
        return "";
    }

    public static String getBreak(Context context) {
        return "";
    }

    public static String getMKT(Context context) {
        return "2";
    }

    public static String getMKTCat(Context context) {
        return "";
    }

    public static String getMKTApp(Context context) {
        return "";
    }

    public static String getMKTTag(Context context) {
        return "";
    }

    /**
     * Null or empty values are skipped, so the key is never written with an empty value.
     */
    private static void setOptionParam(JSONObject jsonObj, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                jsonObj.put(key, value);
            } catch (JSONException e) {
                CatchLog.sendDeviceInfoCatch(e.getMessage(), 1);
                e.printStackTrace();
            }
        }
    }

    /**
     * Wall-clock milliseconds since the epoch.
     */
    private static long getTS() {
        return System.currentTimeMillis();
    }
}
