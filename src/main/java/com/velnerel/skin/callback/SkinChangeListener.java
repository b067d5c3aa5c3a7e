/*
 * A callback whose single method reports that the skin has changed.
 */
package com.velnerel.skin.callback;

public interface SkinChangeListener {

    void onSkinChanged();


}
