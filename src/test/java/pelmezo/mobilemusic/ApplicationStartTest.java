package pelmezo.mobilemusic;

import android.content.ComponentName;
import android.content.Intent;

import com.zendarel.music.player.AudioService;
import com.zendarel.music.player.PlayerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pelmezo.mobilemusic.app.MobileMusicApplication;
import stubs.host.HostApp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartsAndBindsAudioService() throws Exception {
        MobileMusicApplication app = (MobileMusicApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MobileMusicApplication.getInstance());
        HostApp.install(app);
        AudioService service = Robolectric.setupService(AudioService.class);
        Intent intent = new Intent(app, AudioService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, AudioService.class), service.onBind(intent));
        app.initService();
        ShadowLooper.idleMainLooper();
        assertTrue(PlayerController.isInitFinishsing());
    }
}
