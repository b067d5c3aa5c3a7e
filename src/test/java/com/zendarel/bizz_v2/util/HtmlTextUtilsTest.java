/*
 * Checks how HtmlTextUtils.setHtmlText turns font tags into TextView text. A colour it cannot
 * parse drops the colour but keeps the words, and only a tag with a parsable colour gets a
 * ForegroundColorSpan.
 */
package com.zendarel.bizz_v2.util;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Card titles and subtitles given as HTML with font tags. */
@RunWith(RobolectricTestRunner.class)
public class HtmlTextUtilsTest {

    @Test
    public void anUnknownFontColourLeavesThePlainText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        HtmlTextUtils.setHtmlText(view, "<font color=\"gold\">New album</font>");
        // trim allows for whitespace the HTML conversion may add around the text.
        assertEquals("New album", view.getText().toString().trim());
    }

    @Test
    public void eachFontTagKeepsItsOwnColourAndTheWordFontStays() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The second tag has no colour and contains the word font, which must stay as plain text
        // through the tag handling.
        HtmlTextUtils.setHtmlText(view, "<font color=\"#ff0000\">Hot</font> <font strong=\"1\">font</font>");
        Spanned text = (Spanned) view.getText();
        assertEquals("Hot font", text.toString().trim());
        assertEquals(1, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);
    }
}
