package pelmezo.mobilemusic;

import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.param.Constants;

import org.robolectric.RuntimeEnvironment;

import stubs.host.HostApp;
import stubs.host.HostMusicService;
import stubs.server.AdServer;
import stubs.server.MusicBackendServer;

/**
 * Starts what the program needs from stubs/ before a run: the host music app stand-in handed to
 * bindService, the backend server stand-in on this machine (the config asset points environments
 * 200-203 at 127.0.0.1:18930) and the ad server stand-in, with the ad SDK's address set to it.
 * Returns the host's service.
 */
public final class StandIns {
    private StandIns() {
    }

    public static HostMusicService start() {
        HostMusicService host = HostApp.install(RuntimeEnvironment.getApplication());
        String backend;
        try {
            backend = MusicBackendServer.start(MusicBackendServer.DEFAULT_PORT);
        } catch (IllegalStateException portTaken) {
            backend = MusicBackendServer.start(0);
        }
        if (!backend.endsWith(":" + MusicBackendServer.DEFAULT_PORT)) {
            // Another run on this machine (a parallel test JVM) holds the port: the free one is set
            // as the developer options' custom domain.
            DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
            DevOption.getInstance().setCurrentScheme("http");
            DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
            NetConfig.resetTheEnv(RuntimeEnvironment.getApplication(), DevOption.HOST_TYPE_PRE_CUSTOME);
        }
        Constants.URL_SERVER = AdServer.start(0) + AdServer.REQUEST_PATH;
        return host;
    }
}
