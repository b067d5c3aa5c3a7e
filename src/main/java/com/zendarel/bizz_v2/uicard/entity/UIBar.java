/*
 * Holds one bar of a converted card page in plain fields. Setters store each value and getters
 * return it, with no checks, copying or derived values. A bar is made of two texts, two image
 * URLs, an action URL, two ints and a UIStyle.
 */
package com.zendarel.bizz_v2.uicard.entity;

/**
 * A converted bar: position and align are Gravity values.
 */
public class UIBar {

    private String title;
    private String subTitle;
    private String imageUrl;
    private String subImageUrl;
    private String actionUrl;
    /**
     * postion and align are ints, so each reads 0 until its setter runs; the spelling postion
     * matches its setter.
     */
    private int postion;
    private int align;
    private UIStyle style;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubImageUrl() {
        return subImageUrl;
    }

    public void setSubImageUrl(String subImageUrl) {
        this.subImageUrl = subImageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public UIStyle getStyle() {
        return style;
    }

    public void setStyle(UIStyle style) {
        this.style = style;
    }
}
