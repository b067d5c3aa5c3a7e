/*
 * Applies skin colors to tag groups: "atg_textColor" sets the item text color on both TagGroup and
 * CustomTagGroup, while "atg_borderColor" sets the border color on TagGroup only.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.view.View;

import com.zendarel.music.ui.view.CustomTagGroup;
import com.zendarel.music.ui.view.TagGroup;
import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

/**
 * TagGroup文字及边框颜色
 *
 */
public class TagGroupSkinHandler implements ISkinAttrHandler {

    public static final String textColorAttr = "atg_textColor";
    public static final String borderColorAttr = "atg_borderColor";

    @Override
    public void apply(View view, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        if (view == null || mSkinAttr == null ||
                (!textColorAttr.equals(mSkinAttr.mAttrName) && !borderColorAttr.equals(mSkinAttr.mAttrName))) {
            return;
        }
        // Only the two tag group types are handled; any other view is left unchanged.
        if (!(view instanceof TagGroup) && !(view instanceof CustomTagGroup)) {
            return;
        }
        if (view instanceof TagGroup) {

            TagGroup tagGroup = (TagGroup) view;
            // The color is resolved once, before the attribute name is checked, and the same value
            // serves both the text setter and the border setter. No exception from this lookup is
            // caught inside apply.
            int itemColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);

            if (textColorAttr.equals(mSkinAttr.mAttrName)) {
                tagGroup.setItemTextColor(itemColor);
            } else if (borderColorAttr.equals(mSkinAttr.mAttrName)) {
                tagGroup.setBorderColor(itemColor);
            }
        } else {
            // Any view reaching this branch is a CustomTagGroup, because the check above admits
            // just the two types. For it, a border color attribute resolves the color but sets
            // nothing.
            CustomTagGroup tagGroup = (CustomTagGroup) view;
            int itemColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
            if (textColorAttr.equals(mSkinAttr.mAttrName)) {
                tagGroup.setItemTextColor(itemColor);
            }
        }
    }
}
