/*
 * Serves the two requests the player makes, from an HTTP server on loopback. The listen-url
 * handler takes songId from the query and answers in the backend's JSON envelope, with a cannot
 * code or a url from audioUrl; the /audio/ handler counts each path in audioHits, then returns 404
 * or the WAV from wav(). host() gives the base address for NetConfig.
 */
package com.zendarel.music.player;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test backend on loopback: listen-url answers by songId (songId "refused" gets cannot-code
 * 440001) with a play url under /audio/, which serves a generated PCM WAV (songs "dead..." are
 * gone: 404) and counts the hits.
 */
public final class PlayerTestServer {
    /**
     * Length of every served WAV; PlayerControllerTest expects SECONDS × 1000 ms.
     */
    public static final int SECONDS = 60;
    public final Map<String, Integer> audioHits = new ConcurrentHashMap<>();
    private final HttpServer mServer;

    public PlayerTestServer() throws IOException {
        // Port 0 lets the system pick a free port, which host() reads back.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/MIGUM2.0/v2.0/content/listen-url", exchange -> {
            // Keeps only the songId value: "a=1&songId=g1&b=2" becomes "g1".
            String songId = exchange.getRequestURI().getQuery().replaceAll(".*songId=([^&]*).*", "$1");
            String data = "refused".equals(songId) ? "{\"cannotCode\":\"440001\"}"
                    : "{\"url\":\"" + audioUrl(songId) + "\",\"formatType\":\"PQ\",\"version\":\"1\"}";
            send(exchange, ("{\"code\":\"000000\",\"info\":\"成功\",\"data\":" + data + "}").getBytes("utf-8"));
        });
        mServer.createContext("/audio/", exchange -> {
            // Keyed by path only, so the "?from=test" query is left out, as hits() expects.
            audioHits.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
            if (exchange.getRequestURI().getPath().startsWith("/audio/dead")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            send(exchange, wav(SECONDS));
        });
        mServer.start();
    }

    public String host() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public String audioUrl(String songId) {
        return host() + "/audio/" + songId + ".wav?from=test";
    }

    public int hits(String songId) {
        return audioHits.getOrDefault("/audio/" + songId + ".wav", 0);
    }

    public void stop() {
        mServer.stop(0);
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        // Sends the exact body length up front, so the response is not chunked.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * 8 kHz mono 16-bit PCM WAV of a sine tone.
     */
    public static byte[] wav(int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        // A 44-byte header plus 2 bytes per sample: 60 s gives 480000 samples and 960044 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is 36 + data length; format 1 is PCM, one channel, 8000 Hz, byte rate 16000,
        // block align 2, 16 bits.
        buffer.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            // 0.1 rad per sample at 8000 Hz gives about 127 Hz; a peak of 8000 stays inside the
            // 16-bit range.
            buffer.putShort((short) (Math.sin(i * 0.1) * 8000));
        }
        return buffer.array();
    }
}
