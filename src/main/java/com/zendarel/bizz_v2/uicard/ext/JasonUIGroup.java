package com.zendarel.bizz_v2.uicard.ext;

import com.google.gson.JsonObject;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;

/**
 * The converted form of a JasonGroupBean: a row holding the group's raw JSON item.
 */
public class JasonUIGroup extends UIGroup {

    private final JsonObject item;

    public JasonUIGroup(JsonObject item) {
        this.item = item;
    }

    public JsonObject getItem() {
        return item;
    }
}
