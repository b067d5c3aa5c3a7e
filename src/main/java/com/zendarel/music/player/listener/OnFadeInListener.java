/*
 * One-method callback interface, with no arguments, for a fade-in event.
 */
package com.zendarel.music.player.listener;

public interface OnFadeInListener {
    void onFadeIn();
}
