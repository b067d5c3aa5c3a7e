package pelmezo.mobilemusic.util;

/**
 * Play quality levels (what the player asks for) and the format ids of a song's files (what the
 * server lists per quality), plus the preset folders the local scan looks in.
 */
public class Constant {
    public static final String PLAY_LEVEL_64HIGH = "64HIGH";
    public static final String PLAY_LEVEL_128HIGH = "128HIGH";
    public static final String PLAY_LEVEL_320HIGH = "320HIGH";
    public static final String PLAY_LEVEL_SQ_HIGH = "SQHIGH";
    public static final String PLAY_LEVEL_bit24_HIGH = "bit24HIGH";
    public static final String PLAY_LEVEL_Z3D_HIGH = "Z3DHIGH";

    public static final String LQ_FORMAT = "LQ";
    public static final String PQ_FORMAT = "PQ";
    public static final String HQ_FORMAT = "HQ";
    public static final String SQ_FORMAT = "SQ";
    public static final String BIT24_FORMAT = "ZQ24";
    public static final String BIT32_FORMAT = "ZQ32";
    public static final String OLD_3D_FORMAT = "3D";
    public static final String Z_3D_FORMAT = "Z3D";

    public static final String[] scanPaths = {"Music", "Download", "Recordings"};
}
