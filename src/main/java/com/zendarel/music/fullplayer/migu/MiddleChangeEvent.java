package com.zendarel.music.fullplayer.migu;

/**
 * Bus event that switches the middle of the migu player between the cover (1, 3) and the lyric
 * page (2).
 */
public class MiddleChangeEvent {
    private int type;

    public MiddleChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
