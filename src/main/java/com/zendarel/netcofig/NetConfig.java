package com.zendarel.netcofig;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.dev_options.module.DevOption;

/**
 * The server environment (200 product, 201 pre-online, 202 dev-test, 203 test, 204 custom) and the
 * hosts of the request tables. The custom environment uses DevOption's scheme and custom domain;
 * the others use the "server_host" entry of the config asset mobilemusic_config.xml.
 */
public class NetConfig {

    /** The server root (scheme://host[:port]), no trailing slash. */
    public static String HOST_ADDRESS = "";
    /** Same root, read by the client-version url. */
    public static String CONTENT_HOST_URL = "";

    private static int sEnvNum = DevOption.HOST_TYPE_PRODUCT;

    public static void resetTheEnv(Context context, int serverType) {
        sEnvNum = serverType;
        String host;
        if (serverType == DevOption.HOST_TYPE_PRE_CUSTOME && !TextUtils.isEmpty(DevOption.getInstance().getCustomDomain())) {
            host = DevOption.getInstance().getCurrentScheme() + "://" + DevOption.getInstance().getCustomDomain();
        } else {
            host = MobileMusicConfigLoader.optString(context, "server_host", "");
        }
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        HOST_ADDRESS = host;
        CONTENT_HOST_URL = host;
        NetConstants.UPLOAD_LOGID_ADDRESS = host;
    }

    public static void resetTheCardEnv(String card) {
        NetConstants.pCardEnvironmentType = card;
    }

    public static int getEnvNum() {
        return sEnvNum;
    }

    public static String getUserHostAddress() {
        return HOST_ADDRESS + "/MIGUM2.0/v1.0/";
    }

    public static String getContentHostAddress() {
        return HOST_ADDRESS + "/MIGUM2.0/v1.0/";
    }

    public static String getProductHostAddress() {
        return HOST_ADDRESS + "/MIGUM2.0/v1.0/";
    }

    public static String getBarrageHostAddress() {
        return HOST_ADDRESS + "/MIGUM2.0/v1.0/";
    }

    public static String getaHostUrlAddress() {
        return HOST_ADDRESS + "/";
    }

    public static String getSignHostAddress() {
        return HOST_ADDRESS + "/";
    }

    public static String getPcIdAddress() {
        return HOST_ADDRESS + "/property/getPseudoCode.do";
    }

    public static String getFlowOrderHostAddress() {
        return HOST_ADDRESS + "/";
    }

    public static String getZyFlowThresholdAddress() {
        return HOST_ADDRESS + "/";
    }

    public static String getUploadLogidAddress() {
        return HOST_ADDRESS;
    }
}
