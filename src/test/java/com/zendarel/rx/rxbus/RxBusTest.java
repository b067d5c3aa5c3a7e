/*
 * Checks RxBus delivery with one Receiver instance, registered by init and removed by destroy. A
 * post with a code reaches a subscriber whose code matches and whose parameter type fits the
 * payload. A post without a code reaches a codeless subscriber of the matching type. A MAIN_THREAD
 * subscriber runs on the main looper. RxBus is a shared singleton, so tearDown must destroy the
 * registration or the receiver would still get posts in later tests.
 */
package com.zendarel.rx.rxbus;

import android.os.Looper;

import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RxBus hands a post to the @Subscribe methods of its code whose argument fits, on their thread. */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {
    private final Receiver mReceiver = new Receiver();

    static class Receiver {
        final List<Object> received = new ArrayList<>();
        Thread thread;

        /**
         * The method is private, so RxBus has to reach subscriber methods whatever their access.
         * It also records the thread it was called on.
         */
        @Subscribe(code = 1073741879L, thread = EventThread.MAIN_THREAD)
        private void setLrc(String text) {
            received.add(text);
            thread = Thread.currentThread();
        }

        @Subscribe
        public void onCount(Integer count) {
            received.add(count);
        }
    }

    @After
    public void tearDown() {
        RxBus.getInstance().destroy(mReceiver);
    }

    @Test
    public void deliversByCodeAndTypeOnTheMainThread() throws InterruptedException {
        RxBus.getInstance().init(mReceiver);
        // Posting from another thread shows the MAIN_THREAD subscriber is not called on the
        // poster's thread: after join nothing has arrived until the main looper runs.
        Thread poster = new Thread(() -> {
            RxBus.getInstance().post(1073741879L, "lyric");
            RxBus.getInstance().post(1073741880L, "other code");
            // The code matches, but the payload is an Integer, which does not fit setLrc's String
            // parameter, so it is dropped. The post on the line above carries a code no subscriber
            // has.
            RxBus.getInstance().post(1073741879L, 5);
        });
        poster.start();
        poster.join();
        assertTrue(mReceiver.received.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList((Object) "lyric"), mReceiver.received);
        assertSame(Looper.getMainLooper().getThread(), mReceiver.thread);
    }

    @Test
    public void typedPostsReachCodelessSubscribersUntilDestroy() {
        RxBus.getInstance().init(mReceiver);
        // Calling init a second time must not double delivery: 7 arrives exactly once.
        RxBus.getInstance().init(mReceiver);
        RxBus.getInstance().post(7);
        // A String posted without a code fits no Integer subscriber, and setLrc, which is bound to
        // a code, does not take it either.
        RxBus.getInstance().post("not an Integer");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList((Object) 7), mReceiver.received);

        RxBus.getInstance().destroy(mReceiver);
        RxBus.getInstance().post(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList((Object) 7), mReceiver.received);
    }

    @Test
    public void postDelayDeliversAfterTheDelay() throws InterruptedException {
        RxBus.getInstance().init(mReceiver);
        // The test waits for this delay in real time. The loop below sleeps up to 50 × 100 ms = 5
        // s, idling the main looper after each sleep so the delivery can run.
        RxBus.getInstance().postDelay(1073741879L, "late", 2000L, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mReceiver.received.isEmpty());

        for (int i = 0; i < 50 && mReceiver.received.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList((Object) "late"), mReceiver.received);
    }
}
