/*
 * setData overwrites both counters, so a single instance can be reused while a list is walked.
 */
package com.zendarel.auto_test_by_desc;

/**
 * 列表中一种类型的计数：第几段同类型，段内第几个
 */
public class RecyclerItem {
    public int typeCount;
    public int curTypeItem;

    public RecyclerItem(int typeCount, int curTypeItem) {
        setData(typeCount, curTypeItem);
    }

    public void setData(int typeCount, int curTypeItem) {
        this.typeCount = typeCount;
        this.curTypeItem = curTypeItem;
    }
}
