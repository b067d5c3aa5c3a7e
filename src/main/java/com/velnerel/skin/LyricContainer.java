package com.velnerel.skin;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;

import com.zendarel.skin.SkinManager;

/** Skin helpers for the title and tab bars: skin attributes, skin colours and tinted icons. */
public class LyricContainer {

    public static void apply(View view, boolean skinEnable) {
        SkinManager.getInstance().applySkin(view, skinEnable);
    }

    /** Sets the view's attribute (e.g. "textColor") to the skin resource resId, now and on later skin changes. */
    public static void apply(View view, String attrName, int resId) {
        SkinManager.getInstance().applyAttr(view, attrName, resId);
    }

    public static void tintViewAttr(View view, String attrName, int resId) {
        SkinManager.getInstance().applyAttr(view, attrName, resId);
    }

    public static void setViewEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static int tintColor(int colorId, String colorName) {
        return SkinManager.getInstance().getResourceManager().getColor(colorId, colorName);
    }

    public static Drawable tintDrawable(Drawable drawable, int colorId, String colorName) {
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, tintColor(colorId, colorName));
        return tinted;
    }
}
