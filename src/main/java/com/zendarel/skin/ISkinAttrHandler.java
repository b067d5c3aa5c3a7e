package com.zendarel.skin;

import android.view.View;

import com.zendarel.skin.entity.SkinAttr;

/** Applies one recorded skin attribute of a view with the current skin's resources. */
public interface ISkinAttrHandler {
    void apply(View view, SkinAttr attr, IResourceManager resourceManager);
}
