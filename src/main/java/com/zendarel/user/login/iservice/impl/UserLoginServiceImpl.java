/*
 * Forwards each sign-in and sign-out call unchanged, with no state or checks of its own.
 * startLogin and logOut go to LoginUtil's static methods, while the automatic, token, access-token
 * and aiChang logins, cancelLogin and the isAutoLogin flag go to the LoginManager singleton. Each
 * overload calls the target overload with the same arguments, so defaults for omitted values are
 * decided there.
 */
package com.zendarel.user.login.iservice.impl;

import com.zendarel.user.LoginManager;
import com.zendarel.user.LoginUtil;

/**
 * Sign-in and sign-out, served under the login action.
 */
public class UserLoginServiceImpl {

    public void startLogin() {
        LoginUtil.startLogin();
    }

    public void startLogin(String isFromIchang) {
        LoginUtil.startLogin(isFromIchang);
    }

    public void logOut() {
        LoginUtil.logOut();
    }

    public void logOut(boolean isCleanSOO, boolean isManualexit) {
        LoginUtil.logOut(isCleanSOO, isManualexit);
    }

    public void asyncAutoLogin() {
        LoginManager.getInstance().asyncAutoLogin();
    }

    public void cancelLogin() {
        LoginManager.getInstance().cancelLogin();
    }

    public void autoLoginByTokenTwo(String token) {
        LoginManager.getInstance().autoLoginByTokenTwo(token);
    }

    /**
     * The one-argument form above calls LoginManager's one-argument form, not this one with a null
     * type.
     */
    public void autoLoginByTokenTwo(String token, String loginType) {
        LoginManager.getInstance().autoLoginByTokenTwo(token, loginType);
    }

    public void getAccessToken(String userName) {
        LoginManager.getInstance().getAccessToken(userName);
    }

    /**
     * True while an automatic login runs.
     */
    public boolean isAutoLogin() {
        return LoginManager.getInstance().ismFlagAuto();
    }

    public void aiChangLogin(String sessionId, String qrcodeUrl) {
        LoginManager.getInstance().aiChangLogin(sessionId, qrcodeUrl);
    }
}
