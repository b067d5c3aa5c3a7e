/*
 * Carries a bar's titles, image URLs, action URL, position and alignment codes, count, size and
 * style. It has getters only, so its values are read exactly as they were filled in. A field that
 * was never filled reads as null or 0.
 */
package com.zendarel.bizz_v2.uicard.entity;

/**
 * A text or image bar on a card as the page server sends it; position and align are codes.
 */
public class BarBean {

    private String title;
    private String subTitle;
    private String imageUrl;
    private String subImageUrl;
    private String actionUrl;
    private String backgroundImageUrl;
    private int postion;
    private int align;
    private int num;
    private int width;
    private int height;
    /**
     * Null unless a style was filled in, so callers must check it before reading any style value.
     */
    private StyleBean style;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubImageUrl() {
        return subImageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public int getPostion() {
        return postion;
    }

    public int getAlign() {
        return align;
    }

    public int getNum() {
        return num;
    }

    /**
     * width and height are plain ints that read as 0 when not sent, so callers cannot tell 0 apart
     * from "not sent".
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public StyleBean getStyle() {
        return style;
    }
}
