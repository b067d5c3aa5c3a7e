/*
 * Checks MiguDialogUtil.showDialogWithTwoChoice in a real activity. The dialog must show the
 * title, message and right-hand label passed in, each button must dismiss it, a null listener must
 * be allowed, and a default title must hide the title view. The answers list records which
 * listeners ran, so its final content checks both where clicks are routed and that a null listener
 * adds nothing.
 */
package com.zendarel.bizz_v2.dialog;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.bizz_v2.R;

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
public class MiguDialogUtilTest {

    @Test
    public void twoChoiceDialogShowsItsTextsAndAnswersEachButton() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<String> answers = new ArrayList<>();

        // The tv_do button carries the last label and must run the second listener, which adds
        // "right".
        Dialog first = MiguDialogUtil.showDialogWithTwoChoice(activity, "删除歌曲", "确定删除吗？",
                v -> answers.add("left"), v -> answers.add("right"), "取消", "删除");
        assertTrue(first.isShowing());
        assertEquals("删除歌曲", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("确定删除吗？", ((TextView) first.findViewById(R.id.tv_describe)).getText().toString());
        assertEquals("删除", ((TextView) first.findViewById(R.id.tv_do)).getText().toString());
        first.findViewById(R.id.tv_do).performClick();
        assertFalse(first.isShowing());

        Dialog second = MiguDialogUtil.showDialogWithTwoChoice(activity, "删除歌曲", "确定删除吗？",
                null, v -> answers.add("right"), "取消", "删除");
        // With the first listener null, clicking tv_cancel must dismiss the dialog without adding
        // anything.
        second.findViewById(R.id.tv_cancel).performClick();
        assertFalse(second.isShowing());
        // Only the tv_do click on the first dialog added an entry.
        assertEquals("[right]", answers.toString());
    }

    @Test
    public void defaultTitleIsHidden() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        // With this title text, the title view is expected to be hidden rather than shown.
        Dialog dialog = MiguDialogUtil.showDialogWithTwoChoice(activity, "咪咕提示", "内容", null, null, "取消", "确定");

        assertEquals(View.GONE, dialog.findViewById(R.id.tv_title).getVisibility());
    }
}
