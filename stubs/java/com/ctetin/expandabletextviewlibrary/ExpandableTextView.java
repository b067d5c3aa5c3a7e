// Stand-in for ExpandableTextView (MZCretin): setContent shows the text cut to its line limit
// (android:maxLines, else 4) ending in "... 展开"; tapping "展开" shows all of it ending in
// " 收起", and tapping that collapses it again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

public class ExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "... ";
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = " 收起";
    private static final int DEFAULT_LIMIT_LINES = 4;

    private final int mLimitLines;
    private String mContent = "";
    private boolean mExpanded;
    private int mRenderedWidth;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        mLimitLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : DEFAULT_LIMIT_LINES;
        // The cut is made here, so the view itself must not cut lines again.
        setMaxLines(Integer.MAX_VALUE);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != mRenderedWidth) {
            post(this::render);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mRenderedWidth = getWidth();
        if (width <= 0) {
            // Not laid out yet: show the plain text; onSizeChanged renders it again.
            setText(mContent);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout full = new StaticLayout(mContent, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (full.getLineCount() <= mLimitLines) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mExpanded) {
            text.append(mContent);
            appendToggle(text, COLLAPSE);
        } else {
            // Keeps the first lines and takes characters off the last one until the ending fits.
            int end = full.getLineEnd(mLimitLines - 1);
            float lastLineWidth;
            do {
                end--;
                int lastLineStart = full.getLineStart(mLimitLines - 1);
                lastLineWidth = paint.measureText(mContent, lastLineStart, Math.max(end, lastLineStart))
                        + paint.measureText(ELLIPSIS + EXPAND);
            } while (end > full.getLineStart(mLimitLines - 1) && (lastLineWidth > width || mContent.charAt(end - 1) == '\n'));
            text.append(mContent, 0, end).append(ELLIPSIS);
            appendToggle(text, EXPAND);
        }
        setText(text);
    }

    private void appendToggle(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mExpanded = !mExpanded;
                render();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
