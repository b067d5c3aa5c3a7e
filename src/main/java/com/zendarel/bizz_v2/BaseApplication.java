/*
 * Abstract Application base that stores the running instance in a static field for lookup through
 * getApplication, calls AppStatusManager.init in onCreate, and leaves activity tracking, the
 * executor, background checks and splash state to subclasses.
 */
package com.zendarel.bizz_v2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.zendarel.baseactivity.AppStatusManager;

/**
 * 作为miguUI的application组件,需在具体的应用中继承BaseApplication
 * 
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication mApplication;

    /**
     * Computed once during construction, before any subclass field initializers run, so an isDebug
     * override that reads subclass fields sees their default values.
     */
    public boolean DEBUG = isDebug();

    public BaseApplication() {
        mApplication = this;
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate; the constructor has already set mApplication, so
        // getApplication would return this instance here.
        AppStatusManager.init(this);
        super.onCreate();
        mApplication = this;
    }

    /**
     * Returns null until an instance has been constructed.
     */
    public static BaseApplication getApplication() {
        return mApplication;
    }

    /**
     * 用于判断是否是调试状态
     * 
     * @return
     */
    public abstract boolean isDebug();

    /**
     * 往activityList中添加activity
     * 
     * @param activity
     */
    public abstract void addActivity(Activity activity);

    /**
     * 将指定的activity从activityList中移除
     * 
     * @param activity
     */
    public abstract void removeActivity(Activity activity);

    /**
     * 退出程序,关闭所有activity
     */
    public abstract void finishAllActivity();

    /**
     * 获取栈顶的activity
     * 
     * @return
     */
    public abstract Activity getTopActivity();

    /**
     * 获取线程池
     * 
     * @return
     */
    public abstract MiguRobotExecutorInterface getExecutorService();

    public abstract boolean isBackground();

    /**
     * 判断咪咕音乐播放器的App是否处于后台.
     * 
     * @param context
     * @return
     */
    public abstract boolean isApplicationBroughtToBackground(final Context context);

    /**
     * 获取开机屏是否已加载
     * 
     * @return
     */
    public abstract boolean isSplash_initialized();

    /**
     * 设置开机屏是否已加载
     * 
     */
    public abstract void setSplash_initialized(boolean is_initialized);
}
