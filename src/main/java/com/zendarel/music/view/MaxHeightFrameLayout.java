/*
 * A FrameLayout whose measured height is capped. The cap is computed once in the constructors from
 * the XML attributes and the default display height. Each measure pass then rewrites the height
 * spec against that cap before FrameLayout measures the children. The one-argument constructor
 * skips the attributes, so it uses the 0.6 ratio alone.
 */
package com.zendarel.music.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zendarel.music.R;

/**
 * 可限制最大高度的布局：
 * 最大高度取 mhv_HeightDimen 与 屏幕高度 * mhv_HeightRatio 中的较小值，
 * 未设置 mhv_HeightDimen 时为 屏幕高度 * mhv_HeightRatio。
 */
public class MaxHeightFrameLayout extends FrameLayout {
	private static final float DEFAULT_MAX_RATIO = 0.6F;
	private static final float DEFAULT_MAX_HEIGHT = 0F;

	private float mMaxRatio = DEFAULT_MAX_RATIO;
	private float mMaxHeight = DEFAULT_MAX_HEIGHT;
	
	public MaxHeightFrameLayout(Context context) {
		super(context);
		init();
	}

	public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
		init();
	}

	public MaxHeightFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttrs(context, attrs);
		init();
	}


	private void initAttrs(Context context, AttributeSet attrs) {
		// getIndexCount counts only the attributes actually present in the XML, so any attribute
		// left out keeps its field default.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);

		int indexCount = a.getIndexCount();
		for (int i = 0; i < indexCount; i++) {
			int index = a.getIndex(i);
			if (index == R.styleable.MaxHeightView_mhv_HeightRatio) {
				mMaxRatio = a.getFloat(index, DEFAULT_MAX_RATIO);
			} else if (index == R.styleable.MaxHeightView_mhv_HeightDimen) {
				// A dimension of 0 or less is treated by init as not set, so only the ratio
				// applies.
				mMaxHeight = a.getDimension(index, 0);
			}
		}
		a.recycle();
	}

	/**
	 * Must run after initAttrs, because it overwrites mMaxHeight with the final cap. Example: a
	 * display height of 1920 with ratio 0.6 gives 1152. A dimension of 800 then gives min(800,
	 * 1152) = 800, and no dimension gives 1152. Without a WindowManager the height is 0, and so is
	 * the cap.
	 */
	private void init() {
		if(mMaxHeight <= 0) {
			this.mMaxHeight = mMaxRatio * getScreenHeight(getContext());
		} else {
			this.mMaxHeight = Math.min(mMaxHeight, mMaxRatio * getScreenHeight(getContext()));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		if (heightMode == MeasureSpec.EXACTLY) {
			if (!(heightSize <= mMaxHeight)) {
				// The float cap is truncated to an int, so 1152.6 becomes 1152.
				heightSize = (int) mMaxHeight;
			}
		}
		if (heightMode == MeasureSpec.UNSPECIFIED) {
			heightSize = (int) mMaxHeight;
			heightMode = MeasureSpec.AT_MOST;
		}
		if (heightMode == MeasureSpec.AT_MOST) {
			if (!(heightSize <= mMaxHeight)) {
				heightSize = (int) (mMaxHeight);
			}
		}
		// The size is clamped; an UNSPECIFIED spec becomes AT_MOST the cap, other modes are kept.
		// An EXACTLY spec above the cap becomes exactly the cap.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private int getScreenHeight(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.
				WINDOW_SERVICE);
		// This is the default display's height in pixels when the view is built. init runs only
		// from the constructors, so the cap is not recomputed afterwards.
		return windowManager == null ? 0 : windowManager.getDefaultDisplay().getHeight();
	}
}
