/*
 * Registers one async action under DOMAIN, path "worker", named new_thread_runnable;
 * WorkerPresenterLogic returns the same DOMAIN as its config. Each call starts a fresh thread
 * named robot_worker for the request's Runnable, with no pool, so n posts start n threads.
 */
package com.zendarel.robot_worker;

import android.content.Context;

import com.robot.core.RobotAction;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterConnectService;
import com.robot.core.router.RouterRequest;

/**
 * Serves "migu://com.zendarel.thread_service/worker/new_thread_runnable": the posted Runnable
 * runs on a new thread.
 */
public class WorkerRouterConnectService extends RouterConnectService {
    public static final String DOMAIN = "com.zendarel.thread_service";

    public WorkerRouterConnectService() {
        register(DOMAIN, "worker", new RobotAction<Runnable>() {
            @Override
            public String getName() {
                return "new_thread_runnable";
            }

            @Override
            public boolean isAsync(Context context, RouterRequest<Runnable> routerRequest) {
                return true;
            }

            @Override
            public RobotActionResult invoke(Context context, RouterRequest<Runnable> routerRequest) {
                Runnable runnable = routerRequest.getRequestObject();
                // A missing Runnable is answered with code 1; code 0 means only that the thread
                // was started, not that the Runnable finished.
                if (runnable == null) {
                    return new RobotActionResult.Builder<>().code(1).msg("no runnable").build();
                }
                new Thread(runnable, "robot_worker").start();
                return new RobotActionResult.Builder<>().code(0).msg("request success!").build();
            }
        });
    }
}
