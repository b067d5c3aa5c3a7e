package com.robot.core;

import android.content.Context;

import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterRequest;

/**
 * One action of a provider: getName is the last path segment of the URLs it answers.
 */
public interface RobotAction<T> {

    String getName();

    /**
     * An asynchronous action answers a requestAsync/postAsync through the request's callback
     * itself; for the others the router hands the returned result to that callback.
     */
    boolean isAsync(Context context, RouterRequest<T> routerRequest);

    RobotActionResult invoke(Context context, RouterRequest<T> routerRequest);
}
