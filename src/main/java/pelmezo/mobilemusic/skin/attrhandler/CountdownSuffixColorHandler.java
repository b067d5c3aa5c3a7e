/*
 * Sets the suffix text color of a CountdownView from the active skin when the suffixTextColor
 * attribute arrives. Null input, other attribute names and other view types return without
 * touching the view.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.view.View;

import com.zendarel.android.widget.countdown.CountdownView;
import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

public class CountdownSuffixColorHandler implements ISkinAttrHandler {
    public static final String ATTR_NAME = "suffixTextColor";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(ATTR_NAME.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof CountdownView)) {
            return;
        }

        CountdownView countdownView = (CountdownView) view;
        // The color is resolved only after both guards pass, so unrelated attributes never reach
        // the resource manager.
        int color = resourceManager.getColor(attr.mAttrValueRefId, attr.mAttrValueRefName);
        if (ATTR_NAME.equals(attr.mAttrName)) {
            countdownView.setSuffixTextColor(color);
        }
    }
}
