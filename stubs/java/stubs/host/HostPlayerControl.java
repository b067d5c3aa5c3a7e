/*
 * Stand-in for the host music app's player (the IPlayerControl side that BinderManager binds):
 * a plain player queue with a current song, favourites, quality, a timed stop, downloads and a
 * login flag. Queued songs get the host's own id. Songs of this app (song type 1) are handed to
 * the app's own IMiguPlayer binder (MiniControlService) through setDataSource, as the real host
 * does; its IPlayerListener records the events the app sends back. An album's songs come from the
 * backend stand-in's catalogue. Membership always answers not-VIP.
 */
package stubs.host;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendarel.music.aidl.DownloadInfo;
import com.zendarel.music.aidl.IMiguPlayer;
import com.zendarel.music.aidl.INotifyUserInfoCallback;
import com.zendarel.music.aidl.IPlayerControl;
import com.zendarel.music.aidl.IPlayerControlCallback;
import com.zendarel.music.aidl.IPlayerListener;
import com.zendarel.music.aidl.Song;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubs.server.MusicBackendServer;

public class HostPlayerControl extends IPlayerControl.Stub {
    /** Host play modes, as the host broadcasts them in play_mode_changed. */
    public static final int MODE_RANDOM = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_CYCLE = 2;
    /** Types of the favorite_notify broadcast (the app's MiniFavoriteNotify). */
    public static final int FAVORITE_ALBUM = 1;
    public static final int FAVORITE_SONG = 2;

    public static final String ACTION_PREFIX = "com.zendarel.music.mini.";

    private final Context mContext;
    private final Random mRandom = new Random();
    private IMiguPlayer mMiguPlayer;

    private final List<Song> mQueue = new ArrayList<>();
    private int mIndex = -1;
    private boolean mPlaying;
    private int mPlayMode = MODE_CYCLE;
    private String mPlayQuality = "128HIGH";
    private long mLastPosition;
    private long mLastDuration;

    private final Set<String> mFavoriteSongs = new HashSet<>();
    private final Set<String> mFavoriteAlbums = new HashSet<>();
    private final Set<String> mDownloaded = new HashSet<>();
    /** oppoSongIds of the host's personality radio songs. */
    private final Set<String> mPersonalitySongs = new HashSet<>();
    private final Map<String, String> mLrcUrls = new HashMap<>();
    private final List<Bundle> mStats = new ArrayList<>();
    private final List<String> mToasts = new ArrayList<>();

