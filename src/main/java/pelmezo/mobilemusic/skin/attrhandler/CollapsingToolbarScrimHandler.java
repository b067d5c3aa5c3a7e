/*
 * Reskins the content scrim of a CollapsingToolbarLayout, the layer drawn over the toolbar as it
 * collapses. apply filters out null input, attribute names other than contentScrim and views of
 * other types. It then hands off to updateContentScrim, which picks the color or the drawable
 * setter from the type of the referenced resource.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.graphics.drawable.Drawable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.attrhandler.SkinAttrUtils;
import com.zendarel.skin.entity.SkinAttr;
import com.zendarel.utils.LogUtils;

public class CollapsingToolbarScrimHandler implements ISkinAttrHandler {

    public static final String ATTR_NAME = "contentScrim";

    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(ATTR_NAME.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof CollapsingToolbarLayout)) {
            return;
        }

        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) view;

        if (ATTR_NAME.equals(attr.mAttrName)) {
            updateContentScrim(layout,attr,resourceManager);
        }

    }

    private void updateContentScrim(CollapsingToolbarLayout collapsingToolbarLayout, SkinAttr attr, IResourceManager resourceManager) {
        LogUtils.d("contentScrimName:"+attr.toString());
        // The type name is matched case-insensitively; a reference whose type is neither color nor
        // drawable, for example a dimen, changes nothing.
        if ("color".equalsIgnoreCase(attr.mAttrValueTypeName)) {
            collapsingToolbarLayout.setContentScrimColor(resourceManager.getColor(attr.mAttrValueRefId,attr.mAttrValueRefName));
        } else if ("drawable".equalsIgnoreCase(attr.mAttrValueTypeName)) {
            Drawable drawable = SkinAttrUtils.getDrawable(resourceManager, attr.mAttrValueRefId, attr.mAttrValueTypeName, attr.mAttrValueRefName);
            // A null result from SkinAttrUtils.getDrawable keeps the current scrim rather than
            // clearing it.
            if (drawable != null) {
                collapsingToolbarLayout.setContentScrim(drawable);
            }
        }
    }
}
