// Stand-in for the pinyin-search library's PinyinSearchUnit: a text and, once parsed, the pinyin
// of each of its characters (the character itself where it has none).
package com.pinyinsearch.model;

import java.util.ArrayList;
import java.util.List;

public class PinyinSearchUnit implements Cloneable {

    private final String mBaseData;
    private List<String> mPinyinUnits = new ArrayList<>();

    public PinyinSearchUnit(String baseData) {
        mBaseData = baseData;
    }

    public String getBaseData() {
        return mBaseData;
    }

    public List<String> getPinyinUnits() {
        return mPinyinUnits;
    }

    /**
     * A copy with its own list of pinyin units.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        PinyinSearchUnit copy = (PinyinSearchUnit) super.clone();
        copy.mPinyinUnits = new ArrayList<>(mPinyinUnits);
        return copy;
    }
}
