/*
 * Draws a checkbox as two stacked images: an unchecked one, and a checked one whose scale is
 * animated between 0 (hidden) and 1 (shown). A tap on the checked image flips isChecked, tells the
 * listener and plays the matching scale animation. A tap on the unchecked image is forwarded to
 * the checked image through UEMAgent.performClick. setChecked reuses that click path so it
 * notifies, while the setCheckState variants change the state and the image scale without calling
 * the listener.
 */
package com.zendarel.checkbox;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.HashMap;
import java.util.Map;

public class CheckBoxView extends FrameLayout {
    private ImageView mUikitCheckboxUncheckedImg;
    private ImageView mUikitCheckboxCheckedImg;
    private boolean isChecked = false;
    private Map<String, Boolean> checked = new HashMap<>();
    private OnCheckedChangeListener mChangeListener;

    public CheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View contentView = View.inflate(context, R.layout.uikit_checkbox_layout_checkbox_view, this);
        SkinManager.getInstance().applySkin(contentView, true);
        mUikitCheckboxUncheckedImg = contentView.findViewById(R.id.uikit_checkbox_unchecked_img);
        mUikitCheckboxCheckedImg = contentView.findViewById(R.id.uikit_checkbox_checked_img);
        // Starts hidden to match isChecked=false; zeroing only scaleX is enough to make it
        // invisible.
        mUikitCheckboxCheckedImg.setScaleX(0);
        // Listeners are attached before the checked attribute is applied because setChecked relies
        // on the click handler. No change listener exists yet, so the XML value is applied without
        // a callback.
        addListener();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CheckBoxView, 0, 0);
        try {
            boolean checked = a.getBoolean(R.styleable.CheckBoxView_checked, false);
            setChecked(checked);
        } finally {
            a.recycle();
        }

    }

    private void addListener() {
        /**
         * 选中控件监听
         */
        mUikitCheckboxCheckedImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // The listener sees the new value before the animation starts.
                isChecked = !isChecked;
                if (null != mChangeListener) {
                    mChangeListener.onCheckedChanged(isChecked);
                }
                if (isChecked) {
                    scaleUpAnimation(mUikitCheckboxCheckedImg);
                } else {
                    scaleDownAnimation(mUikitCheckboxCheckedImg);
                }
            }
        });

        /**
         * 未选中控件监听
         */
        mUikitCheckboxUncheckedImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                UEMAgent.performClick(mUikitCheckboxCheckedImg);
            }
        });

    }


    public void scaleUpAnimation(ImageView imageView) {
        // Scales both axes together from 0 to 1 over 120ms. The start value is fixed, so the image
        // jumps to 0 first even if it was partly shown.
        ObjectAnimator scaleHeader = ObjectAnimator.ofFloat(imageView, "scaleX", 0, 1);
        scaleHeader.setDuration(120);
        ObjectAnimator scalePlay = ObjectAnimator.ofFloat(imageView, "scaleY", 0, 1);
        scalePlay.setDuration(120);
        AnimatorSet mSkinChangerAnimator = new AnimatorSet();
        mSkinChangerAnimator.play(scaleHeader).with(scalePlay);
        mSkinChangerAnimator.start();
    }

    public void scaleDownAnimation(ImageView imageView) {
        ObjectAnimator scaleHeader = ObjectAnimator.ofFloat(imageView, "scaleX", 1, 0);
        scaleHeader.setDuration(120);
        ObjectAnimator scalePlay = ObjectAnimator.ofFloat(imageView, "scaleY", 1, 0);
        scalePlay.setDuration(120);
        AnimatorSet mSkinChangerAnimator = new AnimatorSet();
        mSkinChangerAnimator.play(scaleHeader).with(scalePlay);
        mSkinChangerAnimator.start();
    }

    /**
     * 使checkBox点一次回调
     *
     * @param check
     */
    public void setChecked(boolean check) {
        // Does nothing when already in the requested state, so no callback fires.
        if (isChecked == check){
            return;
        }

        // Sets the opposite value so that the toggle in the checked image's click handler, reached
        // through performClick, lands on check. Example: with isChecked false and check true,
        // isChecked stays false here, and the handler turns it true, notifies and scales up.
        isChecked = !check;
        UEMAgent.performClick(mUikitCheckboxCheckedImg);
    }

    /**
     * 改变check状态不触发onCheckedChanged
     * @param path
     * @param isChecked 是否选中
     */
    public void setCheckState(String path, boolean isChecked) {
        // Always applies the state without animation.
        setCheckState(isChecked, false);
    }

    /**
     * 改变check状态不触发onCheckedChanged
     * @param isChecked 是否选中
     */
    public void setCheckState(boolean isChecked) {
        setCheckState(isChecked, true);
    }

    /**
     * 改变check状态不触发onCheckedChanged
     * @param isChecked 是否选中
     */
    public void setCheckState(boolean isChecked, boolean animation) {
        // Acts only on a real change; setting the current value again leaves the scale alone.
        if (this.isChecked && !isChecked) {
            this.isChecked = false;
            if (animation) {
                scaleDownAnimation(mUikitCheckboxCheckedImg);
            } else {
                setCheckStateNoAnimation(false);
            }
        } else if (!this.isChecked && isChecked) {
            this.isChecked = true;
            if (animation) {
                scaleUpAnimation(mUikitCheckboxCheckedImg);
            } else {
                setCheckStateNoAnimation(true);
            }
        }
    }

    /**
     * checkBox无动画状态
     *
     * @param isChecked 是否选中
     */
    public void setCheckStateNoAnimation(boolean isChecked) {
        // Sets both axes at once, so the image is fully shown or fully hidden with no transition.
        this.isChecked = isChecked;
        if (isChecked) {
            mUikitCheckboxCheckedImg.setScaleX(1);
            mUikitCheckboxCheckedImg.setScaleY(1);
        } else {
            mUikitCheckboxCheckedImg.setScaleX(0);
            mUikitCheckboxCheckedImg.setScaleY(0);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        mUikitCheckboxCheckedImg.setClickable(clickable);
        mUikitCheckboxUncheckedImg.setClickable(clickable);
    }

    /**
     * return the current CheckBoxView's checked status.
     *
     * @return
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

}
