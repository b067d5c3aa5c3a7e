/*
 * A Runnable that renames the current thread for the length of doWork and restores the old name
 * even if doWork throws. The name is passed through String.format only when args are given.
 */
package com.nearme.utils.concurrent;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String threadName, Object... args) {
        if(args != null && args.length != 0){threadName = String.format(threadName, args);}
        this.threadName = threadName;
    }

    public abstract void doWork();

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.threadName);

        try {
            this.doWork();
        } finally {
            Thread.currentThread().setName(oldName);
        }

    }
}
