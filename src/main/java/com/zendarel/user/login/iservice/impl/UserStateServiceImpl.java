/*
 * Answers login and membership questions. Login checks delegate to LoginUtil, while membership
 * flags are read from the global login response, with a null response counting as false. The
 * ...Sync methods that return a boolean give back the currently held flag at once. When they are
 * given a RouterRequest, they also call LoginManager.requestMember with a lambda that re-reads the
 * flag when run and passes it to ServiceMethodUtil.onServiceCallBack. A caller can therefore
 * receive two answers: an immediate one and a later one. isHourPackageMemberSync and
 * musicPkgDownCount return nothing and answer only through the request.
 */
package com.zendarel.user.login.iservice.impl;

import android.text.TextUtils;
import android.view.View;

import com.zendarel.user.LoginManager;
import com.zendarel.user.LoginUtil;
import com.zendarel.user.UserServiceManager;
import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;
import com.zendarel.user.login.iservice.IUserStateService;
import com.zendarel.user.login.iservice.ServiceMethodUtil;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.user.util.UserGlobalSettingParameter;
import com.zendarel.utils.LogUtils;
import com.robot.core.router.RouterRequest;

public class UserStateServiceImpl implements IUserStateService {

    @Override
    public boolean checkIsLogin() {
        return LoginUtil.checkIsLogin();
    }

    @Override
    public boolean checkIsLogin(boolean autoJumpToLogin) {
        return LoginUtil.checkIsLogin(autoJumpToLogin);
    }

    @Override
    public boolean checkIchangIsLogin(String isFromIchang) {
        return LoginUtil.checkIchangIsLogin(isFromIchang);
    }

    /**
     * The View overload also only delegates; what is done with the view is up to LoginUtil.
     */
    @Override
    public boolean checkIsLogin(View view) {
        return LoginUtil.checkIsLogin(view);
    }

    @Override
    public boolean checkIsBindPhone() {
        return LoginUtil.checkIsBindPhone();
    }

    @Override
    public boolean checkIsCMCCVideoRingUser(String virtual_num) {
        return LoginUtil.checkIsCMCCVideoRingUser(virtual_num);
    }

    @Override
    public boolean checkIsCMCCRingUser(String virtual_num) {
        return LoginUtil.checkIsCMCCRingUser(virtual_num);
    }

    @Override
    public boolean checkIsCMCCUser(String virtual_num) {
        return LoginUtil.checkIsCMCCUser(virtual_num);
    }

    @Override
    public boolean isHaveSpecialPrice() {
        // Missing login info counts as no special price, and the && stops before the second getter
        // is called.
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isHaveSpecialPrice();
    }

    @Override
    public boolean isHaveSpecialPriceGive() {
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter
                .getLoginSucessInfo().isHaveSpecialPriceGive();
    }

    @Override
    public boolean isMonthlyUser() {
        return UserGlobalSettingParameter.getLoginSucessInfo() != null &&
                UserGlobalSettingParameter.getLoginSucessInfo().isMonthlyUser();
    }

    @Override
    public boolean isRingMonthlyUserSync(final RouterRequest callback) {
        if (callback != null) {
            // The lambda re-reads the global login info at the moment LoginManager runs it. The
            // callback can therefore carry a different value from the one this method returns
            // below.
            LoginManager.getInstance().requestMember(() -> {
                boolean flag = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isRingMonthlyUser();
                if (callback != null) {
                    LogUtils.e("UserServiceManager", flag + "");
                    ServiceMethodUtil.onServiceCallBack(null, callback, flag);
                }
            }, false);
        }
        // This value is returned straight away from whatever login info is held now, without
        // waiting for the request started above.
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isRingMonthlyUser();
    }

    @Override
    public boolean isSpecialMemberSync(final RouterRequest callback) {
        if (callback != null) {
            LoginManager.getInstance().requestMember(() -> {
                boolean flag = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isSpecialMember();
                if (callback != null) {
                    LogUtils.e("UserServiceManager", flag + "");
                    ServiceMethodUtil.onServiceCallBack(null, callback, flag);
                }
            }, false);
        }
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isSpecialMember();
    }

    @Override
    public boolean isThreeYuanUserSync(final RouterRequest callback) {
        if (callback != null) {
            LoginManager.getInstance().requestMember(() -> {
                boolean flag = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isThreeYuanUser();
                if (callback != null) {
                    LogUtils.e("UserServiceManager", flag + "");
                    ServiceMethodUtil.onServiceCallBack(null, callback, flag);
                }
            }, false);
        }
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().isThreeYuanUser();
    }

    @Override
    public boolean isSuperMemberSync(final RouterRequest routerRequest) {
        if (routerRequest != null) {
            LoginManager.getInstance().requestMember(() -> {
                // This uses the same immediate-plus-callback pattern as the methods above, with
                // the value read through superMember().
                boolean flag = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().superMember();
                if (routerRequest != null) {
                    LogUtils.e("UserServiceManager", flag + "");
                    ServiceMethodUtil.onServiceCallBack(null, routerRequest, flag);
                }
            }, false);
        }
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().superMember();
    }

