/*
 * Handles the "skin_drawable_color" attribute on a TextView by passing each of its compound
 * drawables, with the attribute's color reference, to SkinChangeUtil.tintDrawable.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

/**
 * TextView的drawableStart\drawableEnd\drawableTop\drawableBottom 根据属性skin_drawable_color指定的颜色值来改变图标的颜色
 *
 */
public class TextDrawableTintHandler implements ISkinAttrHandler {

    public static final String skinDrawableColorAttr = "skin_drawable_color";

    @Override
    public void apply(View view, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        if (view == null || mSkinAttr == null ||
                (!skinDrawableColorAttr.equals(mSkinAttr.mAttrName))) {
            return;
        }
        if(!(view instanceof TextView)){
            return;
        }

        TextView textView = (TextView) view;
        Drawable[] ds = textView.getCompoundDrawables();

        // Every one of the four slots goes to tintDrawable, including null ones for sides with no
        // drawable, and nothing is reassigned on the view here.
        for(Drawable d : ds){
            SkinChangeUtil.tintDrawable(d,mSkinAttr.mAttrValueRefId,mSkinAttr.mAttrValueRefName);
        }

    }
}
