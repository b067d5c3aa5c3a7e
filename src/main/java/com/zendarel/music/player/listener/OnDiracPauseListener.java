/*
 * One-method callback interface, with no arguments, for a pause event.
 */
package com.zendarel.music.player.listener;

public interface OnDiracPauseListener {
    void onDiracPause();
}
