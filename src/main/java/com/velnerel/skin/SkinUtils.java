package com.velnerel.skin;

import android.view.View;

import com.zendarel.skin.SkinManager;

public class SkinUtils {

    public static void apply(View view, boolean skinEnable) {
        SkinManager.getInstance().applySkin(view, skinEnable);
    }

    /** Sets the view's attribute (e.g. "textColor") to the skin resource resId, now and on later skin changes. */
    public static void setAttr(View view, String attrName, int resId) {
        SkinManager.getInstance().applyAttr(view, attrName, resId);
    }
}
