package com.zendarel.skin.entity;

/**
 * A view attribute that refers to a resource, as read from the layout: e.g. textColor =
 * @color/skin_MGTitleColor gives name "textColor", the id, entry name "skin_MGTitleColor" and
 * type "color".
 */
public class SkinAttr {
    public String mAttrName;
    public int mAttrValueRefId;
    public String mAttrValueRefName;
    public String mAttrValueTypeName;

    public SkinAttr(String attrName, int attrValueRefId, String attrValueRefName, String attrValueTypeName) {
        mAttrName = attrName;
        mAttrValueRefId = attrValueRefId;
        mAttrValueRefName = attrValueRefName;
        mAttrValueTypeName = attrValueTypeName;
    }
}
