/*
 * Drives ExpandableTextView in a 300-pixel-wide activity with native graphics, so text layout
 * measures real line widths. A long summary must collapse to at most four lines ending in the
 * expand label. Tapping the trailing clickable span must switch between the full and the collapsed
 * text, and a short summary must stay as given. Each test idles the main looper after setContent,
 * so anything the view posts there has run before the text is read.
 */
package com.ctetin.expandabletextviewlibrary;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The summary of a song sheet, as the detail page sets it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExpandableTextViewTest {

    /**
     * Takes the last clickable span as the toggle label, which the text ends with in both states,
     * and clicks it directly so no touch coordinates are needed.
     */
    private static void tapToggle(ExpandableTextView view) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        spans[spans.length - 1].onClick(view);
    }

    @Test
    public void longSummaryCollapsesAndExpandsOnTap() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ExpandableTextView view = new ExpandableTextView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        StringBuilder summary = new StringBuilder();
        // Forty numbered sentences give far more text than four 300-pixel lines can hold, so
        // collapsing is certain, and the numbers keep the sentences distinct.
        for (int i = 0; i < 40; i++) {
            summary.append("这是一段很长的歌单简介").append(i).append("。");
        }

        view.setContent(summary.toString());
        shadowOf(Looper.getMainLooper()).idle();
        String collapsed = view.getText().toString();
        assertTrue(collapsed, collapsed.endsWith("... 展开"));
        assertTrue(collapsed.length() < summary.length());
        assertTrue(view.getLineCount() <= 4);

        tapToggle(view);
        assertEquals(summary + " 收起", view.getText().toString());

        tapToggle(view);
        // A second tap must restore exactly the collapsed text from before, so the truncation must
        // come out the same each time it is computed.
        assertEquals(collapsed, view.getText().toString());
    }

    @Test
    public void shortSummaryIsShownWhole() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ExpandableTextView view = new ExpandableTextView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));

        view.setContent("暂无简介");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("暂无简介", view.getText().toString());
    }
}
