/*
 * Shows the shared full-screen skin background, scaled to the screen width and shifted by the
 * view's screen position, so the view shows the part of the background lying behind it. It redraws
 * when layout changes its size, when a skin is applied, and when the matrix is unlocked. A cached
 * position can stand in for the live one. A locked matrix stops all redraws.
 */
package com.velnerel.skin.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velnerel.skin.SkinBgManager;

import skin.support.widget.SkinCompatImageView;

public class SkinFullBgImageView extends SkinCompatImageView {

    /**
     * Zero until the first layout gives a size; a zero here blocks drawing.
     */
    private int lastWidth;
    private int lastHeight;
    private int screenWidth;
    private boolean matrixLocked = false;
    private boolean useCachedLocation = false;

    /**
     * A value of -1 means no position has been recorded yet.
     */
    private int locationX, locationY;


    public SkinFullBgImageView(Context context) {
        super(context);
        init();
    }

    public SkinFullBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SkinFullBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        screenWidth = getScreenWidth(getContext());
        setScaleType(ImageView.ScaleType.MATRIX);
        locationX = -1;
        locationY = -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A zero size also counts as changed, so every layout retries until the view has a real
        // size.
        if (lastWidth == 0 || lastHeight == 0 || lastWidth != getMeasuredWidth() || lastHeight != getMeasuredHeight()) {
            lastWidth = getMeasuredWidth();
            lastHeight = getMeasuredHeight();
            setFullSkinBgImageDrawable();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Refreshing first makes the drawable read next come from the new skin.
        SkinBgManager.getInstance().refreshSkinBg(getContext());
        setFullSkinBgImageDrawable();
    }

    public void setFullSkinBgImageDrawable() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // The cached position is used only when enabled and both coordinates have been set; the
        // live lookup above still runs either way.
        if (useCachedLocation && locationY != -1 && locationX != -1) {
            setFullSkinBgImageDrawable(locationX, locationY);
        } else {
            setFullSkinBgImageDrawable(location[0], location[1]);
        }
    }

    public void setUseCachedLocation(boolean useCachedLocation) {
        this.useCachedLocation = useCachedLocation;
    }

    /**
     * The position is recorded even when nothing is drawn, so this cache always holds the last
     * position passed in. Drawing needs a drawable, a laid-out view, a known screen width and an
     * unlocked matrix.
     */
    public void setFullSkinBgImageDrawable(int locationX, int locationY) {
        this.locationX = locationX;
        this.locationY = locationY;
        Drawable skinBgDrawable = SkinBgManager.getInstance().getFullBgDrawable(getContext());
        if (skinBgDrawable != null && lastWidth != 0 && lastHeight != 0 && screenWidth != 0 && !matrixLocked) {
            // scale the background to the screen width and shift it so this view shows its own part of it
            float scale = (float) screenWidth / skinBgDrawable.getIntrinsicWidth();
            Matrix skinBgMatrix = new Matrix();
            skinBgMatrix.setScale(scale, scale);
            // Example: a 540-px-wide drawable on a 1080-px screen gives scale 2. A view at y = 300
            // translates by -150 in drawable units, which the scale turns into -300 px.
            skinBgMatrix.preTranslate(-(locationX / scale), -(locationY / scale));
            setImageMatrix(skinBgMatrix);

            setImageDrawable(skinBgDrawable);
        }
    }

    /**
     * Unlocking puts back the MATRIX scale type and redraws at once. Locking leaves the current
     * image as it is.
     */
    public void setMatrixLocked(boolean locked) {
        matrixLocked = locked;
        if (!matrixLocked) {
            setScaleType(ImageView.ScaleType.MATRIX);
            setFullSkinBgImageDrawable();
        }
    }

    private static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
        // Returns 0 without a window manager, which keeps the setter from ever drawing.
        return 0;
    }
}
