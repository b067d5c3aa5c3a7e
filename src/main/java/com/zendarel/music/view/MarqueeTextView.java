/*
 * A single-line text view that keeps its marquee scrolling. It reports itself as always selected
 * and as sitting in a focused window, so the MARQUEE ellipsize set in init keeps running whatever
 * the real focus is. Focus and visibility changes only update a flag and whether the view is
 * focusable.
 */
package com.zendarel.music.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class MarqueeTextView extends AppCompatTextView {
	
	private boolean openMarquee = false;
	
	public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public MarqueeTextView(Context context) {
		super(context);
		init();
		
	}
	@Override
	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
		
		 openMarquee = focused;
		 if(focused){
			 super.onFocusChanged(focused, direction,previouslyFocusedRect);
		 }else{
			super.onFocusChanged(false, direction,previouslyFocusedRect); 
		 }
	}


	@Override
	public void onWindowFocusChanged(boolean focused) {
		// Passes true whatever the real window focus is, so TextView never handles the window
		// losing focus.
		super.onWindowFocusChanged(true);
	}

	@Override
	public boolean isSelected() {
		// TextView runs a MARQUEE ellipsize only while the view is selected or focused; returning
		// true meets that without the view needing focus.
		return true;
	}
	
	private void init(){
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// -1 repeats the marquee without limit, and setSingleLine is required because marquee
		// applies only to single-line text.
		setMarqueeRepeatLimit(-1);
		setSingleLine();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// View.GONE matches neither branch, so the flag and focusability keep their previous
		// values.
		if(visibility == View.VISIBLE){
			openMarquee = true;
			setFocusable(true);
		}else if(visibility == View.INVISIBLE){
			openMarquee = false;
			setFocusable(false);
		}
		
	}


	@Override
	public boolean canScrollHorizontally(int direction) {
		return false;
	}
	
	
	
	
}
