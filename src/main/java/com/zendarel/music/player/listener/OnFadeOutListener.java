/*
 * One-method callback interface, with no arguments, for a fade-out event.
 */
package com.zendarel.music.player.listener;

public interface OnFadeOutListener {
    void onFadeOut();
}
