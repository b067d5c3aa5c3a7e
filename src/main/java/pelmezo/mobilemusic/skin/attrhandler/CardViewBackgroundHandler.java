/*
 * Applies the skin's card background color to a CardView when the skin engine hands it the
 * cardBackgroundColor attribute. apply returns early on a null input, a different attribute name
 * or a different view type, and only then resolves the color through the resource manager.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.View;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

public class CardViewBackgroundHandler implements ISkinAttrHandler {
    public static final String ATTR_NAME = "cardBackgroundColor";

    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }


        if (!(ATTR_NAME.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof CardView)) {
            return;
        }

        CardView cardView = (CardView) view;

        if (ATTR_NAME.equals(attr.mAttrName)) {
            try {
                // If getColor throws Resources.NotFoundException, the same reference is read again
                // as a color state list and its default color is used instead.
                cardView.setCardBackgroundColor(resourceManager.getColor(attr.mAttrValueRefId, attr.mAttrValueRefName));
            }catch (Resources.NotFoundException e) {
                cardView.setCardBackgroundColor(resourceManager.getColorStateList(attr.mAttrValueRefId, attr.mAttrValueRefName).getDefaultColor());
            }

        }

    }
}
