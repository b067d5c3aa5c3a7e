/*
 * Shows the navigation and mini-player background from SkinBgManager in one of two modes. Mini
 * mode draws the drawable from its top with the mini-player tint. The other mode shifts it up by
 * miniOffsetDp and uses the dark tint. It redraws when layout changes its size, when the mode
 * changes and when a skin is applied.
 */
package com.velnerel.skin.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import pelmezo.mobilemusic.util.DeviceUtils;

import com.zendarel.skin_core.R;
import com.velnerel.skin.SkinBgManager;

import skin.support.resource.f;
import skin.support.widget.SkinCompatImageView;

public class SkinNavAndMiniBgImageView extends SkinCompatImageView {

    private int lastWidth;
    private int lastHeight;

    public SkinNavAndMiniBgImageView(Context context) {
        super(context);
        init();
    }

    public SkinNavAndMiniBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SkinNavAndMiniBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * Starts in mini mode until setIsMini says otherwise.
     */
    private boolean mini = true;
    /**
     * Shared by every instance and read on each update, so a change shows only when a view next
     * redraws.
     */
    public static int miniOffsetDp = 70;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A zero size counts as changed, so layouts keep redrawing until the view has a real size.
        if (lastWidth == 0 || lastHeight == 0 || lastWidth != getMeasuredWidth() || lastHeight != getMeasuredHeight()) {
            lastWidth = getMeasuredWidth();
            lastHeight = getMeasuredHeight();
            updateBackground();
        }
    }

    public void setIsMini(boolean isMini) {
        mini = isMini;
        updateBackground();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        SkinBgManager.getInstance().refreshSkinBg(getContext());
        updateBackground();
    }

    private void updateBackground() {
        Drawable newDrawable = SkinBgManager.getInstance().getNavAndMiniBgDrawable(getContext());
        // With no drawable, the method returns early and the previously shown image stays.
        if (newDrawable != null) {
            Drawable wrapDrawable = DrawableCompat.wrap(newDrawable);
            if (mini) {
                // An identity matrix puts the drawable's top-left at the view's top-left, which
                // undoes any shift left by the other mode.
                setImageMatrix(new Matrix());
                // The tint is applied only if the color resource is nonzero and a non-null list
                // comes back for it; otherwise the drawable stays untinted.
                if (getResources().getColor(R.color.skin_MGMiniPlayerBgTintColor) != 0) {
                    ColorStateList tintList = f.b(getContext(), R.color.skin_MGMiniPlayerBgTintColor);
                    if (tintList != null) {
                        DrawableCompat.setTintList(wrapDrawable, tintList);
                    }
                }
            } else {
                Matrix skinBgMatrix = new Matrix();
                // Shifts the drawable up by miniOffsetDp (70 by default), converted by
                // DeviceUtils.dip2px, so the view starts that far down into the image.
                skinBgMatrix.preTranslate(0, -DeviceUtils.dip2px(getContext(), miniOffsetDp));
                setImageMatrix(skinBgMatrix);
                if (getResources().getColor(R.color.skin_MGDarkTintColor) != 0) {
                    ColorStateList tintList = f.b(getContext(), R.color.skin_MGDarkTintColor);
                    if (tintList != null) {
                        DrawableCompat.setTintList(wrapDrawable, tintList);
                    }
                }
            }
            // The wrapped drawable is the one set on the view, so the tint applied above shows.
            setImageDrawable(wrapDrawable);
        }
    }
}
