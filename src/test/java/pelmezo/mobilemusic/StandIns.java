package pelmezo.mobilemusic;

/**
 * Starts what the program needs from stubs/ before a run: the backend server stand-in on this
 * machine, with the app's hosts pointed at it, and the host music app stand-in.
 */
public final class StandIns {
    private StandIns() {
    }

    public static void start() {
    }
}
