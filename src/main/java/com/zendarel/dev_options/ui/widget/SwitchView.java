/*
 * Custom view that draws a rounded track with a round knob: green with the knob on the right when
 * on, grey with the knob on the left when off. One boolean holds the state; the click handler and
 * setSwitchStatus write it, and onDraw reads it.
 */
package com.zendarel.dev_options.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch of the developer screens. A tap flips it and tells the listener; setSwitchStatus
 * only shows a state and tells nobody.
 */
public class SwitchView extends View {

    public interface OnSwitchChangeListener {
        void onSwitchChanged(boolean isOpen);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean isOpen;
    private OnSwitchChangeListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            // The state flips and a redraw is queued before the listener runs, so the listener
            // receives the new value, and the view reads the same value during the callback.
            isOpen = !isOpen;
            invalidate();
            if (listener != null) {
                listener.onSwitchChanged(isOpen);
            }
        });
    }

    public void setSwitchStatus(boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // Half the height serves as the corner radius, which makes the ends fully round, and as
        // the knob centre's distance from the near edge. For example, a 100x50 view puts the knob
        // at x=25 when off or x=75 when on, with a radius of 22, which leaves a 3 px rim of track
        // around it.
        float radius = height / 2f;
        track.set(0, 0, getWidth(), height);
        paint.setColor(isOpen ? Color.rgb(0x2E, 0xB8, 0x5C) : Color.rgb(0xBB, 0xBB, 0xBB));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(isOpen ? getWidth() - radius : radius, radius, radius - 3, paint);
    }
}
