package com.zendarel;

/** The size in pixels an ad view asks the server for. */
public class MIGUAdSize {
    public final int width;
    public final int height;

    public MIGUAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
