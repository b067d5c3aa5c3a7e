/*
 * Mutable holder of three boolean flags for the play-together feature: lost audio focus,
 * permission to play together, and the tips flag. Each flag starts false until its setter is
 * called. The getters and setters only read and write the fields, with no checks or side effects.
 */
package com.zendarel.music.bean;

public class PlayTogetherDataBean {

    /**
     * 一起听过程中咪咕音乐是否失去音频焦点
     */
    private boolean miguLossAudioFocus;

    /**
     * 允许一起播
     */
    private boolean allowedPlayTogether;

    /**
     * 下次不再弹出
     */
    private boolean playTogetherTipsAgain;

    public boolean isMiguLossAudioFocus() {
        return miguLossAudioFocus;
    }

    public void setMiguLossAudioFocus(boolean miguLossAudioFocus) {
        this.miguLossAudioFocus = miguLossAudioFocus;
    }

    public boolean isAllowedPlayTogether() {
        return allowedPlayTogether;
    }

    public void setAllowedPlayTogether(boolean allowedPlayTogether) {
        this.allowedPlayTogether = allowedPlayTogether;
    }

    public boolean isPlayTogetherTipsAgain() {
        return playTogetherTipsAgain;
    }

    public void setPlayTogetherTipsAgain(boolean playTogetherTipsAgain) {
        this.playTogetherTipsAgain = playTogetherTipsAgain;
    }
}
