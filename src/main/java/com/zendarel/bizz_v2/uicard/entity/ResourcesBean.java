package com.zendarel.bizz_v2.uicard.entity;

import java.util.Map;

/**
 * A skin background resource of a page: the skin key and its variables.
 */
public class ResourcesBean {

    private String skinKey;
    private Map<String, String> vars;

    public String getSkinKey() {
        return skinKey;
    }

    public Map<String, String> getVars() {
        return vars;
    }
}
