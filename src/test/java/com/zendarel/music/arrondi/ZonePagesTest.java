package com.zendarel.music.arrondi;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.zendarel.bizz_v2.manager.RouteServiceManager;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.cache.NetLoader;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.album.AlbumActivity;
import com.zendarel.music.bean.RadioStationDetailBean;
import com.zendarel.music.cards_v7.widget.MusicHomePageHeaderCardView;
import com.zendarel.music.cards_v7.widget.MusicHomePageTopBannerCardView;
import com.zendarel.music.radio.RadioDetailActivity;
import com.zendarel.music.radio.RadioDetailListAdapter;
import com.zendarel.music.songsheet.SongSheetActivity;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.user.UserServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import pelmezo.mobilemusic.app.MobileMusicApplication;
import pelmezo.mobilemusic.bean.UserOpersVo;
import pelmezo.mobilemusic.renascence.RoutePageUtil;
import pelmezo.mobilemusic.util.MiguSharedPreferences;
import stubs.host.HostApp;
import stubs.host.HostPlayerControl;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The zone home and the pages its cards open, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ZonePagesTest {
    /**
     * The tests read the host's current song and queue here to see what a page asked it to play.
     */
    private HostPlayerControl mHost;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The host is installed before initBinder, and the looper is idled afterwards, so whatever
        // initBinder posts, such as the connection to the host, runs before any page is opened.
        mHost = HostApp.install(app).getControl();
        BinderManager.getInstance().initBinder();
        shadowOf(Looper.getMainLooper()).idle();
        MusicBackendServer.start(0);
        MusicBackendServer.reset();
        // The type, scheme and domain are all set before resetTheEnv re-reads them; in the other
        // order the app would keep its old host.
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
        DevOption.getInstance().setCurrentScheme("http");
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRE_CUSTOME);
        // Without this, responses cached by an earlier test could answer in place of the current
        // server.
        NetLoader.clearCache();
    }

    @After
    public void tearDown() {
        MusicBackendServer.start(0);
        // Signing out keeps the sign-in done by the collect test from carrying into later tests in
        // the same JVM.
        UserServiceManager.logOut();
    }

    /**
     * Each round runs the main looper, checks the condition, then sleeps 10 ms so the app's worker
     * threads can progress. That gives 500 rounds, or at least 5 s of sleep, before the test
     * fails.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    private static <T extends Activity> T open(Class<T> page, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("id", id);
        // setup() takes the page through create, start, resume and visible, so its first load has
        // begun when this returns.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static int rows(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // -1 separates a missing list or adapter from an empty one, so waits for "> 0" keep
        // polling until the adapter exists.
        return recycler == null || recycler.getAdapter() == null ? -1 : recycler.getAdapter().getItemCount();
    }

    /**
     * Opens the zone home and lays out its loaded groups.
     */
    private static RecyclerView zoneHome() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(MusicArrondiActivity.class).setup().get();
        waitUntil(() -> rows(activity, R.id.arrondi_recycler) > 0);
        RecyclerView recycler = activity.findViewById(R.id.arrondi_recycler);
        // Without an exact measure and layout, the list binds no view holders, and
        // findViewHolderForAdapterPosition would return null for the first cards.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    @Test
    public void zoneHomeShowsTheCardGroupsOfThePage() throws Exception {
        RecyclerView recycler = zoneHome();
        // Position 0 is the top banner and position 1 the header card, in the order of the groups
        // the server answers.
        assertTrue(recycler.findViewHolderForAdapterPosition(0).itemView instanceof MusicHomePageTopBannerCardView);
        assertTrue(recycler.findViewHolderForAdapterPosition(1).itemView instanceof MusicHomePageHeaderCardView);
        // HIDE_LAYOUT means the empty/error view was hidden once the load succeeded.
        assertEquals(EmptyLayout.HIDE_LAYOUT,
                ((EmptyLayout) ((Activity) recycler.getContext()).findViewById(R.id.empty_view)).getErrorState());
    }

    @Test
    public void theSongCardsPlayAllPlaysTheSongs() throws Exception {
        RecyclerView recycler = zoneHome();
        ((MusicHomePageHeaderCardView) recycler.findViewHolderForAdapterPosition(1).itemView).imgPlayAll.performClick();
        // The host plays the card's songs from the first one (song 600100000001); the song the
        // server answers as not listenable is left out.
        waitUntil(() -> mHost.currentSong() != null);
        assertEquals("100000001", mHost.currentSong().getMiguSongId());
        // Five songs remain on the host's queue after the not-listenable one is dropped.
        assertEquals(5, mHost.getPlayList().size());
    }

    @Test
    public void aCardActionOpensItsPageWithTheId() {
        Activity activity = Robolectric.buildActivity(MusicArrondiActivity.class).setup().get();
        // Only the route string matters here: "album-info" selects the album page and id=2001
        // becomes its "id" extra.
        RouteServiceManager.routeToAllPage(activity, "album-info?id=2001", "", 0, true, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow application only records the started intent, so the album page is checked
        // without being run.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AlbumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getStringExtra("id"));
    }

    /** A loaded image: a bitmap, faded in over the placeholder or shown straight from Glide's memory cache. */
    private static boolean showsABitmap(ImageView view) {
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            // Layer 1 of the transition is the loaded image; layer 0 is the placeholder it fades
            // in over.
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        return shown instanceof BitmapDrawable;
    }

    /** With nothing queued on the host, it answers the album's own songs, so "play all" plays them. */
    @Test
    public void albumPageListsTheAlbumTracksUnderItsCoverAndPlayAllPlaysThem() throws Exception {
        AlbumActivity activity = open(AlbumActivity.class, "2001");
        waitUntil(() -> rows(activity, R.id.recyclerView) > 0);
        // Three rows: the tracks the server returns for album 2001.
        assertEquals(3, rows(activity, R.id.recyclerView));
        ImageView cover = activity.findViewById(R.id.iv_image);
        waitUntil(() -> showsABitmap(cover));
        tap(activity.findViewById(R.id.play_all_layout));
        waitUntil(() -> mHost.currentSong() != null);
        assertEquals("100000001", mHost.currentSong().getMiguSongId());
        // The whole album of three songs is queued on the host, starting from its first song.
        assertEquals(3, mHost.getPlayList().size());
    }

    @Test
    public void songSheetPageListsTheSongsAndLoadMoreStopsAtTheEnd() throws Exception {
        SongSheetActivity activity = open(SongSheetActivity.class, "3001");
        // The wait is for exactly 6 rows, the complete list, rather than any rows.
        waitUntil(() -> rows(activity, R.id.song_sheet_recycler) == 6);
        assertEquals("50", MusicBackendServer.lastRequest("/user/queryMusicListSongs.do").params.get("pageSize"));
        // lastRequest returns the most recent request to this path, so a pageNo still at "1" shows
        // no second page was ever requested.
        assertEquals("1", MusicBackendServer.lastRequest("/user/queryMusicListSongs.do").params.get("pageNo"));
    }

    /** Share on a song sheet whose info failed to load tells it cannot be shared. */
    @Test
    public void songSheetShareAfterItsInfoFailedShowsTheNotice() throws Exception {
        // With the server down before the page opens, its info request fails.
        MusicBackendServer.stop();
        SongSheetActivity activity = open(SongSheetActivity.class, "3001");
        tap(activity.findViewById(R.id.share_iv));
        // Runs Butter Knife's post that lets the next test's taps through.
        shadowOf(Looper.getMainLooper()).idle();
        // Only a shown toast is checked, not its text.
        assertNotNull(ShadowToast.getLatestToast());
    }

    /** A tapped episode plays that song, and the mini bar then opens the host's player for it. */
    @Test
    public void radioPageListsTheEpisodesAndPlaysTheTappedOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioDetailActivity.class).putExtra("id", "4001")
                .putExtra(RoutePageUtil.EXTRA_SHOW_MINI_PLAYER, true);
        RadioDetailActivity activity = Robolectric.buildActivity(RadioDetailActivity.class, intent).setup().get();
        waitUntil(() -> rows(activity, R.id.radio_recycler) > 0);
        assertEquals(3, rows(activity, R.id.radio_recycler));
        RecyclerView list = activity.findViewById(R.id.radio_recycler);
        // measure(0, 0) is unspecified in both directions; the layout into 1080x1920 then creates
        // the view holders that are tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second episode, whose song the server names "Harbor Wind".
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radio_item_layout));
        waitUntil(() -> mHost.currentSong() != null);
        assertEquals("Harbor Wind", mHost.currentSong().getTrackName());

        tap(activity.findViewById(R.id.rl_mini_player));
        // The mini bar hands off to the host's player with an action intent, so only the action
        // string is compared.
        assertEquals("com.heytap.music.ACTION_PLAYER", shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** An episode sent without its song leaves a tap on another episode playing it. */
    @Test
    public void radioEpisodeWithoutASongLeavesTheOthersPlayable() throws Exception {
        RadioDetailActivity activity = open(RadioDetailActivity.class, "4001");
        waitUntil(() -> rows(activity, R.id.radio_recycler) == 3);
        RecyclerView list = activity.findViewById(R.id.radio_recycler);
        RadioDetailListAdapter adapter = (RadioDetailListAdapter) list.getAdapter();
        // Gson builds an episode with a title and an empty map, that is with no song, and it is
        // appended as a fourth row after the server's three.
        adapter.getList().add(new Gson().fromJson("{\"title\":\"Next Week\",\"map\":{}}", RadioStationDetailBean.Item.class));
        adapter.notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radio_item_layout));
        waitUntil(() -> mHost.currentSong() != null);
        // The song-less row added after it must not change what the tapped row plays.
        assertEquals("Harbor Wind", mHost.currentSong().getTrackName());
    }

    @Test
    public void leavingTheZoneHomeUploadsTheUseRecord() throws Exception {
        // Activities of earlier tests in this JVM were never stopped.
        MobileMusicApplication.activityShowingCount = 0;
        ActivityController<MusicArrondiActivity> home = Robolectric.buildActivity(MusicArrondiActivity.class).setup();
        // The start time is stored once the page is in front; waiting for it ensures there is a
        // start to measure a duration from.
        waitUntil(() -> MiguSharedPreferences.getUseStartTime() > 0);
        home.pause().stop();
        waitUntil(() -> MusicBackendServer.lastRequest("/log/tokafka/duration") != null);
        // The duration upload carries its record in the "data" parameter, which must contain
        // userDuration.
        assertTrue(MusicBackendServer.lastRequest("/log/tokafka/duration").params.get("data").contains("userDuration"));
        // The page's batched events go with it as a file.
        waitUntil(() -> MusicBackendServer.lastRequest("/log/upload") != null);
    }

    @Test
    public void withTheServerStoppedThePageShowsItsErrorAndRetryLoads() throws Exception {
        MusicBackendServer.stop();
        Activity activity = Robolectric.buildActivity(MusicArrondiActivity.class).setup().get();
        EmptyLayout empty = activity.findViewById(R.id.empty_view);
        // NODATA_ENABLE_CLICK is the clickable error state the retry below relies on.
        waitUntil(() -> empty.getErrorState() == EmptyLayout.NODATA_ENABLE_CLICK);
        MusicBackendServer.start(0);
        // The restarted server's address is read again, and the environment reset again, before
        // retrying.
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        NetConfig.resetTheEnv(RuntimeEnvironment.getApplication(), DevOption.HOST_TYPE_PRE_CUSTOME);
        // Clicking the empty view is the retry; the rows appearing show that the reload reached
        // the server.
        empty.performClick();
        waitUntil(() -> rows(activity, R.id.arrondi_recycler) > 0);
    }

    @Test
    public void withTheServerStoppedTheDetailPagesShowTheirErrorToRetry() throws Exception {
        MusicBackendServer.stop();
        // The album page uses a different view id (empty) and state (DATA_ERROR) from the other
        // two pages.
        assertErrorStays(open(AlbumActivity.class, "2001"), R.id.empty, EmptyLayout.DATA_ERROR);
        assertErrorStays(open(SongSheetActivity.class, "3001"), R.id.empty_view, EmptyLayout.NODATA_ENABLE_CLICK);
        assertErrorStays(open(RadioDetailActivity.class, "4001"), R.id.empty_view, EmptyLayout.NODATA_ENABLE_CLICK);
    }

    private static void assertErrorStays(Activity page, int emptyId, int errorState) throws InterruptedException {
        EmptyLayout empty = page.findViewById(emptyId);
        waitUntil(() -> empty.getErrorState() == errorState);
        // One more second of clock lets a late callback replace the error state; the state must
        // still be the same afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(errorState, empty.getErrorState());
    }

    /**
     * The host user signs in to the host, the user signs in to the app, and the host asks the app
     * to link the two accounts (what the host's account screen does).
     */
    private void signInAndBind() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        mHost.signIn("oppo-7");
        UserServiceManager.startLogin();
        waitUntil(UserServiceManager::isLoginSuccess);
        // The account link is asked for through the host's player, and the bind request reaching
        // the server shows that it ran.
        mHost.getMiguPlayer().checkMiguLogin();
        waitUntil(() -> MusicBackendServer.lastRequest("/user/external-account-bind-uid/v1.0") != null);
    }

    private static ActivityController<AlbumActivity> openAlbum() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("id", "2001");
        // The controller is returned rather than the activity so a test can pause, stop and
        // destroy the page.
        ActivityController<AlbumActivity> page = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
        waitUntil(() -> rows(page.get(), R.id.recyclerView) > 0);
        return page;
    }

    /** Taps as a user would: taps less than a second apart count as a double click and are dropped. */
    private static void tap(View view) throws InterruptedException {
        // The one-second sleep clears the double-click window, so each tap is counted.
        Thread.sleep(1000);
        view.performClick();
    }

    private static int collectIcon(Activity activity) {
        // getCreatedFromResId gives the resource the icon was loaded from, which is how the
        // collect state is read.
        return shadowOf(((ImageView) activity.findViewById(R.id.collection_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void albumCollectTurnsOnAndOffByTapAndSurvivesAReload() throws Exception {
        signInAndBind();
        ActivityController<AlbumActivity> page = openAlbum();
        tap(page.get().findViewById(R.id.ll_collection));
        // ic_xm_collection is the collected icon; destroying the page and opening it again checks
        // that the state comes back from the server, not from the old page.
        waitUntil(() -> collectIcon(page.get()) == R.drawable.ic_xm_collection);
        page.pause().stop().destroy();

        AlbumActivity again = openAlbum().get();
        waitUntil(() -> collectIcon(again) == R.drawable.ic_xm_collection);
        tap(again.findViewById(R.id.ll_collection));
        waitUntil(() -> collectIcon(again) == R.drawable.ic_xm_like);
        // The second tap switches the icon back and sends del_collection for the album's id.
        assertEquals("2001", MusicBackendServer.lastRequest("/user/del_collection.do").params.get("resourceId"));
    }

    @Test
    public void albumShareOffersTheServersShareLink() throws Exception {
        AlbumActivity activity = openAlbum().get();
        activity.findViewById(R.id.iv_share).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The share click starts a chooser, and the send intent is inside it as EXTRA_INTENT; its
        // text must end with the server's share path.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(MusicBackendServer.baseUrl() + "/share/2003/2001"));
    }

    @Test
    public void aStoredListComesBackAsItsElements() {
        UserOpersVo album = new UserOpersVo();
        album.setOutResourceId("2002");
        // The list is stored as JSON and read back typed as UserOpersVo, so elements come back as
        // objects rather than maps.
        MiguSharedPreferences.putListJson("albums", Collections.singletonList(album));
        assertEquals("2002", MiguSharedPreferences.getListJson("albums", UserOpersVo.class).get(0).getOutResourceId());
    }
}
