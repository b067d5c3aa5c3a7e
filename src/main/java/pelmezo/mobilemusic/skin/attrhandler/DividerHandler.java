/*
 * Recolors the dividers of a ListView with a solid ColorDrawable built from the skin color
 * reference; for an ExpandableListView the child dividers get the same color.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

/**
 * ListView分隔线
 */

public class DividerHandler implements ISkinAttrHandler {
    public static final String DIVIDER_ATTR = "divider";
    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }
        if (!(DIVIDER_ATTR.equals(attr.mAttrName))) {
            return;
        }
        if(!(view instanceof ListView)) {
            return;
        }
        ListView listView = (ListView)view;
        if(listView != null) {
            // setDivider replaces the divider height with the new drawable's intrinsic height, so
            // the current height is read first and restored afterwards.
            int dividerHeight = listView.getDividerHeight();
            listView.setDivider(new ColorDrawable(resourceManager.getColor(attr.mAttrValueRefId, attr.mAttrValueRefName)));
            listView.setDividerHeight(dividerHeight);
            if (listView instanceof ExpandableListView) {
                ((ExpandableListView)listView).setChildDivider(new ColorDrawable(resourceManager.getColor(
                        attr.mAttrValueRefId, attr.mAttrValueRefName)));
                // For expandable lists the restored height is then overridden with 0.5dp,
                // converted to pixels for this view's display.
                listView.setDividerHeight(DisplayUtil.dip2px(view.getContext(), 0.5f));
            }
        }
    }
}
