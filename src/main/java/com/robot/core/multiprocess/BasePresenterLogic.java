package com.robot.core.multiprocess;

import android.app.Application;

/**
 * A module's start-up logic, created by RobotSdk.start in the order of its priority.
 */
public abstract class BasePresenterLogic {
    protected Application mApplication;

    public void setApplication(Application application) {
        mApplication = application;
    }

    public void onCreate() {
    }

    /**
     * The domain of the module this logic starts.
     */
    protected abstract String config();
}
