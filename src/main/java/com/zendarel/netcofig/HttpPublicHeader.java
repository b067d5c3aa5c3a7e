/*
 * Builds the common HTTP request headers from device, network, business and user data, and
 * supplies default per-request headers plus a NetHeader/NetParam pair for the network loader.
 * putHeaders fills one fresh map by calling the four put helpers in turn; they read
 * SharedPreferences, device utilities and static fields of ConfigSettingParameter. The encoded
 * aversion id is cached in ConfigSettingParameter.AVERSIONID: getAversionIdHeader builds it when
 * the cache is empty, resetAversion empties the cache so the next call rebuilds it, and each
 * rebuild also writes the new value into NetLoader's common headers. getNonNullString turns empty
 * values and the text "null" in any letter case into empty strings before they become header
 * values.
 */
package com.zendarel.netcofig;

import android.content.Context;
import android.text.TextUtils;

import pelmezo.mobilemusic.util.DeviceUtils;

import com.zendarel.baseutil.BaseSPUtils;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.utils.NetWorkUtils;
import com.zendarel.permission.PermissionUIHandler;
import com.zendarel.security.SecurityNative;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.staticparam.GlobalConstants;
import com.zendarel.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpPublicHeader {

    // aversionid 加解密使用的key
    private static final String AVERSION_KEY = "AVERSION_KEY_PLACEHOLDER";

    /*
     * 组装公共请求头
     **/
    public static Map<String, String> putHeaders(Context context) {
        // A new map on each call, so callers can change the result without affecting other
        // requests; a later put with the same key replaces an earlier one, as happens with the OS
        // key, which both the device and business helpers set to the same value.
        Map<String, String> mMap = new HashMap<>();

        //获取设备信息
        putDeviceHeader(context, mMap);

        //获取网络信息
        putNetWorkHeaders(context, mMap);

        //获取业务的信息
        putBusinessHeader(mMap);

        //获取用户相关的信息
        putUserHeader(context, mMap, true);
        return mMap;
    }

    /*
     * 从sp和设备获取oaid/hwid/品牌/系统版本/aversionid
     */
    private static void putDeviceHeader(Context mContext, Map<String, String> mMap) {
        if (mMap == null) {
            return;
        }
        // The stored OAID is read with an empty default and passed through getNonNullString, so a
        // stored literal "null" is sent as an empty header.
        mMap.put(GlobalConstants.NET_HEADER_OAID_KEY, getNonNullString(BaseSPUtils
                .get(GlobalConstants.SPNAME, mContext, GlobalConstants.MIGU_OAID_SP_KEY, "")
                .toString()));

        mMap.put(GlobalConstants.NET_HEADER_HWID_KEY, getNonNullString(BaseSPUtils
                .get(GlobalConstants.SPNAME, mContext, GlobalConstants.MIGU_HWID_SP_KEY, "")
                .toString()));

        // 厂商
        mMap.put(GlobalConstants.NET_HEADER_BRAND_KEY, getNonNullString(DeviceUtils.getBrandVersion()));

        // 系统
        mMap.put(GlobalConstants.NET_HEADER_OS_KEY, getNonNullString(DeviceUtils.getReleaseVersion()));

        // 设备id
        mMap.put(GlobalConstants.NET_HEADER_AVERSIONID_KEY, getAversionIdHeader(mContext));
    }

    /*
     * 网络信息
     * 设置网络信息,服务器版本信息
     */
    private static void putNetWorkHeaders(Context mContext,
                                          Map<String, String> mMap) {

        // 网络类型
        mMap.put(GlobalConstants.NET_HEADER_MGM_NETWORK_TYPE, getNonNullString(NetWorkUtils.getNetWorkType(mContext)));

        // 网络制式
        mMap.put(GlobalConstants.NET_HEADER_MGM_NETWORK_STANDARD, getNonNullString(NetWorkUtils.getNetWorkStandard(mContext)));

        // 网络运营商
        mMap.put(GlobalConstants.NET_HEADER_MGM_NETWORK_OPERATORS, getNonNullString(NetWorkUtils.NETWORK_OPERATOR));

        // 服务器类型为203时带上服务器版本
        if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_TEST) {
            // Only for the test host type is the server version stored in preferences sent; an
            // unset preference yields an empty string.
            mMap.put(GlobalConstants.NET_HEADER_SERVERVERSION, BaseSPUtils
                    .get(GlobalConstants.SPNAME, mContext, GlobalConstants.SERVERVERSIONVALUE_SP_KEY, "")
                    .toString());
        }
        // 测试01标识
        if (DevOption.getInstance().isTest01()) {
            // The test-01 header uses the mock value constant as its value; getDefaultMapHeaders
            // sets the same header, so both header sets carry it while the option is on.
            mMap.put(GlobalConstants.NET_HEADER_TEST_KEY, GlobalConstants.NET_HEADER_ISMOCK_VALUE);
        }
        // Operator and GSM values are static fields of NetWorkUtils read as they are now, while
        // network type and standard are queried through the context on each call.
        mMap.put(GlobalConstants.NET_HEADER_GSM, getNonNullString(NetWorkUtils.MGM_NETWORK_GSM));

    }

    /**
     * 业务相关
     * 设置渠道号 版本号 设备型号 会话key 安卓版本
     */
    private static void putBusinessHeader(Map<String, String> mMap) {
        if (mMap == null) {
            return;
        }

        // Business values are static fields read at call time, so channel, sub-channel and version
        // set later by MobileMusicConfigLoader.setupEnv appear only in maps built after it runs.
        mMap.put(GlobalConstants.NET_HEADER_SUBCHANNEL_KEY, getNonNullString(ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE));

        mMap.put(GlobalConstants.NET_HEADER_CHANNEL_KEY, getNonNullString(ConfigSettingParameter.CONSTANT_CHANNEL_VALUE));

        mMap.put(GlobalConstants.NET_HEADER_UA_KEY, getNonNullString(ConfigSettingParameter.LOCAL_PARAM_UA));

        mMap.put(GlobalConstants.NET_HEADER_VERSION_KEY, getNonNullString(ConfigSettingParameter.LOCAL_PARAM_VERSION));

        mMap.put(GlobalConstants.NET_HEADER_MODE_KEY, getNonNullString(ConfigSettingParameter.CONSTANT_MODE));

        //设备型号
        mMap.put(GlobalConstants.NET_HEADER_MGM_USER_AGENT_KEY, DeviceUtils.getDeviceModel());

        //会话key，固定值
        mMap.put("randomsessionkey", "000000");

        //安卓版本
        mMap.put(GlobalConstants.NET_HEADER_OS_KEY, getNonNullString(DeviceUtils.getReleaseVersion()));
    }

    /**
     * 用户相关
     * 用户等级及个性化推荐状态
     *
     * @param isHaveUserLevel 是否带上用户等级
     */
    private static void putUserHeader(Context mContext, Map<String, String> mMap, boolean isHaveUserLevel) {
        if (mMap == null) {
            return;
        }
        //获取设置的用户等级
        if (isHaveUserLevel && !TextUtils.isEmpty(ConfigSettingParameter.USERLEVEL)) {
            // The user level is added only when requested and non-empty, so the header is left out
            // rather than sent blank; putHeaders always passes true.
            mMap.put(GlobalConstants.NET_HEADER_USERLEVEL_KEY, ConfigSettingParameter.USERLEVEL);
        }

        //个性化推荐开关状态
        String mRecommendStatus = BaseSPUtils.get(GlobalConstants.SPNAME,
                mContext, GlobalConstants.MORE_PERSONALIZED_RECOMMENDATION_SP_KEY, "type_personalized_recommendation_defult").toString();

        // Any stored value other than the exact open marker, including the default used when
        // nothing is stored, sends the closed status.
        if (TextUtils.equals(mRecommendStatus,
                "type_personalized_recommendation_open")) {
            mMap.put(GlobalConstants.KEY_RECOMMEND_STATUS, GlobalConstants.VALUE_RECOMMEND_STATUS_OPEN);
        } else {
            mMap.put(GlobalConstants.KEY_RECOMMEND_STATUS, GlobalConstants.VALUE_RECOMMEND_STATUS_CLOSE);
        }
    }


    /**
     * 重置aversion
     */
    public static void resetAversion() {
        // With the cache empty, the next getAversionIdHeader call rebuilds and re-encodes the id,
        // picking up current values such as PHONE_NUM and UID.
        ConfigSettingParameter.AVERSIONID = null;
    }

    /**
     * aversion 加密队列 手机号 uid imei imsi androidid
     * 获取imei/imsi需要先有手机状态权限
     *
     * @param mContext 上下文
     * @return 加密后的aversionid
     */
    public static String getAversionIdHeader(Context mContext) {
        // The cached encoded id is returned as is; the steps below run only while the cache is
        // empty.
        if (!TextUtils.isEmpty(ConfigSettingParameter.AVERSIONID)) {
            return ConfigSettingParameter.AVERSIONID;
        }

        //当ConfigSettingParameter中没有imei信息时，尝试从sp中获取 ，当从sp中获取到的信息也为空时，需要先有phone 权限，才能获取IMEI
        if (TextUtils.isEmpty(ConfigSettingParameter.IMEI_INFO)) {
            // IMEI lookup goes in-memory field, then preferences, then the device only if phone
            // state permission is granted; a device value is written back to preferences so later
            // runs skip the device query, and without permission the IMEI slot stays empty.
            ConfigSettingParameter.IMEI_INFO = BaseSPUtils.get(GlobalConstants.SPNAME, mContext, "migu_imei", "").toString();
            if (TextUtils.isEmpty(ConfigSettingParameter.IMEI_INFO)) {
                if (PermissionUIHandler.hasPhoneStatePermissionGranted(mContext)) {
                    ConfigSettingParameter.IMEI_INFO = DeviceUtils.getDeviceIMEIId(mContext);
                    BaseSPUtils.put(GlobalConstants.SPNAME, mContext, "migu_imei", ConfigSettingParameter.IMEI_INFO);
                }
            }
        }

        //imsi信息
        if (TextUtils.isEmpty(ConfigSettingParameter.IMSI_INFO)) {
            // Same three-step lookup for the IMSI, with its own preference key.
            ConfigSettingParameter.IMSI_INFO = BaseSPUtils.get(GlobalConstants.SPNAME, mContext, "migu_imsi", "").toString();
            if (TextUtils.isEmpty(ConfigSettingParameter.IMSI_INFO)) {
                if (PermissionUIHandler.hasPhoneStatePermissionGranted(mContext)) {
                    ConfigSettingParameter.IMSI_INFO = DeviceUtils.getDeviceIMSIId(mContext);
                    BaseSPUtils.put(GlobalConstants.SPNAME, mContext, "migu_imsi", ConfigSettingParameter.IMSI_INFO);
                }
            }
        }

        // The plain text is eight pipe-led slots: phone, uid, IMEI, IMSI, Android id, two empty
        // slots, current millis; e.g. uid "42" with all else empty at time 1000 gives
        // "||42||||||1000", and the timestamp makes each rebuild differ even for identical inputs.
        ConfigSettingParameter.AVERSIONID = SecurityNative.encode(AVERSION_KEY, "|" +
                getNonNullString(ConfigSettingParameter.PHONE_NUM) + "|" +
                getNonNullString(ConfigSettingParameter.UID) + "|" +
                getNonNullString(ConfigSettingParameter.IMEI_INFO) + "|" +
                getNonNullString(ConfigSettingParameter.IMSI_INFO) + "|" +
                getNonNullString(ConfigSettingParameter.ANDROID_ID) + "|" +
                "" + "|" +
                "" + "|" +
                System.currentTimeMillis());

        // Only when logging is enabled are the encoded id and its decode with the same key logged,
        // showing the round trip while debugging.
        if (LogUtils.mEnable) {

            LogUtils.d("migu-netcofig:aversionid", ConfigSettingParameter.AVERSIONID);

            if (!TextUtils.isEmpty(ConfigSettingParameter.AVERSIONID)) {
                //调试时输出解密后的内容
                LogUtils.d("migu-netcofig:aversionid", SecurityNative.decode(AVERSION_KEY, ConfigSettingParameter.AVERSIONID));
            }
        }
        //同时更新公共头数据
        if (!(NetLoader.getInstance().getCommonHeaders() == null)) {
            // Each rebuild pushes the new id into NetLoader's shared header map when that map
            // exists, so requests using it get the fresh value.
            NetLoader.getInstance().getCommonHeaders().put(GlobalConstants.
                    NET_HEADER_AVERSIONID_KEY, ConfigSettingParameter.AVERSIONID);
        }

        return ConfigSettingParameter.AVERSIONID;
    }

    public static String getNonNullString(String mValue) {
        // Null, empty, or "null" in any case such as "NULL" maps to ""; every other value passes
        // unchanged, so whitespace-only strings are kept.
        return (!TextUtils.isEmpty(mValue) &&
                !TextUtils.equals("null", mValue.toLowerCase())) ? mValue : "";
    }

    public static Map<String, String> getDefaultMapHeaders() {
        Map<String, String> mMap = new HashMap<>();
        if (DevOption.getInstance().isMock()) {
            mMap.put(GlobalConstants.NET_HEADER_ISMOCK_KEY, GlobalConstants.NET_HEADER_ISMOCK_VALUE);
        }
        if (DevOption.getInstance().isTest01()) {
            mMap.put(GlobalConstants.NET_HEADER_TEST_KEY, GlobalConstants.NET_HEADER_ISMOCK_VALUE);
        }
        // The log id is the current time in milliseconds, so maps built within the same
        // millisecond share it.
        mMap.put(GlobalConstants.NET_HEADER_LOGID_KEY, String.valueOf(System.currentTimeMillis()));
        if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_PRE_ONLINE) {
            // The gray test header is added only for the pre-online host type.
            mMap.put(GlobalConstants.NET_HEADER_GRAY_TEST_KEY, GlobalConstants.NET_HEADER_GRAY_TEST_VALUE);
        }

        return mMap;
    }

    public static NetHeader getDefaultNetHeaders() {
        // generateHeaders calls getDefaultMapHeaders each time, so every call gets a new map and
        // log id rather than values fixed when this object was made.
        return new NetHeader() {

            @Override
            public Map<String, String> generateHeaders() {
                return getDefaultMapHeaders();
            }
        };
    }

    public static NetParam getDefaultNetParam() {
        return new NetParam() {

            @Override
            public Map<String, String> generateParams() {
                // No default parameters: this NetParam returns null, not an empty map.
                return null;
            }
        };
    }

}
