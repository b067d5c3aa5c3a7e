package pelmezo.mobilemusic.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.CrashReport;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.ad.AdBizImpl;
import com.zendarel.bizz_v2.ad.AdTools;
import com.zendarel.cache.NetLoader;
import com.zendarel.netcofig.MobileMusicConfigLoader;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.router.launcher.ARouter;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

import pelmezo.mobilemusic.request.headers.RequestHeaders;

/**
 * The start-up steps of MobileMusicApplication: environment, router, network, user module and
 * the device values the request headers send.
 */
public class SDKManagerUtils {

    private static Application app() {
        return BaseApplication.getApplication();
    }

    /**
     * Loads the developer options and the config asset, and sets the hosts of the chosen
     * environment.
     */
    public static void setEnv() {
        MobileMusicConfigLoader.setupEnv(app());
    }

    public static void initUnifiedSDK() {
        UserServiceManager.initUnifiedSDK();
    }

    public static boolean isAppMainProcess() {
        return app().getPackageName().equals(processName());
    }

    /**
     * Keeps the WebView data of another process apart from the main process's.
     */
    public static void setDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(processName());
        }
    }

    private static String processName() {
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return app().getPackageName();
    }

    public static void initUserServiceManager() {
        UserServiceManager.init();
    }

    public static void initNet(Application application, boolean isDebug) {
        NetLoader.init(application);
        RequestHeaders.applyCommonHeaders();
    }

    /**
     * The tracking SDK is a stand-in here: its device values come from DeviceInfo2 when asked.
     */
    public static void initObtaren() {
        LogUtils.d("musicplay initObtaren");
    }

    /**
     * Starts Bugly for ErrorReporter's reports. Its uploads go to the chosen environment's host
     * (set by setEnv), never to a fixed server; the app id is a placeholder.
     */
    public static void initCrashReport() {
        CrashReport.setServerUrl(NetConfig.HOST_ADDRESS + "/crash");
        CrashReport.initCrashReport(app(), "YOUR_BUGLY_APP_ID", BaseApplication.getApplication().isDebug());
    }

    /**
     * The device-id (OAID) SDK is not part of this build, so no OAID is handed to the ad SDK.
     */
    public static void initMsaSkd(Context context) {
        LogUtils.d("musicplay initMsaSkd");
    }

    public static void initLog() {
        LogUtils.mEnable = BaseApplication.getApplication().isDebug();
    }

    public static void initRouter(boolean isDebug) {
        ARouter.init(app());
    }

    public static void initAppSDKs(Application application, boolean isDebug) {
        LogUtils.d("musicplay initAppSDKs debug = " + isDebug);
        AdTools.setAdBiz(new AdBizImpl());
        // Called from the worker route; the user agent is read from a WebView, built on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> AdTools.initAdUA(application));
    }

    /**
     * The device model and network operator that the play and request headers send.
     */
    public static void initPhoneInfo() {
        ConfigSettingParameter.MODEL_INFO = Build.MODEL;
        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            ConfigSettingParameter.NETWORK_OPERATOR = tm.getNetworkOperator();
        }
    }
}
