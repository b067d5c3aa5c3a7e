/*
 * Hands out Android Handlers for posting work either to the main thread or to one of four named
 * background HandlerThreads (lyrics, database, play-assist, report), through one process-wide
 * instance. Each background getter locks the instance, starts its thread the first time or again
 * after the thread has died, and returns the Handler bound to that thread's Looper. The thread and
 * Handler fields are the shared state, and they are only replaced inside those locked getters.
 * addIdleHandler registers work on the calling thread's own queue, not on any thread owned here.
 */
package com.zendarel.music.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;

import com.zendarel.utils.LogUtils;

public class MusicHandler {

    /**
     * Holder class: the JVM builds the instance only when getInstance first touches it, and class
     * initialization runs once, so every caller gets the same object.
     */
    private static class Singleton {
        private static final MusicHandler instance = new MusicHandler();
    }

    public static MusicHandler getInstance() {
        return Singleton.instance;
    }

    /**
     * Bound to the main Looper, so anything posted through it runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each background thread is paired with the Handler below it, and that Handler always wraps
     * the thread's Looper; both fields change together in the matching init method.
     */
    private HandlerThread mLrcThread;
    private Handler mLrcHandler;
    private HandlerThread mDatabaseThread;
    private Handler mDatabaseHandler;
    private HandlerThread mPlayAssistThread;
    private Handler mPlayAssistHandler;
    private HandlerThread mReportThread;
    private Handler mReportHandler;

    /**
     * A null handler is ignored. Looper.myQueue() is the queue of the thread making this call, so
     * that thread must already have a Looper, and the idle callback runs when that queue goes
     * idle.
     */
    public void addIdleHandler(MessageQueue.IdleHandler idleHandler) {
        if (idleHandler == null) {
            return;
        }
        Looper.myQueue().addIdleHandler(idleHandler);
    }

    /**
     * Rebuilds the main-thread Handler if the field has become null, so callers never get null.
     */
    public Handler getHandler() {
        if (mHandler == null){
            mHandler = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * The lock keeps two callers from each starting a thread. If the thread is missing or dead,
     * checkLrcThreadLive builds a fresh thread and Handler, and the old Handler, tied to a dead
     * Looper, is dropped. The null check only fires if the thread is alive but the Handler is
     * missing.
     */
    public Handler getLrcHandler() {
        synchronized (this) {
            checkLrcThreadLive();
            if (mLrcHandler == null) {
                mLrcHandler = new Handler(mLrcThread.getLooper());
            }
            return mLrcHandler;
        }
    }

    public Handler getDatabaseHandler() {
        synchronized (this) {
            checkDatabaseThreadLive();
            if (mDatabaseHandler == null) {
                mDatabaseHandler = new Handler(mDatabaseThread.getLooper());
            }
            return mDatabaseHandler;
        }
    }

    public Handler getPlayAssistHandler() {
        synchronized (this) {
            checkPlayAssistThreadLive();
            if (mPlayAssistHandler == null) {
                mPlayAssistHandler = new Handler(mPlayAssistThread.getLooper());
            }
            return mPlayAssistHandler;
        }
    }

    public Handler getReportHandler() {
        synchronized (this) {
            checkReportThreadLive();
            if (mReportHandler == null) {
                mReportHandler = new Handler(mReportThread.getLooper());
            }
            return mReportHandler;
        }
    }

    /**
     * start() must come before getLooper(), which waits until the new thread has prepared its
     * Looper, so the Handler below is never built on a null Looper.
     */
    private void initLrcThread() {
        LogUtils.d("musicplay initLrcThread");
        mLrcThread = new HandlerThread("LrcThread");
        mLrcThread.start();
        mLrcHandler = new Handler(mLrcThread.getLooper());
    }

    /**
     * isAlive() is false both before start and after the Looper quits, so either case leads to a
     * new thread with the same name.
     */
    private void checkLrcThreadLive() {
        if (mLrcThread == null || !mLrcThread.isAlive()) {
            initLrcThread();
        }
    }

    private void initDatabaseThread() {
        LogUtils.d("musicplay initDatabaseThread");
        mDatabaseThread = new HandlerThread("DatabaseThread");
        mDatabaseThread.start();
        mDatabaseHandler = new Handler(mDatabaseThread.getLooper());
    }

    private void checkDatabaseThreadLive() {
        if (null == mDatabaseThread || !mDatabaseThread.isAlive()) {
            initDatabaseThread();
        }
    }

    private void initPlayAssistThread() {
        LogUtils.d("musicplay initPlayAssistThread");
        mPlayAssistThread = new HandlerThread("PlayAssistThread");
        mPlayAssistThread.start();
        mPlayAssistHandler = new Handler(mPlayAssistThread.getLooper());
    }

    private void checkPlayAssistThreadLive() {
        if (null == mPlayAssistThread || !mPlayAssistThread.isAlive()) {
            initPlayAssistThread();
        }
    }

    private void initReportThread() {
        LogUtils.d("musicplay initReportThread");
        mReportThread = new HandlerThread("ReportThread");
        mReportThread.start();
        mReportHandler = new Handler(mReportThread.getLooper());
    }

    private void checkReportThreadLive() {
        if (null == mReportThread || !mReportThread.isAlive()) {
            initReportThread();
        }
    }
}
