/*
 * Records tracking data per page for statistics in one process-wide stack of entries, each a page
 * name plus track text. The click hooks read data bound to a view's tag and push it under the
 * hosting activity's class name. The lifecycle callback registered by init pops that activity's
 * entry when the activity is destroyed. getAllStackData reports the track of the current entry.
 * Without init, entries stay on the stack until pop is called directly.
 */
package com.calsario.robot_statistics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps a stack of page tracking data for statistics.
 */
public final class RobotStatistics implements IRobotStatistics {
    private static IRobotStatistics mInstance;
    private Application mApplication;
    private static final String TAG = "RobotStatistics->";
    /**
     * Static and created by the first constructor call, so every instance shares one stack.
     */
    private static Stack<StatisticsEvent> mActivityStack;
    private boolean isDebug = false;

    public RobotStatistics() {
        if (mActivityStack == null) {
            mActivityStack = new Stack<>();
        }
    }

    public static IRobotStatistics get() {
        if (mInstance == null) {
            synchronized (RobotStatistics.class) {
                if (mInstance == null) {
                    mInstance = new RobotStatistics();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void init(Application application) {
        if (application != null) {
            mApplication = application;
            application.registerActivityLifecycleCallbacks(mActivityCallbacks);
        }
    }

    /**
     * Removes a destroyed activity's page from the stack.
     */
    private Application.ActivityLifecycleCallbacks mActivityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        // Only destruction is handled. The activity's class name is the page name the click hooks
        // push, but pop removes the entry only when it is the current one.
        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity != null) {
                pop(activity.getClass().getName());
            }
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
        }
    };

    @Override
    public void destroy() {
        // Unregisters only when init received a non-null application, since otherwise nothing was
        // registered.
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityCallbacks);
        }
    }

    @Override
    public void push(String pageName, Object data) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }

        // Null data becomes an empty track, and entries with an empty track are skipped when
        // choosing the current entry.
        String track = data == null ? "" : String.valueOf(data);

        // Example: push("A","1") then push("A","2") leaves one entry A with track 2, and a
        // following push("B","1") adds B above it.
        StatisticsEvent currentEvent = (mActivityStack == null || mActivityStack.isEmpty()) ? null : mActivityStack.peek();
        // Same page as the top entry: update its data, otherwise push a new entry
        if (currentEvent != null && TextUtils.equals(pageName, currentEvent.getmPageName())) {
            currentEvent.setmTrack(track);
        } else {
            if (mActivityStack != null) {
                StatisticsEvent event = new StatisticsEvent(pageName, track);
                mActivityStack.push(event);
            }
        }
        if (isDebug) {
            LogUtils.d(TAG + "pushkey->", pageName + track);
        }
    }

    @Override
    public void pop(String pageName) {
        // The removed entry may lie below the top. With stack [A:"x", B:""], pop("A") removes A
        // and leaves B, while pop("B") does nothing because the current entry is A.
        StatisticsEvent currentEvent = currentStatisticsEvent();
        if (currentEvent != null && TextUtils.equals(currentEvent.getmPageName(), pageName)) {
            mActivityStack.remove(currentEvent);
            if (isDebug) {
                LogUtils.d(TAG + "popkey->", currentEvent.getmPageName() + currentEvent.getmTrack());
            }
        }
    }

    @Override
    public void bindDataToView(View view, Object data) {
        if (view != null && data != null) {
            // Stored under R.id.tag_key, the key the click hooks read back. A null view or null
            // data stores nothing.
            view.setTag(R.id.tag_key, data);
        }
    }

    @Override
    public List<String> getAllStackData() {
        List<String> elementList = new ArrayList<>();
        // The list holds at most one element, the current entry's track, and is empty when that
        // track is empty or the stack is empty.
        StatisticsEvent currentEvent = currentStatisticsEvent();
        if (currentEvent != null && !TextUtils.isEmpty(currentEvent.getmTrack())) {
            elementList.add(currentEvent.getmTrack());
        }
        if (isDebug) {
            printStack(TAG + "getAllStackData->" + mActivityStack.size());
        }
        return elementList;
    }

    @Override
    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * Returns the topmost entry with tracking data, or the bottom entry if none has any.
     *
     * @return current page entry
     */
    private StatisticsEvent currentStatisticsEvent() {
        StatisticsEvent currentEvent = null;
        if (mActivityStack != null && !mActivityStack.isEmpty()) {
            // Scans from top to bottom. If no entry has a track, the loop ends on index 0 and the
            // bottom entry is returned, so null comes back only for an empty stack.
            for (int i = mActivityStack.size() - 1; i >= 0; i--) {
                currentEvent = mActivityStack.get(i);
                if (!TextUtils.isEmpty(currentEvent.getmTrack())) {
                    break;
                }
            }
        }
        return currentEvent;
    }

    /**
     * Logs the current page entry.
     *
     * @param tag caller description
     */
    private void printStack(String tag) {
        StatisticsEvent currentEvent = currentStatisticsEvent();
        if (currentEvent != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(currentEvent.getmPageName()).append("->").append(currentEvent.getmTrack());
            LogUtils.e(TAG + tag, sb.toString());
        }
    }

    /**
     * Records the clicked view's data for its activity.
     * @param view view
     */
    public static void OnViewClickBefore(View view) {
        LogUtils.e(TAG,"OnViewClickBefore");
        // Uses the activity's class name so the entry matches what onActivityDestroyed later pops.
        // A view whose context is not an Activity records nothing.
        Context context = view.getContext();
        if (context instanceof Activity){
            RobotStatistics.get().push(context.getClass().getName(),view.getTag(R.id.tag_key));
        }
    }

    /**
     * Records the clicked view's data for its activity.
     * @param view view
     */
    public static void OnViewClickAfter(View view){
        LogUtils.e(TAG,"OnViewClickAfter");
        Context context = view.getContext();
        if (context instanceof Activity){
            // Same push as OnViewClickBefore. Pushing the same page again only replaces its track,
            // so calling both hooks for one click leaves a single entry.
            RobotStatistics.get().push(context.getClass().getName(),view.getTag(R.id.tag_key));
        }
    }
}
