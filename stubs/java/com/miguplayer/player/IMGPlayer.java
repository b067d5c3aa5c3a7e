// Stand-in for the native video player SDK (com.miguplayer.player): the player handle its callbacks hand over.
package com.miguplayer.player;

/**
 * The player a listener callback is about.
 */
public interface IMGPlayer {

    void start();

    void seekTo(int msec);

    void setMutePlay(boolean mute);
}