    @Override
    public boolean isAccountTypeWeChat() {
        // "5" is the WeChat account type
        return UserGlobalSettingParameter.getLoginSucessInfo() != null && TextUtils.equals(UserGlobalSettingParameter.getLoginSucessInfo().getAccountType(), "5");
    }

    @Override
    public boolean isLoginSuccess() {
        // All three conditions are needed. For example, login info with a user item but an empty
        // global uid still gives false.
        return UserGlobalSettingParameter.getLoginSucessInfo() != null &&
                UserGlobalSettingParameter.getLoginSucessInfo().getmUserInfo() != null
                && !TextUtils.isEmpty(UserGlobalSettingParameter.getUid());
    }

    @Override
    public boolean isClubeUserInfoEmpty() {
        // Returns true when either the login info or its club info is missing.
        return UserGlobalSettingParameter.getLoginSucessInfo() == null || UserGlobalSettingParameter.getLoginSucessInfo().getClubuserInfo() == null;
    }

    @Override
    public boolean isLoginSuccessInfoEmptyWithSP() {
        // The cached copy under the stored user uid is consulted only when memory holds nothing,
        // and a read error counts as empty. The object read from the cache is not put back into
        // memory; only whether it exists matters.
        GetLoginInfoResponse loginSucessInfo = UserGlobalSettingParameter.getLoginSucessInfo();
        if (loginSucessInfo == null) {
            try {
                loginSucessInfo = MiguSharedPreferences.getObject(MiguSharedPreferences.getUserUid(), GetLoginInfoResponse.class);
            } catch (Exception e) {
            }
        }
        return loginSucessInfo == null;
    }

    @Override
    public boolean isMusicPackageMemberSync(final RouterRequest callback) {
        // This is computed before any refresh, so both branches return the value held before the
        // request.
        boolean flag = UserGlobalSettingParameter.getLoginSucessInfo() != null &&
                UserGlobalSettingParameter.getLoginSucessInfo().musicPackageMember();
        if (callback == null) {
            return flag;
        } else {
            LoginManager.getInstance().requestMember(() -> {
                boolean flags = UserGlobalSettingParameter.getLoginSucessInfo() != null &&
                        UserGlobalSettingParameter.getLoginSucessInfo().musicPackageMember();
                if (callback != null) {
                    ServiceMethodUtil.onServiceCallBack(null, callback, flags);
                }
            }, false);
            return flag;
        }
    }

    @Override
    public void isHourPackageMemberSync(final RouterRequest routerRequest) {
        // Without a request there is nobody to answer, so the method returns at once and no
        // refresh is started.
        if (routerRequest == null) {
            return;
        }
        // The second argument to requestMember is true here and in musicPkgDownCount, while the
        // boolean-returning methods above pass false.
        LoginManager.getInstance().requestMember(() -> {
            boolean flag = UserGlobalSettingParameter.getLoginSucessInfo() != null && UserGlobalSettingParameter.getLoginSucessInfo().hourPackageMember();
            if (routerRequest != null) {
                LogUtils.e("UserServiceManager", flag + "");
                ServiceMethodUtil.onServiceCallBack(null, routerRequest, flag);
            }
        }, true);
    }

    @Override
    public void musicPkgDownCount(final RouterRequest callback) {
        if (callback == null) {
            return;
        }
        // If UserServiceManager already reports music-package membership, the count is sent at
        // once from the current login info with no refresh. Otherwise it is sent only after
        // requestMember runs the lambda, and it is null if login info is absent at that point.
        if (UserServiceManager.isMusicPackageMember(null)) {
            ServiceMethodUtil.onServiceCallBack(null, callback, UserGlobalSettingParameter.getLoginSucessInfo().musicPkgDownCount());
        } else {
            LoginManager.getInstance().requestMember(() -> {
                if (callback != null) {
                    String musicpkgdowncount = UserGlobalSettingParameter.getLoginSucessInfo() != null ? UserGlobalSettingParameter.getLoginSucessInfo().musicPkgDownCount() : null;
                    LogUtils.e("UserServiceManager", musicpkgdowncount + "");
                    ServiceMethodUtil.onServiceCallBack(null, callback, musicpkgdowncount);
                }
            }, true);
        }

    }

    @Override
    public boolean checkIsLoginByFrom(String from) {
        // This is the same check as checkIchangIsLogin, with the source passed under a different
        // parameter name.
        return LoginUtil.checkIchangIsLogin(from);
    }

    @Override
    public boolean checkIsLoginNoPermiss(String from) {
        // The boolean from LoginUtil.startLoginNoPermission is returned unchanged.
        return LoginUtil.startLoginNoPermission(from);
    }
}
