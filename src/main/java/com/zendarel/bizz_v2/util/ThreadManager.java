/*
 * Process-wide, lazily created thread pool that runs submitted Runnables in the background.
 * getInstance builds it on first use with double-checked locking, execute hands tasks to it, and
 * shutdown stops it and clears the singleton so that the next getInstance call builds a new pool.
 */
package com.zendarel.bizz_v2.util;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    private ThreadPoolExecutor threadPoolExecutor;

    private static volatile ThreadManager mInstance;

    private final static int CORE_POOL_SIZE = 8;
    private final static int MAX_POOL_SIZE = 128;
    private final static int KEEP_ALIVE_TIME = 30;

    private ThreadManager() {
        // Tasks first fill the 8 core threads, then this 16-slot queue, then extra threads up to
        // 128. With 128 threads running and 16 tasks queued, DiscardPolicy drops further tasks
        // without any error. Threads above the core count exit after 30 idle seconds.
        LinkedBlockingQueue<Runnable> threadPoolQueue = new LinkedBlockingQueue<Runnable>(16);
        threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                threadPoolQueue, Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
    }

    public static ThreadManager getInstance() {
        if (mInstance == null) {
            synchronized (ThreadManager.class) {
                if (mInstance == null) {
                    mInstance = new ThreadManager();
                }
            }
        }
        return mInstance;
    }

    public void execute(Runnable runnable) {
        // The field is read once into a local, so a concurrent shutdown that nulls it cannot cause
        // a NullPointerException between the check and the call. Once the pool is shut down, tasks
        // passed here are ignored.
        ThreadPoolExecutor executor = threadPoolExecutor;
        if (null != executor && !executor.isShutdown()) {
            executor.execute(runnable);
        }
    }

    public void shutdown() {
        if (null != threadPoolExecutor && !threadPoolExecutor.isShutdown()) {
            threadPoolExecutor.shutdown();
            threadPoolExecutor = null;
            mInstance = null;
        }
    }
}
