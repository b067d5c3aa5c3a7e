package com.zendarel.bizz_v2.uicard.entity;

/**
 * A corner badge as the page server sends it; the position is a row/column code.
 */
public class CornerBean {

    private String title;
    private String imageUrl;
    private String actionUrl;
    private int postion;
    private String offsetX;
    private String offsetY;
    private StyleBean style;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public int getPostion() {
        return postion;
    }

    public String getOffsetX() {
        return offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public StyleBean getStyle() {
        return style;
    }
}
