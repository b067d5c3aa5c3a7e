/*
 * Maps three skin attributes of a CustomNumberPicker, for hint, normal and selected text, to the
 * matching color setters. apply checks for nulls, then that the name is one of the three, then the
 * view type. It resolves the color once and dispatches on the name.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.view.View;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;
import com.zendarel.widget.picker.CustomNumberPicker;

public class NumberPickerColorHandler implements ISkinAttrHandler {
    public static final String HINT_COLOR_ATTR = "npv_TextColorHint";
    public static final String NORMAL_COLOR_ATTR = "npv_TextColorNormal";
    public static final String SELECTED_COLOR_ATTR = "npv_TextColorSelected";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(HINT_COLOR_ATTR.equals(attr.mAttrName) || NORMAL_COLOR_ATTR.equals(attr.mAttrName) || SELECTED_COLOR_ATTR.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof CustomNumberPicker)) {
            return;
        }

        CustomNumberPicker numberPicker = (CustomNumberPicker) view;
        int color = resourceManager.getColor(attr.mAttrValueRefId, attr.mAttrValueRefName);
        // Because the guard already limited the name to these three constants, exactly one branch
        // runs; for npv_TextColorSelected, for example, the color goes to setSelectedTextColor.
        if (HINT_COLOR_ATTR.equals(attr.mAttrName)) {
            numberPicker.setHintTextColor(color);
        }else if (NORMAL_COLOR_ATTR.equals(attr.mAttrName)) {
            numberPicker.setNormalTextColor(color);
        }else if (SELECTED_COLOR_ATTR.equals(attr.mAttrName)) {
            numberPicker.setSelectedTextColor(color);
        }
    }
}
