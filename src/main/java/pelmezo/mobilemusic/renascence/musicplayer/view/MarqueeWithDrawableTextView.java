/*
 * Shows single-line marquee text with an optional right icon and reports touches on the icon and
 * on the text to separate listeners. init configures the marquee, registers the view as its own
 * touch and click listener, and places the icon. setRightIcon loads a drawable and reruns init.
 * isFocused and isSelected are overridden so that scrolling follows marqueeEnable instead of real
 * focus, while focus changes show or hide the icon. Clicks are passed to UEMAgent.
 */
package pelmezo.mobilemusic.renascence.musicplayer.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.zendarel.music.view.MarqueeTextView;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * description:
 * * 可以点击/监听右侧图标的MarqueeTextView
 */
public class MarqueeWithDrawableTextView extends MarqueeTextView implements View.OnTouchListener, View.OnClickListener {

    /**
     * This is null until setRightIcon runs, so the init call made by the constructors places no
     * icon.
     */
    private Drawable right;
    /**
     * This defaults to false, so the text does not scroll until setMarqueeEnable(true) is called.
     */
    private boolean marqueeEnable;
    private DrawableRightListener mRightListener;
    private OnTextClickListener mOnTextClickListener;

    public void setMarqueeEnable(boolean marqueeEnable) {
        this.marqueeEnable = marqueeEnable;
    }

    public interface DrawableRightListener {
        void onDrawableRightClick(View view);
    }

    public void setDrawableRightListener(DrawableRightListener rightListener) {
        this.mRightListener = rightListener;
    }

    public interface OnTextClickListener{
        void onClick(View view);
    }

    public void setOnTextClickListener(OnTextClickListener onTextClickListener){
        this.mOnTextClickListener = onTextClickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the finger lift is examined.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        if (null != mRightListener) {
            // In getCompoundDrawables, index 2 is the right drawable, in the order left, top,
            // right, bottom.
            Drawable drawableRight = getCompoundDrawables()[2];
            // The hit band lies between the text area and the right padding. For example, with
            // width 300, totalPaddingRight 60 and paddingRight 10, an icon touch needs 240 < x <
            // 290.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && (event.getX() < ((getWidth() - getPaddingRight())));
            if (null != drawableRight && touchable) {
                mRightListener.onDrawableRightClick(this);
            }
        }
        if (null != mOnTextClickListener) {
            // The text band is x < 240 in the same example, so one touch cannot fire both
            // listeners.
            boolean touchable = event.getX() < ((getWidth() - getTotalPaddingRight()));
            if (touchable) {
                mOnTextClickListener.onClick(this);
            }
        }
        // Returning false lets the event continue, so onClick still runs after either listener.
        return false;
    }

    public MarqueeWithDrawableTextView(Context context) {
        this(context, null);
    }

    public MarqueeWithDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeWithDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A value of -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setSingleLine();
        setOnTouchListener(this);
        setOnClickListener(this);
        setGravity(Gravity.CENTER_VERTICAL);
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the icon
        // would have empty bounds and not appear.
        if (right != null) {
            right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        // 右侧添加图片
        setCompoundDrawables(null, null, right, null);
    }

    public void setRightIcon(int resId) {
        right = ContextCompat.getDrawable(getContext(), resId);
        init();
    }

    public Drawable getRightIcon() {
        return right;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused) {
            // The icon is shown only when there is text to display.
            setCompoundDrawables(null, null,
                    !TextUtils.isEmpty(getText().toString()) ? right : null, null);
            super.onFocusChanged(true, direction, previouslyFocusedRect);
        } else {
            // 失去焦点设置为null
            setCompoundDrawables(null, null, null, null);
            super.onFocusChanged(false, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Losing window focus is not forwarded to TextView, and only gaining it is.
        if (hasWindowFocus)
            super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public boolean isFocused() {
        // TextView runs the marquee only while the view reports focused or selected.
        return marqueeEnable;//如果设置这个为true，则强制认为可以获取焦点
    }

    @Override
    public boolean isSelected() {
        return marqueeEnable;//同上
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // GONE leaves focusability unchanged.
        if (visibility == VISIBLE) {
            setFocusable(true);
        } else if (visibility == INVISIBLE) {
            setFocusable(false);
        }
    }

    @Override
    public boolean performClick() {
        return UEMAgent.performClick(this);
    }

    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
    }
}
