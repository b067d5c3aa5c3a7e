/*
 * Registers with the root's tree observer as soon as it is constructed. On each global layout of
 * that root, it passes the root, the layer and the description to SetDescriptionForTest for the
 * whole tree. destroy removes the listener, and no further passes run after that.
 */
package com.zendarel.auto_test_by_desc;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 根视图布局变化时重新设置整棵树的描述
 */
public class GlobalFresh implements ViewTreeObserver.OnGlobalLayoutListener {
    private ViewGroup root;
    private int layer;
    private String desc;

    public GlobalFresh(ViewGroup root, int layer, String desc) {
        this.root = root;
        this.layer = layer;
        this.desc = desc;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        SetDescriptionForTest.setAllChildViewsDescription(root, layer, desc, "0", false, "0");
    }

    public void destroy() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
