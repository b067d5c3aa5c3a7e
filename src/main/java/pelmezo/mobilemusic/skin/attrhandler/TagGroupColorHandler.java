/*
 * Applies skin colors to the items of a CustomTagGroup: the text color, the background color and
 * the pressed background color, each chosen by its attribute name. Null inputs, unknown names and
 * other view types return early.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.view.View;

import com.zendarel.music.ui.view.CustomTagGroup;
import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

public class TagGroupColorHandler implements ISkinAttrHandler {
    public static final String TEXT_COLOR_ATTR = "atg_textColor";
    public static final String BACKGROUND_COLOR_ATTR = "atg_backgroundColor";
    public static final String PRESSED_BACKGROUND_COLOR_ATTR = "atg_pressedBackgroundColor";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(TEXT_COLOR_ATTR.equals(attr.mAttrName) || BACKGROUND_COLOR_ATTR.equals(attr.mAttrName) || PRESSED_BACKGROUND_COLOR_ATTR.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof CustomTagGroup)) {
            return;
        }

        CustomTagGroup radioGroup = (CustomTagGroup) view;
        // The color is resolved once before the branch, and the guard above ensures exactly one
        // setter receives it; atg_pressedBackgroundColor, for example, goes to
        // setItemPressedBackgroundColor.
        int color = resourceManager.getColor(attr.mAttrValueRefId, attr.mAttrValueRefName);
        if (TEXT_COLOR_ATTR.equals(attr.mAttrName)) {
            radioGroup.setItemTextColor(color);
        }else if (BACKGROUND_COLOR_ATTR.equals(attr.mAttrName)) {
            radioGroup.setItemBackgroundColor(color);
        }else if (PRESSED_BACKGROUND_COLOR_ATTR.equals(attr.mAttrName)) {
            radioGroup.setItemPressedBackgroundColor(color);
        }
    }
}
