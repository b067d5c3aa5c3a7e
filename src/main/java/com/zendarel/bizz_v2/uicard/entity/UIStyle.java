/*
 * Carries the style values of a converted card or group as plain fields, with getters and setters
 * that return and store them unchanged; nothing here converts, checks or derives a value. Strings
 * hold colours and image URLs, ints hold whole-pixel lengths, counts and alignment codes, doubles
 * hold factors and a few fractional sizes, and booleans hold on/off flags. Every field starts at
 * its Java default of null, 0, 0.0 or false, so an unset value cannot be told apart from one set
 * to that default.
 */
package com.zendarel.bizz_v2.uicard.entity;

/**
 * A card's or group's look after conversion: colours as #AARRGGBB, lengths in pixels, alignments as
 * Gravity values, and factors as the server sent them.
 */
public class UIStyle {

    /**
     * Colour strings read null until set, and SkinChangeUtil.getSkinColor(Context, String) calls
     * startsWith on its argument, so a null colour must be caught before it is passed there.
     * Color.parseColor reads a value such as "#80FF0000" with alpha 0x80 (128 of 255), while text
     * without "#" is looked up as a skin colour name.
     */
    private String backgroundColor;
    private String backgroundImageUrl;
    private String frontImageUrl;
    private String titleColor;
    private String subTitleColor;
    /**
     * subTitle1Color, subTitle1Size, subTitle1Align and subTitle1MaxLine are separate from the
     * subTitle fields, and none falls back to its subTitle counterpart when unset.
     */
    private String subTitle1Color;
    private String shadowColor;
    /**
     * Int lengths hold whole pixels only, and 0 is both the unset value and a valid length, so a
     * reader cannot tell a missing interval from a zero one.
     */
    private int colInterval;
    private int corner;
    private int rowInterval;
    /**
     * Spelled postion to match its getter and setter; like align and the *Align fields, it is an
     * int code that reads 0 until set.
     */
    private int postion;
    private int height;
    private int marginX;
    private int paddingLeft;
    /**
     * Max-line counts have no lower bound here; 0 or a negative count is stored unchanged and left
     * to whoever applies it.
     */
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
     * An int, not a boolean, so any value the setter receives is kept, not only 0 and 1.
     */
    private int showPageControl;
    private int align;
    private int titleMarginX;
    private int labelH;
    private int menuImgTitleDis;
    private int imageH;
    private int imageW;
    private int picMarginX;
    /**
     * Factors are kept as sent and read 0.0 when unset. Dividing a double by 0.0 gives Infinity or
     * NaN instead of throwing, so code that computes a size from a factor must check for 0.0
     * itself; for example, 720 / 0.0 is Infinity.
     */
    private double imageWHFactor;
    private double whFactor;
    private double widthFactor;
    /**
     * width is a double while height is an int, so a width of 360.5 keeps its fraction and a
     * height cannot.
     */
    private double width;
    /**
     * titleSize is a double, but subTitleSize and subTitle1Size are ints, so only the title size
     * can hold a value such as 14.5.
     */
    private double titleSize;
    /**
     * subTitleMarginX is a double, unlike the int titleMarginX.
     */
    private double subTitleMarginX;
    private int marginBottom;
    /**
     * All three flags read false until their setters run.
     */
    private boolean circleImage;
    private boolean showPlayBar;
    private boolean changeSkin;

