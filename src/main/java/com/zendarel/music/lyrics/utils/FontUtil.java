/*
 * Keeps one shared helper that loads the iconfont typeface from the application assets and hands
 * it out, plus a static conversion from sp to pixels.
 */
package com.zendarel.music.lyrics.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.zendarel.bizz_v2.BaseApplication;

public class FontUtil {
    
    private static FontUtil _FontUtil;
    private static Typeface typeFace;
    
    public FontUtil() {
        typeFace = Typeface.createFromAsset(BaseApplication.getApplication().getAssets(), "fonts/iconfont.ttf");
    }
    
    public static FontUtil getInstance() {
        // The asset is read only when the first instance is built; later calls return the cached
        // instance and typeface.
        if (_FontUtil == null) {
            _FontUtil = new FontUtil();
        }
        return _FontUtil;
    }
    
    public Typeface getTypeFace() {
        return typeFace;
    }

    /** * 根据手机的分辨率从 *sp* 的单位 转成为 *px* */
    public static int sp2px(Context context, int spValue) {
        // The value is scaled by display density and the user's font scale, and the cast
        // truncates, so 14sp at a scale of 2.625 gives 36.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

}
