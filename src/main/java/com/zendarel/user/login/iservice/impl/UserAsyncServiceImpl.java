/*
 * Starts the token, bind-phone and cancel-account flows on the LoginManager singleton. Each result
 * is handed to ServiceMethodUtil.onServiceCallBack, which answers the caller's RouterRequest
 * callback with a success result.
 */
package com.zendarel.user.login.iservice.impl;

import android.content.Context;

import com.robot.core.router.RouterRequest;
import com.zendarel.user.LoginManager;
import com.zendarel.user.login.iservice.ServiceMethodUtil;

/**
 * Requests that answer later through the caller's callback, served under the async action.
 */
public class UserAsyncServiceImpl {

    public void getToken(Context context, RouterRequest callBack) {
        LoginManager.getInstance().getToken(token -> ServiceMethodUtil.onServiceCallBack(context, callBack, token));
    }

    public void startBindPhone(Context context, RouterRequest jsonCallBack) {
        LoginManager.getInstance().startBindPhone(json -> ServiceMethodUtil.onServiceCallBack(context, jsonCallBack, json));
    }

    public void startCancelAccount(Context context, String accountName, String accountType, RouterRequest jsonCallBack) {
        LoginManager.getInstance().startCancelAccount(accountName, accountType, json -> ServiceMethodUtil.onServiceCallBack(context, jsonCallBack, json));
    }

    public void getProtocolVersion(Context context, RouterRequest callBack) {
        // Unlike the others, no lambda wraps the request here; it is passed straight on, so the
        // answer and its code are left to LoginManager.
        LoginManager.getInstance().getProtocolVersion(context, callBack);
    }
}
