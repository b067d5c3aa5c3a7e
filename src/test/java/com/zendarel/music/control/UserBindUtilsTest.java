package com.zendarel.music.control;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.zendarel.cache.NetLoader;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.user.UserServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import pelmezo.mobilemusic.StandIns;
import stubs.host.HostApp;
import stubs.host.HostPlayerControl;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host account's binding to a user of this app, as the host and the pages ask for it. */
@RunWith(RobolectricTestRunner.class)
public class UserBindUtilsTest {
    private Application app;
    private HostPlayerControl host;

    @Before
    public void setUp() {
        StandIns.start();
        MusicBackendServer.reset();
        // The second test waits for answers to be written under net_cache, so a reply cached by an
        // earlier test could otherwise answer a query meant for the server.
        NetLoader.clearCache();
        app = RuntimeEnvironment.getApplication();
        host = HostApp.install(app).getControl();
        BinderManager.getInstance().initBinder();
        // Drains what initBinder posted to the main looper, so the binding has settled before a
        // test starts calling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // aHostAccountNeverGetsTheBindingOfAnother stops the server, so it is started again here
        // for whichever test runs next.
        MusicBackendServer.start(MusicBackendServer.DEFAULT_PORT);
        UserServiceManager.logOut();
    }

    /**
     * Polls at most 500 rounds, each moving the looper clock 10 ms and sleeping 10 ms of real time
     * so background threads can deliver; that is about 5 s of each before the final assert fails
     * with "timed out".
     */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The text of the next app toast. */
    private String nextToast(Runnable action) throws InterruptedException {
        // Counting toasts before the action means only a toast raised after it ends the wait, not
        // one left over from an earlier step.
        int shown = ShadowToast.shownToastCount();
        action.run();
        runUntil(() -> ShadowToast.shownToastCount() > shown);
        // Reads the text view inside the app's own toast layout; a toast built without that view
        // would make findViewById return null and the cast throw.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.zendarel.design.R.id.toast_tv)).getText().toString();
    }

    @Test
    public void eachBindAnswerLeadsWhereItsCodeSays() throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        host.signIn("host-7");
        AtomicReference<Boolean> vip = new AtomicReference<>();
        // The host is signed in but not yet bound, so this query type answers false and starts the
        // authorization action checked below.
        UserBindUtils.checkVipPermission(page, UserBindUtils.TYPE_QUERY_AND_NOT_OPEN_VIP, vip::set);
        runUntil(() -> vip.get() != null);
        // A further 300 ms of looper time lets work posted after the callback, such as the
        // activity start, run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(vip.get());
        assertEquals("com.heytap.music.account.auth", shadowOf(page).getNextStartedActivity().getAction());

        // Bound, then already bound to this user: both go on to the membership check, which the
        // host answers not opened (its toast depends on the latest query's type).
        List<String> checked = Arrays.asList(app.getString(R.string.user_bind_success),
                app.getString(R.string.user_bind_permission_verification_failed));
        for (int i = 0; i < 2; i++) {
            String toast = nextToast(() -> UserBindUtils.bindUserInfo("91000002", "13800000002", "host-7"));
            assertTrue(toast, checked.contains(toast));
        }

        // The permission is granted before startLogin, and the test waits for that login to
        // succeed before checking it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        UserServiceManager.startLogin();
        runUntil(UserServiceManager::isLoginSuccess);
        assertEquals(app.getString(R.string.user_bind_already_associated),
                nextToast(() -> assertTrue(UserBindUtils.checkMiguLogin())));
        assertFalse(UserServiceManager.isLoginSuccess());
    }

    @Test
    public void aHostAccountNeverGetsTheBindingOfAnother() throws Exception {
        // The toast is awaited only so the bind has finished before host-7 signs in; its text does
        // not matter here.
        nextToast(() -> UserBindUtils.bindUserInfo("91000002", "13800000002", "host-7"));
        host.signIn("host-7");
        AtomicReference<Boolean> bound = new AtomicReference<>();
        UserBindUtils.queryUserBindInfo(null, UserBindUtils.TYPE_ONLY_QUERY, bound::set);
        runUntil(() -> bound.get() != null);
        assertTrue(bound.get());
        File cache = new File(app.getCacheDir(), "net_cache");
        // Waits until the true answer has been written to the disk cache, so the offline query
        // below has a cached answer it could wrongly reuse.
        runUntil(() -> cache.listFiles() != null && cache.listFiles().length > 0);

        // host-9 asks while the server cannot be reached: nothing of host-7 may stand in.
        host.signIn("host-9");
        MusicBackendServer.stop();
        bound.set(null);
        UserBindUtils.queryUserBindInfo(null, UserBindUtils.TYPE_ONLY_QUERY, bound::set);
        runUntil(() -> bound.get() != null);
        // A true here would mean host-7's cached answer had been served to host-9.
        assertFalse(bound.get());
    }

    @Test
    public void aLoginOfAnotherUserThanTheBoundOneIsAnsweredAndLoggedOut() throws Exception {
        nextToast(() -> UserBindUtils.bindUserInfo("91000002", "13800000002", "host-7"));
        host.signIn("host-7");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        UserServiceManager.startLogin();
        runUntil(UserServiceManager::isLoginSuccess);
        AtomicReference<Boolean> bound = new AtomicReference<>();
        // The query-and-bind type finds the logged-in user differs from the one bound to host-7,
        // answers false and logs that user out.
        UserBindUtils.queryUserBindInfo(null, UserBindUtils.TYPE_QUERY_AND_BIND, bound::set);
        runUntil(() -> bound.get() != null);
        assertFalse(bound.get());
        assertFalse(UserServiceManager.isLoginSuccess());
    }
}
