package com.zendarel.bizz_v2.constants;

public class BizzConstant {

    /** The default play quality level. */
    public static final String PLAY_LEVEL_128HIGH = "128HIGH";
}
