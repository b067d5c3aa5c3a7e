package com.zendarel.skin.attrhandler;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.zendarel.skin.IResourceManager;

public class SkinAttrUtils {

    /** The drawable a colour or drawable reference stands for; null when the skin has none. */
    public static Drawable getDrawable(IResourceManager resourceManager, int refId, String typeName, String refName) {
        try {
            if ("color".equals(typeName)) {
                return new ColorDrawable(resourceManager.getColor(refId, refName));
            }
            return resourceManager.getDrawable(refId, refName);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
