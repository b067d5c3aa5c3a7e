/*
 * Pairs a skin key with a map of named string values; the map is stored by reference and reads
 * null until setVars is called.
 */
package com.zendarel.bizz_v2.uicard.entity;

import java.util.Map;

/**
 * A converted skin background resource.
 */
public class UIResourcesBean {

    private String skinKey;
    private Map<String, String> vars;

    public String getSkinKey() {
        return skinKey;
    }

    public void setSkinKey(String skinKey) {
        this.skinKey = skinKey;
    }

    public Map<String, String> getVars() {
        return vars;
    }

    public void setVars(Map<String, String> vars) {
        this.vars = vars;
    }
}
