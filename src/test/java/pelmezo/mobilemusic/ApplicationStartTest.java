package pelmezo.mobilemusic;

import android.os.Looper;

import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.player.PlayerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pelmezo.mobilemusic.app.MobileMusicApplication;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class ApplicationStartTest {

    /** The worker route's bind is answered by AudioService: the player starts and binds the host. */
    @Test
    public void applicationStartsAndBindsAudioService() throws Exception {
        MobileMusicApplication app = (MobileMusicApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MobileMusicApplication.getInstance());
        StandIns.start();
        for (int i = 0; i < 250 && !BinderManager.getInstance().checkBinderConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertTrue(PlayerController.isInitFinishsing());
        assertTrue(BinderManager.getInstance().checkBinderConnected());
    }
}
