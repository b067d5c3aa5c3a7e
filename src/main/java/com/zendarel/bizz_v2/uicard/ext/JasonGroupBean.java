package com.zendarel.bizz_v2.uicard.ext;

import com.google.gson.JsonObject;
import com.zendarel.bizz_v2.uicard.entity.GroupBean;

/**
 * A group whose template the converters do not know; it carries its raw JSON item, which the
 * converters pass on as it is.
 */
public class JasonGroupBean extends GroupBean {

    private JsonObject item;

    public JsonObject getItem() {
        return item;
    }
}
