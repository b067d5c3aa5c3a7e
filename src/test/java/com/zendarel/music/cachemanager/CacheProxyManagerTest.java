/*
 * Reads a song through the cache proxy over HTTP from a local audio server, with the cache in a
 * fresh temporary directory. The body must equal the server's wav bytes. Progress must be reported
 * first on the ".download" file and finally as 1000 on the named file, whose bytes must also equal
 * the body. Asking for the same URL again must give the cached file's URI, with the server hit
 * only once.
 */
package com.zendarel.music.cachemanager;

import android.net.Uri;

import com.zendarel.music.player.PlayerTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CacheProxyManagerTest {

    @Test
    public void proxyStreamsWhileCachingThenHandsOutTheCachedFile() throws Exception {
        PlayerTestServer server = new PlayerTestServer();
        File dir = Files.createTempDirectory("proxy").toFile();
        CacheProxyManager manager = CacheProxyManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), dir);
        // A copy-on-write list, because the listener may be called from the proxy's threads while
        // the test reads the list.
        List<String> progress = new CopyOnWriteArrayList<>();
        manager.setCacheListener((file, url, percent, type) -> progress.add((file == null ? null : file.getName()) + ":" + percent));

        String proxyUrl = manager.getProxyUrl(server.audioUrl("p1"), "cache-p1.migu");
        byte[] body;
        try (InputStream in = new URL(proxyUrl).openStream()) {
            body = readAll(in);
        }

        byte[] expected = PlayerTestServer.wav(PlayerTestServer.SECONDS);
        assertArrayEquals(expected, body);
        File cached = new File(dir, "cache-p1.migu");
        // Caching can finish after the stream is fully read, so this waits up to 100 rounds of 20
        // ms for the completion entry.
        for (int i = 0; i < 100 && !progress.contains("cache-p1.migu:1000"); i++) {
            Thread.sleep(20);
        }
        // Percent is in per-mille: 500 is halfway, reported while the ".download" file is still
        // being written.
        assertTrue(progress.contains("cache-p1.migu.download:500"));
        assertEquals("cache-p1.migu:1000", progress.get(progress.size() - 1));
        assertArrayEquals(expected, Files.readAllBytes(cached.toPath()));
        assertEquals(Uri.fromFile(cached).toString(), manager.getProxyUrl(server.audioUrl("p1"), "cache-p1.migu"));
        // A single server hit shows that the second URL was served from the cache.
        assertEquals(1, server.hits("p1"));
        server.stop();
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 only at the end of the stream; any other count is written as is.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
