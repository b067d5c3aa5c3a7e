/*
 * Updates the primary color of a SwitchView from the primaryColor skin attribute while keeping its
 * dark color. setColor takes both colors together, so the dark color is read back from the view
 * and passed in unchanged.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.content.res.Resources;
import android.view.View;

import pelmezo.mobilemusic.ui.view.SwitchView;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

public class SwitchViewColorHandler implements ISkinAttrHandler {
    public static final String PRIMARY_COLOR_ATTR = "primaryColor";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(PRIMARY_COLOR_ATTR.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof SwitchView)) {
            return;
        }

        SwitchView switchView = (SwitchView) view;

        if (PRIMARY_COLOR_ATTR.equals(attr.mAttrName)) {
            try{
                // When getColor throws Resources.NotFoundException, the reference is resolved as a
                // color state list and its default color is used instead.
                switchView.setColor(resourceManager.getColor(attr.mAttrValueRefId, attr.mAttrValueRefName),
                        switchView.getPrimaryDarkColor());
            } catch (Resources.NotFoundException e) {
                switchView.setColor(resourceManager.getColorStateList(attr.mAttrValueRefId, attr.mAttrValueRefName).getDefaultColor(),
                        switchView.getPrimaryDarkColor());
            }
        }
    }
}
