package com.zendarel.bizz_v2.uicard.entity;

import java.util.List;
import java.util.Map;

/**
 * A group of cards as the page server sends it: its cards, the row sizes and a style per row size.
 */
public class GroupBean extends CardBean {

    private List<CardBean> itemList;
    private List<Integer> rowCountList;
    private Map<Integer, StyleBean> styleList;

    public List<CardBean> getItemList() {
        return itemList;
    }

    public List<Integer> getRowCountList() {
        return rowCountList;
    }

    public Map<Integer, StyleBean> getStyleList() {
        return styleList;
    }
}
