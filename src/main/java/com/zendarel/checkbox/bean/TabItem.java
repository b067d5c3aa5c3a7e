package com.zendarel.checkbox.bean;

import android.support.annotation.DrawableRes;

/**
 * One tab of the bottom tab bar: its text, its icon, and whether it can be pressed.
 */
public class TabItem {

    private String title;

    @DrawableRes
    private int icon;

    private boolean enable = true;

    public TabItem(String title, @DrawableRes int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
