package com.zendarel.music.player;

import android.os.HandlerThread;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zendarel.music.cachemanager.CacheProxyManager;
import com.zendarel.music.player.listener.OnPlayStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExoProbeTest {
    static byte[] wav(int seconds) {
        int rate = 8000; int n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(i * 0.1) * 8000));
        return b.array();
    }

    @Test
    public void probe() throws Exception {
        byte[] data = wav(3);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> { ex.sendResponseHeaders(200, data.length); OutputStream o = ex.getResponseBody(); o.write(data); o.close(); });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.wav?x=1";
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "music");
        dir.mkdirs();
        CacheProxyManager.getInstance().init(RuntimeEnvironment.getApplication(), dir);
        CacheProxyManager.getInstance().setCacheListener((f, u, p, t) -> System.out.println("CACHE " + f + " " + p));
        String proxy = CacheProxyManager.getInstance().getProxyUrl(url, "cache-1-2-PQ.migu");
        System.out.println("PROXY " + proxy);
        HandlerThread t = new HandlerThread("p"); t.start();
        ExoMediaPlayer player = new ExoMediaPlayer(RuntimeEnvironment.getApplication(), t.getLooper(), false);
        player.setPlayStatusListener(new OnPlayStatusListener() {
            public void onBuffering(int x) {}
            public void onLoadingChanged(boolean x) {}
            public void onCachePercent(int x, File f) {}
            public void onSeekComplete() {}
            public void onPlayPreparing() { System.out.println("PREPARING"); }
            public void onPlayPrepared(int a, int d) { System.out.println("PREPARED " + a + " " + d); }
            public void onPlayStatus(boolean p) { System.out.println("STATUS " + p); }
            public void onPositionChanged(int a, int b, int c, String s) { System.out.println("POS " + a + " " + b + " " + c); }
            public void onError(int a, String b, String c, String d) { System.out.println("ERR " + a + " " + b + " " + c + " " + d); }
            public void onComplete(boolean b) { System.out.println("COMPLETE"); }
        });
        new android.os.Handler(t.getLooper()).post(() -> player.setDataSource(proxy));
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("FILES " + java.util.Arrays.toString(dir.list()));
    }
}
