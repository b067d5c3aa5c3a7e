/*
 * Starts the application under AppRunner and checks that it comes up as it would on a device. The
 * Robolectric application is the app's singleton. AudioService answers the app's bind, so
 * PlayerController finishes initialising and BinderManager reports a connection. Request
 * parameters such as the device type and version are filled in.
 */
package pelmezo.mobilemusic;

import android.os.Looper;
import android.text.TextUtils;

import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.player.PlayerController;
import com.zendarel.param.RequestData;
import com.zendarel.staticparam.ConfigSettingParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pelmezo.mobilemusic.app.MobileMusicApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class ApplicationStartTest {

    /**
     * The worker route's bind is answered by AudioService: the player starts and binds the host.
     * The ad SDK gets the WebView's user agent (a phone's), the request headers the app's version.
     */
    @Test
    public void applicationStartsAndBindsAudioService() throws Exception {
        MobileMusicApplication app = (MobileMusicApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MobileMusicApplication.getInstance());
        StandIns.start();
        // Waits up to 250 rounds, each advancing the main looper 10 ms and sleeping 20 ms of real
        // time, about 5 s of wall time at most. Both clocks have to move for the bind to complete.
        for (int i = 0; i < 250 && !BinderManager.getInstance().checkBinderConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertTrue(PlayerController.isInitFinishsing());
        assertTrue(BinderManager.getInstance().checkBinderConnected());
        assertEquals("0", RequestData.getDeviceType(app));
        // A non-empty LOCAL_PARAM_VERSION shows that the app's version reached the static request
        // parameters.
        assertFalse(TextUtils.isEmpty(ConfigSettingParameter.LOCAL_PARAM_VERSION));
    }
}
