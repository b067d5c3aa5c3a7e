package com.zendarel.bizz_v2;

/**
 * Runs background work for the pages (BaseApplication.getExecutorService).
 */
public interface MiguRobotExecutorInterface {
    void execute(Runnable runnable);
}