    private String mUserId;
    private boolean mAppVisible;
    private boolean mPlayerPageVisible;
    private boolean mMiguLossAudiofocus;
    private int mAlarmMinutes;
    private boolean mAlarmOn;
    /** The host's own ids for the songs queued from this app, by migu song id. */
    private final Map<String, String> mHostIds = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The timed stop: when the time is up the host pauses and tells the app it stopped. */
    private final Runnable mAlarmEnd = () -> {
        cancelAlarm();
        try {
            pause();
            if (mMiguPlayer != null) {
                mMiguPlayer.notifyMiguPlayStatus(false);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    };

    /** What the app reported through the host's IPlayerListener, in order. */
    public final List<String> listenerEvents = new ArrayList<>();

    private final IPlayerListener.Stub mListener = new IPlayerListener.Stub() {
        @Override
        public void onPreparing() {
            listenerEvents.add("preparing");
        }

        @Override
        public void onPrepared() {
            listenerEvents.add("prepared");
        }

        @Override
        public void onPlayStatus(boolean isPlaying) {
            mPlaying = isPlaying;
            listenerEvents.add("playStatus:" + isPlaying);
        }

        @Override
        public void onError(String songId, int errorType) {
            listenerEvents.add("error:" + songId + ":" + errorType);
        }

        @Override
        public void onCompletion() throws RemoteException {
            listenerEvents.add("completion");
            next(true);
        }

        @Override
        public void onBufferingUpdate(int type) {
            listenerEvents.add("buffering:" + type);
        }

        @Override
        public void onPlayQuality(String quality) {
            listenerEvents.add("quality:" + quality);
        }
    };

    public HostPlayerControl(Context context) {
        mContext = context;
    }

    /** Takes the app's IMiguPlayer binder (from binding MiniControlService) and registers the listener. */
    public void attachMiguPlayer(IMiguPlayer miguPlayer) throws RemoteException {
        mMiguPlayer = miguPlayer;
        if (mMiguPlayer != null) {
            mMiguPlayer.setListener(mListener);
        }
    }

    public IMiguPlayer getMiguPlayer() {
        return mMiguPlayer;
    }

    /** The host user signs in to the host (the host's own account screen). */
    public void signIn(String userId) {
        mUserId = userId;
    }

    public List<Bundle> getStats() {
        return mStats;
    }

    public List<String> getToasts() {
        return mToasts;
    }

    public boolean isAppVisible() {
        return mAppVisible;
    }

    public boolean isFavoriteSong(String songId) {
        return mFavoriteSongs.contains(songId);
    }

    public boolean isFavoriteAlbum(String albumId) {
        return mFavoriteAlbums.contains(albumId);
    }

    public String getLrcUrl(String songId) {
        return mLrcUrls.get(songId);
    }

    public Song currentSong() {
        return mIndex >= 0 && mIndex < mQueue.size() ? mQueue.get(mIndex) : null;
    }

    // ---- the six broadcasts the host sends to the app ----

    public void sendPlayModeChanged(int mode) {
        mPlayMode = mode;
        mContext.sendBroadcast(new Intent(ACTION_PREFIX + "play_mode_changed").putExtra("play_mode", mode));
    }

    public void sendAccountLogout() {
        mUserId = null;
        mContext.sendBroadcast(new Intent(ACTION_PREFIX + "account_logout"));
    }

    public void sendAccountLogin(String userId) {
        mUserId = userId;
        mContext.sendBroadcast(new Intent(ACTION_PREFIX + "account_login"));
    }

    public void sendFavoriteNotify(ArrayList<String> miguIds, int type, boolean favorite) {
        Set<String> target = type == FAVORITE_ALBUM ? mFavoriteAlbums : mFavoriteSongs;
        for (String id : miguIds) {
            if (favorite) {
                target.add(id);
            } else {
                target.remove(id);
            }
        }
        mContext.sendBroadcast(new Intent(ACTION_PREFIX + "favorite_notify")
                .putStringArrayListExtra("miguId", miguIds).putExtra("type", type).putExtra("favorite", favorite));
    }

    public void sendClearList() {
        mQueue.clear();
        mIndex = -1;
        mPlaying = false;
        mContext.sendBroadcast(new Intent(ACTION_PREFIX + "clear_list"));
    }

    /** The host user starts the host's personality radio: songs of the host's own, which it plays itself. */
    public void playPersonalityRadio(List<Song> songs) throws RemoteException {
        for (Song song : songs) {
            mPersonalitySongs.add(song.getOppoSongId());
        }
        mQueue.clear();
        mQueue.addAll(songs);
        playIndex(0);
    }

    public void sendCloseProcess() {
        mContext.sendBroadcast(new Intent(ACTION_PREFIX + "close.process"));
    }

    // ---- queue ----

    private void playIndex(int index) throws RemoteException {
        if (index < 0 || index >= mQueue.size()) {
            return;
        }
        mIndex = index;
        Song song = mQueue.get(index);
        mPlaying = true;
        if (mMiguPlayer != null && !song.isOppoSong()) {
            mMiguPlayer.setDataSourceWithQuality(song.getMiguSongId(), mPlayQuality);
            mMiguPlayer.notifyMiguSongChange(0, mPlayerPageVisible);
        }
    }

    private int indexOf(String songId) {
        for (int i = 0; i < mQueue.size(); i++) {
            Song song = mQueue.get(i);
            if (TextUtils.equals(songId, song.getMiguSongId()) || TextUtils.equals(songId, song.getOppoSongId())) {
                return i;
            }
        }
        return -1;
    }

    private int nextIndex(boolean auto, int step) {
        int size = mQueue.size();
        if (size == 0) {
            return -1;
        }
        if (mPlayMode == MODE_SINGLE && auto) {
            return mIndex;
        }
        if (mPlayMode == MODE_RANDOM) {
            // Another song than the current one, while there is another.
            return size == 1 ? 0 : (mIndex + 1 + mRandom.nextInt(size - 1)) % size;
        }
        return ((mIndex + step) % size + size) % size;
    }

    private Song copy(Song song) {
        if (song == null) {
            return null;
        }
        Song copy = new Song();
        copy.setOppoSongId(song.getOppoSongId());
        copy.setMiguSongId(song.getMiguSongId());
        copy.setMiguAlbumId(song.getMiguAlbumId());
        copy.setTrackName(song.getTrackName());
        copy.setAlbumName(song.getAlbumName());
        copy.setArtistName(song.getArtistName());
        copy.setAlbumArt(song.getAlbumArt());
        copy.setSongType(song.getSongType());
        copy.setFavorite(mFavoriteSongs.contains(song.getMiguSongId()) ? 1 : 0);
        return copy;
    }

    /** The song as the host queues it: a copy with the host's own id, a number kept per migu song. */
    private Song queued(Song song) {
        Song copy = copy(song);
        if (TextUtils.isEmpty(copy.getOppoSongId())) {
            copy.setOppoSongId(mHostIds.computeIfAbsent(song.getMiguSongId(), id -> String.valueOf(mHostIds.size() + 1)));
        }
        return copy;
    }

    /** A song of this app the host queues by its migu id. */
    private Song queued(String miguSongId) {
        Song song = new Song();
        song.setMiguSongId(miguSongId);
        song.setSongType(Song.SONG_TYPE_MIGU);
        return queued(song);
    }

    // ---- IPlayerControl ----

    @Override
    public void play() throws RemoteException {
        if (currentSong() == null) {
            return;
        }
        mPlaying = true;
        if (mMiguPlayer != null) {
            mMiguPlayer.start();
        }
    }

    @Override
    public void pause() throws RemoteException {
        mPlaying = false;
        if (mMiguPlayer != null) {
            mLastPosition = mMiguPlayer.getCurrentPosition();
            mLastDuration = mMiguPlayer.getDuration();
            mMiguPlayer.pause();
        }
    }

    @Override
    public void stop() throws RemoteException {
        mPlaying = false;
        if (mMiguPlayer != null) {
            mMiguPlayer.stop();
        }
    }

    @Override
    public long duration() throws RemoteException {
        return mMiguPlayer != null ? mMiguPlayer.getDuration() : 0;
    }

    @Override
    public long position() throws RemoteException {
        return mMiguPlayer != null ? mMiguPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seek(long position) throws RemoteException {
        if (mMiguPlayer != null) {
            mMiguPlayer.seekTo((int) position);
        }
    }

    @Override
    public boolean isBuffering() {
        return false;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void next(boolean autoNext) throws RemoteException {
        playIndex(nextIndex(autoNext, 1));
    }

    @Override
    public void pre(boolean autoPre) throws RemoteException {
        playIndex(nextIndex(autoPre, -1));
    }

    @Override
    public int getPlayMode() {
        return mPlayMode;
    }

    @Override
    public void setPlayMode(int mode) {
        mPlayMode = mode;
    }

    @Override
    public boolean isOppoLogin() {
        return !TextUtils.isEmpty(mUserId);
    }

    @Override
    public void favAlbum(String albumId, boolean isFavorite) {
        if (isFavorite) {
            mFavoriteAlbums.add(albumId);
        } else {
            mFavoriteAlbums.remove(albumId);
        }
    }

    @Override
    public void favSong(String songId, boolean isFavorite) {
        if (isFavorite) {
            mFavoriteSongs.add(songId);
        } else {
            mFavoriteSongs.remove(songId);
        }
    }

    @Override
    public void setQueuePosition(int pos) throws RemoteException {
        playIndex(pos);
    }

    @Override
    public void playAlbum(String albumMiguId, String startSongId, List<Song> songs) throws RemoteException {
        mQueue.clear();
        if (songs != null) {
            for (Song song : songs) {
                mQueue.add(queued(song));
            }
        }
        int index = indexOf(startSongId);
        playIndex(index < 0 ? 0 : index);
    }

    @Override
    public void miguRecommendPagePlaySong(String songId) throws RemoteException {
        int index = indexOf(songId);
        if (index < 0) {
            mQueue.add(mIndex + 1, queued(songId));
            index = mIndex + 1;
        }
        playIndex(index);
    }

    @Override
    public void downloadSongWithError(DownloadInfo info, String miguSongId, String message, String errorCode) {
        mToasts.add(message);
    }

    @Override
    public List<Song> getPlayList() {
        List<Song> list = new ArrayList<>();
        for (Song song : mQueue) {
            list.add(copy(song));
        }
        return list;
    }

    @Override
    public void getCurrentSong(IPlayerControlCallback callback) throws RemoteException {
        if (callback != null) {
            callback.onCurrentSong(copy(currentSong()));
        }
    }

    @Override
    public void fetchSongDetail(String miguSongId, IPlayerControlCallback callback) throws RemoteException {
        int index = indexOf(miguSongId);
        Song song;
        if (index >= 0) {
            song = copy(mQueue.get(index));
        } else {
            song = new Song();
            song.setMiguSongId(miguSongId);
            song.setFavorite(mFavoriteSongs.contains(miguSongId) ? 1 : 0);
        }
        if (callback != null) {
            callback.onSongInfo(song);
        }
    }

    @Override
    public void fetchAlbumDetail(String miguAlbumId, IPlayerControlCallback callback) throws RemoteException {
        if (callback != null) {
            callback.onAlbumInfo(miguAlbumId, albumSongIds(miguAlbumId), mFavoriteAlbums.contains(miguAlbumId) ? 1 : 0);
        }
    }

    /** The album's own songs, as the host's catalogue has them: asked of the backend stand-in by album id. */
    private static List<String> albumSongIds(String albumId) {
        List<String> ids = new ArrayList<>();
        String backend = MusicBackendServer.baseUrl();
        if (backend == null || TextUtils.isEmpty(albumId)) {
            return ids;
        }
        try (Reader in = new InputStreamReader(new URL(backend + "/content/resourceinfo.do?resourceType=2003&resourceId="
                + URLEncoder.encode(albumId, "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
            // An album the backend does not know comes back without resource: no songs.
            for (JsonElement album : answer.has("resource") ? answer.getAsJsonArray("resource") : new JsonArray()) {
                for (JsonElement song : album.getAsJsonObject().getAsJsonArray("songItems")) {
                    ids.add(song.getAsJsonObject().get("songId").getAsString());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ids;
    }

    @Override
    public void clearList() throws RemoteException {
        mQueue.clear();
        mIndex = -1;
        stop();
    }

    @Override
    public void clearItem(String songId) throws RemoteException {
        int index = indexOf(songId);
        if (index < 0) {
            return;
        }
        mQueue.remove(index);
        if (index < mIndex) {
            mIndex--;
        } else if (index == mIndex) {
            if (mQueue.isEmpty()) {
                mIndex = -1;
                stop();
            } else {
                playIndex(mIndex % mQueue.size());
            }
        }
    }

    @Override
    public boolean supportClearItem() {
        return true;
    }

    @Override
    public void postStat(Bundle bundle) {
        mStats.add(bundle);
    }

    @Override
    public void notifyOppoAppActivityStatus(boolean appVisible) {
        mAppVisible = appVisible;
    }

    @Override
    public void notifyOppoPlayerActivityStatus(boolean appVisible) {
        mPlayerPageVisible = appVisible;
    }

    @Override
    public boolean isHeytapVip() {
        return false;
    }

    @Override
    public boolean isSongDownloaded(String miguSongId) {
        return mDownloaded.contains(miguSongId);
    }

    @Override
    public boolean isSongDownloading(String miguSongId) {
        return false;
    }

    @Override
    public void downloadSong(DownloadInfo info, String miguSongId) {
        if (info != null && info.getMiguSongId() != null) {
            mDownloaded.add(info.getMiguSongId());
        }
    }

    @Override
    public void downloadSongForSpecificNetwork(DownloadInfo info, String miguSongId, int specificNetworkType) {
        downloadSong(info, miguSongId);
    }

    @Override
    public String getDefaultDownloadQuality() {
        return mPlayQuality;
    }

    @Override
    public void startHeytapLogin() {
        mToasts.add("login");
    }

    @Override
    public String getUserId() {
        return mUserId;
    }

    @Override
    public void notifyUserInfo(String miguUid, String mobile, String errCode, INotifyUserInfoCallback callback) throws RemoteException {
        // Opening membership is a purchase on the host: the stand-in never grants it.
        if (callback != null) {
            callback.onRelationComplete("1");
        }
    }

    @Override
    public void isOppoWebLogin(IPlayerControlCallback callback) throws RemoteException {
        if (callback != null && isOppoLogin()) {
            callback.onWebLogin();
        }
    }

    @Override
    public void setPlayQuality(String quality) {
        mPlayQuality = quality;
    }

    @Override
    public boolean hasLocalFile(String miguSongId) {
        return mDownloaded.contains(miguSongId);
    }

    @Override
    public String getPlayQuality() {
        return mPlayQuality;
    }

    @Override
    public void playNext(String miguSongId) {
        mQueue.add(mIndex + 1, queued(miguSongId));
    }

    @Override
    public boolean isSupportRecommendForMigu() {
        return true;
    }

    @Override
    public boolean isSupportPersonalityMusic() {
        return false;
    }

    @Override
    public boolean isSupportHeytapCloseMiguPlayPage() {
        return true;
    }

    @Override
    public void startSetAlarmDuration(int duration) {
        mHandler.removeCallbacks(mAlarmEnd);
        mAlarmMinutes = duration;
        mAlarmOn = true;
        mHandler.postDelayed(mAlarmEnd, duration * 60_000L);
    }

    @Override
    public void cancelAlarm() {
        mHandler.removeCallbacks(mAlarmEnd);
        mAlarmMinutes = 0;
        mAlarmOn = false;
    }

    @Override
    public int getAlarmCountDown() {
        return mAlarmMinutes;
    }

    @Override
    public boolean getAlarmFlag() {
        return mAlarmOn;
    }

    @Override
    public boolean supportAssociatedVip() {
        return true;
    }

    @Override
    public void showToast(String toastText) {
        mToasts.add(toastText);
    }

    @Override
    public long getLastPosition() {
        return mLastPosition;
    }

    @Override
    public long getLastDuration() {
        return mLastDuration;
    }

    @Override
    public boolean isForeground() {
        return false;
    }

    @Override
    public void radioFeedbackDeal(int eventType, long eventTime, String oppoSongId, String singerId, String extra) {
        Bundle bundle = new Bundle();
        bundle.putInt("eventType", eventType);
        bundle.putString("songId", oppoSongId);
        mStats.add(bundle);
    }

    @Override
    public void playSongList(long songListId, String songId) throws RemoteException {
        int index = indexOf(songId);
        if (index >= 0) {
            playIndex(index);
        }
    }

    @Override
    public void startOppoMusicPlayPage() {
        mPlayerPageVisible = true;
    }

    @Override
    public boolean songIsPersonalityMusic(long oppoSongId) {
        return mPersonalitySongs.contains(String.valueOf(oppoSongId));
    }

    @Override
    public void notifyMiguLossAudiofocus(boolean loss) {
        mMiguLossAudiofocus = loss;
    }

    @Override
    public void notifyMiguSongLrcUrlInfo(String songId, String lrcUrl) {
        mLrcUrls.put(songId, lrcUrl);
    }

    @Override
    public void playMiguRadioSong(String radioId, List<Song> songs) throws RemoteException {
        // The app names the tapped song's id here (RadioDetailListAdapter): play from that song.
        playAlbum(null, radioId, songs);
    }

    @Override
    public long getSingerIdFormCurPlayList(long songId) {
        return 0;
    }

    public boolean isMiguLossAudiofocus() {
        return mMiguLossAudiofocus;
    }
}
