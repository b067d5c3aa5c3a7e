package com.zendarel.bizz_v2.uicard.entity;

import java.util.List;
import java.util.Map;

/**
 * One converted row of a card page: the view type (showType), its span in a 720-wide row, and the
 * card or cards it shows.
 */
public class UIGroup extends UICard {

    private int showType;
    private int spanSize;
    private UICard uICard;
    private List<UICard> uICards;
    private Map<Integer, UIStyle> styleList;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public UICard getUICard() {
        return uICard;
    }

    public void setUICard(UICard uICard) {
        this.uICard = uICard;
    }

    public List<UICard> getUICards() {
        return uICards;
    }

    public void setUICards(List<UICard> uICards) {
        this.uICards = uICards;
    }

    public Map<Integer, UIStyle> getStyleList() {
        return styleList;
    }

    public void setStyleList(Map<Integer, UIStyle> styleList) {
        this.styleList = styleList;
    }
}