    /**
     * Getters return the stored value directly; Strings are immutable, so a caller cannot change a
     * colour through the returned reference.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public void setFrontImageUrl(String frontImageUrl) {
        this.frontImageUrl = frontImageUrl;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public String getSubTitle1Color() {
        return subTitle1Color;
    }

    public void setSubTitle1Color(String subTitle1Color) {
        this.subTitle1Color = subTitle1Color;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getColInterval() {
        return colInterval;
    }

    public void setColInterval(int colInterval) {
        this.colInterval = colInterval;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public int getRowInterval() {
        return rowInterval;
    }

    public void setRowInterval(int rowInterval) {
        this.rowInterval = rowInterval;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMarginX() {
        return marginX;
    }

    public void setMarginX(int marginX) {
        this.marginX = marginX;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getTitleMaxLine() {
        return titleMaxLine;
    }

    public void setTitleMaxLine(int titleMaxLine) {
        this.titleMaxLine = titleMaxLine;
    }

    public int getSubTitleMaxLine() {
        return subTitleMaxLine;
    }

    public void setSubTitleMaxLine(int subTitleMaxLine) {
        this.subTitleMaxLine = subTitleMaxLine;
    }

    public int getTitleAlign() {
        return titleAlign;
    }

    public void setTitleAlign(int titleAlign) {
        this.titleAlign = titleAlign;
    }

    public int getSubTitleAlign() {
        return subTitleAlign;
    }

    public void setSubTitleAlign(int subTitleAlign) {
        this.subTitleAlign = subTitleAlign;
    }

    public int getIntervalX() {
        return intervalX;
    }

    public void setIntervalX(int intervalX) {
        this.intervalX = intervalX;
    }

    public int getIntervalY() {
        return intervalY;
    }

    public void setIntervalY(int intervalY) {
        this.intervalY = intervalY;
    }

    public int getPaddingX() {
        return paddingX;
    }

    public void setPaddingX(int paddingX) {
        this.paddingX = paddingX;
    }

    public int getPaddingY() {
        return paddingY;
    }

    public void setPaddingY(int paddingY) {
        this.paddingY = paddingY;
    }

    public int getSubTitleSize() {
        return subTitleSize;
    }

    public void setSubTitleSize(int subTitleSize) {
        this.subTitleSize = subTitleSize;
    }

    public int getSubTitle1Size() {
        return subTitle1Size;
    }

    public void setSubTitle1Size(int subTitle1Size) {
        this.subTitle1Size = subTitle1Size;
    }

    public int getSubTitle1Align() {
        return subTitle1Align;
    }

    public void setSubTitle1Align(int subTitle1Align) {
        this.subTitle1Align = subTitle1Align;
    }

    public int getSubTitle1MaxLine() {
        return subTitle1MaxLine;
    }

    public void setSubTitle1MaxLine(int subTitle1MaxLine) {
        this.subTitle1MaxLine = subTitle1MaxLine;
    }

    public int getActionImageH() {
        return actionImageH;
    }

    public void setActionImageH(int actionImageH) {
        this.actionImageH = actionImageH;
    }

    public int getActionImageW() {
        return actionImageW;
    }

    public void setActionImageW(int actionImageW) {
        this.actionImageW = actionImageW;
    }

    public int getShowPageControl() {
        return showPageControl;
    }

    public void setShowPageControl(int showPageControl) {
        this.showPageControl = showPageControl;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getTitleMarginX() {
        return titleMarginX;
    }

    public void setTitleMarginX(int titleMarginX) {
        this.titleMarginX = titleMarginX;
    }

    public int getLabelH() {
        return labelH;
    }

    public void setLabelH(int labelH) {
        this.labelH = labelH;
    }

    public int getMenuImgTitleDis() {
        return menuImgTitleDis;
    }

    public void setMenuImgTitleDis(int menuImgTitleDis) {
        this.menuImgTitleDis = menuImgTitleDis;
    }

    public int getImageH() {
        return imageH;
    }

    public void setImageH(int imageH) {
        this.imageH = imageH;
    }

    public int getImageW() {
        return imageW;
    }

    public void setImageW(int imageW) {
        this.imageW = imageW;
    }

    public int getPicMarginX() {
        return picMarginX;
    }

    public void setPicMarginX(int picMarginX) {
        this.picMarginX = picMarginX;
    }

    public double getImageWHFactor() {
        return imageWHFactor;
    }

    /**
     * Accepts any double unchanged, including NaN and negative values.
     */
    public void setImageWHFactor(double imageWHFactor) {
        this.imageWHFactor = imageWHFactor;
    }

    public double getWhFactor() {
        return whFactor;
    }

    public void setWhFactor(double whFactor) {
        this.whFactor = whFactor;
    }

    public double getWidthFactor() {
        return widthFactor;
    }

    public void setWidthFactor(double widthFactor) {
        this.widthFactor = widthFactor;
    }

    /**
     * Returned as stored; a cast to int truncates toward zero, so 360.9 becomes 360.
     */
    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(double titleSize) {
        this.titleSize = titleSize;
    }

    public double getSubTitleMarginX() {
        return subTitleMarginX;
    }

    public void setSubTitleMarginX(double subTitleMarginX) {
        this.subTitleMarginX = subTitleMarginX;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public boolean isCircleImage() {
        return circleImage;
    }

    public void setCircleImage(boolean circleImage) {
        this.circleImage = circleImage;
    }

    public boolean isShowPlayBar() {
        return showPlayBar;
    }

    public void setShowPlayBar(boolean showPlayBar) {
        this.showPlayBar = showPlayBar;
    }

    public boolean isChangeSkin() {
        return changeSkin;
    }

    /**
     * Like every setter here, it overwrites without checks, so the last call wins.
     */
    public void setChangeSkin(boolean changeSkin) {
        this.changeSkin = changeSkin;
    }
}
