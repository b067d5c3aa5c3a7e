package com.zendarel.music.dialog;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.FullPlayerManager;
import com.zendarel.music.utils.MusicUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.host.HostApp;
import stubs.host.HostPlayerControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The song "more" sheet and the dialogs its rows open, against the host stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SongMoreDialogTest {
    private HostPlayerControl host;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        host = HostApp.install(RuntimeEnvironment.getApplication()).getControl();
        // Binder setup and a looper pass come before setCurSong, so the current song is set on a
        // binder whose posted work has already run.
        BinderManager.getInstance().initBinder();
        idle();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // This is the aidl Song type, unlike the entity Song the sheets are opened with; its id s1
        // matches that entity song's id.
        com.zendarel.music.aidl.Song current = new com.zendarel.music.aidl.Song();
        current.setMiguSongId("s1");
        current.setArtistName("Singer A");
        current.setAlbumName("Album A");
        current.setSongType(com.zendarel.music.aidl.Song.SONG_TYPE_MIGU);
        BinderManager.getInstance().setCurSong(current);
    }

    private static void idle() {
        // One second of fake time, enough for posted fragment transactions and short delays to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Singer id and name may hold several entries split by a bar, which
     * songWithTwoSingersAsksWhichOne relies on.
     */
    private static Song song(String singerId, String singer) {
        Song song = new Song();
        song.setSongId("s1");
        song.setContentId("c1");
        song.setSongName("Song One");
        song.setSingerId(singerId);
        song.setSinger(singer);
        song.setAlbum("Album A");
        return song;
    }

    /**
     * Searches only the activity's top-level fragments, not child managers, and idles first so a
     * just-shown dialog is attached.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static List<View> rows(View root, int recyclerId) {
        RecyclerView recycler = root.findViewById(recyclerId);
        // Tests never draw, so without this measure and layout at 1080 wide and at most 3000 high
        // the RecyclerView would have no children; only rows that fit in that height are returned.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 3000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void fullPlayerSheetHasItsRowsAndQualityRefusesVipOnes() {
        MusicUtil.showMoreDialog(activity, song("1", "Singer A"), SongMoreDialog.TYPE_FULL_PLAYER);
        List<View> rows = rows(shown(SongMoreDialog.class).getView(), R.id.more_dialog_rv);
        assertEquals(6, rows.size());
        assertEquals("歌手：Singer A", text(rows.get(0), R.id.more_dialog_title));
        assertEquals("专辑：Album A", text(rows.get(1), R.id.more_dialog_title));
        assertEquals("添加至歌单", text(rows.get(2), R.id.more_dialog_title));
        assertEquals("音质：标准", text(rows.get(3), R.id.more_dialog_title));
        assertEquals("定时关闭", text(rows.get(4), R.id.more_dialog_title));
        assertTrue(text(rows.get(5), R.id.more_dialog_title).startsWith("播放器皮肤："));
        // The fifth row opens TimingOffDialog, and shown fails if it does not appear.
        rows.get(4).performClick();
        shown(TimingOffDialog.class);

        // The quality starts at the higher setting so that picking the first row makes a visible
        // change.
        host.setPlayQuality("320HIGH");
        MusicUtil.showQualityDialog(activity, song("1", "Singer A"), false);
        List<View> qualities = rows(shown(QualityDialog.class).getView(), R.id.quality_recycler);
        assertEquals(3, qualities.size());
        assertTrue(text(qualities.get(0), R.id.song_format_tv).startsWith("标准音质"));
        assertTrue(text(qualities.get(1), R.id.song_format_tv).startsWith("高品音质"));
        assertTrue(text(qualities.get(2), R.id.song_format_tv).startsWith("无损音质"));
        // The first row is the standard quality, which the host then reports as 128HIGH.
        qualities.get(0).performClick();
        idle();
        assertEquals("128HIGH", host.getPlayQuality());

        // HQ needs membership: the signed-out user is sent to log in and the quality stays.
        MusicUtil.showQualityDialog(activity, song("1", "Singer A"), false);
        rows(shown(QualityDialog.class).getView(), R.id.quality_recycler).get(1).performClick();
        idle();
        assertEquals("128HIGH", host.getPlayQuality());
        assertTrue(host.getToasts().contains("login"));
    }

    @Test
    public void albumRowSheetOffersSingerAlbumListAndDownload() {
        MusicUtil.showMoreDialog(activity, song("1", "Singer A"), SongMoreDialog.TYPE_ONLINE_SONG);
        List<View> rows = rows(shown(SongMoreDialog.class).getView(), R.id.more_dialog_rv);
        // The online-song type has four rows; the second row is not checked here.
        assertEquals(4, rows.size());
        assertEquals("歌手：Singer A", text(rows.get(0), R.id.more_dialog_title));
        assertEquals("添加至歌单", text(rows.get(2), R.id.more_dialog_title));
        assertEquals("下载：Singer A", text(rows.get(3), R.id.more_dialog_title));

        // The rows that need the activity: add to a host list, and download, which sends the non-member to VIP.
        host.signIn("oppo-7");
        // With a host user signed in, the add row starts the host's add-to-playlist action on the
        // activity.
        rows.get(2).performClick();
        assertEquals("com.heytap.music.addToPlayList", shadowOf(activity).getNextStartedActivity().getAction());
        Song miniSong = song("1", "Singer A");
        // The download row is then tried on a fresh sheet, this time for a song with the mini
        // support flag set.
        miniSong.setMiniSupport(true);
        MusicUtil.showMoreDialog(activity, miniSong, SongMoreDialog.TYPE_ONLINE_SONG);
        rows(shown(SongMoreDialog.class).getView(), R.id.more_dialog_rv).get(3).performClick();
        idle();
        assertEquals("com.heytap.music.vip", shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Set from the sheet's row, cancelled, then set to one minute while a song plays: when the minute is up playing stops. */
    @Test
    public void timingOffSetsAndCancelsTheHostAlarmAndStopsPlayingOnTime() {
        MusicUtil.showMoreDialog(activity, song("1", "Singer A"), SongMoreDialog.TYPE_FULL_PLAYER);
        rows(shown(SongMoreDialog.class).getView(), R.id.more_dialog_rv).get(4).performClick();
        View view = shown(TimingOffDialog.class).getView();
        ((SeekBar) view.findViewById(R.id.seekBar)).setProgress(50);
        view.findViewById(R.id.confirm_iv).performClick();
        idle();
        assertTrue(host.getAlarmFlag());
        assertEquals(45, host.getAlarmCountDown());

        new TimingOffDialog(song("1", "Singer A"), 1).show(activity);
        view = shown(TimingOffDialog.class).getView();
        ((SeekBar) view.findViewById(R.id.seekBar)).setProgress(0);
        view.findViewById(R.id.confirm_iv).performClick();
        idle();
        assertFalse(host.getAlarmFlag());

        // A song must be playing for the timer to have something to stop, so a one-song album is
        // played first.
        BinderManager.getInstance().playAlbum(new ArrayList<>(Collections.singletonList(song("1", "Singer A"))), song("1", "Singer A"));
        new TimingOffDialog(song("1", "Singer A"), 1).show(activity);
        view = shown(TimingOffDialog.class).getView();
        ((SeekBar) view.findViewById(R.id.seekBar)).setProgress(2);
        view.findViewById(R.id.confirm_iv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertFalse(BinderManager.getInstance().isPlaying());
        assertFalse(BinderManager.getInstance().getAlarmFlag());
    }

    @Test
    public void skinChangeStoresThePlayerStyle() {
        new SkinChangeDialog().show(activity);
        // Clicking a style row stores its mode, which getMode reads back; setting the other mode
        // second shows the stored value changes in both directions.
        shown(SkinChangeDialog.class).getView().findViewById(R.id.rl_oppo).performClick();
        idle();
        assertEquals(FullPlayerManager.MODE_OPPO, FullPlayerManager.getMode());
        new SkinChangeDialog().show(activity);
        shown(SkinChangeDialog.class).getView().findViewById(R.id.rl_migu).performClick();
        idle();
        assertEquals(FullPlayerManager.MODE_MG, FullPlayerManager.getMode());
    }

    @Test
    public void songWithTwoSingersAsksWhichOne() {
        // Bar-separated ids and names give two singers, so the singer row opens SingerDialog
        // listing both in order instead of going straight to one singer.
        MusicUtil.showMoreDialog(activity, song("1|2", "Singer A|Singer B"), SongMoreDialog.TYPE_ONLINE_SONG);
        rows(shown(SongMoreDialog.class).getView(), R.id.more_dialog_rv).get(0).performClick();
        List<View> rows = rows(shown(SingerDialog.class).getView(), R.id.singer_recycler);
        assertEquals(2, rows.size());
        assertEquals("Singer A", text(rows.get(0), R.id.singer_tv));
        assertEquals("Singer B", text(rows.get(1), R.id.singer_tv));
    }
}
