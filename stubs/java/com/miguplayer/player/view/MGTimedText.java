// Stand-in for the native video player SDK (com.miguplayer.player): a subtitle cue passed to onTimedText.
package com.miguplayer.player.view;

public class MGTimedText {
}
