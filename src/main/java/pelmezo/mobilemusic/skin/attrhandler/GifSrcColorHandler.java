/*
 * Tints an animated GIF shown in a GifImageView with the skin color for skin_gif_src_color. If a
 * GifColorFilter is already attached to the GifDrawable, only its color is updated; if the
 * drawable has no transform, a new filter is attached.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GifSrcColorHandler implements ISkinAttrHandler {
    public static final String SRC_COLOR_ATTR = "skin_gif_src_color";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(SRC_COLOR_ATTR.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof GifImageView)) {
            return;
        }

        GifImageView imageView = (GifImageView) view;
        Drawable drawable = imageView.getDrawable();

        // Views showing a non-GIF drawable, or no drawable at all, are left alone.
        if (drawable == null || !(drawable instanceof GifDrawable)) {
            return;
        }

        GifDrawable gifDrawable = (GifDrawable) drawable;
        // The cast requires that any transform already set on this drawable be a GifColorFilter;
        // any other Transform type would throw ClassCastException.
        if (gifDrawable.getTransform() != null) {
            ((GifColorFilter) gifDrawable.getTransform()).setFilterColor(SkinChangeUtil.getSkinColor(attr.mAttrValueRefId, attr.mAttrValueRefName));
        } else {
            gifDrawable.setTransform(new GifColorFilter(attr.mAttrValueRefId, attr.mAttrValueRefName));
        }
    }

}
