package com.zendarel.robot_worker;

import com.robot.core.multiprocess.BasePresenterLogic;

/**
 * Start-up logic of the worker module, whose router runs posted Runnables off the main thread.
 */
public class WorkerPresenterLogic extends BasePresenterLogic {

    @Override
    protected String config() {
        return WorkerRouterConnectService.DOMAIN;
    }
}
