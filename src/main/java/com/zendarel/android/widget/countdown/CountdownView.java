package com.zendarel.android.widget.countdown;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows a count-down; the suffix colour is the colour of its unit labels, which the skin sets.
 */
public class CountdownView extends AppCompatTextView {

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSuffixTextColor(int color) {
        setTextColor(color);
    }
}
