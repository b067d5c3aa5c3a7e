/*
 * Checks load-more on SmartRefreshLayout wrapped around a two-row RecyclerView, using synthetic
 * upward drags dispatched straight to the layout. The listener given to a only counts its calls.
 * The test expects a second drag before h() to add nothing, a drag after h() to add one, and a
 * drag after h() followed by a(false) to add none. The main looper is idled after those calls so
 * posted state changes settle before the next drag.
 */
package com.scwang.smartrefresh.layout;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.listener.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Load-more as the song sheet page drives it: a(listener), h() when a page arrived, a(false) at the end. */
@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {

    /**
     * Builds an upward drag at x=100 from y=300 to y=100 in two 100-pixel moves spread over 30 ms,
     * then lifts the finger.
     */
    private static void pullUp(SmartRefreshLayout layout) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void pullingUpAtTheEndLoadsMoreOnceUntilFinished() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("song " + position);
            }

            @Override
            public int getItemCount() {
                // Two short TextView rows cannot fill a full-screen list, so the list is already
                // at its end before any drag.
                return 2;
            }
        });
        layout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();

        AtomicInteger loads = new AtomicInteger();
        // The cast to b picks the overload of a that takes a listener of that type. The lambda
        // only counts calls.
        layout.a((b) refreshLayout -> loads.incrementAndGet());

        pullUp(layout);
        pullUp(layout);
        // The second drag comes before any h() call, and it must not call the listener again.
        assertEquals(1, loads.get());

        layout.h();
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(layout);
        assertEquals(2, loads.get());

        layout.h();
        // The drag after this pair of calls must leave the count at two.
        layout.a(false);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(layout);
        assertEquals(2, loads.get());
    }
}
