/*
 * Drives the JavaScript bridge that TransparentH5 registers on its WebView, calling its methods
 * from Java the way a page script would. setUp grants a permission, calls StandIns.start(), resets
 * the local backend server, builds the dialog on a plain Activity and takes the bridge from the
 * WebView shadow. Each test calls bridge methods and then polls with waitFor until the player,
 * login or toast state catches up. One test puts a small HttpServer between the app and the
 * backend to rewrite an answer. tearDown logs out so that login does not carry into the next test.
 */
package pelmezo.mobilemusic.ui.h5;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.user.UserServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import pelmezo.mobilemusic.AppRunner;
import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.StandIns;
import pelmezo.mobilemusic.app.MobileMusicApplication;
import pelmezo.mobilemusic.util.PlayH5Util;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An H5 page shown in TransparentH5 talks to the app through the "migumusicjs" bridge: it reads the
 * login state and asks the app to play a song by its content id.
 */
@RunWith(AppRunner.class)
public class TransparentH5Test {
    /**
     * Taken from the WebView shadow, so it is the exact object the dialog registered. If nothing
     * is registered under that name it is null, and every test fails on its first call.
     */
    private jsObject bridge;
    private WebView webView;

    @Before
    public void setUp() {
        MobileMusicApplication app = (MobileMusicApplication) RuntimeEnvironment.getApplication();
        // Granted up front so that any code reached during setup that checks READ_PHONE_STATE
        // finds it held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The app plays through the host music app, which hands the song back to the app's AudioService.
        StandIns.start();
        // Reset before each test so that nothing an earlier test did on the server affects this
        // one.
        MusicBackendServer.reset();
        // Runs whatever the calls above queued on the main looper before the dialog is built.
        shadowOf(Looper.getMainLooper()).idle();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransparentH5 dialog = new TransparentH5(activity, 0, MusicBackendServer.baseUrl() + "/h5/page.html");
        webView = (WebView) dialog.findViewById(R.id.webview);
        bridge = (jsObject) shadowOf(webView).getJavascriptInterface("migumusicjs");
    }

    @After
    public void tearDown() {
        // Login goes through static calls on UserServiceManager, so it is undone after every test.
        // Otherwise the first assertion of pageReadsTheLoginState could see a login left by
        // another test.
        UserServiceManager.logOut();
    }

    @Test
    public void pageReadsTheLoginState() {
        assertFalse(bridge.isLogin());

        // Login finishes asynchronously, so the test polls isLoginSuccess instead of checking
        // right away.
        UserServiceManager.startLogin();
        waitFor(UserServiceManager::isLoginSuccess);

        assertTrue(bridge.isLogin());
    }

    @Test
    public void pagePlaysTheSongsItAsksForByTheirContentIds() {
        // A true return only means the request was accepted; the song is known to play once the
        // player reports it below.
        assertTrue(bridge.playMusic("{\"contentid\":\"600100000004\",\"singer\":\"Chen Bo\"}"));

        // Null is checked first because the player may have no current song yet while the lookup
        // runs.
        waitFor(() -> {
            Song song = PlayerController.getUseSong();
            return song != null && "600100000004".equals(song.getContentId());
        });
        assertEquals("Night Train", PlayerController.getUseSong().getSongName());

        // A second song asked for is the one that plays.
        assertTrue(bridge.playMusic("{\"contentid\":\"600100000005\",\"singer\":\"Chen Bo\"}"));
        waitFor(() -> "600100000005".equals(PlayerController.getUseSong().getContentId()));
        assertEquals("City Lines", PlayerController.getUseSong().getSongName());
    }

