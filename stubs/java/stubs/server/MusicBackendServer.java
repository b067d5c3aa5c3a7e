/*
 * Stand-in for the music backend's HTTP API (the hosts behind NetConfig/NetConstants/MiGuURL): a
 * small server on 127.0.0.1 over the JDK's com.sun.net.httpserver that answers each endpoint the
 * app requests from BackendData, computing every answer from the request (lookups by id, paging,
 * collect state per user, play counts, not-VIP membership, flow chain), with the result envelopes
 * the app's parsers expect (code "000000" on success). It checks the sign headers when a request
 * carries them, serves lyric files and one plain placeholder image per image kind, and generates
 * each song's audio as PCM WAV.
 *
 * Start it and point the app at it:
 *   String base = MusicBackendServer.start(0);            // "http://127.0.0.1:<free port>"
 *   DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
 *   DevOption.getInstance().setCurrentScheme("http");
 *   DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
 *   DevOption.getInstance().storeDevoptions(context);
 *   NetConfig.resetTheEnv(context, DevOption.HOST_TYPE_PRE_CUSTOME);
 * or start(DEFAULT_PORT) before the application starts: the config asset's server_host names it.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zendarel.bizz_v2.interceptor.EncryptBodyInterceptor;
import com.zendarel.security.SecurityNative;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class MusicBackendServer {

    /** The port the config asset's server_host names. */
    public static final int DEFAULT_PORT = 18930;

    public static final String CODE_OK = "000000";
    public static final String CODE_PARAM_ERROR = "100003";
    public static final String CODE_NOT_LOGGED_IN = "100001";
    public static final String CODE_TOKEN_INVALID = "100002";
    public static final String CODE_NOT_FOUND = "200001";
    public static final String CODE_ACCOUNT_ASSOCIATED = "200002";
    /** external-account-bind-uid: the account is already bound to this user (POST). */
    public static final String CODE_ALREADY_BOUND = "200001";
    /** external-account-bind-uid: the account has no binding (GET). */
    public static final String CODE_NO_BINDING = "200002";
    public static final String CODE_VIP_REQUIRED = "300002";
    public static final String CODE_SIGN_ERROR = "999009";
    public static final String CODE_NOT_ORDERED = "999998";

    /** One request as the server received it. */
    public static final class RecordedRequest {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final Map<String, String> params;
        /** null when the request carried no sign header. */
        public final Boolean signValid;

        RecordedRequest(String method, String path, String query, Map<String, String> headers,
                        Map<String, String> params, Boolean signValid) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.params = params;
            this.signValid = signValid;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    private static HttpServer server;
    private static String baseUrl;
    private static final List<RecordedRequest> REQUESTS = new CopyOnWriteArrayList<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Starts the server (port 0 picks a free one) and returns its base url; a running one is kept. */
    public static synchronized String start(int port) {
        if (server != null) {
            return baseUrl;
        }
        server = listen(port, MusicBackendServer::handle, "music-backend");
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    /** A started loopback server on the port (0 picks a free one) handing every request to handler. */
    static HttpServer listen(int port, HttpHandler handler, String name) {
        HttpServer httpServer;
        try {
            httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(name + " stand-in cannot listen on port " + port, e);
        }
        httpServer.createContext("/", handler);
        httpServer.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        }));
        httpServer.start();
        return httpServer;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** "127.0.0.1:port", the form DevOption's custom domain takes. */
    public static synchronized String hostAndPort() {
        return baseUrl == null ? null : baseUrl.substring("http://".length());
    }

    public static List<RecordedRequest> requests() {
        return Collections.unmodifiableList(REQUESTS);
    }

    /** The last request whose path ends with pathEnd, or null. */
    public static RecordedRequest lastRequest(String pathEnd) {
        for (int i = REQUESTS.size() - 1; i >= 0; i--) {
            if (REQUESTS.get(i).path.endsWith(pathEnd)) {
                return REQUESTS.get(i);
            }
        }
        return null;
    }

    /** Forgets the recorded requests, the collect state, play counts and bindings. */
    public static void reset() {
        REQUESTS.clear();
        BackendData.COLLECTED.clear();
        BackendData.CONCERTS.clear();
        BackendData.PLAYS.clear();
        BackendData.BINDINGS.clear();
    }

    // ------------------------------------------------------------------ request handling

    private static final class Call {
        final HttpExchange exchange;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body;
        JsonObject json;
        boolean encrypted;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
            this.path = exchange.getRequestURI().getRawPath();
        }

        String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        String header(String name) {
            String value = headers.get(name.toLowerCase(Locale.ROOT));
            return value == null ? "" : value;
        }

        /** The user the token header names, or "guest". */
        String userKey() {
            BackendData.User user = BackendData.userByToken(header("token"));
            return user != null ? user.uid : "guest";
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Call call = new Call(exchange);
            for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
                call.headers.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue().get(0));
            }
            call.body = readAll(exchange.getRequestBody());
            parseParams(exchange.getRequestURI().getRawQuery(), call.params);
            readBodyParams(call);
            Boolean signValid = checkSign(call);
            REQUESTS.add(new RecordedRequest(exchange.getRequestMethod(), call.path, exchange.getRequestURI().getRawQuery(),
                    Collections.unmodifiableMap(new LinkedHashMap<>(call.headers)),
                    Collections.unmodifiableMap(new LinkedHashMap<>(call.params)), signValid));
            exchange.getResponseHeaders().add("timestamp", String.valueOf(System.currentTimeMillis()));
            if (Boolean.FALSE.equals(signValid) && !call.path.contains("/log/")) {
                sendJson(call, envelope(CODE_SIGN_ERROR, "sign check failed"));
                return;
            }
            route(call);
        } catch (RuntimeException e) {
            byte[] text = ("{\"code\":\"999999\",\"info\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, text.length);
            exchange.getResponseBody().write(text);
        } finally {
            exchange.close();
        }
    }

    private static void route(Call call) throws IOException {
        String path = call.path;
        if (path.startsWith("/audio/")) {
            serveAudio(call, stripSuffix(path.substring("/audio/".length()), ".wav"));
        } else if (path.startsWith("/lyric/")) {
            serveLyric(call, stripSuffix(path.substring("/lyric/".length()), ".lrc"));
        } else if (path.startsWith("/img/")) {
            serveImage(call, path.substring("/img/".length()).split("/")[0]);
        } else if (path.endsWith("/content/resourceinfo.do")) {
            sendJson(call, resourceInfo(call));
        } else if (path.endsWith("/user/queryMusicListSongs.do")) {
            sendJson(call, musicListSongs(call));
        } else if (path.endsWith("/content/listen-url")) {
            sendJson(call, listenUrl(call));
        } else if (path.endsWith("/music/can-listen")) {
            sendJson(call, canListen(call));
        } else if (path.endsWith("/download-url/by-songid/v1.0")) {
            sendJson(call, downloadUrl(call));
        } else if (path.endsWith("/content/querySongBySongId.do")) {
            sendJson(call, songBySongId(call));
        } else if (path.endsWith("/content/inMusicLists.do")) {
            sendJson(call, inMusicLists(call));
        } else if (path.endsWith("/user/updateMusicList.do")) {
            sendJson(call, updateMusicList(call));
        } else if (path.endsWith("/content/shareInfo.do")) {
            sendJson(call, shareInfo(call));
        } else if (path.endsWith("/queryOPNumItemsAction.do")) {
            sendJson(call, opNumItems(call));
        } else if (path.startsWith("/bmw/page-data/")) {
            sendJson(call, zonePage(call));
        } else if (path.contains("/template/radioMingXingDetail/")) {
            sendJson(call, radioDetail(call));
        } else if (path.contains("/template/index-show/")) {
            sendJson(call, cardPage(call));
        } else if (path.endsWith("/user/external-account-bind-uid/v1.0")) {
            sendJson(call, accountBind(call));
        } else if (path.endsWith("/user/tokenvalidate.do")) {
            sendJson(call, tokenValidate(call));
        } else if (path.contains("/user/userservicesand-list/")) {
            sendJson(call, membership(call));
        } else if (path.endsWith("/user/collections.do")) {
            sendJson(call, concertCollections(call));
        } else if (path.endsWith("/user/add_collection.do") || path.endsWith("/user/del_collection.do")) {
            sendJson(call, changeConcertCollection(call, path.endsWith("/add_collection.do")));
        } else if (path.endsWith("/property/getZySign.do")) {
            sendJson(call, flowSign(call));
        } else if (path.endsWith("/property/getPseudoCode.do")) {
            sendJson(call, flowPseudoCode(call));
        } else if (path.endsWith("/property/getZyFlowOrderInfo.do")) {
            sendJson(call, flowOrderInfo(call));
        } else if (path.endsWith("/property/getZyFlowThreshold.do")) {
            sendJson(call, flowThreshold(call));
        } else if (path.endsWith("/user/getExtOwner.do") || path.endsWith("/user/delUserInfo.do")
                || path.endsWith("/content/reportPushInfo.do") || path.endsWith("/update_check.do")
                || path.endsWith("/oprRecord.do") || path.endsWith("/visitADRecord.do") || path.startsWith("/log/")) {
            sendJson(call, envelope(CODE_OK, "received"));
        } else {
            byte[] text = "no such interface".getBytes(StandardCharsets.UTF_8);
            call.exchange.sendResponseHeaders(404, text.length);
            call.exchange.getResponseBody().write(text);
        }
    }

    // ------------------------------------------------------------------ content

    private static JsonObject resourceInfo(Call call) {
        String type = call.param("resourceType");
        // Songs may come by copyrightId instead of resourceId (PlayH5Util sends ids not 18 long so).
        String[] ids = (call.param("resourceId").isEmpty() ? call.param("copyrightId") : call.param("resourceId")).split("[|,]");
        JsonArray resource = new JsonArray();
        if ("2003".equals(type)) {
            BackendData.Album album = BackendData.album(ids[0]);
            if (album != null) {
                resource.add(albumJson(album));
            }
        } else if ("2021".equals(type)) {
            BackendData.SongSheet sheet = BackendData.sheet(!call.param("musicListId").isEmpty() ? call.param("musicListId") : ids[0]);
            if (sheet != null) {
                resource.add(sheetJson(sheet));
            }
        } else if ("2002".equals(type)) {
            for (String id : ids) {
                if (BackendData.SINGERS.containsKey(id)) {
                    resource.add(singerJson(id));
                }
            }
        } else if (type.isEmpty()) {
            return envelope(CODE_PARAM_ERROR, "resourceType is missing");
        } else {
            for (String id : ids) {
                BackendData.Song song = BackendData.song(id.trim());
                if (song != null) {
                    resource.add(songJson(song));
                }
            }
        }
        if (resource.size() == 0) {
            return envelope(CODE_NOT_FOUND, "resource not found");
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("resource", resource);
        return answer;
    }

    private static JsonObject musicListSongs(Call call) {
        BackendData.SongSheet sheet = BackendData.sheet(call.param("musicListId"));
        if (sheet == null) {
            return envelope(CODE_NOT_FOUND, "song sheet not found");
        }
        int pageNo = parseInt(call.param("pageNo"), 1);
        int pageSize = parseInt(call.param("pageSize"), 20);
        if (pageNo < 1 || pageSize < 1) {
            return envelope(CODE_PARAM_ERROR, "bad paging");
        }
        JsonArray list = new JsonArray();
        int from = (pageNo - 1) * pageSize;
        for (int i = from; i < Math.min(sheet.contentIds.size(), from + pageSize); i++) {
            list.add(songJson(BackendData.song(sheet.contentIds.get(i))));
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("list", list);
        answer.addProperty("totalCount", sheet.contentIds.size());
        answer.addProperty("pageNo", pageNo);
        return answer;
    }

    private static JsonObject listenUrl(Call call) {
        BackendData.Song song = BackendData.song(call.param("songId"));
        if (song == null) {
            song = BackendData.song(call.param("contentId"));
        }
        if (song == null) {
            return envelope(CODE_NOT_FOUND, "song not found");
        }
        BackendData.PLAYS.merge(song.songId, 1, Integer::sum);
        JsonObject data = new JsonObject();
        // A play url carries a query: the app appends its CDN params to it with "&".
        data.addProperty("url", baseUrl + "/audio/" + song.songId + ".wav?formatType=PQ");
        // Not a member: every quality above PQ is answered with the PQ file, named in the request's
        // toneFlag terms (the host's levels 128HIGH/320HIGH/SQHIGH, or PQ/HQ/SQ).
        data.addProperty("formatType", call.param("toneFlag").endsWith("HIGH") ? "128HIGH" : "PQ");
        data.addProperty("version", "1");
        data.add("songItem", songJson(song));
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject canListen(Call call) {
        if (call.json == null || !call.json.has("canListenItemList")) {
            // The refusal carries its code and info with an empty data object.
            JsonObject refused = envelope(CODE_PARAM_ERROR, "canListenItemList is missing");
            refused.add("data", new JsonObject());
            return refused;
        }
        JsonArray items = JsonParser.parseString(call.json.get("canListenItemList").getAsString()).getAsJsonArray();
        JsonArray result = new JsonArray();
        for (JsonElement element : items) {
            String contentId = element.getAsJsonObject().has("contentId") ? element.getAsJsonObject().get("contentId").getAsString() : "";
            result.add(canListenItem(contentId));
        }
        JsonObject data = new JsonObject();
        data.add("canListenRespItemList", result);
        String current = call.json.has("curPlayItem") ? call.json.get("curPlayItem").getAsString() : "";
        if (!current.isEmpty()) {
            JsonObject item = JsonParser.parseString(current).getAsJsonObject();
            data.add("curPlayResp", canListenItem(item.has("contentId") ? item.get("contentId").getAsString() : ""));
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject canListenItem(String contentId) {
        JsonObject item = new JsonObject();
        item.addProperty("contentId", contentId);
        BackendData.Song song = BackendData.song(contentId);
        item.addProperty("canListen", song != null && song.playable);
        if (song == null || !song.playable) {
            item.addProperty("cannotMsg", "This song cannot be played here");
        }
        return item;
    }

    private static JsonObject downloadUrl(Call call) {
        BackendData.Song song = BackendData.song(call.param("songId"));
        if (song == null) {
            return envelope(CODE_NOT_FOUND, "song not found");
        }
        String level = call.param("formatType");
        String format = level.isEmpty() || "128HIGH".equals(level) ? "PQ" : level;
        if (!"PQ".equals(format)) {
            return envelope(CODE_VIP_REQUIRED, "this quality needs a membership");
        }
        JsonObject data = new JsonObject();
        data.addProperty("contentId", song.contentId);
        data.addProperty("songId", song.songId);
        data.addProperty("formatId", format);
        data.addProperty("url", baseUrl + "/audio/" + song.songId + ".wav");
        data.addProperty("suffix", "wav");
        data.addProperty("size", String.valueOf(BackendData.wavSize(song)));
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject songBySongId(Call call) {
        JsonArray resource = new JsonArray();
        for (String id : call.param("songId").split("[|,]")) {
            BackendData.Song song = BackendData.song(id.trim());
            if (song != null) {
                resource.add(songJson(song));
            }
        }
        if (resource.size() == 0) {
            return envelope(CODE_NOT_FOUND, "song not found");
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("resource", resource);
        return answer;
    }

    private static JsonObject inMusicLists(Call call) {
        Set<String> collected = BackendData.collected(call.userKey());
        JsonArray list = new JsonArray();
        for (String id : call.param("contentId").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("contentId", id);
            item.addProperty("isInfavor", collected.contains(id) ? "1" : "0");
            list.add(item);
        }
        if (list.size() == 0) {
            return envelope(CODE_PARAM_ERROR, "contentId is missing");
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("isInfavors", list);
        return answer;
    }

    private static JsonObject updateMusicList(Call call) {
        String contentId = call.param("contentId");
        String flag = call.param("songflag");
        if (BackendData.song(contentId) == null) {
            return envelope(CODE_NOT_FOUND, "song not found");
        }
        Set<String> collected = BackendData.collected(call.userKey());
        if ("1".equals(flag)) {
            collected.add(contentId);
        } else if ("2".equals(flag)) {
            collected.remove(contentId);
        } else {
            return envelope(CODE_PARAM_ERROR, "songflag must be 1 or 2");
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.addProperty("songflag", flag);
        return answer;
    }

    private static JsonObject shareInfo(Call call) {
        String contentId = call.param("contentId");
        String type = call.param("resourceType");
        boolean known = "2003".equals(type) ? BackendData.album(contentId) != null : BackendData.song(contentId) != null;
        if (!known) {
            return envelope(CODE_NOT_FOUND, "resource not found");
        }
        JsonObject answer = envelope(CODE_OK, "分享" + call.param("contentName"));
        answer.addProperty("url", baseUrl + "/share/" + type + "/" + contentId);
        return answer;
    }

    private static JsonObject opNumItems(Call call) {
        String ids = call.param("id");
        if (ids.isEmpty()) {
            ids = call.param("ids").isEmpty() ? call.param("resourceId") : call.param("ids");
        }
        JsonArray list = new JsonArray();
        for (String id : ids.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.add("opNumItem", opNumJson(id));
            list.add(item);
        }
        if (list.size() == 0) {
            return envelope(CODE_PARAM_ERROR, "id is missing");
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("userOpNums", list);
        return answer;
    }

    private static JsonObject zonePage(Call call) {
        if (!BackendData.ZONE_CODE.equals(call.param("code"))) {
            return envelope(CODE_NOT_FOUND, "zone page not found");
        }
        JsonArray groups = new JsonArray();
        groups.add(group("ZJ-Banner", block("ZJ-Banner", "Lin Yue Radio", "", "star-radio?id=4001", "4001", "5")));
        groups.add(group("ZJ-Title", block("ZJ-Title", "单曲推荐", "", "", "", "")));
        // The song card lists the first song sheet; each section has its ZJ-Title group before it.
        JsonArray songs = new JsonArray();
        for (String contentId : BackendData.SHEETS.get(0).contentIds) {
            BackendData.Song song = BackendData.song(contentId);
            songs.add(block("ZJ-Song-Scroll", song.name, song.singer, "song-player?id=" + song.contentId, song.contentId, "2"));
        }
        groups.add(group("ZJ-Song-Scroll", songs));
        groups.add(group("ZJ-Title", block("ZJ-Title", "New Albums", "", "", "", "")));
        JsonArray albums = new JsonArray();
        for (BackendData.Album album : BackendData.ALBUMS) {
            albums.add(block("ZJ-Album-Scroll", album.title, album.singer, "album-info?id=" + album.id, album.id, "2003"));
        }
        groups.add(group("ZJ-Album-Scroll", albums));
        groups.add(group("ZJ-Title", block("ZJ-Title", "Song Sheets", "", "", "", "")));
        JsonArray sheets = new JsonArray();
        for (BackendData.SongSheet sheet : BackendData.SHEETS) {
            sheets.add(block("ZJ-SongList-Scroll", sheet.title, sheet.owner, "song-list-info?id=" + sheet.id, sheet.id, "2021"));
        }
        groups.add(group("ZJ-SongList-Scroll", sheets));
        groups.add(group("ZJ-Title", block("ZJ-Title", "Star Radio", "", "", "", "")));
        JsonArray radios = new JsonArray();
        for (BackendData.Radio radio : BackendData.RADIOS) {
            JsonObject block = block("ZJ-Radio-Scroll", radio.title, radio.summary, "star-radio?id=" + radio.columnId, radio.columnId, "5");
            block.addProperty("actionImageUrl", "star-radio?id=" + radio.columnId);
            radios.add(block);
        }
        groups.add(group("ZJ-Radio-Scroll", radios));
        JsonObject data = new JsonObject();
        data.add("contents", groups);
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject radioDetail(Call call) {
        BackendData.Radio radio = BackendData.radio(call.param("columnId"));
        if (radio == null) {
            return envelope(CODE_NOT_FOUND, "radio not found");
        }
        JsonArray list = new JsonArray();
        for (BackendData.Song song : BackendData.songsOfSinger(radio.singerId)) {
            JsonObject map = new JsonObject();
            map.add("songItem", songJson(song));
            JsonObject episode = new JsonObject();
            episode.addProperty("title", song.name);
            episode.addProperty("publishTime", BackendData.album(song.albumId).publishTime);
            episode.add("map", map);
            list.add(episode);
        }
        JsonObject data = new JsonObject();
        data.addProperty("columnId", radio.columnId);
        data.addProperty("title", radio.title);
        data.addProperty("summary", radio.summary);
        data.addProperty("columnPicUrl", baseUrl + "/img/radio/" + radio.columnId + ".png");
        data.addProperty("totalCount", list.size());
        data.add("list", list);
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("data", data);
        return answer;
    }

    /**
     * The card page of the card id the path ends with (the converter's UniversalPageResult): a
     * scene title, a video state group of video and ring cards, the page's album as a row1 card,
     * its song sheet as a row3 card, a ring player card playing a song's audio, and a group whose
     * template the app does not know.
     */
    private static JsonObject cardPage(Call call) {
        String[] page = BackendData.CARD_PAGES.get(call.path.substring(call.path.lastIndexOf('/') + 1));
        if (page == null) {
            return envelope(CODE_NOT_FOUND, "card page not found");
        }
        BackendData.Album album = BackendData.album(page[0]);
        BackendData.SongSheet sheet = BackendData.sheet(page[1]);
        BackendData.Song song = BackendData.songsOfAlbum(album.id).get(0);
        JsonArray groups = new JsonArray();
        JsonObject title = card("scene_group_title_1", "Video Ring Tones", "New this week", "");
        groups.add(title);
        JsonArray stateCards = new JsonArray();
        for (BackendData.Song albumSong : BackendData.songsOfAlbum(album.id)) {
            stateCards.add(card("video_state_1", albumSong.name + " - " + albumSong.singer, "", "album-info?id=" + album.id));
        }
        stateCards.add(card("province_music_column", "Ring: " + song.name, "", "album-info?id=" + album.id));
        groups.add(cardGroup("video_state_group_1", stateCards));
        groups.add(cardGroup("group1", card("row1", album.title, album.singer, "album-info?id=" + album.id)));
        groups.add(cardGroup("group1", card("row3", sheet.title, sheet.owner, "song-list-info?id=" + sheet.id)));
        JsonObject ring = card("video_ring_order", song.name, song.singer, "album-info?id=" + album.id);
        ring.addProperty("playUrl", baseUrl + "/audio/" + song.songId + ".wav");
        JsonObject corner = new JsonObject();
        corner.addProperty("title", album.title);
        corner.addProperty("actionUrl", "album-info?id=" + album.id);
        JsonArray corners = new JsonArray();
        corners.add(corner);
        ring.add("cornerList", corners);
        groups.add(cardGroup("group1", ring));
        groups.add(cardGroup("no_such_template", card("row1", "Unknown group", "", "album-info?id=" + album.id)));
        JsonObject data = new JsonObject();
        data.add("contentItemList", groups);
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject card(String template, String title, String subTitle, String actionUrl) {
        JsonObject json = new JsonObject();
        json.addProperty("template", template);
        json.addProperty("title", title);
        json.addProperty("subTitle", subTitle);
        json.addProperty("actionUrl", actionUrl);
        json.addProperty("imageUrl", baseUrl + "/img/card/" + template + ".png");
        return json;
    }

    private static JsonObject cardGroup(String template, JsonElement cards) {
        JsonObject json = new JsonObject();
        json.addProperty("template", template);
        if (cards.isJsonArray()) {
            json.add("itemList", cards);
        } else {
            JsonArray array = new JsonArray();
            array.add(cards);
            json.add("itemList", array);
        }
        return json;
    }

    // ------------------------------------------------------------------ users

    private static JsonObject accountBind(Call call) {
        String account = call.json != null && call.json.has("account") ? call.json.get("account").getAsString() : call.param("account");
        if (account.isEmpty()) {
            return envelope(CODE_PARAM_ERROR, "account is missing");
        }
        JsonObject data = new JsonObject();
        if ("POST".equals(call.exchange.getRequestMethod())) {
            BackendData.User user = BackendData.userByToken(call.header("token"));
            String uid = user != null ? user.uid : call.json != null && call.json.has("userId")
                    ? call.json.get("userId").getAsString() : "";
            String bound = BackendData.BINDINGS.putIfAbsent(account, uid);
            if (bound != null && !bound.equals(uid)) {
                return envelope(CODE_ACCOUNT_ASSOCIATED, "account is bound to another user");
            }
            if (bound != null) {
                return envelope(CODE_ALREADY_BOUND, "account is already bound to this user");
            }
            data.addProperty("uid", uid);
        } else {
            String uid = BackendData.BINDINGS.get(account);
            if (uid == null) {
                return envelope(CODE_NO_BINDING, "account not bound");
            }
            data.addProperty("uid", uid);
            data.addProperty("msisdn", phoneOf(uid));
            // Not a member: no music bag.
            data.addProperty("orderMusicBag", false);
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("data", data);
        return answer;
    }

    private static String phoneOf(String uid) {
        for (BackendData.User user : BackendData.USERS) {
            if (user.uid.equals(uid)) {
                return user.phone;
            }
        }
        return "";
    }

    private static JsonObject tokenValidate(Call call) {
        BackendData.User user = BackendData.userByToken(call.param("tokenId"));
        if (user == null) {
            return envelope(CODE_TOKEN_INVALID, "token is invalid");
        }
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("uid", user.uid);
        userInfo.addProperty("nickName", user.nickName);
        userInfo.addProperty("phone", user.phone);
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.addProperty("uid", user.uid);
        answer.addProperty("accountName", user.phone);
        answer.addProperty("passId", md5("passId|" + user.uid).substring(0, 16));
        answer.addProperty("mobileType", 1);
        answer.add("userInfo", userInfo);
        return answer;
    }

    /** Membership lists: every user is answered as not a member. */
    private static JsonObject membership(Call call) {
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("otherClubuserInfo", new JsonArray());
        answer.add("userServices", new JsonArray());
        answer.addProperty("rightUrl", "");
        answer.addProperty("isFree", "0");
        return answer;
    }

    private static JsonObject concertCollections(Call call) {
        if (BackendData.userByToken(call.header("token")) == null) {
            return envelope(CODE_NOT_LOGGED_IN, "please log in");
        }
        JsonArray list = new JsonArray();
        for (String id : BackendData.CONCERTS.getOrDefault(call.userKey(), Collections.<String>emptySet())) {
            JsonObject item = new JsonObject();
            item.addProperty("concertId", id);
            list.add(item);
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.add("collections", list);
        return answer;
    }

    private static JsonObject changeConcertCollection(Call call, boolean add) {
        if ("2003".equals(call.param("resourceType"))) {
            return changeAlbumCollection(call, add);
        }
        if (BackendData.userByToken(call.header("token")) == null) {
            return envelope(CODE_NOT_LOGGED_IN, "please log in");
        }
        String id = call.param("resourceId");
        if (id.isEmpty()) {
            return envelope(CODE_PARAM_ERROR, "resourceId is missing");
        }
        Set<String> set = BackendData.CONCERTS.computeIfAbsent(call.userKey(),
                key -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
        if (add) {
            set.add(id);
        } else {
            set.remove(id);
        }
        return envelope(CODE_OK, "成功");
    }

    /** An album collected or uncollected by the user; inMusicLists.do reads it back. */
    private static JsonObject changeAlbumCollection(Call call, boolean add) {
        String albumId = call.param("resourceId");
        if (BackendData.album(albumId) == null) {
            return envelope(CODE_NOT_FOUND, "album not found");
        }
        Set<String> collected = BackendData.collected(call.userKey());
        if (add) {
            collected.add(albumId);
        } else {
            collected.remove(albumId);
        }
        return envelope(CODE_OK, "成功");
    }

    // ------------------------------------------------------------------ free-data flow

    private static JsonObject flowSign(Call call) {
        String reqJson = call.param("reqJson");
        if (reqJson.isEmpty()) {
            return envelope(CODE_PARAM_ERROR, "reqJson is missing");
        }
        JsonObject request = JsonParser.parseString(reqJson).getAsJsonObject();
        String msgId = request.has("msgId") ? request.get("msgId").getAsString() : "";
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.addProperty("sign", "zy" + md5("sign|" + msgId));
        return answer;
    }

    private static JsonObject flowPseudoCode(Call call) {
        String sign = call.param("sign");
        JsonObject answer = new JsonObject();
        answer.addProperty("msgId", call.param("msgId"));
        answer.addProperty("systemTime", String.valueOf(System.currentTimeMillis()));
        if (!sign.startsWith("zy")) {
            answer.addProperty("resultcode", "1");
            answer.addProperty("desc", "sign is invalid");
            return answer;
        }
        answer.addProperty("resultcode", "0");
        answer.addProperty("desc", "success");
        answer.addProperty("pcId", "pc" + md5(sign).substring(0, 16));
        return answer;
    }

    private static JsonObject flowOrderInfo(Call call) {
        String pcId = call.param("userPseudoCode");
        if (!pcId.startsWith("pc")) {
            return envelope(CODE_NOT_ORDERED, "no flow product ordered");
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.addProperty("productId", "flow-" + pcId.substring(2, 8));
        answer.addProperty("productName", "Music data pack");
        answer.addProperty("leftPercent", String.valueOf(leftPercent(pcId)));
        answer.addProperty("thresholdInfo", "Data pack " + leftPercent(pcId) + "% left");
        JsonObject alert = new JsonObject();
        alert.addProperty("title", "Music data pack");
        alert.addProperty("picUrl", baseUrl + "/img/flow/alert.png");
        alert.addProperty("actionUrl", "");
        alert.add("actions", new JsonArray());
        answer.add("alert", alert);
        return answer;
    }

    private static JsonObject flowThreshold(Call call) {
        String pcId = call.param("userPseudoCode");
        if (!pcId.startsWith("pc") || call.param("productId").isEmpty()) {
            return envelope(CODE_NOT_ORDERED, "no flow product ordered");
        }
        JsonObject answer = envelope(CODE_OK, "成功");
        answer.addProperty("data", leftPercent(pcId) + "%");
        return answer;
    }

    private static int leftPercent(String pcId) {
        return Math.abs(pcId.hashCode()) % 100;
    }

    // ------------------------------------------------------------------ files

    private static void serveAudio(Call call, String songId) throws IOException {
        BackendData.Song song = BackendData.song(songId);
        if (song == null) {
            call.exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] wav = BackendData.wav(song);
        int from = 0;
        String range = call.header("range");
        if (range.startsWith("bytes=")) {
            String start = range.substring("bytes=".length()).split("-")[0];
            from = Math.min(parseInt(start, 0), wav.length);
        }
        call.exchange.getResponseHeaders().add("Content-Type", "audio/wav");
        call.exchange.getResponseHeaders().add("Accept-Ranges", "bytes");
        if (from > 0) {
            call.exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (wav.length - 1) + "/" + wav.length);
            call.exchange.sendResponseHeaders(206, wav.length - from);
        } else {
            call.exchange.sendResponseHeaders(200, wav.length);
        }
        if ("HEAD".equals(call.exchange.getRequestMethod())) {
            return;
        }
        call.exchange.getResponseBody().write(wav, from, wav.length - from);
    }

    private static void serveLyric(Call call, String songId) throws IOException {
        BackendData.Song song = BackendData.song(songId);
        if (song == null || song.lyricLines.length == 0) {
            call.exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] text = BackendData.lyric(song).getBytes(StandardCharsets.UTF_8);
        call.exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        call.exchange.sendResponseHeaders(200, text.length);
        call.exchange.getResponseBody().write(text);
    }

    /** Colours of the image kinds the data names (/img/<kind>/<name>.png). */
    private static final Map<String, Integer> IMAGE_COLOURS = new LinkedHashMap<>();

    static {
        IMAGE_COLOURS.put("album", 0x3F51B5);
        IMAGE_COLOURS.put("sheet", 0x009688);
        IMAGE_COLOURS.put("singer", 0x9C27B0);
        IMAGE_COLOURS.put("radio", 0xFF5722);
        IMAGE_COLOURS.put("block", 0x4CAF50);
        IMAGE_COLOURS.put("card", 0xFFC107);
        IMAGE_COLOURS.put("flow", 0x607D8B);
    }

    /** The placeholder of an image kind: a 64x64 PNG all in the kind's one colour. */
    private static void serveImage(Call call, String kind) throws IOException {
        Integer colour = IMAGE_COLOURS.get(kind);
        if (colour == null) {
            call.exchange.sendResponseHeaders(404, -1);
            return;
        }
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, colour);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        call.exchange.getResponseHeaders().add("Content-Type", "image/png");
        call.exchange.sendResponseHeaders(200, png.size());
        png.writeTo(call.exchange.getResponseBody());
    }

    // ------------------------------------------------------------------ json of the data set

    static JsonObject songJson(BackendData.Song song) {
        BackendData.Album album = BackendData.album(song.albumId);
        JsonObject json = new JsonObject();
        json.addProperty("resourceType", "2");
        json.addProperty("contentId", song.contentId);
        json.addProperty("copyrightId", song.copyrightId);
        json.addProperty("songId", song.songId);
        json.addProperty("songName", song.name);
        json.addProperty("title", song.name);
        json.addProperty("singer", song.singer);
        json.addProperty("singerId", song.singerId);
        json.addProperty("singerid", song.singerId);
        json.addProperty("album", album.title);
        json.addProperty("albumId", album.id);
        json.addProperty("duration", song.seconds);
        json.addProperty("copyright", 1);
        // Auditions of the unplayable song are charged, so the app asks can-listen before playing it.
        json.addProperty("chargeAuditions", song.playable ? 0 : 1);
        json.addProperty("vipType", "");
        json.addProperty("toneControl", "110000");
        json.addProperty("lrcUrl", song.lyricLines.length == 0 ? "" : baseUrl + "/lyric/" + song.songId + ".lrc");
        json.addProperty("mrcUrl", "");
        json.addProperty("trcUrl", "");
        JsonArray images = new JsonArray();
        images.add(image("01", baseUrl + "/img/album/" + album.id + ".png"));
        json.add("albumImgs", images);
        JsonArray formats = new JsonArray();
        formats.add(format(song, "PQ", "020007"));
        formats.add(format(song, "HQ", "020010"));
        json.add("rateFormats", formats);
        json.add("newRateFormats", formats);
        json.add("opNumItem", opNumJson(song.contentId));
        return json;
    }

    private static JsonObject albumJson(BackendData.Album album) {
        JsonObject json = new JsonObject();
        json.addProperty("resourceType", "2003");
        json.addProperty("albumId", album.id);
        json.addProperty("contentId", album.id);
        json.addProperty("title", album.title);
        json.addProperty("singer", album.singer);
        json.addProperty("singerId", album.singerId);
        json.addProperty("summary", album.summary);
        json.addProperty("publishTime", album.publishTime);
        JsonArray images = new JsonArray();
        images.add(image("03", baseUrl + "/img/album/" + album.id + ".png"));
        json.add("imgItems", images);
        json.add("opNumItem", opNumJson(album.id));
        JsonArray songs = new JsonArray();
        for (BackendData.Song song : BackendData.songsOfAlbum(album.id)) {
            songs.add(songJson(song));
        }
        json.add("songItems", songs);
        json.addProperty("totalCount", songs.size());
        return json;
    }

    private static JsonObject sheetJson(BackendData.SongSheet sheet) {
        JsonObject json = new JsonObject();
        json.addProperty("resourceType", "2021");
        json.addProperty("musicListId", sheet.id);
        json.addProperty("contentId", sheet.id);
        json.addProperty("title", sheet.title);
        json.addProperty("ownerName", sheet.owner);
        json.addProperty("summary", sheet.summary);
        json.addProperty("musicNum", sheet.contentIds.size());
        JsonArray images = new JsonArray();
        images.add(image("03", baseUrl + "/img/sheet/" + sheet.id + ".png"));
        json.add("imgItems", images);
        json.add("opNumItem", opNumJson(sheet.id));
        return json;
    }

    private static JsonObject singerJson(String singerId) {
        JsonObject json = new JsonObject();
        json.addProperty("resourceType", "2002");
        json.addProperty("singerId", singerId);
        json.addProperty("singer", BackendData.SINGERS.get(singerId));
        json.addProperty("songCount", BackendData.songsOfSinger(singerId).size());
        JsonArray images = new JsonArray();
        images.add(image("03", baseUrl + "/img/singer/" + singerId + ".png"));
        json.add("imgs", images);
        return json;
    }

    private static JsonObject opNumJson(String id) {
        int plays = 0;
        BackendData.Song song = BackendData.song(id);
        BackendData.SongSheet sheet = BackendData.sheet(id);
        if (song != null) {
            plays = BackendData.PLAYS.getOrDefault(song.songId, 0);
        } else if (sheet != null) {
            for (String contentId : sheet.contentIds) {
                plays += BackendData.PLAYS.getOrDefault(BackendData.song(contentId).songId, 0);
            }
        } else {
            for (BackendData.Song albumSong : BackendData.songsOfAlbum(id)) {
                plays += BackendData.PLAYS.getOrDefault(albumSong.songId, 0);
            }
        }
        int keeps = BackendData.keepCount(id);
        JsonObject json = new JsonObject();
        json.addProperty("playNum", plays);
        json.addProperty("playNumDesc", String.valueOf(plays));
        json.addProperty("keepNum", keeps);
        json.addProperty("keepNumDesc", String.valueOf(keeps));
        json.addProperty("commentNum", 0);
        json.addProperty("commentNumDesc", "0");
        json.addProperty("shareNum", 0);
        json.addProperty("shareNumDesc", "0");
        return json;
    }

    private static JsonObject format(BackendData.Song song, String formatType, String format) {
        JsonObject json = new JsonObject();
        json.addProperty("resourceType", "2");
        json.addProperty("formatType", formatType);
        json.addProperty("format", formatType);
        json.addProperty("androidFormat", format);
        json.addProperty("size", String.valueOf(BackendData.wavSize(song)));
        json.addProperty("androidSize", String.valueOf(BackendData.wavSize(song)));
        json.addProperty("fileType", "wav");
        return json;
    }

    private static JsonObject image(String sizeType, String url) {
        JsonObject json = new JsonObject();
        json.addProperty("imgSizeType", sizeType);
        json.addProperty("img", url);
        return json;
    }

    private static JsonObject group(String view, JsonElement blocks) {
        JsonObject json = new JsonObject();
        json.addProperty("view", view);
        if (blocks.isJsonArray()) {
            json.add("contents", blocks);
        } else {
            JsonArray array = new JsonArray();
            array.add(blocks);
            json.add("contents", array);
        }
        return json;
    }

    private static JsonObject block(String view, String txt, String txt2, String action, String resId, String resType) {
        JsonObject json = new JsonObject();
        json.addProperty("view", view);
        json.addProperty("txt", txt);
        json.addProperty("txt2", txt2);
        json.addProperty("action", action);
        json.addProperty("resId", resId);
        json.addProperty("resType", resType);
        json.addProperty("img", baseUrl + "/img/block/" + resType + "-" + resId + ".png");
        return json;
    }

    static JsonObject envelope(String code, String info) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("info", info);
        return json;
    }

    // ------------------------------------------------------------------ plumbing

    private static void sendJson(Call call, JsonObject json) throws IOException {
        String text = GSON.toJson(json);
        if (call.encrypted) {
            text = SecurityNative.encode(EncryptBodyInterceptor.KEY, text);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        call.exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        call.exchange.sendResponseHeaders(200, bytes.length);
        call.exchange.getResponseBody().write(bytes);
    }

    /**
     * Form bodies and JSON bodies add to the params; a body that is neither is taken as the
     * encrypted body of EncryptBodyInterceptor, and so is a query that is only "p".
     */
    private static void readBodyParams(Call call) {
        String contentType = call.header("content-type").toLowerCase(Locale.ROOT);
        String text = new String(call.body, StandardCharsets.UTF_8).trim();
        if (call.params.size() == 1 && call.params.containsKey("p")) {
            String query = SecurityNative.decode(EncryptBodyInterceptor.KEY, call.params.remove("p").replace(' ', '+'));
            parseParams(query, call.params);
            call.encrypted = true;
        }
        if (text.isEmpty()) {
            return;
        }
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseParams(text, call.params);
        } else if (text.startsWith("{")) {
            call.json = JsonParser.parseString(text).getAsJsonObject();
        } else if (!contentType.startsWith("multipart/")) {
            String plain = SecurityNative.decode(EncryptBodyInterceptor.KEY, text);
            if (plain.startsWith("{")) {
                call.json = JsonParser.parseString(plain).getAsJsonObject();
                call.encrypted = true;
            }
        }
    }

    /**
     * BaseInterceptor's sign: the MD5 of path?query, aversionid, timestamp and the body (or
     * without the body when the request excluded it).
     */
    private static Boolean checkSign(Call call) {
        String sign = call.header("sign");
        if (sign.isEmpty()) {
            return null;
        }
        String rawQuery = call.exchange.getRequestURI().getRawQuery();
        String head = call.path + (rawQuery == null || rawQuery.isEmpty() ? "" : "?" + rawQuery)
                + call.header("aversionid") + call.header("timestamp");
        byte[] headBytes = head.getBytes(StandardCharsets.UTF_8);
        byte[] withBody = new byte[headBytes.length + call.body.length];
        System.arraycopy(headBytes, 0, withBody, 0, headBytes.length);
        System.arraycopy(call.body, 0, withBody, headBytes.length, call.body.length);
        return sign.equals(md5(withBody)) || sign.equals(md5(headBytes));
    }

    private static void parseParams(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String key = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            if (!params.containsKey(key)) {
                params.put(key, value);
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String stripSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private MusicBackendServer() {
    }
}
