/*
 * Robolectric tests that build a CheckBoxView in a live activity and record each state its change
 * listener reports into a list. A tap is sent to the child image for the current state, while
 * setCheckState changes the state from code and is expected not to notify the listener.
 */
package com.zendarel.checkbox;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxViewTest {

    @Test
    public void tapsToggleAndReportTheNewState() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        CheckBoxView checkBox = new CheckBoxView(activity, Robolectric.buildAttributeSet().build());
        List<Boolean> reported = new ArrayList<>();
        checkBox.setOnCheckedChangeListener(reported::add);

        // The box starts unchecked, so the first tap goes to the unchecked image; the second tap
        // goes to the checked image, which is the one for the new state.
        checkBox.findViewById(R.id.uikit_checkbox_unchecked_img).performClick();
        assertTrue(checkBox.isChecked());
        checkBox.findViewById(R.id.uikit_checkbox_checked_img).performClick();
        assertFalse(checkBox.isChecked());

        // The listener is called in tap order, so the list reads true and then false.
        assertEquals("[true, false]", reported.toString());
    }

    @Test
    public void stateSetFromCodeIsNotReported() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        CheckBoxView checkBox = new CheckBoxView(activity, Robolectric.buildAttributeSet().build());
        List<Boolean> reported = new ArrayList<>();
        checkBox.setOnCheckedChangeListener(reported::add);

        // The state is set directly rather than by a tap, so the listener must stay silent even
        // though isChecked changes.
        checkBox.setCheckState(true);

        assertTrue(checkBox.isChecked());
        assertTrue(reported.isEmpty());
    }
}
