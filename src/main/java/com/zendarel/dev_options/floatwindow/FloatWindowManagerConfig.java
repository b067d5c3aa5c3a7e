package com.zendarel.dev_options.floatwindow;

import android.view.View;

/**
 * What the floating window shows: the layout of its small handle and the panel it opens.
 */
public class FloatWindowManagerConfig {
    private final int controlPointLayout;
    private final View functionView;

    public FloatWindowManagerConfig(int controlPointLayout, View functionView) {
        this.controlPointLayout = controlPointLayout;
        this.functionView = functionView;
    }

    public int getControlPointLayout() {
        return controlPointLayout;
    }

    public View getFunctionView() {
        return functionView;
    }
}
