package com.zendarel.music.aidl;

import android.os.Looper;
import android.os.RemoteException;

import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.PlayerTestServer;
import com.zendarel.netcofig.NetConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import pelmezo.mobilemusic.AppRunner;
import pelmezo.mobilemusic.StandIns;
import pelmezo.mobilemusic.util.Constant;
import stubs.host.HostPlayerControl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host binds MiniControlService and uses this app's IMiguPlayer. */
@RunWith(AppRunner.class)
public class MiniControlServiceTest {
    private HostPlayerControl host;
    private IMiguPlayer player;

    @Before
    public void bindHost() throws Exception {
        // An engine of an earlier test outlives it: it is dropped, so the start's AudioService
        // becomes the engine and binds this test's host.
        Field engine = PlayerController.class.getDeclaredField("mIntance");
        engine.setAccessible(true);
        if (PlayerController.isInitFinishsing()) {
            ((PlayerController) engine.get(null)).getAudioService().onDestroy();
        }
        engine.set(null, null);
        host = StandIns.start().getControl();
        runUntil(PlayerController::isInitFinishsing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player = host.getMiguPlayer();
    }

    /**
     * Lets the app's own threads (player service, network) and the Robolectric clock run until the
     * condition holds.
     */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    private static Song hostSong(String id) {
        Song song = new Song();
        song.setMiguSongId(id);
        song.setSongType(Song.SONG_TYPE_MIGU);
        return song;
    }

    @Test
    public void setDataSourcePlaysTheSongAndReportsToTheHost() throws Exception {
        host.playAlbum("2001", "100000001", Arrays.asList(hostSong("100000001")));
        runUntil(() -> host.listenerEvents.contains("playStatus:true"));

        assertEquals("100000001", PlayerController.getUseSong().getSongId());
        assertTrue(host.listenerEvents.contains("preparing"));
        assertTrue(host.listenerEvents.contains("prepared"));
        assertTrue(host.listenerEvents.contains("playStatus:true"));
        // The level the listen-url answer plays at, in the host's terms.
        assertTrue(host.listenerEvents.contains("quality:" + Constant.PLAY_LEVEL_128HIGH));

        host.stop();
        runUntil(() -> !PlayerController.isPlaying());
        assertFalse(player.isPlaying());
        assertEquals("playStatus:false", host.listenerEvents.get(host.listenerEvents.size() - 1));
    }

    /** A play url that is gone is tried once more as it is, then told to the host. */
    @Test
    public void aGonePlayUrlIsRetriedOnceAndThenTold() throws Exception {
        NetConfig.HOST_ADDRESS = new PlayerTestServer().host();
        host.playAlbum("2001", "dead1", Arrays.asList(hostSong("dead1")));
        // ExoPlayer tries each load a few times over some seconds: first through the proxy, then the retry.
        runUntil(() -> Collections.frequency(host.listenerEvents, "preparing") == 2);
        runUntil(() -> host.listenerEvents.toString().contains("error:dead1:"));

        // Through the cache proxy, whose download fails (111, kept back for the retry), then once
        // more as it is (404): told as the cache's source failing (112).
        assertTrue(host.listenerEvents.toString(), host.listenerEvents.contains("error:dead1:112"));
    }

    @Test
    public void vipQualityIsRefusedWhileNotVip() throws Exception {
        player.setDataSourceWithQuality("100000002", Constant.PLAY_LEVEL_SQ_HIGH);
        runUntil(() -> PlayerController.getUseSong() != null && "100000002".equals(PlayerController.getUseSong().getSongId()));

        assertEquals(Constant.PLAY_LEVEL_128HIGH, PlayerController.getUseSong().getPlayToneQuality());
    }

    @Test
    public void downloadSizesComeBackThroughTheCallback() throws Exception {
        final List<DownloadInfo>[] sizes = new List[1];
        player.getDownLoadSize(Arrays.asList("100000001"), new IDownloadCallback.Stub() {
            @Override
            public void onDownloadUrl(String url, boolean needVip, MiguVipInfo miguVipInfo) {
            }

            @Override
            public void onDownloadSize(String code, String info, List<DownloadInfo> downloadInfos) {
                sizes[0] = downloadInfos;
            }
        });
        runUntil(() -> sizes[0] != null);

        assertEquals("100000001", sizes[0].get(0).getMiguSongId());
        assertTrue(sizes[0].get(0).getQualityList().size() > 0);
    }

    @Test
    public void downloadUrlIsRefusedWhileNotSignedIn() throws RemoteException {
        final String[] url = new String[1];
        player.getDownLoadUrl("s1", Constant.PLAY_LEVEL_128HIGH, new IDownloadCallback.Stub() {
            @Override
            public void onDownloadUrl(String downloadUrl, boolean needVip, MiguVipInfo miguVipInfo) {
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
