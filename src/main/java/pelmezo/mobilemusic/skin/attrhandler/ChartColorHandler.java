/*
 * Holds the seven attribute names a chart view uses for its wave, stroke, hint text, hint circle,
 * selected text, background and bar chart text colors. apply returns early on a null view or
 * attribute, then compares the attribute name against these constants.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.view.View;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

public class ChartColorHandler implements ISkinAttrHandler {
    public static final String WAVE_COLOR_ATTR = "waveColor";
    public static final String STROKE_COLOR_ATTR = "strokeColor";
    public static final String HINT_TEXT_COLOR_ATTR = "hintTextColor";
    public static final String HINT_CIRCLE_COLOR_ATTR = "hintCircleColor";
    public static final String SELECT_TEXT_COLOR_ATTR = "selectTextColor";
    public static final String BACKGROUND_COLOR_ATTR = "backgroundColor";
    /**
     * Names are compared with equals, so a skin attribute must match this spelling and case
     * exactly, including the capital B.
     */
    public static final String BAR_CHART_TEXT_COLOR_ATTR = "BarCharTextColor";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (BAR_CHART_TEXT_COLOR_ATTR.equals(attr.mAttrName) ||
                BACKGROUND_COLOR_ATTR.equals(attr.mAttrName) ||
                HINT_CIRCLE_COLOR_ATTR.equals(attr.mAttrName) ||
                HINT_TEXT_COLOR_ATTR.equals(attr.mAttrName) ||
                SELECT_TEXT_COLOR_ATTR.equals(attr.mAttrName) ||
                STROKE_COLOR_ATTR.equals(attr.mAttrName) ||
                WAVE_COLOR_ATTR.equals(attr.mAttrName)) {
            return;
        }
    }
}
