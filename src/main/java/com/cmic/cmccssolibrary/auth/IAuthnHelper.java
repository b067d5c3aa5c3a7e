/*
 * Declares the quick-login operations: setup with app credentials, SIM info, pre-login, and tokens
 * by phone number or by SMS code. There are also debug, cache and timeout settings. Each request
 * method returns nothing and reports through the TokenListener passed to it.
 */
package com.cmic.cmccssolibrary.auth;

/**
 * The operator quick-login calls; AuthnHelper hands them to the dynamically loaded SDK.
 */
public interface IAuthnHelper {
    void init(String appId, String appKey);

    void init(String appId, String appKey, boolean needTransfer);

    void getSimInfo(TokenListener tokenListener);

    void umcLoginPre(int timeout, TokenListener tokenListener);

    void getTokenImp(String phoneNumber, TokenListener tokenListener);

    void sendSMS(String phoneNumber, TokenListener tokenListener);

    void getTokenSms(String phoneNumber, String verifyCode, TokenListener tokenListener);

    void setDebugMode(boolean b);

    void clearChache();

    int getTimeOut();

    void setTimeOut(int timeOut);
}
