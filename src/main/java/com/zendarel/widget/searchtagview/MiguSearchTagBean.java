package com.zendarel.widget.searchtagview;

import android.text.TextUtils;

/**
 * One search-history tag: its name and an optional icon drawn left of it (0 for none). Two tags
 * with the same name are the same tag.
 */
public class MiguSearchTagBean {

    private String tagName;

    private int tagDrawableResId;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagDrawableResId() {
        return tagDrawableResId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MiguSearchTagBean && TextUtils.equals(tagName, ((MiguSearchTagBean) o).tagName);
    }

    @Override
    public int hashCode() {
        return tagName == null ? 0 : tagName.hashCode();
    }
}
