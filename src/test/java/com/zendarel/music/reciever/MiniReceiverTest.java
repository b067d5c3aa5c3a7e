/*
 * Checks that two broadcasts sent through the host's player control reach the application's
 * receiver. A play-mode change ends up stored in MiniSharedConfig. A clear-list message leaves
 * PlayerController's list null or empty. Each send is followed by running the main looper, because
 * the receiver does its work there.
 */
package com.zendarel.music.reciever;

import android.os.Looper;

import com.zendarel.music.player.PlayerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pelmezo.mobilemusic.util.MiniSharedConfig;
import stubs.host.HostApp;
import stubs.host.HostPlayerControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's com.zendarel.music.mini.* broadcasts reach the receiver the application registers. */
@RunWith(RobolectricTestRunner.class)
public class MiniReceiverTest {

    @Test
    public void hostBroadcastsStorePlayModeAndClearTheList() {
        HostPlayerControl host = HostApp.install(RuntimeEnvironment.getApplication()).getControl();

        host.sendPlayModeChanged(HostPlayerControl.MODE_RANDOM);
        // The broadcast is queued on the main looper, so idling it runs the receiver before the
        // stored mode is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HostPlayerControl.MODE_RANDOM, MiniSharedConfig.getInstance().getPlayMode());

        host.sendClearList();
        // This advances one second of clock time instead of a plain idle, so work posted with a
        // delay of up to a second also runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A list that was never created counts as cleared, just as an empty one does.
        assertTrue(PlayerController.getList() == null || PlayerController.getList().isEmpty());
    }
}
