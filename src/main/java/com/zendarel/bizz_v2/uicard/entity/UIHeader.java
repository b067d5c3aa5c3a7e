/*
 * Pairs the header's list of converted rows with one style; both read null until set, and the
 * setter keeps the caller's list object itself rather than a copy.
 */
package com.zendarel.bizz_v2.uicard.entity;

import java.util.List;

/**
 * The converted page header: its groups and style.
 */
public class UIHeader {

    private List<UIGroup> data;
    private UIStyle style;

    public List<UIGroup> getData() {
        return data;
    }

    public void setData(List<UIGroup> data) {
        this.data = data;
    }

    public UIStyle getStyle() {
        return style;
    }

    public void setStyle(UIStyle style) {
        this.style = style;
    }
}
