package com.obtaren.track;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo2 {
    private Context context;
    public final List<String> invalidOperators = Arrays.asList(
            StringDecoder.decrypt(""),
            StringDecoder.decrypt(""),
            StringDecoder.decrypt(""),
            StringDecoder.decrypt(""),
            StringDecoder.decrypt(""));
    private final String defaultValue = StringDecoder.decrypt("");
    private final String[] macFilePaths = new String[]{
            Base64.encodeToString(StringDecoder.decrypt("").getBytes(), Base64.DEFAULT),
            Base64.encodeToString(StringDecoder.decrypt("").getBytes(), Base64.DEFAULT),
            Base64.encodeToString(StringDecoder.decrypt("").getBytes(), Base64.DEFAULT)};

    private static class InstanceHolder {
        private static final DeviceInfo2 instance = new DeviceInfo2();
    }

    private DeviceInfo2() {
    }

    public static DeviceInfo2 getInstance(Context context) {
        if (InstanceHolder.instance.context == null) {
            InstanceHolder.instance.context = ContextProvider.getContext();
        }
        return InstanceHolder.instance;
    }

    public String getBluetoothAddressOrSecureSetting(Context context) {
        String result = StringDecoder.decrypt("");
        try {
            if (PermissionChecker2.checkPermission(this.context, StringDecoder.decrypt(""))) {
                BluetoothAdapter m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                result = m_BluetoothAdapter.getAddress();
            }

            if (TextUtils.isEmpty(result) || StringDecoder.decrypt("").equals(result)) {
                result = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decrypt(""));
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    public String getDeviceUniqueId() {
        String result = "";
        String imei = "";
        String subscriberId = "";
        try {
            if (context != null && PermissionChecker2.checkPermission(context, StringDecoder.decrypt(""))) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decrypt(""));
                imei = tm.getDeviceId();
                subscriberId = tm.getSubscriberId();
            }
        } catch (Throwable ignored) {
        }

        try {

            String settingValue = Settings.System.getString(context.getContentResolver(),
                    StringDecoder.decrypt(""));
            if (TextUtils.isEmpty(settingValue)) {
                settingValue = StringDecoder.decrypt("");
            }
            result = (TextUtils.isEmpty(imei) ? StringDecoder.decrypt("") : imei) + StringDecoder.decrypt("")
                    + (TextUtils.isEmpty(subscriberId) ? StringDecoder.decrypt("") : subscriberId)
                    + StringDecoder.decrypt("") + settingValue;
        } catch (Throwable ignored) {
        }
        return result;
    }

    public String getOaid() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//安卓10以上
            String oaid = PreferenceStore.getString2(context, OaidProvider.oaidKey, "");
            if (!TextUtils.isEmpty(oaid)) {
                return oaid;
            }
        }
        return null;
    }

    public String getMacAddress() {
        if (context == null) {
            return null;
        }
        String mac = StringDecoder.decrypt("");
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//android5.1以下
                mac = getWifiMacAddress();
            } else if (NetworkUtils.isWifiConnected(context)) {
                mac = getMacFromNetworkInterfaces();
            } else {
                mac = getMacFromFiles();
            }
            if (mac == null || mac.equals(StringDecoder.decrypt(""))) {
                mac = getMacFromShell();
            }
        } catch (Throwable ignored) {
        }
        if (!mac.equals(StringDecoder.decrypt(""))) {
            PreferenceStore.putString2(context, StringDecoder.decrypt(""), mac);
        }
        return mac;
    }

    /**
     * 通过WifiManager获取mac地址
     */
    private String getWifiMacAddress() {
        String result = "";
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decrypt(""));
            if (PermissionChecker2.checkPermission(context, StringDecoder.decrypt(""))) {
                WifiInfo info = null;
                if (null != wifi) {
                    info = wifi.getConnectionInfo();
                }
                if (null != info) {
                    result = info.getMacAddress();
                }
            } else {
                result = StringDecoder.decrypt("");
            }
        } catch (Throwable ignored) {
            result = StringDecoder.decrypt("");
        }
        return result;
    }

    /**
     * 通过NetworkInterface获取mac地址
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private String getMacFromNetworkInterfaces() {
        String result;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface
                    .getNetworkInterfaces();
            result = "";
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (StringDecoder.decrypt("").equals(networkInterface.getName()) || StringDecoder.decrypt("").equals(networkInterface.getName())) {
                    byte[] address = networkInterface.getHardwareAddress();
                    if (address == null || address.length == 0) {
                        return "";
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte b : address) {
                        buf.append(String.format(StringDecoder.decrypt(""), b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    result = String.valueOf(buf).toLowerCase(Locale.getDefault());
                }
            }
        } catch (Throwable ignored) {
            result = StringDecoder.decrypt("");
        }
        return result;
    }

    /**
     * 读取文件获取mac地址，返回第一行非空内容
     */
    private String getMacFromFiles() throws IOException {
        String line;
        for (int i = 0; i < macFilePaths.length; i++) {
            BufferedReader bufferedReader = null;
            try {
                File machineHardwareAddress = new File(new String(Base64.decode(macFilePaths[i], Base64.DEFAULT)));
                if (machineHardwareAddress.exists() && machineHardwareAddress.canRead()) {
                    bufferedReader = new BufferedReader(new FileReader(
                            machineHardwareAddress));
                    while ((line = bufferedReader.readLine()) != null) {
                        if (!TextUtils.isEmpty(line)) {
                            return line;
                        }
                    }
                }
            } catch (IOException ignored) {
            } finally {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            }
        }
        return StringDecoder.decrypt("");
    }

    /**
     * 通过命令行读取文件获取mac地址
     */
    private String getMacFromShell() {
        BufferedReader ir = null;
        BufferedInputStream bis = null;
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < macFilePaths.length; i++) {
                Process process = Runtime.getRuntime().exec(StringDecoder.decrypt("") + new String(Base64.decode(macFilePaths[i], Base64.DEFAULT)));
                bis = new BufferedInputStream(process.getInputStream());
                ir = new BufferedReader(new InputStreamReader(bis));
                String line;
                while ((line = ir.readLine()) != null) {
                    sb.append(line);
                }
                if (sb.length() <= 0) {
                    continue;
                } else {
                    return String.valueOf(sb);
                }
            }
        } catch (Exception e) {
        } finally {
            if (null != ir) {
                try {
                    ir.close();
                } catch (IOException ignored) {
                }
            }
            if (null != bis) {
                try {
                    bis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return StringDecoder.decrypt("");
    }

    /**
     * serial or sn
     */
    public String getSerial() {
        String serial = "";
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {//android8.1以上
                Class<?> c = Class.forName(StringDecoder.decrypt(""));
                Method get = c.getMethod(StringDecoder.decrypt(""));
                serial = (String) get.invoke(null);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                serial = Build.SERIAL;
            }

            if (TextUtils.isEmpty(serial)) {
                Class<?> aClass = Class.forName(StringDecoder.decrypt(""));
                Method method = aClass.getMethod(StringDecoder.decrypt(""), String.class);
                serial = (String) method.invoke(aClass, StringDecoder.decrypt(""));
            }
        } catch (Throwable ignored) {
        }
        return serial;
    }

    /**
     * 获取DisplayMetrics
     */
    private DisplayMetrics getDisplayMetrics2() {
        DisplayMetrics dm = null;
        try {
            dm = context.getApplicationContext().getResources().getDisplayMetrics();
        } catch (Throwable ignored) {
        }
        return dm;
    }

    /**
     * 获取 手机分辨率
     */
    public String getResolution() {
        String resolution = "";
        try {
            resolution = getDisplayMetrics2().widthPixels + StringDecoder.decrypt("") + getDisplayMetrics2().heightPixels;
        } catch (Throwable ignored) {
        }
        return resolution;
    }

    /**
     * 获取 dpi
     */
    public String getDensityDpi() {
        String densityDpi = "";
        try {
            densityDpi = String.valueOf(getDisplayMetrics2().densityDpi);
        } catch (Throwable ignored) {
        }
        return densityDpi;
    }

    public String getSimOperator2() {
        String operator = "";
        try {
            TelephonyManager tm1 = (TelephonyManager) context.getSystemService(StringDecoder.decrypt(""));
            operator = tm1.getSimOperator();
            if (operator.isEmpty()) {
                int mcc = context.getResources().getConfiguration().mcc;
                if (mcc == 0) {
                    return operator;
                }
                int mnc = context.getResources().getConfiguration().mnc;
                if (mnc != 65535) {
                    operator += mnc;
                }
            }
        } catch (Throwable ignored) {
        }
        return operator;
    }

    public String getSimOperatorName2() {
        String simOperatorName = "";
        try {
            TelephonyManager tm1 = (TelephonyManager) context.getSystemService(StringDecoder.decrypt(""));
            simOperatorName = tm1.getSimOperatorName();
        } catch (Throwable ignored) {
        }
        return simOperatorName;
    }

    public String getNetworkOperator2() {
        String operator = "";
        String tmpOperator = "";
        try {
            TelephonyManager tm1 = (TelephonyManager) context.getSystemService(StringDecoder.decrypt(""));
            tmpOperator = tm1.getNetworkOperator();
        } catch (Throwable ignored) {
        }
        if (!invalidOperators.contains(tmpOperator)) {
            operator = tmpOperator;
        }
        return operator;
    }

    public String getNetworkOperatorName2() {
        String networkOperatorName = "";
        try {
            TelephonyManager tm1 = (TelephonyManager) context.getSystemService(StringDecoder.decrypt(""));
            networkOperatorName = tm1.getNetworkOperatorName();
        } catch (Throwable ignored) {
        }
        return networkOperatorName;
    }

    public String getAppName() {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(), 0);
            return (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (Throwable ignored) {
        }
        return "";
    }

    public String getPackageName() {
        try {
            return context.getPackageName();
        } catch (Throwable ignored) {
        }
        return "";
    }

    public String getAppVersion() {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int code = pi.versionCode;
            return pi.versionName + StringDecoder.decrypt("") + code;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    public String getSignatureHash() {
        try {
            byte[] byteStr = getSignature().toByteArray();
            return digestHex(byteStr);
        } catch (Throwable ignored) {
        }
        return "";
    }

    public String digestHex(byte[] byteStr) {
        try {
            MessageDigest algorithm = MessageDigest.getInstance(StringDecoder.decrypt(""));
            algorithm.update(byteStr);
            byte[] digest = algorithm.digest();
            return toHexString(digest);
        } catch (Throwable ignored) {
        }
        return "";
    }

    public String getSignatureDigest() {
        try {
            byte[] byteStr = getSignature().toByteArray();
            MessageDigest algorithm = MessageDigest.getInstance(StringDecoder.decrypt(""));
            byte[] digest = algorithm.digest(byteStr);
            return toHexString(digest);
        } catch (Throwable ignored) {
        }
        return "";
    }

    private Signature getSignature() {
        try {
            PackageManager pm;
            pm = context.getPackageManager();
            @SuppressLint("PackageManagerGetSignatures")
            PackageInfo packageInfo =
                    pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return packageInfo.signatures[0];
        } catch (Throwable ignored) {
            return null;
        }
    }

    public String getBluetoothName() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            return bluetoothAdapter.getName();
        } catch (Throwable ignored) {
        }
        return "";
    }

    public void handleChargeIntent(Intent intent) {
        try {
            int appKey = intent.getIntExtra(StringDecoder.decrypt(""), 0);
            int channel = intent.getIntExtra(StringDecoder.decrypt(""), 0);
            int imei = intent.getIntExtra(StringDecoder.decrypt(""), 0);
            int mac = intent.getIntExtra(StringDecoder.decrypt(""), 0);
            int androidId = intent.getIntExtra(StringDecoder.decrypt(""), 0);
            String oaid = intent.getStringExtra(StringDecoder.decrypt(""));
            int serial = intent.getIntExtra(StringDecoder.decrypt(""), 0);
            if (appKey == 2 || appKey == 5) {
                if (androidId == 2) {
                    Config.collectEnabled = true;
                } else if (androidId == 1) {
                    Config.collectEnabled = false;
                } else {
                    Config.collectEnabled = false;
                }
            } else {
                Config.collectEnabled = false;
            }
            DeviceInfo deviceinfo = DeviceInfo.getInstance();
            deviceinfo.setAppKey(String.valueOf(appKey));
            deviceinfo.setChannel(String.valueOf(channel));
            deviceinfo.setImei(String.valueOf(imei));
            deviceinfo.setMac(String.valueOf(mac));
            deviceinfo.setAndroidId(String.valueOf(androidId));
            deviceinfo.setOaid(oaid);
            deviceinfo.setSerial(String.valueOf(serial));
        } catch (Throwable ignored) {
        }
    }

    public String getFontScale() {
        try {
            return "" + context.getResources().getConfiguration().fontScale;
        } catch (Throwable ignored) {
        }
        return StringDecoder.decrypt("");
    }

    public String getSettingsValue() {
        return Settings.System.getString(context.getContentResolver(), StringDecoder.decrypt(""));
    }

    public String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public String getCountry2() {
        return Locale.getDefault().getCountry();
    }

    public String getTimeZone() {
        String zone = "";
        try {
            zone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Throwable ignored) {
        }
        return zone;
    }

    public String getCpuAbis() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return joinArray(Build.SUPPORTED_ABIS);
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public String getCpuAbis32() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return joinArray(Build.SUPPORTED_32_BIT_ABIS);
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public String getCpuAbis64() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return joinArray(Build.SUPPORTED_64_BIT_ABIS);
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public String getCachedDeviceId() {
        String deviceId = "";
        try {
//          先获取PreferenceStore的
            deviceId = PreferenceStore.getString2(context, StringDecoder.decrypt(""), "");
//          有就返回
            if (!deviceId.isEmpty()) {
                return deviceId;
            }
//          没有就异步获取
            ThreadManager2.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String deviceid = RemoteIdClient.fetchIdInfo(context).getId();
                        PreferenceStore.putString2(context, StringDecoder.decrypt(""), deviceid);
                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
        return deviceId;
    }

    private String toHexString(byte[] b) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            if (i != 0) {
                buffer.append(StringDecoder.decrypt(""));
            }
            String s = Integer.toHexString(b[i] & 0xFF).toUpperCase(Locale.US);
            if (s.length() == 1) {
                buffer.append(StringDecoder.decrypt(""));
            }
            buffer.append(s);
        }
        return String.valueOf(buffer);
    }

    private String joinArray(String[] abis) {
        try {
            StringBuilder appendABI = new StringBuilder();
            for (int i = 0; i < abis.length; i++) {
                appendABI.append(abis[i]);
                appendABI.append(StringDecoder.decrypt(""));
            }
            String abiCfg = String.valueOf(appendABI);
            return abiCfg.substring(0, abiCfg.length() - 1);
        } catch (Throwable ignored) {
        }
        return null;
    }
}
