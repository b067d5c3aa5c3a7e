/*
 * Replaces the progress drawable of a ProgressBar or SeekBar with the one named by the
 * progressDrawable skin attribute. The drawable is looked up through SkinAttrUtils.getDrawable
 * using the reference id, type name and name. A null lookup leaves the view's current drawable in
 * place.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.attrhandler.SkinAttrUtils;
import com.zendarel.skin.entity.SkinAttr;

public class ProgressDrawableHandler implements ISkinAttrHandler {
    public static final String PROGRESS_DRAWABLE_ATTR = "progressDrawable";


    @Override
    public void apply(View view, SkinAttr attr, IResourceManager resourceManager) {
        if (view == null || attr == null) {
            return;
        }

        if (!(PROGRESS_DRAWABLE_ATTR.equals(attr.mAttrName))) {
            return;
        }

        boolean isProgressBar = view instanceof ProgressBar;
        // SeekBar extends ProgressBar through AbsSeekBar, so any SeekBar also sets isProgressBar
        // and is handled by the first branch below.
        boolean isSeekBar = view instanceof SeekBar;
        if (!(isProgressBar || isSeekBar)) {
            return;
        }

        Drawable drawable = SkinAttrUtils.getDrawable(resourceManager, attr.mAttrValueRefId, attr.mAttrValueTypeName, attr.mAttrValueRefName);

        if (isProgressBar) {
            ProgressBar progressBar = (ProgressBar) view;
            if (drawable != null) {
                progressBar.setProgressDrawable(drawable);
            }
        } else if (view instanceof SeekBar) {
            SeekBar seekBar = (SeekBar) view;
            if (drawable != null) {
                seekBar.setProgressDrawable(drawable);
            }
        }
    }
}
