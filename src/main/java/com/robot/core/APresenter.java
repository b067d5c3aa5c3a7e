/*
 * Base of the application's module setup: a subclass lists start-up logics through
 * registerApplicationLogic inside initializeLogic, and startLogics runs that list. startLogics
 * fills the private list through initializeLogic and then sorts it by descending priority. When
 * needMultipleProcess is true, it skips entries bound to other processes. It creates each
 * remaining class by reflection and calls setApplication before onCreate.
 */
package com.robot.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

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
        LogicEntry entry = new LogicEntry(priority, logicClass);
        entry.processName = processName;
        mLogics.add(entry);
    }

    /**
     * Creates the registered logics, the highest priority first, and calls their onCreate.
     */
    void startLogics(Application application) {
        initializeLogic();
        // Descending order, e.g. priorities 1, 5, 3 run as 5, 3, 1; Collections.sort is stable, so
        // equal priorities keep their registration order.
        Collections.sort(mLogics, (a, b) -> b.priority - a.priority);
        boolean multipleProcess = needMultipleProcess();
        // A single-process app does no process lookup.
        String currentProcess = multipleProcess ? currentProcessName(application) : null;
        for (LogicEntry entry : mLogics) {
            // A null processName runs in every process; if the current name could not be found,
            // every entry that names a process is skipped.
            if (multipleProcess && entry.processName != null && !entry.processName.equals(currentProcess)) {
                continue;
            }
            try {
                // Needs a public no-argument constructor; a failure becomes an
                // IllegalStateException and the remaining logics are not started.
                BasePresenterLogic logic = entry.logicClass.newInstance();
                logic.setApplication(application);
                logic.onCreate();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + entry.logicClass.getName(), e);
            }
        }
    }

    /**
     * Matches this process's pid against the running app processes; the result is null when
     * ActivityManager or its list is unavailable or no entry matches.
     */
    private static String currentProcessName(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
        if (infos != null) {
            for (ActivityManager.RunningAppProcessInfo info : infos) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    private static class LogicEntry {
        final int priority;
        final Class<? extends BasePresenterLogic> logicClass;
        /**
         * Set after construction; null means the logic runs in any process.
         */
        String processName;

        LogicEntry(int priority, Class<? extends BasePresenterLogic> logicClass) {
            this.priority = priority;
            this.logicClass = logicClass;
        }
    }
}
