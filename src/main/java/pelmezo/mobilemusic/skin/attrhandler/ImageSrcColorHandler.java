/*
 * Tints either an ImageView's image or its background with a skin color, chosen by whether the
 * attribute is skin_src_color or skin_img_background_color. The chosen drawable is mutated and
 * tinted through SkinChangeUtil.tintDrawable, and the returned drawable is invalidated so that it
 * redraws.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

public class ImageSrcColorHandler implements ISkinAttrHandler {
    public static final String SRC_COLOR_ATTR = "skin_src_color";
    public static final String IMG_BACKGROUND_COLOR_ATTR = "skin_img_background_color";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(SRC_COLOR_ATTR.equals(attr.mAttrName) || IMG_BACKGROUND_COLOR_ATTR.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof ImageView)) {
            return;
        }

        ImageView imageView = (ImageView) view;

        if (SRC_COLOR_ATTR.equals(attr.mAttrName)) {
            if (imageView.getDrawable() != null) {
                // mutate gives this view its own drawable state, so the tint does not spread to
                // other views that load the same resource.
                Drawable drawable = SkinChangeUtil.tintDrawable(imageView.getDrawable().mutate(), attr.mAttrValueRefId, attr.mAttrValueRefName);
                drawable.invalidateSelf();
            }

        } else if (IMG_BACKGROUND_COLOR_ATTR.equals(attr.mAttrName)) {
            // A view without a background is skipped, just as a view without an image is skipped
            // above.
            if (imageView.getBackground() != null) {
                Drawable drawable = SkinChangeUtil.tintDrawable(imageView.getBackground().mutate(), attr.mAttrValueRefId, attr.mAttrValueRefName);
                drawable.invalidateSelf();
            }
        }

    }
}
