/*
 * Sends real requests through the app's request helpers and loaders to the local backend server,
 * and checks the parsed answers. setUp points the dev options and NetConfig at the server over
 * plain http, initialises NetLoader, clears its cache and sets an empty token header. Callbacks
 * store their result in an AtomicReference, and await idles the main looper until a value appears
 * and then clears it, so one reference serves a chain of requests. Some tests swap the token
 * header part way through to act as another user.
 */
package stubs.server;

import android.app.Application;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonObject;
import com.zendarel.android.MiGuHandler;
import com.zendarel.bizz_v2.interceptor.EncryptBodyInterceptor;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetParam;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.music.aidl.DownloadInfo;
import com.zendarel.music.aidl.IDownloadCallback;
import com.zendarel.music.bean.RadioStationDetailBean;
import com.zendarel.music.bean.SongSheetResponseData;
import com.zendarel.music.bean.UserBindQueryResponse;
import com.zendarel.music.bean.UserBindResponse;
import com.zendarel.music.cards_v7.component.model.SongBlock;
import com.zendarel.music.cards_v7.entity.MusicHomePagePlayNumsBean;
import com.zendarel.music.cards_v7.loader.MusicPageLoaderV7;
import com.zendarel.music.cards_v7.utils.RequestNewSongUtils;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.control.CanListenUrlUtils;
import com.zendarel.music.control.ListenUrlUtils;
import com.zendarel.music.control.MiniSongDownloadUtils;
import com.zendarel.music.control.MiniSongFormatUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.listen.CanListenResponseItem;
import com.zendarel.music.entity.listen.SongResponse;
import com.zendarel.music.utils.UserOpersUtils;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.user.bean.httpresponse.GetLoginInfoResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import pelmezo.mobilemusic.bean.UserOpersVo;
import pelmezo.mobilemusic.template.data.SCGroup;
import pelmezo.mobilemusic.template.data.SCResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The backend stand-in answers what the pages and the host link send, read back by their own code. */
@RunWith(RobolectricTestRunner.class)
public class AppRequestsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MusicBackendServer.start(0);
        MusicBackendServer.reset();
        // The custom host type makes the scheme and domain set next take effect, and resetTheEnv
        // applies that type to NetConfig.
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
        DevOption.getInstance().setCurrentScheme("http");
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRE_CUSTOME);
        NetLoader.init(app);
        // Cleared so that an answer cached during one test cannot be returned in another.
        NetLoader.clearCache();
        // An empty token is the starting point; tests that need a user replace this common header.
        NetLoader.getInstance().addCommonHeaders(Collections.singletonMap("token", ""));
    }

    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Up to 500 rounds of 10 ms, idling the main looper each time so that callbacks posted
        // there can run.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (result.get() == null) {
            fail("no answer");
        }
        // getAndSet(null) empties the reference, so the next await on it waits for a fresh answer
        // instead of returning this one again.
        return result.getAndSet(null);
    }

    /**
     * Both success and error go into one reference, so a failed request still ends the wait. The
     * caller's cast then fails with a ClassCastException instead of the wait timing out.
     */
    private static <T> SimpleCallBack<T> into(AtomicReference<Object> result) {
        return new SimpleCallBack<T>() {
            @Override
            public void onSuccess(T response) {
                result.set(response);
            }

            @Override
            public void onError(ApiException e) {
                result.set(e);
            }
        };
    }

    /**
     * A song card block with only its resource id set.
     */
    private static SongBlock block(String resId) {
        SongBlock block = new SongBlock();
        block.resId = resId;
        return block;
    }

    @Test
    public void songCardsAndTheHostLinkGetTheSongsOfIdsJoinedWithABar() throws Exception {
        AtomicReference<List<Song>> songs = new AtomicReference<>();
        // Two blocks are given, and the names are expected back in the same order as the blocks.
        RequestNewSongUtils.requestNewSong(Arrays.asList(block("600100000001"), block("600100000004")), songs::set);
        List<Song> cardSongs = await(songs);
        assertEquals(Arrays.asList("Morning Light", "Night Train"),
                Arrays.asList(cardSongs.get(0).getSongName(), cardSongs.get(1).getSongName()));

        AtomicReference<List<DownloadInfo>> sizes = new AtomicReference<>();
        // Extending IDownloadCallback.Default means only onDownloadSize has to be overridden.
        MiniSongFormatUtils.getDownLoadSize(Arrays.asList("100000001", "100000004"), new IDownloadCallback.Default() {
            @Override
            public void onDownloadSize(String code, String info, List<DownloadInfo> downloadInfos) {
                sizes.set(downloadInfos);
            }
        });
        List<DownloadInfo> infos = await(sizes);
        assertEquals(2, infos.size());
        assertEquals("100000004", infos.get(1).getMiguSongId());
        // The second song, ...0004, is expected to offer two qualities.
        assertEquals(2, infos.get(1).getQualityList().size());
    }

    @Test
    public void theZonePageOfItsCodeTitlesEachSectionAndARadioListsEpisodesWithTheirSongs() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // The code parameter picks the zone page; the view names of the parsed groups are then
        // compared in order.
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiniLibRequestUrl.URL_MUSIC_ARRONDI)
                .params(Collections.singletonMap("code", "oppo-migu-zone"))
                .addDataModule(SCResponse.class).addCallBack(into(result)).request();
        List<String> views = new ArrayList<>();
        for (SCGroup<?> group : ((SCResponse) await(result)).data.contents) {
            views.add(group.view);
        }
        assertEquals(Arrays.asList("ZJ-Banner", "ZJ-Title", "ZJ-Song-Scroll", "ZJ-Title", "ZJ-Album-Scroll",
                "ZJ-Title", "ZJ-SongList-Scroll", "ZJ-Title", "ZJ-Radio-Scroll"), views);
        // Another code still parses as an SCResponse, and its getCode() carries the server's
        // result code.
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiniLibRequestUrl.URL_MUSIC_ARRONDI)
                .params(Collections.singletonMap("code", "other-zone"))
                .addDataModule(SCResponse.class).addCallBack(into(result)).request();
        assertEquals("200001", ((SCResponse) await(result)).getCode());

        Map<String, Object> params = new HashMap<>();
        params.put("columnId", "4002");
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiniLibRequestUrl.getGetRadioStationDetail())
                .params(params).addDataModule(RadioStationDetailBean.class).addCallBack(into(result)).request();
        // Only the first episode is read; the song's content id sits in its nested map.
        RadioStationDetailBean.Item episode = ((RadioStationDetailBean) await(result)).getData().getList().get(0);
        assertEquals("Night Train", episode.getTitle());
        assertEquals("2021-09-15", episode.getPublishTime());
        assertEquals("600100000004", episode.getMap().getSongItem().getContentId());
    }

    @Test
    public void aSongSheetCardsPlayCountCountsThePlaysOfItsSongs() throws Exception {
        Song song = new Song();
        song.setSongId("100000004");
        AtomicReference<Object> result = new AtomicReference<>();
        // A listen request for song 100000004 is made and awaited first. The play count checked
        // below depends on it.
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiniLibRequestUrl.getListenSongUrl())
                .params(ListenUrlUtils.getRequestListenParam(song)).addDataModule(String.class).addCallBack(into(result)).request();
        await(result);

        Map<String, String> sheet = new HashMap<>();
        sheet.put("id", "3002");
        // The sheet is identified by id 3002, with the resource type passed as shown.
        sheet.put("resourceType", "2021");
        AtomicReference<MusicHomePagePlayNumsBean> counts = new AtomicReference<>();
        MusicPageLoaderV7.loadPlayNums(new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                return sheet;
            }
        }, new SimpleCallBack<MusicHomePagePlayNumsBean>() {
            @Override
            public void onSuccess(MusicHomePagePlayNumsBean bean) {
                counts.set(bean);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
        // With the single listen made above, the first play count reads "1".
        assertEquals("1", await(counts).userOpNums.get(0).opNumItem.playNumDesc);
    }

    @Test
    public void loadMoreReachesTheLastPageOfALongSongSheet() throws Exception {
        Map<String, String> params = new HashMap<>();
        // Page 3 with 50 per page over 120 songs holds the last 20: pages 1 and 2 cover songs 1 to
        // 100, so this page covers 101 to 120 and starts with number 101.
        params.put("pageNo", "3");
        params.put("pageSize", "50");
        params.put("musicListId", "3003");
        AtomicReference<Object> result = new AtomicReference<>();
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiGuURL.getQueryMusiclistSongs())
                .params(params).addDataModule(SongSheetResponseData.class).addCallBack(into(result)).request();

        SongSheetResponseData page = (SongSheetResponseData) await(result);
        assertEquals(120, page.getTotalCount());
        assertEquals(20, page.getList().size());
        assertEquals("Etude No. 101", page.getList().get(0).getSongName());
    }

    @Test
    public void anAlbumCollectIsKeptForItsUserAcrossQueries() throws Exception {
        // The handler records msg.what, so each step below is checked by the message code it
        // produces.
        AtomicReference<Integer> message = new AtomicReference<>();
        MiGuHandler handler = new MiGuHandler() {
            @Override
            public boolean handleMessage(Message msg) {
                message.set(msg.what);
                return true;
            }
        };
        UserOpersVo album = new UserOpersVo();
        album.setOutResourceType("2003");
        album.setOutResourceId("2002");
        album.setOutOPType("03");
        album.setOutResourceName("City Lines");
        // Switching the common token header makes the following requests come from the first user.
        NetLoader.getInstance().addCommonHeaders(Collections.singletonMap("token", "token-91000001"));

        // The collect and the query that follows each send their own code; the query code here
        // differs from the one seen after the delete below.
        UserOpersUtils.colletion(album, handler, this);
        assertEquals(1008715, (int) await(message));
        UserOpersUtils.queryCollectionState(album, handler, this, true);
        assertEquals(1008720, (int) await(message));

        // As the second user, the same query yields a different code, which shows the collect is
        // kept per user.
        NetLoader.getInstance().addCommonHeaders(Collections.singletonMap("token", "token-91000002"));
        UserOpersUtils.queryCollectionState(album, handler, this, true);
        assertEquals(1008721, (int) await(message));

        // Back as the first user: after the delete, the query gives the same code the second user
        // saw.
        NetLoader.getInstance().addCommonHeaders(Collections.singletonMap("token", "token-91000001"));
        UserOpersUtils.delCollection(album, handler, this);
        assertEquals(1008718, (int) await(message));
        UserOpersUtils.queryCollectionState(album, handler, this, true);
        assertEquals(1008721, (int) await(message));
    }

    @Test
    public void theHostLinkGetsADownloadUrlAndTheUnplayableSongIsRefused() throws Exception {
        AtomicReference<DownloadInfo> download = new AtomicReference<>();
        MiniSongDownloadUtils.queryDownloadUrl("100000002", "128HIGH", (downloadInfo, code, info) -> download.set(downloadInfo));
        DownloadInfo info = await(download);
        assertEquals("100000002", info.getMiguSongId());
        assertTrue(info.getDownloadQuality().getDownloadUrl().endsWith("/audio/100000002.wav"));
        // The expected size is written as an expression, which evaluates to 44 + 96000 = 96044.
        assertEquals(String.valueOf(44 + 8000 * 6 * 2), info.getDownloadQuality().getSize());
        AtomicReference<String> refusal = new AtomicReference<>();
        // Asking for another quality of the same song is refused, and the callback's code and
        // message are joined by a bar for comparison.
        MiniSongDownloadUtils.queryDownloadUrl("100000002", "320HIGH", (downloadInfo, code, message) -> refusal.set(code + "|" + message));
        assertEquals("300002|this quality needs a membership", await(refusal));

        AtomicReference<Object> result = new AtomicReference<>();
        Map<String, Object> params = new HashMap<>();
        params.put("resourceType", "2");
        // Two ids joined by a bar in one resourceId value; the songs in the answer's resource list
        // are used by index below.
        params.put("resourceId", "600100000001|600100000006");
        NetLoader.getInstance().buildRequest(MiniLibRequestUrl.getResourceInfoUrl()).params(params)
                .addDataModule(SongResponse.class).addCallBack(into(result)).request();
        List<Song> list = ((SongResponse) await(result)).getResource();

        AtomicReference<List<CanListenResponseItem>> items = new AtomicReference<>();
        // getCanListenString builds the body from the list and the current song.
        // filterCanlistenSong then keeps only the songs the answer allows, which leaves just the
        // first.
        CanListenUrlUtils.requestCanListenUrl(CanListenUrlUtils.getCanListenString(list, list.get(0)), false,
                (songItems, curSongItem, errormsg) -> items.set(songItems));
        assertEquals(Collections.singletonList(list.get(0)), CanListenUrlUtils.filterCanlistenSong(list, await(items)));

        AtomicReference<CanListenResponseItem> current = new AtomicReference<>();
        // With the second song as current, the callback's current item is refused and carries a
        // non-empty message.
        CanListenUrlUtils.requestCanListenUrl(CanListenUrlUtils.getCanListenString(list, list.get(1)), false,
                (songItems, curSongItem, errormsg) -> current.set(curSongItem));
        CanListenResponseItem refused = await(current);
        assertFalse(refused.isCanListen());
        assertFalse(refused.getCannotMsg().isEmpty());

        AtomicReference<String> error = new AtomicReference<>();
        // A body without canListenItemList reaches the callback as an error message, not as items.
        CanListenUrlUtils.requestCanListenUrl("{\"curPlayItem\":\"\"}", false, (songItems, curSongItem, errormsg) -> error.set(errormsg));
        assertEquals("canListenItemList is missing", await(error));
    }

    @Test
    public void aTokenNamesItsAccountAndAnExternalAccountIsBoundOverEncryptedRequests() throws Exception {
        Map<String, String> token = new HashMap<>();
        token.put("tokenId", "token-91000001");
        AtomicReference<Object> result = new AtomicReference<>();
        // Validating the token returns the account it belongs to and a non-empty pass id.
        NetLoader.get(MiGuURL.getTokenValidate()).params(token).addDataModule(GetLoginInfoResponse.class).execute(into(result));
        GetLoginInfoResponse login = (GetLoginInfoResponse) await(result);
        assertEquals("13800000001", login.getAccountName());
        assertFalse(login.getPassId().isEmpty());

        Map<String, String> account = new HashMap<>();
        account.put("account", "oppo-7");
        account.put("accountType", "01");
        // Answers whose bean carries its own code reach the callers with that code.
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiniLibRequestUrl.getBindUserUrl())
                .params(account).tag("USER_BIND").addNonGlobalInterceptor(EncryptBodyInterceptor.createInterceptor())
                .addDataModule(UserBindQueryResponse.class).addCallBack(into(result)).request();
        // This first query finds no binding for the account.
        assertTrue(((UserBindQueryResponse) await(result)).isNotFoundBind());
        // With the encrypting interceptor, the recorded query for the bind endpoint begins with a
        // single p parameter.
        assertTrue(MusicBackendServer.lastRequest("/external-account-bind-uid/v1.0").query.startsWith("p="));

        JsonObject bind = new JsonObject();
        bind.addProperty("userId", "91000001");
        bind.addProperty("account", "oppo-7");
        bind.addProperty("accountType", "01");
        // The same bind is posted three times with different outcomes: the first succeeds, the
        // repeat reports isBinded, and a different userId for the same account reports
        // isAssociated.
        NetLoader.post(MiniLibRequestUrl.getBindUserUrl()).upJson(bind.toString()).addDataModule(UserBindResponse.class)
                .tag("USER_BIND").addNonGlobalInterceptor(EncryptBodyInterceptor.createInterceptor()).execute(into(result));
        assertTrue(((UserBindResponse) await(result)).isSuccess());
        NetLoader.post(MiniLibRequestUrl.getBindUserUrl()).upJson(bind.toString()).addDataModule(UserBindResponse.class)
                .tag("USER_BIND").addNonGlobalInterceptor(EncryptBodyInterceptor.createInterceptor()).execute(into(result));
        assertTrue(((UserBindResponse) await(result)).isBinded());
        bind.addProperty("userId", "91000002");
        NetLoader.post(MiniLibRequestUrl.getBindUserUrl()).upJson(bind.toString()).addDataModule(UserBindResponse.class)
                .tag("USER_BIND").addNonGlobalInterceptor(EncryptBodyInterceptor.createInterceptor()).execute(into(result));
        assertTrue(((UserBindResponse) await(result)).isAssociated());

        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiniLibRequestUrl.getBindUserUrl())
                .params(account).tag("USER_BIND").addNonGlobalInterceptor(EncryptBodyInterceptor.createInterceptor())
                .addDataModule(UserBindQueryResponse.class).addCallBack(into(result)).request();
        // The last query sees the binding made for user 91000001 and returns its uid and msisdn.
        UserBindQueryResponse query = (UserBindQueryResponse) await(result);
        assertEquals("91000001", query.getData().getUid());
        assertEquals("13800000001", query.getData().getMsisdn());
    }
}

