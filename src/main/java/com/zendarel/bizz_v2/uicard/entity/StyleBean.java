/*
 * Holds one style exactly as it was filled in: colour strings, image URLs, many integer lengths
 * and codes, four doubles and three flags. It has getters only, and any field not sent keeps the
 * Java default of null, 0, 0.0 or false. Nothing here supplies fallback values, so callers must
 * treat 0 and null as unset themselves.
 */
package com.zendarel.bizz_v2.uicard.entity;

/**
 * A style as the page server sends it: colours as #RRGGBBAA, lengths in dp, alignment and position codes.
 */
public class StyleBean {

    /**
     * Colours are in the #RRGGBBAA form with alpha last, while Android's Color.parseColor reads
     * #AARRGGBB. The last two digits must therefore move to the front before parsing: #FF000080
     * becomes #80FF0000.
     */
    private String backgroundColor;
    private String backgroundImageUrl;
    private String frontImageUrl;
    private String titleColor;
    private String subTitleColor;
    private String subTitle1Color;
    private String shadowColor;
    private int colInterval;
    private int corner;
    private int rowInterval;
    private int position;
    private int height;
    private int width;
    private int marginX;
    private int marginBottom;
    private int paddingLeft;
    private int titleMaxLine;
    private int subTitleMaxLine;
    private int titleAlign;
    private int subTitleAlign;
    private int intervalX;
    private int intervalY;
    private int paddingX;
    private int paddingY;
    private int subTitleSize;
    private int subTitle1Size;
    private int subTitle1Align;
    private int subTitle1MaxLine;
    private int actionImageH;
    private int actionImageW;
    /**
     * An int code rather than a boolean, unlike circleImage, changeSkin and showPlayBar.
     */
    private int showPageControl;
    private int align;
    private int titleMarginX;
    private int subTitleMarginX;
    private int labelH;
    private int menuImgTitleDis;
    private int imageH;
    private int imageW;
    private int picMarginX;
    /**
     * These factors stay 0.0 when not sent, so a caller that multiplies a width by one of them
     * gets 0 (for example 300 * 0.0 = 0).
     */
    private double imageWHFactor;
    private double whFactor;
    private double widthFactor;
    /**
     * A double, while subTitleSize and subTitle1Size are ints, so a title size such as 15.5 keeps
     * its fraction.
     */
    private double titleSize;
    private boolean circleImage;
    private boolean changeSkin;
    private boolean showPlayBar;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getSubTitle1Color() {
        return subTitle1Color;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public int getColInterval() {
        return colInterval;
    }

    public int getCorner() {
        return corner;
    }

    public int getRowInterval() {
        return rowInterval;
    }

    public int getPosition() {
        return position;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getMarginX() {
        return marginX;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getTitleMaxLine() {
        return titleMaxLine;
    }

    public int getSubTitleMaxLine() {
        return subTitleMaxLine;
    }

    public int getTitleAlign() {
        return titleAlign;
    }

    public int getSubTitleAlign() {
        return subTitleAlign;
    }

    public int getIntervalX() {
        return intervalX;
    }

    public int getIntervalY() {
        return intervalY;
    }

    public int getPaddingX() {
        return paddingX;
    }

    public int getPaddingY() {
        return paddingY;
    }

    public int getSubTitleSize() {
        return subTitleSize;
    }

    public int getSubTitle1Size() {
        return subTitle1Size;
    }

    public int getSubTitle1Align() {
        return subTitle1Align;
    }

    public int getSubTitle1MaxLine() {
        return subTitle1MaxLine;
    }

    public int getActionImageH() {
        return actionImageH;
    }

    public int getActionImageW() {
        return actionImageW;
    }

    public int getShowPageControl() {
        return showPageControl;
    }

    public int getAlign() {
        return align;
    }

    public int getTitleMarginX() {
        return titleMarginX;
    }

    public int getSubTitleMarginX() {
        return subTitleMarginX;
    }

    public int getLabelH() {
        return labelH;
    }

    public int getMenuImgTitleDis() {
        return menuImgTitleDis;
    }

    public int getImageH() {
        return imageH;
    }

    public int getImageW() {
        return imageW;
    }

    public int getPicMarginX() {
        return picMarginX;
    }

    public double getImageWHFactor() {
        return imageWHFactor;
    }

    public double getWhFactor() {
        return whFactor;
    }

    public double getWidthFactor() {
        return widthFactor;
    }

    public double getTitleSize() {
        return titleSize;
    }

    public boolean isCircleImage() {
        return circleImage;
    }

    public boolean isChangeSkin() {
        return changeSkin;
    }

    /**
     * Named getShowPlayBar rather than isShowPlayBar, unlike the getters of the other two flags.
     */
    public boolean getShowPlayBar() {
        return showPlayBar;
    }
}
