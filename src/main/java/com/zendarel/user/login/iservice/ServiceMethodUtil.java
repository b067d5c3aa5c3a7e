package com.zendarel.user.login.iservice;

import android.content.Context;

import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;
import com.robot.core.router.RouterRequest;

/**
 * Answers an asynchronous user request: the value goes to the callback the caller passed to
 * RobotSdk.requestAsync / postAsync.
 */
public class ServiceMethodUtil {

    public static void onServiceCallBack(Context context, RouterRequest request, Object value) {
        RouterCallback callback = request.getCallback();
        if (callback != null) {
            callback.callback(new RobotActionResult.Builder<>().code(0).msg("request success!").result(value).build());
        }
    }
}
