package com.calsario.robot_statistics;

import android.app.Application;
import android.view.View;

import java.util.List;

/** The page-track statistics: a stack of (page, track) entries and tracks bound to views. */
public interface IRobotStatistics {
    void init(Application application);

    void destroy();

    void push(String pageName, Object data);

    void pop(String pageName);

    void bindDataToView(View view, Object data);

    List<String> getAllStackData();

    void setDebug(boolean debug);
}
