/*
 * Checks that EmptyLayout stays in NETWORK_ERROR when the click's retry at once sets the same
 * error again. The main looper is idled after the click, so any state change the layout posts has
 * run before the check.
 */
package com.zendarel.bizz_v2.widget;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmptyLayoutTest {

    @Test
    public void aRetryThatFailsAtOnceShowsTheErrorAgain() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        EmptyLayout layout = new EmptyLayout(activity);
        activity.setContentView(layout);
        layout.setErrorType(EmptyLayout.NETWORK_ERROR);
        layout.setOnLayoutClickListener(v -> layout.setErrorType(EmptyLayout.NETWORK_ERROR));

        layout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(EmptyLayout.NETWORK_ERROR, layout.getErrorState());
    }
}
