package stubs.host;

import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;

import com.zendarel.music.aidl.MiniControlService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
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
        // The host is on the device before the app starts: its service answers BinderManager's bind
        // before the main looper first runs (the setups below run it), which may bind it at once.
        ServiceController<HostMusicService> host = Robolectric.buildService(HostMusicService.class);
        shadow.setComponentNameAndServiceForBindServiceForIntent(HostMusicService.bindIntent(),
                new ComponentName(HostMusicService.HOST_PACKAGE, HostMusicService.class.getName()),
                host.get().onBind(HostMusicService.bindIntent()));
        IBinder mini = Robolectric.setupService(MiniControlService.class).onBind(HostMusicService.miniControlIntent());
        shadow.setComponentNameAndServiceForBindServiceForIntent(HostMusicService.miniControlIntent(),
                HostMusicService.miniControlIntent().getComponent(), mini);
        host.create();
        Robolectric.setupContentProvider(HostExternalProvider.class, HostExternalProvider.AUTHORITY);
        shadowOf(Looper.getMainLooper()).idle();
        return host.get();
    }
}
