// Stand-in for the per-file bandwidth limiter of the obfuscated AndroidVideoCache fork: a limit in
// KB/s (0 = none); b(bytes) sleeps as long as those bytes take at the limit.
package com.danikula.videocache.a;

public class a_2 {
    private volatile int mSpeed;

    public a_2(int speed) {
        mSpeed = speed;
    }

    public void a(int speed) {
        mSpeed = speed;
    }

    public void b(int bytes) throws InterruptedException {
        int speed = mSpeed;
        if (speed > 0) {
            Thread.sleep(bytes * 1000L / (speed * 1024L));
        }
    }
}
