/*
 * Sets a WheelPicker's item text color or selected item text color from the skin, for
 * "wheel_item_text_color" and "wheel_selected_item_text_color".
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.content.res.Resources;
import android.view.View;

import com.zendarel.music.ui.view.wheelpicker.WheelPicker;
import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

/**
 * WheelPicker文字颜色
 *
 */
public class WheelPickerSkinHandler implements ISkinAttrHandler {

    //文字颜色
    public static final String wheelItemTextColorAttr = "wheel_item_text_color";
    //选中文字颜色
    public static final String wheelSelectedItemTextColorAttr = "wheel_selected_item_text_color";

    @Override
    public void apply(View view, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        // A null view or attribute, or any other attribute name, leaves the picker unchanged.
        if (view == null || mSkinAttr == null ||
                (!wheelItemTextColorAttr.equals(mSkinAttr.mAttrName) && !wheelSelectedItemTextColorAttr.equals(mSkinAttr.mAttrName))) {
            return;
        }
        // Only WheelPicker views are handled; any other view is left as it is.
        if (!(view instanceof WheelPicker)) {
            return;
        }
        if (view instanceof WheelPicker) {
            WheelPicker wheelPicker = (WheelPicker) view;

            try {
                // One color is resolved for both attributes, and the name picks the setter. For
                // example, a skin color bound to "wheel_selected_item_text_color" changes only the
                // selected item's text color.
                int itemColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                if (wheelItemTextColorAttr.equals(mSkinAttr.mAttrName)) {
                    wheelPicker.setItemTextColor(itemColor);
                } else if (wheelSelectedItemTextColorAttr.equals(mSkinAttr.mAttrName)) {
                    wheelPicker.setSelectedItemTextColor(itemColor);
                }
            } catch (Resources.NotFoundException e) {
                return;
            }
        }
    }
}
