/*
 * Checks that a page jump starts the expected Activity and carries the id as an extra. Direct
 * jumps call BannerJumpUtils.jumpToPage on a plain Activity and read the next started Intent from
 * its shadow. Link tests use openedByLink, which launches StartActivity with an ACTION_VIEW intent
 * for the link and returns what it started. The last test instead polls the requests recorded by
 * the local backend server until a song lookup appears.
 */
package pelmezo.mobilemusic.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.music.album.AlbumActivity;
import com.zendarel.music.songsheet.SongSheetActivity;
import com.zendarel.utils.browser.MIGUBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelmezo.mobilemusic.StandIns;
import pelmezo.mobilemusic.ui.base.StartActivity;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A banner (or deep link, or H5 page) jump opens the page its code names, with the id; links
 * given to the launcher jump the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerJumpUtilsTest {

    @Test
    public void albumJumpOpensTheAlbumPageWithItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The code given here is expected to start AlbumActivity, with "1001" arriving under
        // BUNDLE_ID.
        BannerJumpUtils.jumpToPage(activity, 1301, "1001", null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra(BizzSettingParameter.BUNDLE_ID));
    }

    @Test
    public void codeOfAPageTheAppDoesNotHaveOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // When the code maps to no page, nothing is started, and the shadow returns null instead
        // of an Intent.
        BannerJumpUtils.jumpToPage(activity, 2107, "1001", null);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void songSheetLinkGivenToTheLauncherOpensTheSongSheetPage() {
        Intent started = openedByLink("migumusic://open?programa=orderdetail&contentid=3002");

        assertEquals(SongSheetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3002", started.getStringExtra(BizzSettingParameter.BUNDLE_ID));
    }

    @Test
    public void topicLinkGivenToTheLauncherOpensTheBrowserPageWithTheAppBridge() {
        Intent started = openedByLink("migumusic://open?programa=topicdetail&h5URL=http://127.0.0.1/h5/topic.html");

        assertEquals(MIGUBrowser.class.getName(), started.getComponent().getClassName());
        // Builds the browser from the started Intent and walks its views by child position. The
        // content root's first child holds the title bar at index 0, with the title TextView at
        // index 1 inside it, and the WebView at index 1. These indices break if the layout order
        // changes.
        ViewGroup browser = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(MIGUBrowser.class, started).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        // The link gives no title: the title bar shows none.
        assertEquals("", ((TextView) ((ViewGroup) browser.getChildAt(0)).getChildAt(1)).getText().toString());
        WebView web = (WebView) browser.getChildAt(1);
        assertEquals("http://127.0.0.1/h5/topic.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("migumusicjs"));
    }

    @Test
    public void songSheetLinkWithAPercentSignInItsTextOpensTheSongSheetPage() {
        // The bare % at the end is not a valid percent escape; the link must still open the page
        // with its id.
        Intent started = openedByLink("migumusic://open?programa=orderdetail&contentid=3002&title=100%");

        assertEquals(SongSheetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3002", started.getStringExtra(BizzSettingParameter.BUNDLE_ID));
    }

    @Test
    public void linkWithASongsRpidAsksTheBackendForThatSongToPlay() throws InterruptedException {
        openedByLink("migumusic://open?programa=play&rpid=600100000001");

        // Up to 500 rounds of 10 ms, idling the main looper each round. A miss is reported by the
        // assertion after the loop, not by the loop itself.
        for (int i = 0; i < 500 && !askedForSong("600100000001"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(askedForSong("600100000001"));
    }

    private static Intent openedByLink(String link) {
        // StandIns.start() runs before every launcher is built, so each link test gets it done
        // before StartActivity starts.
        StandIns.start();
        Activity launcher = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // Runs work the launcher posted during setup, which may include starting the target page.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static boolean askedForSong(String contentId) {
        for (MusicBackendServer.RecordedRequest request : MusicBackendServer.requests()) {
            if (request.path.endsWith("/content/resourceinfo.do") && contentId.equals(request.params.get("copyrightId"))) {
                return true;
            }
        }
        return false;
    }
}
