package com.zendarel.music.aidl;

import android.os.Looper;
import android.os.RemoteException;

import com.zendarel.music.player.PlayerController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import pelmezo.mobilemusic.StandIns;
import pelmezo.mobilemusic.util.Constant;
import stubs.host.HostApp;
import stubs.host.HostPlayerControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host binds MiniControlService and uses this app's IMiguPlayer. */
@RunWith(RobolectricTestRunner.class)
public class MiniControlServiceTest {
    private HostPlayerControl host;
    private IMiguPlayer player;

    @Before
    public void bindHost() {
        StandIns.start();
        host = HostApp.install(RuntimeEnvironment.getApplication()).getControl();
        BinderManager.getInstance().initBinder();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player = host.getMiguPlayer();
    }

    private static Song hostSong(String id) {
        Song song = new Song();
        song.setMiguSongId(id);
        song.setSongType(Song.SONG_TYPE_MIGU);
        return song;
    }

    @Test
    public void setDataSourcePlaysTheSongAndReportsToTheHost() throws RemoteException {
        host.playAlbum("album1", "s1", Arrays.asList(hostSong("s1")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("s1", PlayerController.getUseSong().getSongId());
        assertTrue(host.listenerEvents.contains("preparing"));
        assertTrue(host.listenerEvents.contains("prepared"));
        assertTrue(host.listenerEvents.contains("playStatus:true"));
    }

    @Test
    public void vipQualityIsRefusedWhileNotVip() throws RemoteException {
        player.setDataSourceWithQuality("s1", Constant.PLAY_LEVEL_SQ_HIGH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(Constant.PLAY_LEVEL_128HIGH, PlayerController.getUseSong().getPlayToneQuality());
    }

    @Test
    public void downloadSizesComeBackThroughTheCallback() throws RemoteException {
        final List<DownloadInfo>[] sizes = new List[1];
        player.getDownLoadSize(Arrays.asList("s1"), new IDownloadCallback.Stub() {
            @Override
            public void onDownloadUrl(String url, boolean isLiquidToken, MiguVipInfo miguVipInfo) {
            }

            @Override
            public void onDownloadSize(String code, String info, List<DownloadInfo> downloadInfos) {
                sizes[0] = downloadInfos;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("s1", sizes[0].get(0).getMiguSongId());
        assertTrue(sizes[0].get(0).getQualityList().size() > 0);
    }

    @Test
    public void downloadUrlIsRefusedWhileNotSignedIn() throws RemoteException {
        final String[] url = new String[1];
        player.getDownLoadUrl("s1", Constant.PLAY_LEVEL_128HIGH, new IDownloadCallback.Stub() {
            @Override
            public void onDownloadUrl(String downloadUrl, boolean isLiquidToken, MiguVipInfo miguVipInfo) {
                url[0] = downloadUrl;
            }

            @Override
            public void onDownloadSize(String code, String info, List<DownloadInfo> downloadInfos) {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNull(url[0]);
        assertTrue(host.getToasts().contains("login"));
    }
}
