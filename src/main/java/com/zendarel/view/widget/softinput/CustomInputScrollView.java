/*
 * A ScrollView whose height can be capped while the app runs. Once a cap is set, measuring is
 * limited to it, and each new cap starts a fresh layout pass.
 */
package com.zendarel.view.widget.softinput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomInputScrollView extends ScrollView {
	/**
	 * The cap in pixels. The value -1 means no cap, so the parent's height spec passes through
	 * unchanged.
	 */
	private int maxHeight = -1;
	private Context mContext;

	public CustomInputScrollView(Context context) {
		super(context);
		init(context);
	}

	public CustomInputScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomInputScrollView(Context context, AttributeSet attrs,
                                 int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.mContext = context;
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets short content stay short: with a cap of 400 and 250px of content, the view
        // measures 250.
        heightMeasureSpec = maxHeight > -1 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
		requestLayout();
	}

}
