/*
 * Skins a TagCloudView with two attributes: "tcvBackground" replaces its background drawable and
 * "tcvTextColor" its tag color, each resolved through the IResourceManager from the references
 * held in the SkinAttr.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.attrhandler.SkinAttrUtils;
import com.zendarel.skin.entity.SkinAttr;
import com.zendarel.widget.tag.TagCloudView;

/**
 * 换肤
 */
public class TagCloudSkinHandler implements ISkinAttrHandler {

    public static final String tcvBackgroundAttr = "tcvBackground";
    public static final String tcvTextColorAttr = "tcvTextColor";


    @Override
    public void apply(View view, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        // A null view or attribute, or a name other than these two, ends the call with the view
        // unchanged.
        if (view == null || mSkinAttr == null ||
                (!tcvBackgroundAttr.equals(mSkinAttr.mAttrName) && !tcvTextColorAttr.equals(mSkinAttr.mAttrName))) {
            return;
        }
        if(!(view instanceof TagCloudView)){
            return;
        }
        if(view instanceof TagCloudView){
            TagCloudView tagCloudView = (TagCloudView) view;
            if(tcvBackgroundAttr.equals(mSkinAttr.mAttrName)){
                // The lookup takes the reference's type name as well as its id and name. A null
                // drawable keeps the current background.
                Drawable originDrawable = SkinAttrUtils.getDrawable(resourceManager, mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueTypeName, mSkinAttr.mAttrValueRefName);
                if (originDrawable != null) {
                    tagCloudView.setmBackgroundDrawable(originDrawable);
                }
            }else if(tcvTextColorAttr.equals(mSkinAttr.mAttrName)){
                try {
                    int mTagColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    tagCloudView.setmTagColor(mTagColor);
                } catch (Resources.NotFoundException e) {
                    return;
                }

            }
        }
    }
}