    @Test
    public void pagePlaysTheSongsItAddedAsABatch() {
        // The batch runs in this order: prepare, add each song as JSON, then start. Index 1 passed
        // to startBachOperate matches the second song added, whose id the wait below looks for.
        assertTrue(bridge.preparePlayAllMusics());
        bridge.addSong("{\"contentid\":\"600100000004\",\"singer\":\"Chen Bo\"}");
        bridge.addSong("{\"contentid\":\"600100000005\",\"singer\":\"Chen Bo\"}");

        assertTrue(bridge.startBachOperate(1));
        waitFor(() -> {
            Song song = PlayerController.getUseSong();
            return song != null && "600100000005".equals(song.getContentId());
        });
    }

    @Test
    public void pagePlaysOnlyTheSongItPicksAndOnlyWithAPlayableFormat() throws IOException {
        // The song lookup is answered from the stand-in with the first song's formats dropped;
        // every later request goes to the stand-in again.
        String backend = NetConfig.HOST_ADDRESS;
        // Port 0 lets the system pick a free port, which is read back below with
        // getAddress().getPort().
        HttpServer lookup = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        lookup.createContext("/", exchange -> {
            // Each request first puts the real backend address back, so only one lookup passes
            // through this server per switch. That is why the address is switched again before the
            // second part.
            NetConfig.HOST_ADDRESS = backend;
            // Forwards the same path and query to the backend and parses its JSON answer.
            JsonObject answer = JsonParser.parseReader(new InputStreamReader(
                    new URL(backend + exchange.getRequestURI()).openStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Only the first resource loses newRateFormats, so only that song is left without a
            // format to play.
            answer.getAsJsonArray("resource").get(0).getAsJsonObject().remove("newRateFormats");
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the rewritten body, which is shorter than the
            // backend's answer.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        lookup.start();
        List<Song> songs = new ArrayList<>();
        // Only content ids are set on the songs passed to the lookup.
        for (String contentId : new String[]{"600100000001", "600100000002", "600100000003"}) {
            Song song = new Song();
            song.setContentId(contentId);
            songs.add(song);
        }
        try {
            NetConfig.HOST_ADDRESS = "http://127.0.0.1:" + lookup.getAddress().getPort();
            // The call is expected to make the song with id ...0002 current, which the wait below
            // checks; the song with no formats is not the one that plays.
            PlayH5Util.getSongItemByContentId(songs, new Handler(Looper.getMainLooper()), true, 1, null, "2", false);

            waitFor(() -> {
                Song song = PlayerController.getUseSong();
                return song != null && "600100000002".equals(song.getContentId());
            });

            // A song asked for alone that has no playable format is not taken as added for download.
            int toasts = ShadowToast.shownToastCount();
            // Pointed at the intercepting server again, because its handler restored the real
            // address during the earlier lookup.
            NetConfig.HOST_ADDRESS = "http://127.0.0.1:" + lookup.getAddress().getPort();
            assertTrue(bridge.playMusic("{\"contentid\":\"600100000001\",\"singer\":\"Lin Yue\"}"));
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            // The text is read from the toast_tv TextView inside the toast's own view and compared
            // exactly.
            assertEquals("暂无可播放的歌曲", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString());
        } finally {
            // Restored in finally so that a failed assertion does not leave later tests sending
            // requests to a stopped server.
            NetConfig.HOST_ADDRESS = backend;
            lookup.stop(0);
        }
    }

    @Test
    public void aPagesConfirmIsLeftToTheWebViewsOwnDialog() {
        // Under the WebChromeClient contract, returning false from onJsConfirm means the client
        // does not handle the confirm, so the WebView shows its default dialog.
        assertFalse(shadowOf(webView).getWebChromeClient().onJsConfirm(webView, webView.getUrl(), "Sure?", null));
    }

    @Test
    public void pageSeesWhetherTheNetworkIsAvailable() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for having no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(bridge.isNetAvailable());

        // A connected Wi-Fi network: the 0 is the subtype, and true marks the network as
        // available.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(bridge.isNetAvailable());
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper, because Robolectric only runs
     * queued main-thread work when told to, and then sleeps 20 ms so background threads can
     * advance. A timeout throws AssertionError.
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
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
