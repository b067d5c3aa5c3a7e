/*
 * Swaps the thumb drawable of a SeekBar for the one referenced by the thumb skin attribute, looked
 * up with SkinAttrUtils.getDrawable.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.attrhandler.SkinAttrUtils;
import com.zendarel.skin.entity.SkinAttr;

public class ThumbHandler implements ISkinAttrHandler {
    public static final String THUMB_ATTR = "thumb";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(THUMB_ATTR.equals(attr.mAttrName))) {
            return;
        }

        if (!(view instanceof SeekBar)) {
            return;
        }
        Drawable drawable = SkinAttrUtils.getDrawable(resourceManager, attr.mAttrValueRefId, attr.mAttrValueTypeName, attr.mAttrValueRefName);

        SeekBar seekBar = (SeekBar) view;
        // A null lookup keeps the current thumb instead of clearing it; views that are not a
        // SeekBar returned earlier, before any lookup.
        if (drawable != null) {
            seekBar.setThumb(drawable);
        }
    }
}
