/*
 * Reads its items once, from android:entries, when it is constructed. Each draw paints every item
 * in a fixed column: item 0 in the selected colour with its baseline at the vertical centre, and
 * each later item one row lower. Changing either colour stores it and invalidates the view so it
 * is redrawn.
 */
package com.zendarel.music.ui.view.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wheel of text items (android:entries) with the selected one, the first, in the middle and the
 * others below it; normal and selected items are drawn in the text colours set by the skin.
 */
public class WheelPicker extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as an empty array, so when entries is absent onDraw draws nothing instead of failing
     * on null.
     */
    private CharSequence[] mItems = new CharSequence[0];
    private int mItemTextColor = Color.GRAY;
    private int mSelectedItemTextColor = Color.BLACK;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The array asks for one attribute, so index 0 of the result is entries.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] items = array.getTextArray(0);
        array.recycle();
        if (items != null) {
            mItems = items;
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 16 sp in pixels. Example: a scaledDensity of 3 gives a 48 px text size.
        mPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItemTextColor(int color) {
        mItemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows are spaced at twice the text size. At 48 px, item i's baseline is centre + 96·i,
        // and rows past the bottom edge are clipped by the canvas.
        float itemHeight = mPaint.getTextSize() * 2;
        for (int i = 0; i < mItems.length; i++) {
            mPaint.setColor(i == 0 ? mSelectedItemTextColor : mItemTextColor);
            // With centred alignment, x = width/2 centres each item. The y value is the baseline,
            // so item 0's text sits just above the middle line.
            canvas.drawText(mItems[i].toString(), getWidth() / 2f, getHeight() / 2f + i * itemHeight, mPaint);
        }
    }
}
