/*
 * Static helpers for full-player views: releasing an ImageView's drawables, clearing the image
 * loader's caches, and a looping level animation for a Drawable that callers start and stop
 * through startAnim and stopAnim.
 */
package com.zendarel.music.fullplayer.util;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.imgloader.MiguImgLoader;

public class PlayerUIUtils {
    public static void releaseImageView(ImageView iv) {
        if (iv == null) {
            return;
        }
        Drawable drawable = iv.getBackground();
        // Detaching the background drawable's callback stops it from invalidating this view,
        // before all image and background references are cleared.
        releaseDrawable(drawable);
        releaseImageViewRes(iv);
    }

    private static void releaseImageViewRes(ImageView iv) {
        iv.setBackground(null);
        iv.setImageBitmap(null);
        iv.setImageDrawable(null);
        iv.setImageResource(0);
        iv.setBackgroundResource(0);
    }

    private static void releaseDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }

    public static void clearGlideCache() {
        MiguImgLoader.clearMemory(BaseApplication.getApplication());
        // Memory is cleared on the calling thread, while disk clearing runs on the application's
        // executor so the caller does not wait on file deletion.
        BaseApplication.getApplication().getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                MiguImgLoader.clearDiskCache(BaseApplication.getApplication());
            }
        });
    }

    public static ValueAnimator initAnim(Drawable mDrawable) {
        // Drawable levels run from 0 to 10000, so each 4 s loop sweeps the full range; for
        // example, 1 s in sets level 2500. The animator is returned unstarted.
        ValueAnimator anim = ValueAnimator.ofInt(0, 10000);
        anim.setDuration(4000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (mDrawable != null) {
                mDrawable.setLevel(value);
            }
        });
        return anim;
    }

    public static void startAnim(ValueAnimator anim) {
        if (anim != null) {
            if (anim.isRunning()) {
                // Ending first jumps a running loop to its end value, so the restart begins again
                // from level 0.
                anim.end();
            }
            anim.start();
        }
    }

    public static void stopAnim(ValueAnimator anim) {
        if (anim != null && anim.isRunning()) {
            // Cancelled rather than ended, so the drawable keeps its current level instead of
            // jumping to the end value. Update listeners stay, so a restart drives it again.
            anim.cancel();
        }
    }
}
