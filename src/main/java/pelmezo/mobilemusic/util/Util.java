/*
 * Static helpers shared by the app's screens: opening fragment and web pages through
 * RoutePageUtil, adding query parameters to web URLs or swapping in replacement hosts, reading
 * version and SIM details, and closing the UI or the process. Each page helper builds a Bundle and
 * passes it to RoutePageUtil.routeToPage, with the "SHOWMINIPALYER" key carrying the mini-player
 * choice. The exit helpers save the current song through MusicSharedConfig before closing
 * activities or ending the process, and the paths that can end the process also store the end time
 * in MiguSharedPreferences. Besides those preferences, getVersion caches the version name in
 * ConfigSettingParameter.VERSION for later calls.
 */
package pelmezo.mobilemusic.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.app.MobileMusicApplication;
import pelmezo.mobilemusic.bean.httpdata.HttpSeed;
import pelmezo.mobilemusic.bean.httpdata.ReplaceableHttpAddress;
import pelmezo.mobilemusic.renascence.RoutePageUtil;
import pelmezo.mobilemusic.renascence.ui.activity.UIContainerActivity;

import com.google.common.base.Splitter;
import com.google.gson.Gson;
import com.zendarel.android.util.KeyBoardUtils;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.constants.BizzIntentKey;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.APKInfoUtil;
import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.MusicSharedConfig;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.zendarel.view.widget.status.StatusBarCompat;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    /**
     * Marker values returned by containFTypeWebUrl, one for each "_$app=fN" query marker it
     * recognises.
     */
    public static final String F_TYPE_1 = "f1";
    public final static String F_TYPE_2 = "f2";
    public final static String F_TYPE_3 = "f3";
    public final static String F_TYPE_4 = "f4";
    public final static String F_TYPE_5 = "f5";
    public final static String F_TYPE_6 = "f6";


    /**
     * Routes to the common fragment container with request code 0; any "SHOWMINIPALYER" flag in
     * the bundle decides the mini player.
     */
    public static void startFramgmet(Context mContext, String className, Bundle bundle) {
        routeUICommon(mContext, className, 0, bundle);
    }

    public static void popupFramgmet(Context mContext) {
        // Only the container activity is finished; any other context makes this a no-op.
        if (mContext instanceof UIContainerActivity) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 隐藏输入法
     */
    public static void hideInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = ((InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        // The keyboard is hidden through the focused view's window token, so nothing happens when
        // no view has focus.
        if (imm != null && activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    /**
     * 检查apk是否存在
     */
    public static boolean checkApkExist(Context context, String packageName) {
        // Null or empty names return false at once, without querying the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only whether the lookup throws matters; the returned PackageInfo is discarded.
            context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // getPackageInfo returns null on failure, and the field read then throws inside this
            // try, so every failure ends up returning -1.
            PackageInfo piBack = getPackageInfo(context);
            return piBack.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获得应用程序版本号
     */
    public static String getVersion(Context context) {
        // Once a version name has been cached, the package manager is not queried again.
        if (!TextUtils.isEmpty(ConfigSettingParameter.VERSION)) {
            return ConfigSettingParameter.VERSION;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            ConfigSettingParameter.VERSION = packageInfo.versionName;
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The fallback is returned without being cached, so the next call queries the package
            // manager again.
            return "Unknown";
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            PackageInfo piBack = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return piBack;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean bMobileSIMka() {
        boolean bChina = true;
        // 对手机SIM卡运营商的判断
        try {
            TelephonyManager telephonyManager = (TelephonyManager) MobileMusicApplication
                    .getInstance().getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // A missing telephony service, a null subscriber ID, an unlisted prefix or a caught
            // exception all leave the default true; only a denied READ_PHONE_STATE permission or
            // one of the two listed prefixes returns false.
            if (telephonyManager != null) {
                if (ActivityCompat.checkSelfPermission(MobileMusicApplication.getInstance(),
                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                String strTempString = telephonyManager.getSubscriberId();
                if (strTempString != null) {
                    // 中国移动 46000、46002
                    if (strTempString.startsWith("46000")
                            || strTempString.startsWith("46002")) {
                        bChina = true;
                    } else if (strTempString.startsWith("46001")
                            || strTempString.startsWith("46003")) {
                        // 中国联通 46001
                        // 中国电信 46003
                        bChina = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bChina;
    }

    /**
     * 获得资源颜色
     */
    public static int getColor(String colorName, int id) {
        // Returns -1 when the application instance does not exist yet; otherwise the id is
        // resolved through BaseApplication's resources.
        if (MobileMusicApplication.getInstance() == null)
            return -1;
        return BaseApplication.getApplication().getResources().getColor(id);
    }


    public static int getAndroidOSVersion() {
        int osVersion;
        try {
            osVersion = Integer.valueOf(android.os.Build.VERSION.SDK_INT);
        } catch (NumberFormatException e) {
            osVersion = 0;
        }
        return osVersion;
    }


    /**
     * Order: record end time, save the play state on the calling thread, finish activities,
     * release the player, then end the process.
     */
    public static void exitMobileMusicApp() {
        LogUtils.d("musicplay exitMobileMusicApp");
        MiguSharedPreferences.setRunEndTime(System.currentTimeMillis());
        // The song is saved synchronously here, unlike savePlayState, because System.exit below
        // ends the process and would drop any queued background work.
        MusicSharedConfig.getInstance().savePlaySongInfo(PlayerController.getUseSong());
        MobileMusicApplication.getInstance().finishAllActivity();
        PlayerController.UnInitialize();
        System.exit(0);
    }


    public static void exitMobileMusicUI() {
        LogUtils.d("musicplay exitMobileMusicUI");
        // The save is queued on the executor and not awaited, so the activities may close before
        // it finishes.
        savePlayState();
        MobileMusicApplication.getInstance().finishAllActivity();
    }


    public static void exitMobileMusicAppAndRestart() {
        LogUtils.d("musicplay exitMobileMusicAppAndRestart");
        savePlayState();
        // killProcess false and restart true: after the delay the launch intent is started and the
        // process exits.
        exitMobileMusicApp(false, true);
    }


    public static void exitMobileMusicApp(final boolean killProcess, final boolean restart) {
        // 记录下系统关闭应用程序的时间点
        MiguSharedPreferences.setRunEndTime(System.currentTimeMillis());

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 杀掉应用程序进程
                if (killProcess) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                // 重新启动
                if (restart) {
                    PackageManager manager = MobileMusicApplication.getInstance().getPackageManager();
                    Intent intent = manager.getLaunchIntentForPackage(
                            MobileMusicApplication.getInstance().getPackageName());
                    // NEW_TASK is needed to start an activity from the application context, and
                    // CLEAR_TASK starts the launch activity in a fresh task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MobileMusicApplication.getInstance().startActivity(intent);
                    System.exit(0);
                }
            }
        }, 700);
    }


    public static void savePlayState() {
        BaseApplication.getApplication().getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                MusicSharedConfig.getInstance().savePlaySongInfo(PlayerController.getUseSong());
            }
        });
    }


    /**
     * 得到免流地址
     *
     * @param oldUrl 原地址
     * @return 替换后的地址
     */
    public static String getFreeAddress(String oldUrl) {
        // Null and empty URLs give "" rather than null.
        if (TextUtils.isEmpty(oldUrl)) {
            return "";
        }

        // Hosts are replaced only while the flow-free setting is on; otherwise the URL comes back
        // unchanged.
        if (!BizzSettingParameter.B_FLOW_FREE) {
            return oldUrl;
        }

        ReplaceableHttpAddress address = MiguSharedPreferences.getFreeHttpAddress();
        if (address == null) {
            return oldUrl;
        }

        List<HttpSeed> hosts = address.getHosts();
        if (hosts == null || hosts.isEmpty()) {
            return oldUrl;
        }
        String newUrl = oldUrl;

        for (HttpSeed seed : hosts) {
            List<String> hostSeeds = seed.getHostSeeds();
            if (hostSeeds == null || hostSeeds.isEmpty()) {
                continue;
            }

            for (String ipSeed : hostSeeds) {
                if (newUrl.contains(ipSeed)) {
                    newUrl = newUrl.replace(ipSeed, seed.getHostAddr());
                }
            }
        }

        return newUrl;
    }

    /**
     * 判断是否已经登录，如果没有，则显示登录窗口
     */
    public static boolean checkIsLogin() {
        return checkIsLogin(true);
    }

    /**
     * With isShow false this is a silent check; with true a not-logged-in user also gets a notice
     * and the login flow.
     */
    public static boolean checkIsLogin(boolean isShow) {
        if (UserServiceManager.isLoginSuccess()) {
            return true;
        }

        if (isShow) {
            MiguToast.showNomalNotice(MobileMusicApplication.getInstance(), R.string.please_login);
            UserServiceManager.startLogin();
        }

        return false;
    }

    /**
     * Unlike checkIsLogin(boolean), the notice and login flow always follow a failed check, after
     * the keyboard for the given view is hidden.
     */
    public static boolean checkIsLogin(View view) {
        if (UserServiceManager.isLoginSuccess()) {
            return true;
        }
        KeyBoardUtils.HideKeyboard(view);
        MiguToast.showNomalNotice(MobileMusicApplication.getInstance(), R.string.please_login);
        UserServiceManager.startLogin();

        return false;
    }

    /**
     * The literal true picks the primitive boolean overload, since exact primitive matches are
     * chosen before boxing, so this goes through the five-argument version with the mini player
     * shown.
     */
    public static void startWeb(Activity context, String title, String link) {
        startWeb(context, title, link, true);
    }

    /**
     * Chosen only when a Boolean object is passed. It is unboxed for putBoolean, so it must not be
     * null, and routeToPage always gets true here whatever the flag says.
     */
    public static void startWeb(Activity context, String title, String link, Boolean isHasMiniPlayer) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BizzIntentKey.BUNDLE_COMMENT_FINISH, true);
        bundle.putString(BizzSettingParameter.BUNDLE_TITLE, title);
        bundle.putString(BizzSettingParameter.BUNDLE_URL, link);
        bundle.putBoolean("SHOWMINIPALYER", isHasMiniPlayer);
        RoutePageUtil.routeToPage(context, "browser", null, 0, true, bundle);

    }

    public static void startWeb(Activity context, String title, String link, boolean isHasMiniPlayer) {
        startWeb(context, title, link, isHasMiniPlayer, true);
    }

    /**
     * 打开网页
     *
     * @param context         当前页面
     * @param title           标题
     * @param link            地址
     * @param isHasMiniPlayer 未使用
     * @param showM3bar       是否显示迷你播放器
     */
    public static void startWeb(Activity context, String title, String link, boolean isHasMiniPlayer, boolean showM3bar) {
        Bundle bundle = new Bundle();
        bundle.putString(BizzSettingParameter.BUNDLE_TITLE, title);
        bundle.putString(BizzSettingParameter.BUNDLE_URL, link);
        bundle.putBoolean("SHOWMINIPALYER", showM3bar);
        // showM3bar drives both the bundle flag and the routing argument.
        RoutePageUtil.routeToPage(context, "browser", null, 0, showM3bar, bundle);
    }

    /**
     * 启动客户端浏览
     *
     * @param context 当前页面
     * @param link    地址
     */
    public static void startWeb(Activity context, String link) {
        Bundle bundle = new Bundle();
        bundle.putString(BizzSettingParameter.BUNDLE_URL, link);
        // The "browser-customer" route gets only the URL: no title and no mini player.
        RoutePageUtil.routeToPage(context, "browser-customer", null, 0, false, bundle);
    }

    /**
     * 打开网页
     *
     * @param context    当前页面
     * @param title      标题
     * @param link       地址
     * @param resourceId 资源id
     * @param subTitle   副标题
     * @param imageUrl   图片地址
     */
    public static void startActivityWeb(Activity context, String title, String link, String resourceId,
                                        String subTitle, String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(BizzSettingParameter.BUNDLE_TITLE, title);
        bundle.putString(BizzSettingParameter.BUNDLE_SUB_TITLE, subTitle);
        bundle.putString(BizzSettingParameter.BUNDLE_URL, link);
        bundle.putString(BizzSettingParameter.BUNDLE_RESOURCE_ID, resourceId);
        bundle.putString(BizzSettingParameter.BUNDLE_IMAGE_URL, imageUrl);
        // The nav tab is hidden while the mini player is shown, on the same "browser" route as
        // startWeb.
        bundle.putBoolean("SHOWNAVTAB", false);
        bundle.putBoolean("SHOWMINIPALYER", true);
        RoutePageUtil.routeToPage(context, "browser", null, 0, true, bundle);
    }

    /**
     * 老版webview
     *
     * @param url 原始地址
     * @return 拼接参数后的地址
     */
    public static String handOldWebUrl(String url) {
        if (url.contains("?")) {
            if (url.endsWith("?")) {
                return url.trim() + "ua=Android_Sst&version=4.3110";
            } else {
                return url.trim() + "&ua=Android_Sst&version=4.3110";
            }

        } else {
            return url.trim() + "?ua=Android_Sst&version=4.3110";
        }

    }

    /**
     * Same joining rules as handOldWebUrl, but the version comes from APKInfoUtil at each call.
     */
    public static String handNewWebUrl(String url) {
        if (url.contains("?")) {
            if (url.endsWith("?")) {
                return url.trim() + "ua=Android_migu&version=" + APKInfoUtil.getVersion(MobileMusicApplication.getInstance());
            } else {
                return url.trim() + "&ua=Android_migu&version=" + APKInfoUtil.getVersion(MobileMusicApplication.getInstance());
            }

        } else {
            return url.trim() + "?ua=Android_migu&version=" + APKInfoUtil.getVersion(MobileMusicApplication.getInstance());
        }

    }

    public static String containFTypeWebUrl(String url) {

        // Markers are tested from f1 to f6 and the first one found wins; a URL with "_$app" but
        // none of these markers falls through to "".
        if (TextUtils.isEmpty(url)) {
            return "";
        } else if (url.contains("_$app")) {
            if (url.contains("_$app=f1")) {
                return F_TYPE_1;
            } else if (url.contains("_$app=f2")) {
                return F_TYPE_2;
            } else if (url.contains("_$app=f3")) {
                return F_TYPE_3;
            } else if (url.contains("_$app=f4")) {
                return F_TYPE_4;
            } else if (url.contains("_$app=f5")) {
                return F_TYPE_5;
            } else if (url.contains("_$app=f6")) {
                return F_TYPE_6;
            }
        }

        return "";
    }


    public static String handNetTypeWebUrl(String url) {
        if (url == null) {
            return null;
        }

        // Only URLs containing the random-listen location page are changed; all others, including
        // ones without a query, are returned as they are.
        if (!url.contains("random-listen/location.html")) {
            return url;
        }
        if (!url.contains("?")) {
            url = url.trim() + "?";
        }
        // Defaults to "02" and becomes "01" only for a logged-in user whose band phone type is
        // "-1" or "2".
        String carrierName = "02";
        if (UserServiceManager.isLoginSuccess() && TextUtils.equals(UserServiceManager.getBandPhoneType(), "-1") || (UserServiceManager.isLoginSuccess() && TextUtils.equals(UserServiceManager.getBandPhoneType(), "2"))) {
            carrierName = "01";
        }
        // 1002: WLAN
        if (NetUtil.getCurrentNetType() == 1002) {
            if (url.endsWith("?")) {
                url = url + "isWlan=1" + "&carrierName=" + "01";
            } else {
                url = url + "&isWlan=1" + "&carrierName=" + "01";
            }

        } else {
            // Otherwise isWlan=0 is sent together with the carrier code computed above, with "&"
            // added when the URL already has query text after "?".
            if (url.endsWith("?")) {
                url = url + "isWlan=0" + "&carrierName=" + carrierName;
            } else {
                url = url + "&isWlan=0" + "&carrierName=" + carrierName;
            }
        }
        return url;

    }


    /**
     * A caller's bundle is changed in place by adding "fragment_name"; a null bundle is replaced
     * with a fresh one and the mini player stays off.
     */
    private static void routeUICommon(Context context, String uiName, int requestCode, Bundle bundle) {
        boolean needShowMiniPlayer = false;
        if (bundle != null) {
            needShowMiniPlayer = bundle.getBoolean("SHOWMINIPALYER", false);
        } else {
            bundle = new Bundle();
        }
        bundle.putString("fragment_name", uiName);
        // Contexts that are not activities route with a null activity.
        RoutePageUtil.routeToPage(context instanceof Activity ? (Activity) context : null, "app/local/migu/common", "", requestCode, needShowMiniPlayer, bundle);
    }

    /**
     * 将e中携带的错误信息取出，用于后面的提示信息
     */
    public static String toastErrorInfo(Exception e) {
        // Returns "" for a null exception or one without a message, and then shows no toast.
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            return "";
        }
        String errorMessage = "";
        String error = e.getMessage() + "";
        if (!TextUtils.isEmpty(error)) {
            try {
                // A JSON message gives its "info" field, or "" when that field is absent; a
                // message that is not JSON is used as it is. For example, {"info":"x"} gives "x".
                JSONObject json = new JSONObject(error);
                errorMessage = json.optString("info");
            } catch (JSONException e1) {
                errorMessage = error;
            }
            // The toast needs a non-empty result and a raw message that passes
            // StringUtils.isChinese; the result is returned either way.
            if (!TextUtils.isEmpty(errorMessage) && StringUtils.isChinese(error)) {
                MiguToast.showFailNotice(errorMessage);
            }
        }
        return errorMessage;
    }

    public static void toastErrorInfo(ApiException exception) {
        if (exception != null) {
            if (exception instanceof Exception) {
                try {
                    // Any exception thrown while extracting or showing the message is caught and
                    // printed, so callers never see it.
                    Util.toastErrorInfo((Exception) exception);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setupStatusBarColor(Activity activity) {
        // API 19 to 22 get a non-translucent status bar, and the gray color as well on 21 and 22,
        // since setStatusGrayColor does nothing below 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                StatusBarCompat.translucentStatusBar(activity, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStatusGrayColor(activity);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and later get a translucent status bar, and models whose name matches get the
            // gray color as on older versions.
            StatusBarCompat.translucentStatusBar(activity, true);
            String model = Build.MODEL;
            if (!StringUtils.isEmpty(model) && model.contains("Le X528")) { // 乐视X528就当成API19处理
                setStatusGrayColor(activity);
            }
        }
        try {
            // The light status bar is requested on every version, after the steps above; failures
            // are only printed.
            com.zendarel.statusbar.StatusBarCompat.setLightStatusBar(activity.getWindow(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void setStatusGrayColor(Activity targetObj) {
        // Below API 21 nothing is changed, because the status bar color calls need that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = targetObj.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(targetObj.getResources().getColor(R.color.skin_color_bg_status_bar));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static String mapToJson(Map map) {
        // A new Gson is built on each call, with its default settings.
        return new Gson().toJson(map);
    }

    /**
     * Same steps as setupStatusBarColor, except that a failure of the first translucentStatusBar
     * call on API 19 to 22 is not caught here.
     */
    public static void setupStatusBarColorToOrder(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(activity, false);
            setStatusGrayColor(activity);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(activity, true);
            String model = Build.MODEL;
            if (!StringUtils.isEmpty(model) && model.contains("Le X528")) { // 乐视X528就当成API19处理
                setStatusGrayColor(activity);
            }
        }
        try {
            com.zendarel.statusbar.StatusBarCompat.setLightStatusBar(activity.getWindow(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getColumnId(String url) {
        String id = "";
        if (com.zendarel.router.utils.TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        // Returns whatever the parsed query holds for "id"; under Map's get contract a missing key
        // gives null, not "".
        Map<String, String> querys = com.zendarel.router.utils.TextUtils.splitQueryParameters(uri);
        id = querys.get("id");
        return id;
    }

    public static String getParam(String url, String name) {
        // With no "?" in the URL, indexOf gives -1 and the whole URL is split as the query.
        String params = url.substring(url.indexOf("?") + 1, url.length());
        //名字为name的参数的值
        for (String pair : Splitter.on("&").split(params)) {
            int index = pair.indexOf("=");
            // Pairs without "=" are skipped, the first pair whose name matches wins, and
            // everything after its first "=" is returned. For example, "a?x=1&y=2=3" with name "y"
            // gives "2=3", and a missing name gives null.
            if (index >= 0 && pair.substring(0, index).equals(name)) {
                return pair.substring(index + 1);
            }
        }
        return null;
    }

    /**
     * 电台收听判断
     * @return true 电台收听
     */
    public static boolean isRadioStation() {
        // Delegates to BinderManager, which reports whether the current song belongs to a radio
        // station.
        return BinderManager.getInstance().isMiguRadioSong();
    }
}
