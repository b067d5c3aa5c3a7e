/*
 * Exercises the user module through UserServiceManager against MusicBackendServer, which records
 * the requests it receives for later inspection. setUp grants phone-state permission, points the
 * network configuration at that server over http, and registers the test on RxBus. Its code 4353
 * and 4354 subscribers collect the login and logout events. Sign-in, auto-login and logout finish
 * asynchronously, so waitFor idles the main looper and sleeps until a condition holds. tearDown
 * logs out and unregisters, because login state and the RxBus registration outlive a single test.
 */
package com.zendarel.user;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import com.robot.core.RobotSdk;
import com.zendarel.android.MiGuHandler;
import com.robot.core.router.RobotActionResult;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.music.utils.UserOpersUtils;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.user.util.MiguSharedPreferences;
import com.zendarel.user.util.UserGlobalSettingParameter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import pelmezo.mobilemusic.bean.UserOpersVo;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user module as the pages call it: sign-in through the SSO stand-in and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceManagerTest {
    /**
     * A thread-safe list, since subscribers add to it while waitFor polls it from the test thread.
     */
    private final List<Long> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MusicBackendServer.start(0);
        // The server is started and then reset, so each test begins from the same server state.
        MusicBackendServer.reset();
        // Server type, scheme and domain must all be set in DevOption before NetConfig.resetTheEnv
        // rebuilds the environment, so that requests go to the local server.
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
        DevOption.getInstance().setCurrentScheme("http");
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRE_CUSTOME);
        RxBus.getInstance().init(this);
    }

    @After
    public void tearDown() {
        UserServiceManager.logOut();
        RxBus.getInstance().destroy(this);
    }

    @Subscribe(code = 4353L)
    public void onLoginIn(String event) {
        events.add(4353L);
    }

    @Subscribe(code = 4354L)
    public void onLoginOut(String event) {
        events.add(4354L);
    }

    @Test
    public void startLoginValidatesTokenStoresUserAndTellsPages() {
        logIn();

        // The tokenId sent to tokenvalidate.do must be the token that sign-in produced for this
        // user.
        assertEquals("token-91000001", MusicBackendServer.lastRequest("/user/tokenvalidate.do").params.get("tokenId"));
        assertTrue(UserServiceManager.isLoginSuccess());
        assertEquals("91000001", UserServiceManager.getUid());
        // The uid is also persisted, and autoLoginRestoresTheSavedUser depends on that saved copy.
        assertEquals("91000001", MiguSharedPreferences.getUserUid());
    }

    @Test
    public void membershipAnswersNotVip() {
        logIn();

        // Login also queries the membership list, and the server's answer leaves the user neither
        // a monthly user nor a super member.
        assertTrue(MusicBackendServer.lastRequest("/user/userservicesand-list/v2.0") != null);
        assertFalse(UserServiceManager.isMonthlyUser());
        assertFalse(UserServiceManager.isSuperMember());
    }

    @Test
    public void autoLoginRestoresTheSavedUser() {
        logIn();
        // The process starts again: nothing is held in memory, the saved login and the SSO session remain.
        UserGlobalSettingParameter.setLoginSucessInfo(null);
        // Cleared so that waitFor sees the login event from auto-login, not the one left over from
        // logIn.
        events.clear();

        UserServiceManager.asyncAutoLogin();
        waitFor(() -> events.contains(4353L));

        assertTrue(UserServiceManager.isLoginSuccess());
        assertEquals("91000001", UserServiceManager.getUid());
    }

    @Test
    public void logOutForgetsTheUser() {
        logIn();

        UserServiceManager.logOut();
        // The logout event arrives asynchronously, so the state checks wait for it first.
        waitFor(() -> events.contains(4354L));

        assertFalse(UserServiceManager.isLoginSuccess());
        // After logout the uid reads as an empty string, not null.
        assertEquals("", UserServiceManager.getUid());
        // The album page's collect state is asked without the user's token.
        UserOpersVo album = new UserOpersVo();
        album.setOutResourceType("2003");
        album.setOutResourceId("2002");
        UserOpersUtils.queryCollectionState(album, new MiGuHandler(), this, true);
        waitFor(() -> MusicBackendServer.lastRequest("/content/inMusicLists.do") != null);
        // An absent token header and an empty one both pass this check.
        assertTrue(TextUtils.isEmpty(MusicBackendServer.lastRequest("/content/inMusicLists.do").header("token")));
    }

    @Test
    public void unknownTypeCodeAnswersError() {
        // The request goes through RobotSdk by URI, as a page would send it. Both a type code the
        // module does not know and a code sent to the wrong action come back with a non-zero
        // result code.
        RobotActionResult unknown = RobotSdk.getInstance().request(null, "migu://com.zendarel.lib_user:user/user/user_info?type=uisi0");
        RobotActionResult wrongAction = RobotSdk.getInstance().request(null, "migu://com.zendarel.lib_user:user/user/user_state?type=uisi8");

        assertNotEquals(0, unknown.getCode());
        assertNotEquals(0, wrongAction.getCode());
        // getStringResult turns an error result into an empty string.
        assertEquals("", UserServiceManager.getStringResult(unknown));
    }

    private void logIn() {
        UserServiceManager.startLogin();
        waitFor(() -> events.contains(4353L));
    }

    /**
     * Polls every 20 ms for up to 10 s of wall time, idling the main looper each round so posted
     * callbacks run. It fails with an AssertionError on timeout or when interrupted.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void aStoredListComesBackAsItsElements() {
        UserOpersVo album = new UserOpersVo();
        album.setOutResourceId("2002");
        // A list stored as JSON comes back as typed UserOpersVo elements when the element class is
        // passed in.
        MiguSharedPreferences.putListJson("albums", Collections.singletonList(album));
        assertEquals("2002", MiguSharedPreferences.getListJson("albums", UserOpersVo.class).get(0).getOutResourceId());
    }
}
