/*
 * Supplies the skin engine with the app's attribute handlers as one fixed list. getSkinConfig
 * builds eighteen new handler instances on every call, so each caller holds its own instances
 * rather than shared ones. The list comes from Arrays.asList, so its size is fixed: add or remove
 * throws UnsupportedOperationException, while set replaces an entry in place. Entries are ordered
 * alphabetically by class name.
 */
package pelmezo.mobilemusic.skin;

import com.zendarel.skin.ISkinAttrHandler;

import java.util.Arrays;
import java.util.List;

import pelmezo.mobilemusic.skin.attrhandler.CardViewBackgroundHandler;
import pelmezo.mobilemusic.skin.attrhandler.ChartColorHandler;
import pelmezo.mobilemusic.skin.attrhandler.CollapsingToolbarScrimHandler;
import pelmezo.mobilemusic.skin.attrhandler.CountdownSuffixColorHandler;
import pelmezo.mobilemusic.skin.attrhandler.DividerHandler;
import pelmezo.mobilemusic.skin.attrhandler.DrawableSrcTintHandler;
import pelmezo.mobilemusic.skin.attrhandler.GifSrcColorHandler;
import pelmezo.mobilemusic.skin.attrhandler.ImageSrcColorHandler;
import pelmezo.mobilemusic.skin.attrhandler.NumberPickerColorHandler;
import pelmezo.mobilemusic.skin.attrhandler.ProgressDrawableHandler;
import pelmezo.mobilemusic.skin.attrhandler.SwitchViewColorHandler;
import pelmezo.mobilemusic.skin.attrhandler.TabLayoutSkinHandler;
import pelmezo.mobilemusic.skin.attrhandler.TagCloudSkinHandler;
import pelmezo.mobilemusic.skin.attrhandler.TagGroupColorHandler;
import pelmezo.mobilemusic.skin.attrhandler.TagGroupSkinHandler;
import pelmezo.mobilemusic.skin.attrhandler.TextDrawableTintHandler;
import pelmezo.mobilemusic.skin.attrhandler.ThumbHandler;
import pelmezo.mobilemusic.skin.attrhandler.WheelPickerSkinHandler;

/**
 * The app's skin configuration handed to the page frame at application start: the attribute
 * handlers that recolour the app's own widgets. Each handler checks the attribute name itself,
 * so every attribute is offered to every handler.
 */
public class SkinConfigProvider {

    /**
     * A new attribute handler takes part in skinning only once it is listed here; callers wanting
     * a growable list must copy the result first.
     */
    public static List<ISkinAttrHandler> getSkinConfig() {
        return Arrays.asList(
                new CardViewBackgroundHandler(),
                new ChartColorHandler(),
                new CollapsingToolbarScrimHandler(),
                new CountdownSuffixColorHandler(),
                new DividerHandler(),
                new DrawableSrcTintHandler(),
                new GifSrcColorHandler(),
                new ImageSrcColorHandler(),
                new NumberPickerColorHandler(),
                new ProgressDrawableHandler(),
                new SwitchViewColorHandler(),
                new TabLayoutSkinHandler(),
                new TagCloudSkinHandler(),
                new TagGroupColorHandler(),
                new TagGroupSkinHandler(),
                new TextDrawableTintHandler(),
                new ThumbHandler(),
                new WheelPickerSkinHandler());
    }
}
