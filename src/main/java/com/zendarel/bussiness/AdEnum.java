package com.zendarel.bussiness;

public class AdEnum {
    /** The kinds of ad a request is made for. */
    public enum AdType {
        BOOTSCREEN, SPLASH, NATIVE, VIDEO
    }
}
