/*
 * Keeps a lazily created, process-wide set of two Handler-backed executors. One runs on a
 * dedicated background HandlerThread and the other on the main looper. Static helpers post
 * Runnables to either queue, at once or after a delay, and remove pending callbacks from the main
 * queue. Each executor runs its tasks one at a time, in the order its looper dispatches them. The
 * background thread starts in the constructor, and nothing here quits it.
 */
package com.nearme.utils.concurrent;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AppExecutors {

    public final HandlerThread backgroundThread;

    public final HandlerExecutor backgroundExecutor;
    public final HandlerExecutor mainThreadExecutor;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile AppExecutors INSTANCE = null;

    public AppExecutors() {
        backgroundThread = new HandlerThread("AppExecutors_backgroundthread");
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        backgroundThread.start();
        backgroundExecutor = new HandlerExecutor(new Handler(backgroundThread.getLooper()));
        mainThreadExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }

    /**
     * The unlocked check skips synchronisation once the instance exists, and the locked check
     * stops two racing threads from each building one.
     */
    public static AppExecutors getInstance() {
        if (INSTANCE == null) {
            synchronized(AppExecutors.class){
                if (INSTANCE == null) {
                    INSTANCE = new AppExecutors();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only NamedRunnable is accepted here, so the background thread carries the task's name while
     * the task runs.
     */
    public static void executeBackground(NamedRunnable command) {
        getInstance().backgroundExecutor.execute(command);
    }

    public static void executeBackgroundDelayed(NamedRunnable command, long delayMillis) {
        getInstance().backgroundExecutor.postDelayed(command,delayMillis);
    }

    /**
     * The Long delay is unboxed to a long when it is passed on.
     */
    public static void executeMainDelayed(NamedRunnable command, Long delayMillis) {
        getInstance().mainThreadExecutor.postDelayed(command,delayMillis);
    }
    public static void executeOnMain (Runnable command) {
        getInstance().mainThreadExecutor.execute(command);
    }

    public static void executeOnMainDelayed(Runnable command, Long delayMillis ) {
        getInstance().mainThreadExecutor.postDelayed(command,delayMillis);
    }

    public static Looper getBackgroundLooper(){
        return getInstance().backgroundThread.getLooper();
    }

    /**
     * Removes only pending posts of this exact Runnable instance; a run already in progress isn't
     * affected. removeFromMainQueue does the same.
     */
    public static void removeFromMain(Runnable command){
        getInstance().mainThreadExecutor.cancel(command);
    }

    public static void removeFromMainQueue(Runnable command){
        getInstance().mainThreadExecutor.cancel(command);
    }

    public static boolean isMainThread(){
        // A thread with no looper has a null myLooper, so this is true only on the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Executor getMainExecutor(){
        return getInstance().mainThreadExecutor;
    }

    /**
     * Adapts a Handler to Executor, so the main executor can be handed out through
     * getMainExecutor.
     */
    private static class HandlerExecutor implements Executor {

        public final Handler handler;

        public HandlerExecutor(Handler handler){
            this.handler = handler;
        }

        @Override
        public void execute(Runnable command){
            handler.post(command);
        }

        public void cancel(Runnable command){ handler.removeCallbacks(command);}

        public void postDelayed(Runnable command, long delayMills){handler.postDelayed(command, delayMills);}

    }
}
