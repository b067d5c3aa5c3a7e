/*
 * Tints a TextView's compound drawables for the "drawable_src_color" skin attribute, replacing
 * each non-null one with SkinChangeUtil.tintDrawable's result and setting all four back on the
 * view.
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
 * 
 * 文字旁边的图标着色
 *
 */

public class DrawableSrcTintHandler implements ISkinAttrHandler {

    public static final String drawableSrcColorAttr = "drawable_src_color";

    @Override
    public void apply(View view, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        // A null view or attribute, or any other attribute name, leaves the view unchanged.
        if (view == null || mSkinAttr == null ||
                (!drawableSrcColorAttr.equals(mSkinAttr.mAttrName))) {
            return;
        }
        if(!(view instanceof TextView)){
            return;
        }

        TextView textview= (TextView)view;

        Drawable[] ds = textview.getCompoundDrawables();
        if(ds!=null&&ds.length>0){
            for (int i=0;i<ds.length;i++){
                if(ds[i]!=null){
                    ds[i] = SkinChangeUtil.tintDrawable(ds[i],mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                }
            }
            // getCompoundDrawables returns four slots in left, top, right, bottom order, so the
            // array is passed back in that same order, and empty slots stay null.
            textview.setCompoundDrawables(ds[0], ds[1], ds[2], ds[3]);
        }
    }
}
