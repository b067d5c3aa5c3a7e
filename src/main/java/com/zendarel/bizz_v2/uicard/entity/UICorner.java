/*
 * Holds one corner badge of a converted card: a title, an image URL, an action URL, a position,
 * two offsets and a UIStyle, each stored and returned as given with no validation.
 */
package com.zendarel.bizz_v2.uicard.entity;

/**
 * A converted corner badge: the position is a Gravity value, the offsets are dp as text.
 */
public class UICorner {

    private String title;
    private String imageUrl;
    private String actionUrl;
    /**
     * An int, so it reads 0 until setPostion is called, unlike the string offsets below, which
     * read null.
     */
    private int postion;
    /**
     * Offsets stay strings, so whoever reads them must parse the number itself.
     */
    private String offsetX;
    private String offsetY;
    private UIStyle style;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    public UIStyle getStyle() {
        return style;
    }

    public void setStyle(UIStyle style) {
        this.style = style;
    }
}
