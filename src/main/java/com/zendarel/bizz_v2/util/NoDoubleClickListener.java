/*
 * Throttles clicks with one static timestamp, so the delay window is shared by every listener
 * instance rather than kept per view.
 */
package com.zendarel.bizz_v2.util;

import android.view.View;

import com.zendarel.uem.amberio.UEMAgent;

import java.util.Calendar;

/**
 * Click listener that ignores clicks arriving within MIN_CLICK_DELAY_TIME of the last accepted one.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static int MIN_CLICK_DELAY_TIME = 3000;
    private static long lastClickTime;

    public NoDoubleClickListener() {
    }

    /**
     * Overwrites the static delay, which changes it for all listeners, including ones already
     * created.
     */
    public NoDoubleClickListener(int dur) {
        MIN_CLICK_DELAY_TIME = dur;
    }

    abstract public void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // With the default 3000 ms, a click 2000 ms after the last accepted one is dropped and
        // does not restart the window.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
}
