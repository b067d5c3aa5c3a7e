/*
 * Checks a TitleBar built from an attribute set. The title text and the left icon's visibility
 * come from attributes, and a click on the left icon runs the listener set on the bar. The bar's
 * measured height grows from dp_48 to dp_73 once the subtitle is shown.
 */
package com.zendarel.titlebar;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.View.MeasureSpec;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {

    @Test
    public void showsItsTitleAndTheBackIconClosesThePage() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        TitleBar titleBar = new TitleBar(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleText, "推荐歌单")
                .addAttribute(R.attr.leftIcon_visible, "true")
                .build());
        // Finishing the activity from the listener lets isFinishing prove that the click on the
        // left icon reached it.
        titleBar.setTitleBarLeftButtonClickListener(v -> activity.finish());

        assertEquals("推荐歌单", titleBar.mTitleName.getText().toString());
        View back = titleBar.findViewById(R.id.uikit_title_bar_left_icon);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bigBarGrowsWhenASubtitleIsShown() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        TitleBar titleBar = new TitleBar(activity, Robolectric.buildAttributeSet().build());
        // An AT_MOST limit of 1000 px in both directions leaves the bar free to choose its own
        // height.
        int spec = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST);

        titleBar.measure(spec, spec);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.dp_48), titleBar.getMeasuredHeight());

        // setSubTitleVisible returns the bar, so the text is set in the same chain. The bar must
        // be measured again before its new height can be read.
        titleBar.setSubTitleVisible(true).setSubTitleText("每日更新");
        titleBar.measure(spec, spec);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.dp_73), titleBar.getMeasuredHeight());
    }
}
