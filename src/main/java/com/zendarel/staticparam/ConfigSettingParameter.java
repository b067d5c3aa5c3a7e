/*
 * Holds mutable process-wide static settings that other code assigns and later reads. Only
 * MODEL_INFO, taken from android.os.Build.MODEL when the class loads, and the literal defaults are
 * set here.
 */
package com.zendarel.staticparam;

/**
 * Values the app sets at run time (channel, version, device and user ids) and the request
 * headers read back.
 */
public class ConfigSettingParameter {
    public static String CONSTANT_CHANNEL_VALUE = "014000D";
    public static String CONSTANT_SUBCHANNEL_VALUE = "";
    public static String CONSTANT_MODE = "android";
    public static String CONSTANT_TEST = "01";
    public static String LOCAL_PARAM_VERSION = "";
    public static String LOCAL_PARAM_UA = "Android_migu";
    public static String VERSION = "";
    /**
     * AVERSIONID and SERVER_INIT_PARAM_MDN start as null rather than empty, so readers must handle
     * null as well as "".
     */
    public static String AVERSIONID = null;
    public static String IMEI_INFO = "";
    public static String IMSI_INFO = "";
    public static String ANDROID_ID = "";
    public static String OA_ID = "";
    public static String HW_ID = "";
    public static String MODEL_INFO = android.os.Build.MODEL;
    public static String NETWORK_OPERATOR = "";
    public static String MGM_NETWORK_TYPE = "";
    public static String MGM_NETWORK_STANDARD = "";
    public static String MGM_NETWORK_GSM = "";
    public static String UID = "";
    public static String PHONE_NUM = "";
    public static String USERLEVEL = "";
    public static String SERVER_INIT_PARAM_MDN = null;
    public static boolean APP_ACTIVITY_RUN = false;

    /**
     * Holds the same value as GlobalConstants.KEY_RECOMMEND_STATUS, copied at compile time.
     */
    public static final String KEY_RECOMMEND_STATUS = GlobalConstants.KEY_RECOMMEND_STATUS;
}
