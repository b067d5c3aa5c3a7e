package pelmezo.mobilemusic;

import com.zendarel.param.Constants;

import org.robolectric.RuntimeEnvironment;

import stubs.host.HostApp;
import stubs.server.AdServer;
import stubs.server.MusicBackendServer;

/**
 * Starts what the program needs from stubs/ before a run: the host music app stand-in handed to
 * bindService, the backend server stand-in on this machine (the config asset points environments
 * 200-203 at 127.0.0.1:18930) and the ad server stand-in, with the ad SDK's address set to it.
 */
public final class StandIns {
    private StandIns() {
    }

    public static void start() {
        HostApp.install(RuntimeEnvironment.getApplication());
        MusicBackendServer.start(MusicBackendServer.DEFAULT_PORT);
        Constants.URL_SERVER = AdServer.start(0) + AdServer.REQUEST_PATH;
    }
}
