/*
 * Makes an ImageView square by setting its layout height to its measured width just before it is
 * drawn.
 */
package com.zendarel.music.fullplayer.util;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.zendarel.bizz_v2.util.Utils;

public class ImageUtil {

    public static void setViewHeightByWidth(Context context, ImageView imageView) {
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //此回调方法可能会在Activity 已经finish后执行，为了解决此问题添加如下判断
                //Here, add some judgment logic to solve the risk of acrash
                if (!Utils.isUIAlive(context)) {
                    // Returning false cancels this draw pass and leaves the listener registered,
                    // so it runs again at a later pre-draw.
                    return false;
                }

                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Measurement is finished by pre-draw time, so a 300 px wide view gets a height of
                // 300 px, and the listener then removes itself.
                params.height = imageView.getMeasuredWidth();
                imageView.setLayoutParams(params);
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
