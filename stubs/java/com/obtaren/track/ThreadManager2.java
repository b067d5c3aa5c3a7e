/* Stand-in for the com.obtaren.track tracking SDK (not served): its background executor, over a JDK single-thread executor. */
package com.obtaren.track;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
