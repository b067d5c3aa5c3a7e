package com.zendarel.user;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.user.util.UserGlobalSettingParameter;

import pelmezo.mobilemusic.request.headers.RequestHeaders;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Login state checks and the start of sign-in / sign-out, over LoginManager and the login info
 * held in UserGlobalSettingParameter.
 */
public class LoginUtil {
    /**
     * The account kind the sign-in page opens with.
     */
    private static final int LOGIN_ACCOUNT_TYPE = 0;

    private static boolean isLogin() {
        return UserGlobalSettingParameter.getLoginSucessInfo() != null
                && !TextUtils.isEmpty(UserGlobalSettingParameter.getUid());
    }

    /**
     * True when signed in; otherwise opens the sign-in page and answers false.
     */
    public static boolean checkIsLogin() {
        return checkIsLogin(true);
    }

    public static boolean checkIsLogin(boolean autoJumpToLogin) {
        if (isLogin()) {
            return true;
        }
        if (autoJumpToLogin) {
            startLogin();
        }
        return false;
    }

    /**
     * Like checkIsLogin(), first closing the soft keyboard of the view.
     */
    public static boolean checkIsLogin(View closeKeyBoardView) {
        if (closeKeyBoardView != null) {
            InputMethodManager manager = (InputMethodManager) closeKeyBoardView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(closeKeyBoardView.getWindowToken(), 0);
        }
        return checkIsLogin();
    }

    public static boolean checkIchangIsLogin(String isFromIchang) {
        if (isLogin()) {
            return true;
        }
        LoginManager.getInstance().goLoginUIFromIchang(LOGIN_ACCOUNT_TYPE, isFromIchang);
        return false;
    }

    public static boolean startLoginNoPermission(String from) {
        if (isLogin()) {
            return true;
        }
        LoginManager.getInstance().goLoginUINoPermission(LOGIN_ACCOUNT_TYPE, from);
        return false;
    }

    public static void startLogin() {
        LoginManager.getInstance().goLoginUI(LOGIN_ACCOUNT_TYPE);
    }

    public static void startLogin(String isFromIchang) {
        LoginManager.getInstance().goLoginUIFromIchang(LOGIN_ACCOUNT_TYPE, isFromIchang);
    }

    public static boolean checkIsBindPhone() {
        return isLogin() && !TextUtils.isEmpty(UserGlobalSettingParameter.getLoginSucessInfo().getBandPhone());
    }

    /**
     * The three checks answer false when nobody is signed in; otherwise the given business status
     * "1" means the user has the business.
     */
    public static boolean checkIsCMCCVideoRingUser(String status) {
        return isLogin() && TextUtils.equals(status, "1");
    }

    public static boolean checkIsCMCCRingUser(String status) {
        return isLogin() && TextUtils.equals(status, "1");
    }

    public static boolean checkIsCMCCUser(String status) {
        return isLogin() && TextUtils.equals(status, "1");
    }

    /**
     * The bound phone number of the signed-in user, or "".
     */
    public static String getPhoneNumber() {
        GetLoginInfoResponse info = UserGlobalSettingParameter.getLoginSucessInfo();
        return info != null && info.getBandPhone() != null ? info.getBandPhone() : "";
    }

    /**
     * Signs out: the SSO state is cleaned and the user is not auto-logged in again.
     */
    public static void logOut() {
        logOut(true, false);
    }

    /**
     * Forgets the signed-in user and tells the pages (RxBus 4354). isManualExit keeps the next
     * start from logging in automatically.
     */
    public static void logOut(boolean isCleanSSO, boolean isManualExit) {
        UserGlobalSettingParameter.setLoginSucessInfo(null);
        UserGlobalSettingParameter.setToken("");
        MiguSharedPreferences.setIslogout(isManualExit);
        if (isCleanSSO) {
            LoginManager.getInstance().cleanSSO();
        }
        RequestHeaders.resetCommonHeaders();
        RxBus.getInstance().post(4354L, "");
    }

    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * "13812345678" becomes "138****5678"; numbers of another length are returned as they are.
     */
    public static String hideMobie(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * Whether more than the given days have passed since the time stamp (yyyyMMddHHmmss). A stamp
     * that does not parse counts as expired.
     */
    public static boolean moreDays(String timeStep, int days) {
        try {
            Date date = new SimpleDateFormat("yyyyMMddHHmmss").parse(timeStep);
            return System.currentTimeMillis() - date.getTime() > TimeUnit.DAYS.toMillis(days);
        } catch (ParseException e) {
            return true;
        }
    }

    public static void toastErrorInfo(Throwable e) {
        MiguToast.showFailNotice(e.getMessage());
    }
}
