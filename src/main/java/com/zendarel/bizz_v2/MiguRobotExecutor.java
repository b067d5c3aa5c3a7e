package com.zendarel.bizz_v2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each task on a pooled background thread.
 */
public class MiguRobotExecutor implements MiguRobotExecutorInterface {
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
