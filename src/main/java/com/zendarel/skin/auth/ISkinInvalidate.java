package com.zendarel.skin.auth;

/** Decides whether a view (by tag name) takes the skin for a kind of resource. */
public interface ISkinInvalidate {

    enum SkinType {
        COLOR,
        DRAWABLE
    }

    boolean isInvalidate(String tagName, SkinType type);
}
