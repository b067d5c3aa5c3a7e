package com.robot.core;

import android.app.Application;

import com.robot.core.multiprocess.BasePresenterLogic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tells RobotSdk which module logics and routers the application has.
 */
public abstract class APresenter {
    private final List<LogicEntry> mLogics = new ArrayList<>();

    protected abstract void initializeLogic();

    public abstract void initializeAllProcessRouter();

    public abstract boolean needMultipleProcess();

    protected void registerApplicationLogic(String processName, int priority, Class<? extends BasePresenterLogic> logicClass) {
        mLogics.add(new LogicEntry(priority, logicClass));
    }

    /**
     * Creates the registered logics, the highest priority first, and calls their onCreate.
     */
    void startLogics(Application application) {
        initializeLogic();
        Collections.sort(mLogics, (a, b) -> b.priority - a.priority);
        for (LogicEntry entry : mLogics) {
            try {
                BasePresenterLogic logic = entry.logicClass.newInstance();
                logic.setApplication(application);
                logic.onCreate();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + entry.logicClass.getName(), e);
            }
        }
    }

    private static class LogicEntry {
        final int priority;
        final Class<? extends BasePresenterLogic> logicClass;

        LogicEntry(int priority, Class<? extends BasePresenterLogic> logicClass) {
            this.priority = priority;
            this.logicClass = logicClass;
        }
    }
}
