package stubs.host;

import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;

import com.zendarel.music.aidl.MiniControlService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * Puts the host music app stand-in on the device under Robolectric: the app's MiniControlService
 * answers the host's bind, the host's HostMusicService answers BinderManager's bind, and the
 * host's content provider answers its authority. Used by StandIns.start() and the tests.
 */
public final class HostApp {
    private HostApp() {
    }

    public static HostMusicService install(Application app) {
        ShadowApplication shadow = shadowOf(app);
        IBinder mini = Robolectric.setupService(MiniControlService.class).onBind(HostMusicService.miniControlIntent());
        shadow.setComponentNameAndServiceForBindServiceForIntent(HostMusicService.miniControlIntent(),
                HostMusicService.miniControlIntent().getComponent(), mini);
        HostMusicService host = Robolectric.setupService(HostMusicService.class);
        shadow.setComponentNameAndServiceForBindServiceForIntent(HostMusicService.bindIntent(),
                new ComponentName(HostMusicService.HOST_PACKAGE, HostMusicService.class.getName()),
                host.onBind(HostMusicService.bindIntent()));
        Robolectric.setupContentProvider(HostExternalProvider.class, HostExternalProvider.AUTHORITY);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}
