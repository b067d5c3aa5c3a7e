/*
 * Sends requests through NetLoader's builder and shortcut APIs to a local music backend and checks
 * headers, signing, parsing, caching, error codes and downloads. setUp points the content host at
 * that server over http, initialises NetLoader, adds a channel common header and clears the cache,
 * so each test starts with the same headers and no stored answers. Each callback puts either the
 * parsed result or the ApiException into one AtomicReference. await polls that reference while
 * draining the main looper, so a test can cast the result and fail on an unexpected type.
 */
package com.zendarel.cache;

import android.app.Application;
import android.os.Looper;

import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.DownloadProgressCallBack;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.music.entity.listen.CanListenResponse;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.netcofig.NetConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import pelmezo.mobilemusic.bean.H5SongItem;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Requests made through NetLoader as the pages make them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetLoaderTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MusicBackendServer.start(0);
        // Clears what the server recorded, so lastRequest reflects calls made in this test.
        MusicBackendServer.reset();
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
        DevOption.getInstance().setCurrentScheme("http");
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        // Called after the DevOption changes, so the environment is rebuilt from the custom domain
        // they set.
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRE_CUSTOME);
        NetLoader.init(app);
        NetLoader.getInstance().addCommonHeaders(Collections.singletonMap("channel", "014000D"));
        // Keeps answers stored by earlier tests out of the cache-mode tests.
        NetLoader.clearCache();
    }

    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Up to 500 rounds of draining the main looper and sleeping 10 ms, about five seconds. A
        // result still null after the loop fails the test, so a callback must never store null.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (result.get() == null) {
            fail("no answer");
        }
        return result.get();
    }

    private static Map<String, Object> songParams(String songId) {
        Map<String, Object> params = new HashMap<>();
        params.put("songId", songId);
        return params;
    }

    /**
     * Every song lookup goes through the content host taken from NetConstants.
     */
    private static NetLoader contentHost() {
        return NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC());
    }

    @Test
    public void getCarriesCommonAndSignedHeadersAndIsParsedIntoTheBean() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The request goes through BaseInterceptorManager's network interceptor. The recorded
        // request is then checked for the common channel header, a valid signature and a
        // timestamp.
        contentHost().buildRequest(MiniLibRequestUrl.URL_GET_SONG_ITEM).params(songParams("100000004"))
                .addDataModule(H5SongItem.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(app))
                .addCallBack(new SimpleCallBack<H5SongItem>() {
                    @Override
                    public void onSuccess(H5SongItem response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.set(e);
                    }
                })
                .request();

        H5SongItem response = (H5SongItem) await(result);
        assertEquals("Night Train", response.getResource().get(0).getSongName());
        // The song-item URL constant maps to this server path, which is where the server records
        // the request.
        MusicBackendServer.RecordedRequest request = MusicBackendServer.lastRequest("/content/querySongBySongId.do");
        assertEquals("014000D", request.header("channel"));
        assertEquals(Boolean.TRUE, request.signValid);
        assertNotNull(request.header("timestamp"));
    }

    @Test
    public void theSignedQueryIsSortedWithoutUaVersionAndEmptyValues() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The query is written into the path. The request the server records must have ua, version
        // and the empty extra removed and the rest sorted by name, with productId before
        // userPseudoCode, and it must still carry a valid signature.
        NetLoader.getInstance().buildRequest(NetConfig.getZyFlowThresholdAddress(),
                "property/getZyFlowThreshold.do?ua=Android_mgm&version=7.0&userPseudoCode=pc42&productId=flow-1&extra=")
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(app))
                .addDataModule(String.class)
                .addCallBack(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        result.set(data);
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.set(e);
                    }
                })
                .request();

        // With the String data module the success value is a String, not an ApiException.
        assertTrue(await(result) instanceof String);
        MusicBackendServer.RecordedRequest request = MusicBackendServer.lastRequest("/property/getZyFlowThreshold.do");
        assertEquals("productId=flow-1&userPseudoCode=pc42", request.query);
        assertEquals(Boolean.TRUE, request.signValid);
    }

    @Test
    public void postSendsTheBodyAndIsParsedIntoTheBean() throws Exception {
        // The body is JSON whose canListenItemList is itself a JSON array encoded as a string,
        // holding two content ids. The parsed response must have two items, matching the two ids
        // sent.
        String body = "{\"canListenItemList\":\"[{\\\"contentId\\\":\\\"600100000001\\\"},{\\\"contentId\\\":\\\"999\\\"}]\",\"curPlayItem\":\"\"}";
        AtomicReference<Object> result = new AtomicReference<>();
        // No data module is set here, and the callback's type argument is the only type given for
        // the answer.
        NetLoader.post(NetConstants.getUrlHostC() + MiniLibRequestUrl.URL_ONLINE_SONG_CAN_LISTEN)
                .requestBody(RequestBody.create(MediaType.parse("application/json"), body))
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(app))
                .execute(new SimpleCallBack<CanListenResponse>() {
                    @Override
                    public void onSuccess(CanListenResponse response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.set(e);
                    }
                });

        CanListenResponse response = (CanListenResponse) await(result);
        assertEquals(2, response.getData().getCanListenRespItemList().size());
        assertEquals(Boolean.TRUE, MusicBackendServer.lastRequest("/music/can-listen").signValid);
    }

    @Test
    public void firstRemoteServesTheStoredAnswerWhenTheServerFails() throws Exception {
        AtomicReference<Object> first = new AtomicReference<>();
        // A first FIRSTREMOTE request is answered by the server. The loop then waits up to about
        // two seconds for a file to appear in net_cache, since the cache write may finish after
        // the callback.
        request(first, CacheMode.FIRSTREMOTE);
        assertTrue(await(first) instanceof H5SongItem);
        File cacheDir = new File(app.getCacheDir(), "net_cache");
        for (int i = 0; i < 200 && (cacheDir.listFiles() == null || cacheDir.listFiles().length == 0); i++) {
            Thread.sleep(10);
        }

        // With the server stopped, the same request must fall back to the stored answer. The
        // finally block restarts the server for later tests even if the assertion fails.
        MusicBackendServer.stop();
        try {
            AtomicReference<Object> second = new AtomicReference<>();
            request(second, CacheMode.FIRSTREMOTE);
            assertEquals("Morning Light", ((H5SongItem) await(second)).getResource().get(0).getSongName());
        } finally {
            MusicBackendServer.start(0);
        }
    }

    @Test
    public void aDamagedStoredAnswerIsSkippedForTheServer() throws Exception {
        // Stores a value that is not a valid song answer under the request's cache key, and
        // blockingFirst waits until it is saved. With FIRSTCACHE the request must then skip it and
        // take the song from the server.
        NetLoader.getRxCache().save("song-100000001", "damaged").blockingFirst();

        AtomicReference<Object> result = new AtomicReference<>();
        request(result, CacheMode.FIRSTCACHE);
        assertEquals("Morning Light", ((H5SongItem) await(result)).getResource().get(0).getSongName());
    }

    /**
     * Both cache tests share this request, so the cache key, song id and parameters match between
     * storing and reading.
     */
    private void request(AtomicReference<Object> result, CacheMode cacheMode) {
        contentHost().buildRequest(MiniLibRequestUrl.URL_GET_SONG_ITEM)
                .params(songParams("100000001"))
                .cacheMode(cacheMode)
                .ForceCache(true)
                .cacheKey("song-100000001")
                .addDataModule(H5SongItem.class)
                .addCallBack(new SimpleCallBack<H5SongItem>() {
                    @Override
                    public void onSuccess(H5SongItem response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.set(e);
                    }
                })
                .request();
    }

    @Test
    public void anErrorCodeComesBackAsApiException() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // Song id 404 makes the server answer with an error. It must reach onError as an
        // ApiException with code 200001 and a message that contains the server's text.
        NetLoader.get(NetConstants.getUrlHostC() + MiniLibRequestUrl.URL_GET_SONG_ITEM).params(songParams("404"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.set(e);
                    }
                });

        ApiException error = (ApiException) await(result);
        assertEquals(200001, error.getCode());
        assertTrue(error.getMessage().contains("song not found"));
    }

    @Test
    public void aDownloadSavesTheFile() throws Exception {
        File dir = new File(app.getFilesDir(), "lrc");
        AtomicReference<Object> result = new AtomicReference<>();
        // The file is saved under savePath with the name from saveName. onComplete receives its
        // path, which the test reads back as UTF-8 text.
        NetLoader.downLoad(NetConstants.getUrlHostC() + "/lyric/100000002.lrc")
                .savePath(dir.getPath())
                .saveName("Harbor Wind.lrc")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                    }

                    @Override
                    public void onComplete(String path) {
                        result.set(path);
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.set(e);
                    }
                });

        String path = (String) await(result);
        String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("The harbor wind is cold"));
    }
}
