/*
 * Declares boolean checks of login, phone binding, carrier and membership state. checkIsLogin has
 * three overloads: no argument, a flag to jump to login, and a View. Members ending in Sync take a
 * RouterRequest. isHourPackageMemberSync and musicPkgDownCount return void, so any answer from
 * them must reach the caller another way, such as the request's callback.
 */
package com.zendarel.user.login.iservice;

import android.view.View;
import com.robot.core.router.RouterRequest;

/**
 * Login and membership state checks, served under the user_state action.
 */
public interface IUserStateService {

    boolean checkIsLogin();

    boolean checkIsLogin(boolean autoJumpToLogin);

    boolean checkIchangIsLogin(String isFromIchang);

    boolean checkIsLogin(View view);

    boolean checkIsBindPhone();

    boolean checkIsCMCCVideoRingUser(String virtual_num);

    boolean checkIsCMCCRingUser(String virtual_num);

    boolean checkIsCMCCUser(String virtual_num);

    boolean isHaveSpecialPrice();

    boolean isHaveSpecialPriceGive();

    boolean isMonthlyUser();

    boolean isRingMonthlyUserSync(final RouterRequest callback);

    boolean isSpecialMemberSync(final RouterRequest callback);

    boolean isThreeYuanUserSync(final RouterRequest callback);

    boolean isSuperMemberSync(final RouterRequest routerRequest);

    boolean isAccountTypeWeChat();

    boolean isLoginSuccess();

    boolean isClubeUserInfoEmpty();

    boolean isLoginSuccessInfoEmptyWithSP();

    boolean isMusicPackageMemberSync(final RouterRequest callback);

    void isHourPackageMemberSync(final RouterRequest routerRequest);

    void musicPkgDownCount(final RouterRequest callback);

    boolean checkIsLoginByFrom(String from);

    boolean checkIsLoginNoPermiss(String from);
}
