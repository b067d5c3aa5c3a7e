/*
 * Maps three attribute names onto view setters: background on any view, textColor only on a
 * TextView and src only on an ImageView. Any other name or view type is ignored, so this handler
 * can run alongside others.
 */
package com.zendarel.skin.attrhandler;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

/** The attributes every view has: background, and textColor / src for text and image views. */
public class BasicAttrHandler implements ISkinAttrHandler {

    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if ("background".equals(attr.mAttrName)) {
            // SkinAttrUtils turns a colour reference into a ColorDrawable and returns null when
            // the skin lacks the value. In that case the current background stays.
            Drawable drawable = SkinAttrUtils.getDrawable(resourceManager, attr.mAttrValueRefId,
                    attr.mAttrValueTypeName, attr.mAttrValueRefName);
            if (drawable != null) {
                view.setBackground(drawable);
            }
        } else if ("textColor".equals(attr.mAttrName) && view instanceof TextView) {
            // getColorStateList also accepts a plain colour resource, so both kinds of colour
            // reference work here.
            try {
                ((TextView) view).setTextColor(resourceManager.getColorStateList(attr.mAttrValueRefId, attr.mAttrValueRefName));
            } catch (Resources.NotFoundException ignored) {
                // the skin has no such colour: keep the current one
            }
        } else if ("src".equals(attr.mAttrName) && view instanceof ImageView) {
            Drawable drawable = SkinAttrUtils.getDrawable(resourceManager, attr.mAttrValueRefId,
                    attr.mAttrValueTypeName, attr.mAttrValueRefName);
            if (drawable != null) {
                ((ImageView) view).setImageDrawable(drawable);
            }
        }
    }
}
