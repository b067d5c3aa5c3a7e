/*
 * Tests a card page opened the way the app routes to it. Before each test the servers are started
 * and the music page is opened. `open` routes from a plain activity through RoutePageUtil and
 * checks that UniversalPageActivity was started. It then builds that activity from the intent,
 * polls until the list's adapter has items and lays the list out at a fixed size so that every row
 * has a view holder. The tests inspect row view types, span sizes, banner rotation, the pages that
 * taps start, another card environment, and video playback while scrolling.
 */
package pelmezo.mobilemusic.renascence.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.dev_options.module.DevOption;
import com.zendarel.music.album.AlbumActivity;
import com.zendarel.music.constant.MusicLibRequestCardUrl;
import com.zendarel.music.songsheet.SongSheetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.StandIns;
import pelmezo.mobilemusic.renascence.RoutePageUtil;
import pelmezo.mobilemusic.renascence.ui.adapter.UniversalPageAdapter;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RingPlayerView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RowOneView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RowThreeView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.VideoStateGroupView;
import pelmezo.mobilemusic.scene.view.mvc.SceneGroupTitleOneView;
import pelmezo.mobilemusic.ui.view.GradualBannerView;
import pelmezo.mobilemusic.videoplayer.videocrbt.MGBaseVideoPlayer;
import pelmezo.mobilemusic.videoplayer.videocrbt.MGVideoPlayerManager;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A card page routed to as the app does ("video-crbt-homepage" with the page's url), loaded from
 * the backend stand-in, converted and shown through the card view factory.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPageTest {
    /**
     * The page's list; a test that reopens the page replaces it, so `row()` then reads the new
     * page.
     */
    private RecyclerView mList;

    @Before
    public void openCardPage() throws InterruptedException {
        StandIns.start();
        mList = open(MusicLibRequestCardUrl.getUrlMusicPage());
    }

    /** Opens the card page of the url as the app routes to it and lays out its loaded rows. */
    private static RecyclerView open(String url) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The route is "video-crbt-homepage" with the page url as its `url` parameter, and the
        // started intent is read from the source activity's shadow.
        RoutePageUtil.routeToPage(from, "video-crbt-homepage?url=" + url, "", 0, true, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(UniversalPageActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(UniversalPageActivity.class, intent).setup().get();
        // The list is taken as the first child of the content frame.
        RecyclerView list = (RecyclerView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The rows load on other threads. Each pass runs the main looper's due tasks and then
        // sleeps 10 ms, for at most 500 passes, about 5 s. If the list is still empty after that,
        // the method goes on, which the unknown-card check relies on.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // An exact 1080 × 6000 px size is tall enough for all five rows to be bound, so
        // `findViewHolderForAdapterPosition` finds each of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private View row(int position) {
        // Throws NullPointerException if the position has no bound holder, that is, if it was
        // never laid out.
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theStandInsGroupsShowWithTheirViewsAndTheUnknownGroupIsSkipped() {
        assertEquals(5, mList.getAdapter().getItemCount());
        assertTrue(row(0) instanceof SceneGroupTitleOneView);
        TextView title = row(0).findViewById(R.id.uikit_title_bar_name);
        assertEquals("Video Ring Tones", title.getText().toString());
        assertTrue(title.getWidth() > 0);
        assertTrue(row(1) instanceof VideoStateGroupView);
        assertTrue(row(2) instanceof RowOneView);
        assertTrue(row(3) instanceof RowThreeView);
        assertTrue(row(4) instanceof RingPlayerView);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) mList.getLayoutManager()).getSpanSizeLookup();
        for (int i = 0; i < 5; i++) {
            // Every row takes the full SPAN_COUNT, so each group sits on a line of its own.
            assertEquals(UniversalPageAdapter.SPAN_COUNT, spans.getSpanSize(i));
        }
        // The video cards scroll in the vertical banner, the ring card fades in the gradual one.
        VideoStateGroupView state = (VideoStateGroupView) row(1);
        assertEquals("Morning Light - Lin Yue", shownText(state.mBanner));
        // 4500 ms of looper clock is enough for the vertical banner to move on to its next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals("Harbor Wind - Lin Yue", shownText(state.mBanner));
        assertEquals(View.VISIBLE, state.mGradualBanner.getVisibility());
        // The last child of the gradual banner is the one taken as shown.
        View shownRing = state.mGradualBanner.getChildAt(state.mGradualBanner.getChildCount() - 1);
        assertEquals("Ring: Morning Light", ((TextView) shownRing).getText().toString());
        assertEquals("First Light", ((TextView) row(2).findViewById(R.id.tv_row_one_title)).getText().toString());
    }

    @Test
    public void theRingLineFillsTheGradualBanner() {
        GradualBannerView banner = ((VideoStateGroupView) row(1)).mGradualBanner;
        View shownRing = banner.getChildAt(banner.getChildCount() - 1);

        assertTrue(banner.getHeight() > 0);
        assertEquals(banner.getHeight(), shownRing.getHeight());
    }

    @Test
    public void tappingACardOpensItsPage() {
        ((VideoStateGroupView) row(1)).mBanner.getChildAt(0).performClick();
        assertStarted(AlbumActivity.class, "2001");
        row(3).findViewById(R.id.row_three_rl).performClick();
        assertStarted(SongSheetActivity.class, "3001");
    }

    @Test
    public void anotherCardEnvironmentHasItsOwnPageAndAnUnknownCardNone() throws InterruptedException {
        // The release card is restored in `finally`, even if `open` throws, so a failure does not
        // leave other tests on the pre-release card. `mList` keeps the pre-release page for the
        // assertion that follows.
        DevOption.getInstance().setCurrentCard(DevOption.CARD_PRE_RELEASE);
        try {
            mList = open(MusicLibRequestCardUrl.getUrlMusicPage());
        } finally {
            DevOption.getInstance().setCurrentCard(DevOption.CARD_RELEASE);
        }
        assertEquals("City Lines", ((TextView) row(2).findViewById(R.id.tv_row_one_title)).getText().toString());
        // An unknown card path still opens the page, but its adapter stays empty; `open` uses up
        // all its passes here.
        assertEquals(0, open("/MIGUM3.0/v1.0/template/index-show/no-such-card").getAdapter().getItemCount());
    }

    /**
     * The text of the banner line that stands in the banner (not moved out of it).
     */
    private static String shownText(ViewGroup banner) {
        // The line whose translationY is 0 counts as shown; if every line is moved, the result is
        // null.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getTranslationY() == 0) {
                return ((TextView) banner.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static void assertStarted(Class<?> page, String id) {
        // Runs pending main-looper tasks first, so an intent started from a posted click handler
        // is already recorded on the application's shadow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            fail("no page started");
        }
        assertEquals(page.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "h400dp")
    public void theRingCardTappedPlaysAndStopsWhenScrolledAway() throws InterruptedException {
        // The page as the window lays it out, scrolled down to the ring card at its end.
        mList.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        mList.scrollBy(0, 300);
        RingPlayerView ring = (RingPlayerView) mList.getChildAt(mList.getChildCount() - 1);
        MGBaseVideoPlayer player = ring.getMGBaseVideoPlayer();

        ring.getMGVideoPlayerController().findViewById(R.id.center_start).performClick();
        // Polls up to 200 passes of 50 ms looper time plus 10 ms real sleep while the player
        // prepares on its own threads.
        for (int i = 0; i < 200 && !player.isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(player.isPlaying());
        assertSame(player, MGVideoPlayerManager.instance().getCurrentVideoPlayer());

        // Scrolling 1000 px back up takes the ring card out of view, and the player is expected to
        // have gone idle.
        mList.scrollBy(0, -1000);
        assertTrue(player.isIdle());
    }
}
