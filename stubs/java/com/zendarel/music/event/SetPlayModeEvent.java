// Stand-in for the host music library's play mode event: the mode to set and whether to show a
// toast, posted on the event bus.
package com.zendarel.music.event;

public class SetPlayModeEvent {
    private final int playMode;
    private final boolean showToast;

    public SetPlayModeEvent(int playMode, boolean showToast) {
        this.playMode = playMode;
        this.showToast = showToast;
    }

    public int getPlayMode() {
        return playMode;
    }

    public boolean isShowToast() {
        return showToast;
    }
}
