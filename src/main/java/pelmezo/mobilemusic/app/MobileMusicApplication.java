/*
 * Application object for the main app. It keeps an ordered list of live activities and works out
 * whether the app is in the foreground by counting activity starts and stops. It binds the audio
 * service so that PlayerController gets initialised. attachBaseContext starts the router SDK
 * before onCreate runs. onCreate registers the lifecycle callbacks, returns early in non-main
 * processes, and in the main process runs startup on the main thread while posting the service
 * binding and SDK setup to a router worker thread. When the font scale changes, every tracked
 * activity is finished.
 */
package pelmezo.mobilemusic.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import pelmezo.mobilemusic.renascence.ui.activity.AppExtensionUIContainer;
import pelmezo.mobilemusic.renascence.ui.activity.UIContainerActivity;
import pelmezo.mobilemusic.request.headers.RequestHeaders;
import pelmezo.mobilemusic.robot.RobotPresenter;
import pelmezo.mobilemusic.skin.SkinConfigProvider;
import pelmezo.mobilemusic.ui.base.StartActivity;
import pelmezo.mobilemusic.ui.h5.TransparentH5;
import pelmezo.mobilemusic.util.CallUpAppUtils;
import pelmezo.mobilemusic.util.MiniSharedConfig;
import pelmezo.mobilemusic.util.SDKManagerUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.baseactivity.AppStatusManager;
import com.zendarel.bizanalytics.BizAnalytics;
import com.zendarel.bizanalytics.amber.AmberStatisticPoint;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.MiguRobotExecutor;
import com.zendarel.bizz_v2.MiguRobotExecutorInterface;
import com.zendarel.bizz_v2.interceptor.BaseInterceptor;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.cache.NetLoader;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.imgloader.factory.GlideReqFactory;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.arrondi.MusicArrondiActivity;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.fullplayer.main.FullPlayerActivity;
import com.zendarel.music.manager.SystemDarkModeManager;
import com.zendarel.music.player.AudioService;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.base.CThreadSafeCmdService;
import com.zendarel.music.reciever.MiniReceiver;
import com.zendarel.music.songsheet.SongSheetActivity;
import com.zendarel.music.utils.ActivityUtils;
import com.zendarel.music.utils.GetPlayTogetherDataUtil;
import com.zendarel.music.utils.WifiObservable;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.utils.LogUtils;
import com.robot.core.RobotSdk;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class MobileMusicApplication extends BaseApplication {

    /**
     * Activities are appended on creation and removed on destruction, so the last element is the
     * most recently created activity still alive.
     */
    public static final List<Activity> mActivities = Collections.synchronizedList(new LinkedList<>());
    private static MobileMusicApplication sInstance;
    /**
     * Starts as true so that the first resume after launch counts as coming to the foreground and
     * sends the foreground notification.
     */
    private boolean isBackground = true;
    /**
     * Paired with isBackground so that the background notification fires only once per foreground
     * period, even when several stops bring the count to zero or below.
     */
    private boolean isActivityResume = true;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so zero means no
     * activity is currently started.
     */
    public static int activityShowingCount = 0;
    private AudioService mAudioService;

    /**
     * Set true in onCreate and cleared by the first activity pause, so it tells the foreground and
     * background notifications whether the process has just started.
     */
    private boolean isCreate;
    private SystemDarkModeManager systemDarkModeManager;

    private boolean mIsFirstAttach = false;


    private MiniReceiver mMiniReceiver;
    public TransparentH5 transparentH5;
    /**
     * Bound to the main looper, so the delayed checks posted below run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only a PlayerBinder is accepted; with any other binder, mAudioService stays null and
     * PlayerController is not initialised.
     */
    private final ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
            LogUtils.d("musicplay onServiceConnected");
            if (serviceBinder instanceof CThreadSafeCmdService.PlayerBinder) {
                CThreadSafeCmdService.PlayerBinder playService = (CThreadSafeCmdService.PlayerBinder) serviceBinder;
                mAudioService = (AudioService) playService.getService();
                PlayerController.Initialize(mAudioService);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Assigned here as well as in onCreate, so getInstance already works during attachBaseContext.
     */
    public MobileMusicApplication() {
        sInstance = this;
    }

    /**
     * Both methods lock on the application instance on top of the synchronized list, so a size log
     * matches the change just made.
     */
    public synchronized void pushActivity(Activity activity) {
        mActivities.add(activity);
        LogUtils.d("mActivities", "activityList:size:" + mActivities.size());

    }

    public synchronized void popActivity(Activity activity) {
        mActivities.remove(activity);
        LogUtils.d("mActivities", "activityList:size:" + mActivities.size());
    }

    /**
     * Returns null when no activity is tracked; otherwise returns the most recently created one,
     * e.g. index 2 when three are listed.
     */
    public static Activity currentActivity() {
        if (mActivities == null || mActivities.isEmpty()) {
            return null;
        }
        return mActivities.get(mActivities.size() - 1);
    }


    /**
     * The index is computed once, so with size 0 the value -1 returns null instead of calling
     * get(-1).
     */
    @Override
    public synchronized Activity getTopActivity() {
        int s = mActivities.size() - 1;
        if (s < 0) {
            return null;
        }
        Activity a = mActivities.get(s);
        a.isFinishing();
        return a;
    }

    public static MobileMusicApplication getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        LogUtils.d("musicplay attachBaseContext " + System.currentTimeMillis());
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext and before the router starts, so classes from
        // secondary dex files are loadable by the router setup.
        MultiDex.install(this);
        // The router is started before onCreate, because initSdkInThread posts its worker task
        // through it.
        RobotSdk.getInstance()
                .presenter(new RobotPresenter())
                .start(this);
        mIsFirstAttach = true;
    }


    MiguRobotExecutor miguRobotExecutor;

    /**
     * Created lazily on first call and then reused for every later call.
     */
    @Override
    public MiguRobotExecutorInterface getExecutorService() {
        if (miguRobotExecutor == null) {
            miguRobotExecutor = new MiguRobotExecutor();
        }
        return miguRobotExecutor;
    }


    @Override
    public void registerOnProvideAssistDataListener(OnProvideAssistDataListener callback) {
        super.registerOnProvideAssistDataListener(callback);
    }

    Application.ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Pages that carry a Route annotation with a non-empty path are registered for
            // statistics under the activity's hashCode, and that entry is removed in
            // onActivityDestroyed.
            Route route = activity.getClass().getAnnotation(Route.class);
            if (route != null) {
                String path = route.path();
                if (!TextUtils.isEmpty(path)) {
                    AmberStatisticPoint.getInstance().addPage(activity.hashCode(), path, null);
                }
            }
            if (activity instanceof FullPlayerActivity) {
                ActivityUtils.closeFullPlayerActivity();
            }
            // Tracking happens on creation, so an activity is listed even before it starts or
            // resumes.
            pushActivity(activity);
            SDKManagerUtils.initPhoneInfo();
            BaseInterceptor interceptor = BaseInterceptorManager.createInterceptor(MobileMusicApplication.getInstance());

            // 添加拦截器之前先判断拦截器是否已经添加了
            if (!OkGo.getInstance().getOkHttpClientBuilder().interceptors().contains(interceptor)) {
                OkGo.getInstance().addInterceptor(interceptor);
            }
            // Runs on every activity creation, not once per process, and adds the interceptor to
            // NetLoader without the duplicate check used for OkGo.
            NetLoader.init(MobileMusicApplication.getInstance());
            NetLoader.getInstance().addNetInterceptor(interceptor);
            // Display metrics are initialised only from a portrait activity, so a landscape
            // activity leaves the values set earlier.
            int mOrientation = activity.getResources().getConfiguration().orientation;
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                DisplayUtil.initalDisplayUtil(activity);
            }
            LogUtils.d("musicplay onActivityCreated:" + activity.getLocalClassName());
        }


        @Override
        public void onActivityStarted(Activity activity) {
            LogUtils.d("musicplay onActivityStarted:" + activity.getLocalClassName());
            activityShowingCount++;
            if (activity instanceof FullPlayerActivity){
                BinderManager.getInstance().notifyOppoPlayerActivityStatus(true);
            }


        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Runs only on the first resume after the app went to the background: it flips both
            // flags and sends the foreground notifications once.
            if (isBackground) {
                isBackground = false;
                isActivityResume = true;
                LogUtils.d("musicplay onActivityResumed isBackground = " + isBackground);
                BinderManager.getInstance().notifyOppoAppActivityStatus(true);
                CallUpAppUtils.notifyForeground(getApplicationContext(), isCreate);
            }
            // The saved lost-audio-focus flag is acted on only when one of the three
            // player-related screens resumes.
            boolean lostFocus = MiniSharedConfig.getInstance().getIsLoseAudioFocus();
            if (lostFocus && (activity instanceof MusicArrondiActivity
                    || activity instanceof FullPlayerActivity
                    || activity instanceof SongSheetActivity)) {
                // After 500 ms the callback opens the together screen only when all three
                // conditions hold, and it clears the flag only in that case, so later resumes
                // check again otherwise.
                handler.postDelayed(() ->
                        GetPlayTogetherDataUtil.getPlayTogetherData(activity, (isCanTogether, isOppo, isspecial) -> {
                                    if (!isCanTogether && isOppo && isspecial) {
                                        CommonStart.startOppoTogetherActivity(activity);
                                        MiniSharedConfig.getInstance().setIsLoseAudioFocus(false);
                                    }
                                }
                        ), 500);
            }


            LogUtils.d("musicplay onActivityResumed:" + activity.getLocalClassName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            LogUtils.d("musicplay onActivityPaused:" + activity.getLocalClassName());
            // Any pause clears isCreate, so only the first foreground entry after process start
            // reports it as true.
            isCreate = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            LogUtils.d("musicplay onActivityStopped:" + activity.getLocalClassName());

            // Example: A starts (1), B starts (2), A stops (1), B stops (0), and only the last
            // stop marks the app as backgrounded.
            activityShowingCount--;
            if (activityShowingCount <= 0 && isActivityResume) {
                isBackground = true;
                isActivityResume = false;
                // When the last visible activity is StartActivity, the background notification is
                // skipped, but the binder status is still set to false.
                if (!(activity instanceof StartActivity)) {
                    CallUpAppUtils.notifyBackground(getApplicationContext(), isCreate);
                }
                BinderManager.getInstance().notifyOppoAppActivityStatus(false);
            }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            LogUtils.d("musicplay onActivitySaveInstanceState:" + activity.getLocalClassName());

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            LogUtils.d("musicplay onActivityDestroyed:" + activity.getLocalClassName());
            // After finishAllActivity has cleared the list, activities destroyed later fail this
            // check and skip both removals.
            if (mActivities.contains(activity)) {
                popActivity(activity);
                AmberStatisticPoint.getInstance().removePageActivity(activity.hashCode());
            }
        }
    };

    /**
     * Activity tracking is done by the lifecycle callbacks through pushActivity and popActivity,
     * so this override and the next one do nothing.
     */
    @Override
    public void addActivity(Activity activity) {

    }

    @Override
    public void removeActivity(Activity activity) {

    }

    @Override
    public boolean isSplash_initialized() {
        // Always reports false, and the setter below discards its argument.
        return false;
    }

    @Override
    public void setSplash_initialized(boolean is_initialized) {

    }

    @Override
    public void onCreate() {
        sInstance = this;
        isCreate = true;
        // Registered before super.onCreate, so the callbacks are in place before any activity is
        // created.
        registerActivityLifecycleCallbacks(callbacks);
        super.onCreate();
        LogUtils.d("musicplay onCreate 1 ");
        SDKManagerUtils.setEnv();
        SDKManagerUtils.initUnifiedSDK();
        // Non-main processes get only the environment, the unified SDK and the data directory
        // suffix, then skip all remaining setup.
        if (!SDKManagerUtils.isAppMainProcess()) {
            SDKManagerUtils.setDataDirectorySuffix();
            return;
        }
        RequestHeaders.initAndroidId();
        SDKManagerUtils.initUserServiceManager();
        LogUtils.d("musicplay onCreate 3 " + System.currentTimeMillis());

        MiguImgLoader.init(new GlideReqFactory());


        SDKManagerUtils.initNet(getApplication(), isDebug());
        // Posts work to a router worker thread, so the service binding and the SDK setup run
        // alongside the main-thread initialisation that follows.
        initSdkInThread();
        Fresco.initialize(this);
        registerReceiver();
        SDKManagerUtils.initObtaren();
        SDKManagerUtils.initCrashReport();
        SDKManagerUtils.initMsaSkd(this);
        SDKManagerUtils.initLog();
        LogUtils.d("musicplay onCreate 4 " + System.currentTimeMillis());
        UIContainerActivity.setSkinConfig(SkinConfigProvider.getSkinConfig());
        AppStatusManager.init(this);
        UIContainerActivity.setExtensionUIContainer(new AppExtensionUIContainer());


        isDebug();

    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float fontScale = newConfig.fontScale;
        // Example: a scale change from 1.0 to 1.15 finishes every tracked activity before the new
        // scale is stored, while an unchanged scale only refreshes the stored values.
        if (newConfig.fontScale != MiniSharedConfig.getInstance().getFontScale()) {
            finishAllActivity();
        }
        MiniSharedConfig.getInstance().setFontScale(fontScale);
        MiniSharedConfig.getInstance().setLyricSize(fontScale);
        // The dark-mode check is delayed by 2 s and runs only while the app is in the foreground;
        // background changes are not checked here.
        if (!isBackground) {
            handler.postDelayed(() -> {
                systemDarkCheck(newConfig);
            }, 2000);
        }

    }

    private void systemDarkCheck(@NonNull Configuration newConfig) {
        if (systemDarkModeManager == null) {
            systemDarkModeManager = new SystemDarkModeManager(getApplication());
        }
        systemDarkModeManager.uiModeChanged(newConfig);
    }

    private void initSdkInThread() {
        if (!SDKManagerUtils.isAppMainProcess()) {
            return;
        }
        // The Runnable is passed as the request object to the thread-service worker action.
        RobotSdk.getInstance().post(getApplication(), "migu://com.zendarel.thread_service/worker/"
                + "new_thread_runnable", new Runnable() {
            @Override
            public void run() {
                initService();

                // 初始化Router
                SDKManagerUtils.initRouter(isDebug());

                SDKManagerUtils.initAppSDKs(sInstance, isDebug());

                WifiObservable.getInstance().start();

                // 初始化统计框架
                BizAnalytics.getInstance().init(getApplicationContext());
            }
        });
    }
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private void registerReceiver() {
        // The null check makes sure the receiver is registered only once, even if this method is
        // called again.
        if (mMiniReceiver == null) {
            mMiniReceiver = new MiniReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.zendarel.music.mini.play_mode_changed");
            filter.addAction("com.zendarel.music.mini.account_logout");
            filter.addAction("com.zendarel.music.mini.account_login");
            filter.addAction("com.zendarel.music.mini.clear_list");
            filter.addAction("com.zendarel.music.mini.favorite_notify");
            filter.addAction("com.zendarel.music.mini.close.process");
            registerReceiver(mMiniReceiver, filter);
        }
        BinderManager.getInstance();
    }

    @Override
    public boolean isDebug() {
        return DevOption.getInstance().debugable();
    }

    @Override
    public void finishAllActivity() {
        /* 先设置全局变量，再去清除activity */
        LogUtils.d("musicplay finishAllActivity");
        getInstance().setFirstAttach(true);
        if (mActivities == null) {
            return;
        }
        // Activities that are already finishing are skipped, and the list is then cleared in one
        // step.
        for (Activity activity : mActivities) {
            if (activity.isFinishing()) {
                continue;
            }
            activity.finish();
        }
        mActivities.clear();

    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; a failure is printed and
     * swallowed, which leaves PlayerController uninitialised.
     */
    public void initService() {
        try {
            bindService(new Intent(this, AudioService.class), conn, BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean flag = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            //5.0及以上版本
            List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
            // A null process list returns false straight away.
            if (tasks == null) return false;
            for (ActivityManager.RunningAppProcessInfo ti : tasks) {
                if (ti.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String pkg : ti.pkgList) {
                        if (pkg.equals(context.getPackageName())) {
                            flag = false;
                        }
                    }
                }
            }
        } else {
            // Only the top task is fetched, so the check compares the package of that task's top
            // activity.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (taskList.get(0) != null) {
                ComponentName componentName = taskList.get(0).topActivity;
                if (componentName != null && componentName.getPackageName().equals(context.getPackageName())) {
                    flag = false;
                }
            }
        }
        return flag;
    }


    @Override
    public void onTerminate() {
        unregisterActivityLifecycleCallbacks(callbacks);
        super.onTerminate();
        LogUtils.d("musicplay onTerminate");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //UI不可见时
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isBackground = true;
        }
    }

    @Override
    public boolean isBackground() {
        return isBackground;
    }


    public boolean isFirstAttach() {
        return mIsFirstAttach;
    }

    public void setFirstAttach(boolean isFirstAttach) {
        mIsFirstAttach = isFirstAttach;
    }

    @Override
    public Resources getResources() {
        // Every resource lookup refreshes the stored lyric size from the current font scale before
        // returning.
        Resources resources = super.getResources();
        float fontScale = resources.getConfiguration().fontScale;
        MiniSharedConfig.getInstance().setLyricSize(fontScale);
        return resources;
    }
}
