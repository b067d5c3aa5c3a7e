package com.zendarel.music.control;

import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.dialog.DialogUtils;
import com.robot.core.RobotSdk;
import com.robot.core.router.RobotActionResult;

public class OverseaCopyrightUtils {

    /**
     * An empty value means "not fetched yet". A null response or empty data leaves it empty, so
     * the next call fetches again.
     */
    private static String mOverseaIp = "";
    public static boolean checkIPOverSea() {
        if (TextUtils.isEmpty(mOverseaIp)) {
            RobotActionResult response = RobotSdk.getInstance().request(BaseApplication.getApplication(),"migu://com.zendarel.config:auto/config/sync?key=oversea");
            if(response != null){
                mOverseaIp = (String) response.getData();
            }
        }
        // Accepts "1" with or without surrounding quote characters; any other value means not
        // overseas.
        return TextUtils.equals("\"1\"", mOverseaIp) || TextUtils.equals("1", mOverseaIp);
    }

    public static boolean checkIPOverSea(boolean showDialog) {
        boolean b = checkIPOverSea();
        if (b && showDialog) {
            DialogUtils.showOverseaErrorDialog();
        }
        return b;
    }

    /**
     * 是否是海外IP并且无版权，结果都返回true,不需要再次进行判断
     */
    public static boolean checkIPOverSeaAndSongCopyRight(boolean isHashCopyright) {
        return checkIPOverSea() && !isHashCopyright;
    }

    public static boolean checkIPOverSeaAndSongCopyRight(String playUrl) {
        return checkIPOverSea() && !TextUtils.equals(playUrl, "00");
    }

    /**
     * 是否是海外IP并且无版权，结果都返回true,不需要再次进行判断
     */
    public static boolean checkIPOverSeaAndMvCopyRight(boolean isHashCopyright) {
        return checkIPOverSea() && !isHashCopyright;
    }

    /**
     * 是否是海外IP返回，对应的需要去除的header
     */
    public static String getRemoveHeaderKeyForOversea() {
        boolean bRet = checkIPOverSea();
        // When overseas, returns "location-info", otherwise "ipAdCode".
        return bRet ? "location-info" : "ipAdCode";
    }

    /**
     * Uses the flag it is given and never fetches the config.
     */
    public static boolean checkIPOverSeaAndSongCopyRight(boolean isOverSea, boolean isHashCopyright) {
        return isOverSea && !isHashCopyright;
    }
}
