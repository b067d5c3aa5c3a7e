/*
 * Shows a heart icon that switches between a plain uncollected image, which can be skin-tinted,
 * and a highlight image, and it can play a two-layer ripple animation over the icon. Construction
 * inflates a layout with a base icon and two overlay image views. Both overlays get the highlight
 * drawable and the base icon gets the plain one. showCollectAnimation makes the overlays visible
 * and starts one animation on each. When the second layer's animation ends, both overlays are
 * hidden, the busy flag is cleared and an optional listener is told. updateCollectState hides the
 * overlays and picks the base image from the collected flag.
 */
package com.zendarel.music.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zendarel.listitem.R;
import com.velnerel.skin.LyricContainer;

public class HeartCollectView extends RelativeLayout {
    /**
     * Highlight drawable used by both overlay layers and by the base icon in the collected state.
     * setImageRes changes it for all later calls.
     */
    private int mHighlightImageRes = R.drawable.icon_like_16_s;
    /**
     * Read from the skinEnable attribute in init. When it is true, the uncollected icon is tinted
     * through LyricContainer each time it is set.
     */
    private boolean mSkinEnable = true; // 默认开启换肤
    private ImageView ivAnimLayer2;
    private ImageView ivAnimLayer1;
    private ImageView ivCollect;

    public interface OnAnimationEndListener {

        void onAnimationEnd();
    }

    /**
     * The two animations are loaded on first use and reused on every later run.
     */
    private Animation secondAnimation1;
    private Animation thirdAnimation1;
    /**
     * Set when an animation starts and cleared only in the third-floor end callback. Only the
     * no-argument showCollectAnimation checks it, so the listener overload restarts an animation
     * that is already running.
     */
    private boolean isCollectAnimationShow;

    public HeartCollectView(Context context) {
        super(context);
        init(context, null);
    }

    public HeartCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeartCollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs, as passed by the one-argument constructor, the lookups fall back to
        // their defaults, so skinEnable stays true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeartCollectView);
        if (typedArray != null) {
            mSkinEnable = typedArray.getBoolean(R.styleable.HeartCollectView_skinEnable, true);
        }

        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls search this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_collect_item, this);
        ivCollect = view.findViewById(R.id.iv_collect);
        ivAnimLayer1 = view.findViewById(R.id.iv_anim_layer1);
        ivAnimLayer2 = view.findViewById(R.id.iv_anim_layer2);
        ivAnimLayer1.setImageResource(mHighlightImageRes);
        ivAnimLayer2.setImageResource(mHighlightImageRes);
        ivCollect.setImageResource(R.drawable.icon_like_16_co4);
        // Tinting comes after setImageResource, because setting the resource replaces the drawable
        // that would be tinted.
        if (mSkinEnable) {
            LyricContainer.tintDrawable(ivCollect.getDrawable(), R.color.skin_MGSubTitleColor, "skin_MGSubTitleColor");
        }

        // Recycled only after the last attribute read.
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    /**
     * Only the overlays change now. The base icon shows the new highlight on the next
     * updateCollectState call with isCollect true.
     */
    public void setImageRes(int highlightRes) {
        mHighlightImageRes = highlightRes;
        ivAnimLayer1.setImageResource(mHighlightImageRes);
        ivAnimLayer2.setImageResource(mHighlightImageRes);
    }

    public void setCollectState(boolean isCollected) {
        updateCollectState(isCollected);
    }

    public void showCollectAnimation() {
        // Ignores the call while a run is in progress.
        if (!isCollectAnimationShow) {
            showCollectAnimation(null);
        }
    }

    public void showCollectAnimation(OnAnimationEndListener animationEndListener) {
        // 收藏动效
        isCollectAnimationShow = true;
        ivAnimLayer1.setVisibility(VISIBLE);
        ivAnimLayer2.setVisibility(VISIBLE);
        if (secondAnimation1 == null) {
            secondAnimation1 = AnimationUtils.loadAnimation(getContext(), R.anim.ripple_heart_second_floor);
        }
        // Cancelling before startAnimation makes the reused animation start again from its first
        // frame.
        secondAnimation1.cancel();
        ivAnimLayer1.startAnimation(secondAnimation1);

        if (thirdAnimation1 == null) {
            thirdAnimation1 = AnimationUtils.loadAnimation(getContext(), R.anim.ripple_heart_third_floor);
        }
        // The old listener is removed before cancel, because cancel fires onAnimationEnd on a
        // started animation. Without this, the previous run would hide the layers, clear the flag
        // and notify its listener in the middle of the new run.
        thirdAnimation1.setAnimationListener(null);
        thirdAnimation1.cancel();
        ivAnimLayer2.startAnimation(thirdAnimation1);
        // Only the third layer's end is observed. The overlays hide when that animation finishes,
        // whatever the second layer's duration is.
        thirdAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivAnimLayer1.setVisibility(INVISIBLE);
                ivAnimLayer2.setVisibility(INVISIBLE);
                isCollectAnimationShow = false;
                if (animationEndListener != null) {
                    animationEndListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * @Description 更新收藏状态
     */
    public void updateCollectState(boolean isCollect) {
        updateCollectState(isCollect, false);
    }

    /**
     * Passing 0 as the highlight means the stored mHighlightImageRes is used.
     */
    public void updateCollectState(boolean isCollect, boolean isCollectAnimAvailable) {
        updateCollectState(isCollect, isCollectAnimAvailable, 0);
    }

    public void updateCollectState(boolean isCollect, boolean isCollectAnimAvailable, int higlightRes) {
        // Overlays are hidden but their animations are not cancelled, so a pending end callback
        // can still run later.
        if (ivCollect.getVisibility() != VISIBLE) {
            ivCollect.setVisibility(VISIBLE);
        }
        if (ivAnimLayer1.getVisibility() == VISIBLE) {
            ivAnimLayer1.setVisibility(INVISIBLE);
        }
        if (ivAnimLayer2.getVisibility() == VISIBLE) {
            ivAnimLayer2.setVisibility(INVISIBLE);
        }

        if (isCollect) {
            // For example, higlightRes 0 shows mHighlightImageRes, and any other value shows that
            // resource for this call only, without storing it.
            ivCollect.setImageResource(higlightRes == 0 ? mHighlightImageRes : higlightRes);
        } else {
            // Uncollected state: plain icon, tinted again because a new drawable was set.
            ivCollect.setImageResource(R.drawable.icon_like_16_co4);
            if (mSkinEnable) {
                LyricContainer.tintDrawable(ivCollect.getDrawable(), R.color.skin_MGSubTitleColor, "skin_MGSubTitleColor");

            }
        }
    }
}
