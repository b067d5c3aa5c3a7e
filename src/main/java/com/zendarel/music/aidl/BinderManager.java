/*
 * Wraps an AIDL connection to an external music player service behind a lazily created singleton,
 * so the app can drive playback, queue, downloads, login and statistics inside that service.
 * initBinder binds the service; onServiceConnected stores the IPlayerControl proxy in a static
 * field, links a death recipient and, half a second later on the main thread, syncs login state
 * and the current song. Most remote calls are guarded first: calls guarded by checkBinderDead
 * start a rebind and return a default, while calls guarded by checkBinderConnected only return a
 * default. Callback results are mostly posted to the main-looper handler, and album song ids are
 * cached in a map that is also persisted to preferences so album lookups survive a restart.
 */
package com.zendarel.music.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import pelmezo.mobilemusic.bean.OppoAlbumSync;
import pelmezo.mobilemusic.util.MiguSharedPreferences;
import pelmezo.mobilemusic.util.MiniSharedConfig;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.music.utils.LogException;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every remote call catches RemoteException and SecurityException and falls back to the method's
 * default value (false, 0, null or no action), so callers never see a binder failure; they must
 * treat the default as either "not available" or "not connected".
 */
public class BinderManager {
    /**
     * Callback stub reused by fetchAlbumDetail(List) across calls once it exists; the two-argument
     * fetchAlbumDetail resets it to null before and after its own call, so each of its calls gets
     * a fresh stub.
     */
    private IPlayerControlCallback.Stub mAlbumCallBackStub;
    /**
     * Static so it is shared by every code path, including the death recipient and connection
     * callbacks; null means no usable binder, and checkBinderConnected also requires the binder to
     * be alive.
     */
    private static IPlayerControl mPlayerControl;
    /**
     * Song id to album id map filled by initSongMaps and read by getMiguAlbumId; both are
     * synchronized because writes can arrive on a binder thread while reads come from the app.
     */
    private Map<String, String> mAlbumSongMaps;
    /**
     * Current song of the remote player as last seen; set after connection by getSongInfo or by
     * callers through setCurSong, and read by the isXxxSong helpers and radioFeedbackDeal.
     */
    private Song mCurSong;
    private static BinderManager mInstance;
    /**
     * Bound to the main looper so results that arrive on binder threads can be handed to UI-side
     * callbacks on the main thread.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Package targeted by the bind intent on SDK levels up to Q; initBinder chooses between this
     * and MIUI_PLAYER_PKG_R.
     */
    private static final String MIUI_PLAYER_PKG = "com.oppo.music";
    /**
     * Package targeted by the bind intent on SDK levels above Q.
     */
    private static final String MIUI_PLAYER_PKG_R = "com.heytap.music";
    private static final String MIUI_PLAYER_SERVICE = "com.oppo.music.migu.service.MiguService";
    /**
     * Action of the bind intent; the package set in initBinder makes the intent explicit, which
     * bindService requires for service intents from Lollipop on.
     */
    private static final String MIUI_PLAYER_ACTION = "com.heytap.music.service.migu";

    /**
     * Connection callbacks run on the main thread; they are the only place the proxy is created
     * and one of two places it is cleared.
     */
    private ServiceConnection mBinderConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtils.d("musicplay onServiceConnected");
            // asInterface returns the in-process stub if the binder is local and a proxy
            // otherwise; from here on checkBinderConnected can return true.
            mPlayerControl = IPlayerControl.Stub.asInterface(service);

            try {
                // Registers mBinderPoolDeathRecipient so a crash of the remote process clears
                // mPlayerControl even if onServiceDisconnected has not run yet.
                mPlayerControl.asBinder().linkToDeath(mBinderPoolDeathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The startup steps run 500 ms later on the main handler, after the connection
            // callback has returned; every step goes through the binder again, so if it died in
            // the meantime checkBinderDead starts another bind instead of failing.
            mHandler.postDelayed(() -> {
                // Order matters only loosely: checkLogin may trigger an asynchronous auto-login,
                // getSongInfo then requests the current song, and the foreground notice is sent
                // only while the app is not in the background.
                checkLogin();
                getSongInfo();
                if (!BaseApplication.getApplication().isBackground()) {
                    BinderManager.getInstance().notifyOppoAppActivityStatus(true);
                }

                LogUtils.d("musicplay MUSIC_OPPO_PLAY_BINDER_CONNECTION");
                // Posted last with an empty payload, so RxBus subscribers for this code can rely
                // on the proxy, login check and song request having been issued.
                RxBus.getInstance().post(1073741975L, "");
            }, 500);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the proxy makes checkBinderConnected return false; later
            // checkBinderDead-guarded calls then rebind via initBinder.
            LogUtils.d("musicplay onServiceDisconnected");
            mPlayerControl = null;
            InstallUtil.exitMobileMusicApp();
        }
    };

    /**
     * Runs on a binder thread when the remote process dies.
     */
    private IBinder.DeathRecipient mBinderPoolDeathRecipient = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {
            LogUtils.d("musicplay binderDied");
            // The static field is read once into a local so the null check and the asBinder call
            // see the same reference even if another thread clears the field meanwhile.
            IPlayerControl control = mPlayerControl;
            IBinder binder = control != null ? control.asBinder() : null;
            if (binder != null) {
                // Unlinking the dead binder before dropping the proxy; a later onServiceConnected
                // links the recipient again to the new binder.
                binder.unlinkToDeath(mBinderPoolDeathRecipient, 0);
            }

            mPlayerControl = null;
        }
    };

    /**
     * Issues an asynchronous bind; the proxy only becomes available when onServiceConnected runs,
     * so a call made right after this still sees the old or null proxy and returns its default.
     */
    public void initBinder() {
        LogUtils.d("musicplay initBinder");
        Intent i = new Intent(MIUI_PLAYER_ACTION);

        // SDK levels above Q (API 29), i.e. API 30 and up, get the _R package; for example API 29
        // binds MIUI_PLAYER_PKG and API 30 binds MIUI_PLAYER_PKG_R.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            i.setPackage(MIUI_PLAYER_PKG_R);
        } else {
            i.setPackage(MIUI_PLAYER_PKG);
        }

        // BIND_AUTO_CREATE starts the service if it is not running; the application context is
        // used so the binding is not tied to an activity.
        BaseApplication.getApplication().bindService(i, mBinderConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Private so instances come only from getInstance; the map is created up front, although
     * initSongMaps and getMiguAlbumId still recreate it if it is ever null.
     */
    private BinderManager() {
        mAlbumSongMaps = new HashMap<>();
    }

    /**
     * Lazy singleton with double-checked locking: the outer check skips the lock once the instance
     * exists, and the inner check stops two threads that passed the outer check together from
     * creating two instances.
     */
    public static BinderManager getInstance() {
        if (mInstance == null) {
            synchronized (BinderManager.class) {
                if (mInstance == null) {
                    mInstance = new BinderManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * True only when a proxy exists and its binder is alive; a proxy whose remote process has died
     * but whose death notice has not yet arrived counts as not connected. Never starts a bind.
     */
    public boolean checkBinderConnected() {
        if (mPlayerControl != null && mPlayerControl.asBinder().isBinderAlive()) {
            return true;
        }

        return false;
    }

    /**
     * Returns true when the binder is unusable and, as a side effect, starts a new bind; callers
     * return their default at once, so the current call is lost and only later calls can succeed.
     */
    public boolean checkBinderDead() {
        if (checkBinderConnected()) {
            return false;
        }

        initBinder();
        return true;
    }

    /**
     * Runs after connection: if the remote side reports a logged-in user, auto-login is started,
     * but when associated VIP is supported the auto-login is skipped if the bind query reports the
     * user as already bound. Nothing happens when the remote side reports no login.
     */
    private void checkLogin() {
        boolean isOppoLogin = BinderManager.getInstance().isOppoLogin();
        // isHeytapVip is called only for this log line and does not influence the flow below.
        LogUtils.d("musicplay checkLogin isOppoLogin = " + isOppoLogin + " isOppoVip = " + BinderManager.getInstance().isHeytapVip());
        if (isOppoLogin) {
            if (BinderManager.getInstance().supportAssociatedVip()) {
                // The callback receives whether a binding exists; only bind == false leads to
                // auto-login.
                UserBindUtils.queryUserBindInfo(null, 1, bind -> {
                    if (!bind) {
                        UserServiceManager.asyncAutoLogin();
                    }
                });
            } else {
                UserServiceManager.asyncAutoLogin();
            }
        }
    }

    /**
     * Fetches the current song asynchronously and stores it in mCurSong on the main thread; if the
     * binder is dead at this moment nothing is stored and mCurSong keeps its previous value.
     */
    private void getSongInfo() {
        getCurrentSong(new SongCallBack() {
            @Override
            public void onSongInfo(Song song) {
                setCurSong(song);
            }
        });
    }

    /**
     * Fire-and-forget remote command; play, pause, stop, seek, next and prev all share this shape
     * and give the caller no result, so success must be observed through later state queries.
     */
    public void play() {
        if (checkBinderDead()) {
            return;
        }

        try {
            LogUtils.d("musicplay play");
            mPlayerControl.play();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        if (checkBinderDead()) {
            return;
        }

        try {
            LogUtils.d("musicplay pause");
            mPlayerControl.pause();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (checkBinderDead()) {
            return;
        }

        try {
            LogUtils.d("musicplay stop");
            mPlayerControl.stop();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 both when disconnected and when the remote call fails, so 0 cannot be told apart
     * from a real zero duration; the unit is whatever the remote service reports.
     */
    public long duration() {
        long duration = 0;

        if (checkBinderDead()) {
            return duration;
        }

        try {
            duration = mPlayerControl.duration();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return duration;
    }

    /**
     * Same contract as duration: 0 on disconnect or failure, otherwise the remote position.
     */
    public long position() {
        long position = 0;

        if (checkBinderDead()) {
            return position;
        }

        try {
            position = mPlayerControl.position();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return position;
    }

    /**
     * The position is passed through unchanged in the remote service's unit.
     */
    public void seek(long position) {
        if (checkBinderDead()) {
            return;
        }

        try {
            LogUtils.d("musicplay seek pos = " + position);
            mPlayerControl.seek(position);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to false while disconnected, so "not buffering" is also what callers see before the
     * bind completes.
     */
    public boolean isBuffering() {
        boolean isBuffering = false;

        if (checkBinderDead()) {
            return isBuffering;
        }

        try {
            isBuffering = mPlayerControl.isBuffering();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return isBuffering;
    }

    /**
     * Defaults to false while disconnected; a false result also starts a rebind if the binder was
     * dead.
     */
    public boolean isPlaying() {
        boolean isPlaying = false;

        if (checkBinderDead()) {
            return isPlaying;
        }

        try {
            LogUtils.d("musicplay isPlaying");
            isPlaying = mPlayerControl.isPlaying();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return isPlaying;
    }

    /**
     * autoNext is passed through to the remote next call unchanged.
     */
    public void next(boolean autoNext) {
        if (checkBinderDead()) {
            return;
        }

        try {
            LogUtils.d("musicplay next isAutoHome = " + autoNext);
            mPlayerControl.next(autoNext);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The remote method is named pre; autoPre is forwarded as is.
     */
    public void prev(boolean autoPre) {
        if (checkBinderDead()) {
            return;
        }

        try {
            LogUtils.d("musicplay prev isAutoHome = " + autoPre);
            mPlayerControl.pre(autoPre);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to the locally stored mode when the binder is dead, so the UI still shows the
     * last mode set through setPlayMode; a failed remote call leaves the mode at 0 and is logged
     * as a warning instead of printed.
     */
    public int getPlayMode() {
        int mode = 0;

        if (checkBinderDead()) {
            mode = MiniSharedConfig.getInstance().getPlayMode();
        } else {
            try {
                mode = mPlayerControl.getPlayMode();
            } catch (RemoteException e) {
                LogException.getInstance().warning(e);
            } catch (SecurityException e) {
                LogException.getInstance().warning(e);
            }
        }

        LogUtils.d("musicplay getPlayMode mode = " + mode);

        return mode;
    }

    /**
     * The mode is saved locally before the binder check, so it survives a disconnect and
     * getPlayMode can return it while the service is unavailable; e.g. setPlayMode(2) while dead
     * stores 2, starts a rebind, and getPlayMode then returns 2.
     */
    public void setPlayMode(int mode) {
        MiniSharedConfig.getInstance().setPlayMode(mode);

        if (checkBinderDead()) {
            return;
        }

        try {
            mPlayerControl.setPlayMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * False while disconnected, which checkLogin treats the same as a logged-out user.
     */
    public boolean isOppoLogin() {
        boolean isLogin = false;

        if (checkBinderDead()) {
            return isLogin;
        }

        try {
            isLogin = mPlayerControl.isOppoLogin();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return isLogin;
    }

    /**
     * Logs and forwards the favourite flag for an album; no result is returned.
     */
    public void favAlbum(String albumId, boolean isFavorite) {
        if (checkBinderDead()) {
            return;
        }

        LogUtils.d("musicplay favAlbum albumId = " + albumId + " fav = " + isFavorite);
        try {
            mPlayerControl.favAlbum(albumId, isFavorite);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs and forwards the favourite flag for a song; no result is returned.
     */
    public void favSong(String songId, boolean isFavorite) {
        if (checkBinderDead()) {
            return;
        }

        LogUtils.d("musicplay favSong songId = " + songId + " fav = " + isFavorite);
        try {
            mPlayerControl.favSong(songId, isFavorite);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * pos is an index into the remote queue and is sent via setQueuePosition without range checks
     * here.
     */
    public void playSong(int pos) {
        if (checkBinderDead()) {
            return;
        }

        // checkBinderDead has already ensured a non-null proxy; this second check matters only if
        // another thread clears the field in between.
        if (mPlayerControl != null) {
            try {
                 LogUtils.d("musicplay playSong position = " + pos);
                 mPlayerControl.setQueuePosition(pos);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces, not merges: the map is cleared first, so it only ever holds the songs of the last
     * album reported. Each song id maps to the same album id; duplicate ids collapse into one
     * entry. Runs on a binder thread from the album callback stubs.
     */
    private synchronized void initSongMaps(String albumId, List<String> songMiguIds) {
        if (mAlbumSongMaps == null) {
            mAlbumSongMaps = new HashMap<>();
        }

        mAlbumSongMaps.clear();

        // With an empty id list or an empty album id the map stays empty, and the empty map is
        // still persisted below as "{}".
        if (ListUtils.isNotEmpty(songMiguIds) && !TextUtils.isEmpty(albumId)) {
            for (String id : songMiguIds) {
                LogUtils.d("musicplay initSongMaps songId = " + id);
                mAlbumSongMaps.put(id, albumId);
            }
        }

        LogUtils.d("musicplay initSongMaps = " + mAlbumSongMaps.toString());
        // Persists HashMap.toString, e.g. {s1=a9, s2=a9} is saved as "{s1=a9, s2=a9}";
        // getMiguAlbumId parses this exact format back through getStringToMap.
        MiguSharedPreferences.save("miguMap", mAlbumSongMaps.toString());
    }

    /**
     * Returns the album id recorded for a song id, or null if none. When the in-memory map is
     * empty (for example after a process restart) it is rebuilt once from the persisted string
     * before the lookup.
     */
    public synchronized String getMiguAlbumId(String songMiguId) {
        if (mAlbumSongMaps == null) {
            mAlbumSongMaps = new HashMap<>();
        }

        if (mAlbumSongMaps.isEmpty()) {
            String json = MiguSharedPreferences.get("miguMap", "");
            if (!TextUtils.isEmpty(json)) {
                // Strips the braces that HashMap.toString adds: "{s1=a9, s2=a9}" becomes "s1=a9,
                // s2=a9"; a persisted "{}" becomes "" and yields an empty map.
                String trim = json.replace("{", "").replace("}", "");
                // Replaces the map object itself, so a previously cleared map is discarded rather
                // than refilled.
                mAlbumSongMaps = getStringToMap(trim);
                LogUtils.d("musicplay getMiguAlbumId mAlbumSongMaps size = " + mAlbumSongMaps.size());
            }
        }

        return mAlbumSongMaps.get(songMiguId);
    }

    /**
     * Parses the "key=value, key=value" text that HashMap.toString produces once the braces are
     * removed. Entries are separated by exactly ", " and split on "=", and any entry that does not
     * split into exactly two parts is skipped; for example "s1=a9, bad, s2=a=b" gives only
     * {s1=a9}. Keys or values that themselves contain ", " or "=" therefore cannot round-trip.
     */
    public Map<String, String> getStringToMap(String text) {
        Map<String, String> map = new HashMap<String, String>();

        if (TextUtils.isEmpty(text)) {
            return map;
        }

        //根据逗号截取字符串数组
        String[] str = text.split(", ");

        //计算截取长度
        int strlen = str.length;
        if (str == null || strlen == 0) {
            return map;
        }

        //根据=截取并赋值到Map集合
        for (int i = 0; i < strlen; i++) {
            String[] s = str[i].split("=");
            if (s == null || s.length != 2) {
                continue;
            }
            map.put(s[0], s[1]);
        }

        return map;
    }

    /**
     * Converts each app song to the remote Song type and asks the service to play the album
     * starting at startSong; the album id sent is taken from startSong, not from the list. An
     * empty list or null startSong sends nothing.
     */
    public void playAlbum(List<com.zendarel.music.entity.Song> songs, com.zendarel.music.entity.Song startSong) {
        if (checkBinderDead()) {
            return;
        }

        if (ListUtils.isEmpty(songs) || startSong == null) {
            return;
        }

        String albumMiguId = startSong.getAlbumId();
        List<Song> songIDs = new ArrayList<>();
        for (com.zendarel.music.entity.Song song : songs) {
            Song songOppo = convertOppoSong(song);
            // convertOppoSong returns null only for a null input song, so null list entries are
            // dropped and the rest keep their order.
            if (songOppo == null) {
                continue;
            }

            songIDs.add(songOppo);
        }

        LogUtils.d("musicplay playAlbum albumMiguId = " + albumMiguId);

        if (mPlayerControl != null) {
            try {
                LogUtils.d("musicplay playAlbum startSongId = " + startSong.getSongId());
                mPlayerControl.playAlbum(albumMiguId, startSong.getSongId(), songIDs);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Guarded by checkBinderConnected, so unlike the playback commands this does not start a
     * rebind when the binder is down.
     */
    public void miguRecommendPagePlaySong(String songId) {
        if (!checkBinderConnected()) {
            return;
        }
        if (mPlayerControl != null) {
            try {
                mPlayerControl.miguRecommendPagePlaySong(songId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 带错误信息的下载, 空的 message 和 errorCode 以空串传递.
     */
    public void downloadSongWithError(DownloadInfo info, String miguSongid, String message, String errorCode) {
        // Example: a null message and errorCode "E1" reach the service as "" and "E1". Does not
        // rebind when disconnected.
        if (!checkBinderConnected()) {
            return;
        }
        if (mPlayerControl != null) {
            try {
                mPlayerControl.downloadSongWithError(info, miguSongid, TextUtils.isEmpty(message) ? "" : message,
                        TextUtils.isEmpty(errorCode) ? "" : errorCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null both when disconnected and when the remote call fails, so callers must
     * null-check; the list is whatever the proxy unmarshals.
     */
    public List<Song> getPlayList() {
        if (checkBinderDead()) {
            return null;
        }

        try {
            return mPlayerControl.getPlayList();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The callback is invoked at most once, on the main thread, and only through onCurrentSong;
     * the other stub methods ignore their events. If the binder is dead the callback is never
     * invoked and a rebind starts instead.
     */
    public void getCurrentSong(SongCallBack callback) {
        if (checkBinderDead()) {
            return;
        }

        try {
            mPlayerControl.getCurrentSong(new IPlayerControlCallback.Stub() {
                @Override
                public void onWebLogin() throws RemoteException {

                }

                @Override
                public void onSongInfo(Song song) throws RemoteException {

                }

                @Override
                public void onCurrentSong(Song song) throws RemoteException {
                    // The stub runs on a binder thread, so the callback is posted to the main
                    // handler before use.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSongInfo(song);
                            }
                        }
                    });
                }

                @Override
                public void onAlbumInfo(String albumMiguId, List<String> songMiguIds, int favorite) throws RemoteException {

                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests details for one song id and reports them on the main thread through the callback:
     * onSongStatusFailed when the service returns a null song, otherwise onSongStatus with the
     * returned song id and favourite value. A dead binder means no callback at all.
     */
    public void getSongStatus(String miguSongId, SongStatusCallBack callback) {
        if (checkBinderDead()) {
            return;
        }

        try {
            mPlayerControl.fetchSongDetail(miguSongId, new IPlayerControlCallback.Stub() {
                @Override
                public void onWebLogin() throws RemoteException {

                }

                @Override
                public void onSongInfo(Song song) throws RemoteException {
                    // A null song from the remote side is reported as a failure for the requested
                    // id.
                    if (song == null) {
                        mHandler.post(() -> {
                            if (callback != null) {
                                callback.onSongStatusFailed(miguSongId);
                            }
                        });
                        return;
                    }

                    // Reached only with a non-null song after the early return above, so the
                    // callback receives the id and favourite flag from the returned song rather
                    // than the requested id.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                if (song == null) {
                                    callback.onSongStatusFailed(miguSongId);
                                } else {
                                    callback.onSongStatus(song.mMiguSongId, song.mFavorite);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onCurrentSong(Song song) throws RemoteException {

                }

                @Override
                public void onAlbumInfo(String albumMiguId, List<String> songMiguIds, int favorite) throws RemoteException {

                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an app song to the remote Song: ids, album, track, artist and the big album image URL
     * are copied, and the song type is always set to 1. Returns null only for null input.
     */
    public Song convertOppoSong(com.zendarel.music.entity.Song song) {
        if (song == null) {
            return null;
        }

        Song songOppo = new Song();
        songOppo.setMiguSongId(song.getSongId());
        songOppo.setMiguAlbumId(song.getAlbumId());
        songOppo.setAlbumName(song.getAlbum());
        songOppo.setTrackName(song.getSongName());
        songOppo.setArtistName(song.getSinger());
        songOppo.setAlbumArt(song.getAlbumBigUrl());
        songOppo.setSongType(1);

        return songOppo;
    }

    /**
     * Reverse mapping; the single album art URL from the remote song is used for the big, middle
     * and small image URLs alike. The album id is not copied back.
     */
    public com.zendarel.music.entity.Song convertSong(Song song) {
        if (song == null) {
            return null;
        }

        com.zendarel.music.entity.Song songOppo = new com.zendarel.music.entity.Song();
        songOppo.setAlbum(song.getAlbumName());
        songOppo.setSongName(song.getTrackName());
        songOppo.setSinger(song.getArtistName());
        songOppo.setSongId(song.getMiguSongId());
        songOppo.setAlbumBigUrl(song.getAlbumArt());
        songOppo.setAlbumMiddleUrl(song.getAlbumArt());
        songOppo.setAlbumSmallUrl(song.getAlbumArt());

        return songOppo;
    }

    /**
     * Collects every song id and the first non-empty album id from the list, then asks the service
     * for album details. Example: album ids "", "A1", "A2" give "A1"; if all are empty the request
     * is sent with an empty or null id. The result arrives on onAlbumInfo, which refreshes the
     * song-to-album map and posts an OppoAlbumSync on RxBus.
     */
    public void fetchAlbumDetail(List<com.zendarel.music.entity.Song> songs) {
        if (checkBinderDead()) {
            return;
        }

        if (ListUtils.isEmpty(songs)) {
            return;
        }

        String miguAlbumId = null;
        List<String> songMiguIds = new ArrayList<>();
        for(com.zendarel.music.entity.Song song : songs) {
            // Keeps checking only until a non-empty album id has been found; later songs cannot
            // change it.
            if (TextUtils.isEmpty(miguAlbumId)) {
                miguAlbumId = song.getAlbumId();
            }
            songMiguIds.add(song.getSongId());
        }
        
        LogUtils.d("musicplay fetchAlbumDetail albumMiguId = " + miguAlbumId);

        songMiguIds.toArray(new String[songMiguIds.size()]);
        LogUtils.d("musicplay fetchAlbumDetail songIdLsit = " + songMiguIds.toString());

        if (mPlayerControl != null) {
            try {
                // The stub is built once and then reused by later calls of this method, because
                // nothing here resets it; the two-argument variant sets it to null, forcing a
                // rebuild on the next call.
                if (mAlbumCallBackStub == null) {
                    mAlbumCallBackStub = new IPlayerControlCallback.Stub() {
                        @Override
                        public void onWebLogin() throws RemoteException {

                        }

                        @Override
                        public void onSongInfo(Song song) throws RemoteException {

                        }

                        @Override
                        public void onCurrentSong(Song song) throws RemoteException {

                        }

                        // Runs on a binder thread; initSongMaps is synchronized, and the RxBus
                        // event is posted from this thread without switching to the main handler.
                        @Override
                        public void onAlbumInfo(String albumMiguId, List<String> songMiguIds, int favorite) throws RemoteException {
                            initSongMaps(albumMiguId, songMiguIds);
                            LogUtils.d("musicplay fetchAlbumDetail onAlbumInfo favorite = " + favorite);

                            OppoAlbumSync object = new OppoAlbumSync(albumMiguId, songMiguIds, favorite);
                            RxBus.getInstance().post(1073741974L, object);
                        }
                    };
                }

                mPlayerControl.fetchAlbumDetail(miguAlbumId, mAlbumCallBackStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same request as fetchAlbumDetail(List), but the result goes to albumCallBack on the main
     * thread instead of RxBus. Clearing the field first stops a stub cached by the one-argument
     * variant from being reused, which would route the result to RxBus and skip albumCallBack.
     */
    public void fetchAlbumDetail(List<com.zendarel.music.entity.Song> songs, AlbumCallBack albumCallBack) {
        mAlbumCallBackStub = null;

        if (checkBinderDead()) {
            return;
        }

        if (ListUtils.isEmpty(songs)) {
            return;
        }

        String miguAlbumId = null;
        List<String> songMiguIds = new ArrayList<>();
        for(com.zendarel.music.entity.Song song : songs) {
            if (TextUtils.isEmpty(miguAlbumId)) {
                miguAlbumId = song.getAlbumId();
            }
            songMiguIds.add(song.getSongId());
        }
        LogUtils.d("musicplay fetchAlbumDetail albumMiguId = " + miguAlbumId);

        songMiguIds.toArray(new String[songMiguIds.size()]);
        LogUtils.d("musicplay fetchAlbumDetail songIdLsit = " + songMiguIds.toString());

        if (mPlayerControl != null) {
            try {
                // Always true here because of the reset at the top, so each call builds a stub
                // that captures this call's albumCallBack.
                if (mAlbumCallBackStub == null) {
                    mAlbumCallBackStub = new IPlayerControlCallback.Stub() {
                        @Override
                        public void onWebLogin() throws RemoteException {

                        }

                        @Override
                        public void onSongInfo(Song song) throws RemoteException {

                        }

                        @Override
                        public void onCurrentSong(Song song) throws RemoteException {

                        }

                        @Override
                        public void onAlbumInfo(String albumMiguId, List<String> songMiguIds, int favorite) throws RemoteException {
                            initSongMaps(albumMiguId, songMiguIds);
                            LogUtils.d("musicplay fetchAlbumDetail onAlbumInfo favorite = " + favorite);
                            // Only the callback is posted to the main thread; initSongMaps above
                            // already ran on the binder thread.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (albumCallBack != null) {
                                        albumCallBack.onSongInfo(albumMiguId, songMiguIds, favorite);
                                    }
                                }
                            });
                        }
                    };
                }

                mPlayerControl.fetchAlbumDetail(miguAlbumId, mAlbumCallBackStub);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } finally {
                // The stub is dropped after the request is sent; the remote side still holds it
                // and can call onAlbumInfo later, but the next fetchAlbumDetail call cannot reuse
                // it.
                mAlbumCallBackStub = null;
            }
        }
    }
    
    /**
     * Clears the remote play queue; a dead binder starts a rebind and nothing is cleared.
     */
    public void clearList() {
        if (checkBinderDead()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.clearList();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes one song from the remote queue through clearItem; supportClearItem reports whether
     * the service offers this.
     */
    public void deleteSong(String songId) {
        if (checkBinderDead()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.clearItem(songId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * False while disconnected or on failure, so callers gating deleteSong on it skip deletion
     * until the binder is up.
     */
    public boolean supportClearItem() {
        boolean supportClearItem = false;

        if (checkBinderDead()) {
            return supportClearItem;
        }

        if (mPlayerControl != null) {
            try {
                supportClearItem = mPlayerControl.supportClearItem();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return supportClearItem;
    }

    public static final int EVENT_TYPE_PLAY_END = 0;
    public static final int EVENT_TYPE_RADIO_CLICK_LIKE = 1;
    public static final int EVENT_TYPE_RADIO_DOWNLOAD = 2;

    /**
     * Statistics call: sends a bundle with fixed event and page ids plus the clicked button. There
     * is no binder check, so nothing starts a rebind, and with no proxy the event is dropped
     * silently.
     */
    public void postMiniData(String clickButton) {
        Bundle bundle = new Bundle();
        bundle.putString("event_id","20190301");
        bundle.putString("pageID","3010000");
        bundle.putString("click_button",clickButton);
        if (mPlayerControl != null) {
            try {
                mPlayerControl.postStat(bundle);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends eventType under the "source" key and position under the "type" key; like the other
     * stats calls it is dropped silently without a proxy.
     */
    public void postMiniData(int eventType, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("event_id","20190310");
        bundle.putInt("source", eventType);
        bundle.putInt("type", position);
        if (mPlayerControl != null) {
            try {
                mPlayerControl.postStat(bundle);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The whole bundle build and send sit in one try, and the final catch of Exception also
     * absorbs any runtime exception thrown while marshalling, so this method never throws.
     */
    public void postRelatedClickData(String song_id, String clickButton) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("event_id","20190303");
            bundle.putString("pageID","03030000");
            bundle.putString("mCategoryId","10004");
            bundle.putString("song_id", song_id);
            bundle.putString("click_button", clickButton);
            if (mPlayerControl != null) {
                mPlayerControl.postStat(bundle);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Display event for a related module with fixed category and page ids; strategy_id is sent
     * under the "rid" key.
     */
    public void postRelatedModuleDisplayData(String song_id, String strategy_id) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("mCategoryId","10004");
            bundle.putString("pageID","03030000");
            bundle.putString("event_id", "20190314");
            bundle.putString("song_id", song_id);
            bundle.putString("rid", strategy_id);
            bundle.putString("category", "online_music");
            if (mPlayerControl != null) {
                mPlayerControl.postStat(bundle);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like postRelatedModuleDisplayData but with a caller-supplied event id; position_songlist is
     * sent as a decimal string, e.g. 3 becomes "3".
     */
    public void postRelatedSongSheetData(String event_id, String song_id, String strategy_id, int position_songlist, String songlist_id) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("mCategoryId","10004");
            bundle.putString("pageID","03030000");
            bundle.putString("event_id", event_id);
            bundle.putString("song_id", song_id);
            bundle.putString("rid", strategy_id);
            bundle.putString("category", "online_music");
            bundle.putString("position_songlist", position_songlist + "");
            bundle.putString("songlist_id", songlist_id);
            if (mPlayerControl != null) {
                mPlayerControl.postStat(bundle);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the service whether the app is visible; onServiceConnected calls it with true when the
     * app is not in the background. Does not rebind.
     */
    public void notifyOppoAppActivityStatus(boolean appVisible) {
        if (!checkBinderConnected()) {
            return;
        }

        LogUtils.d("musicplay notifyOppoAppActivityStatus foreground = " + appVisible);
        if (mPlayerControl != null) {
            try {
                mPlayerControl.notifyOppoAppActivityStatus(appVisible);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same pattern as notifyOppoAppActivityStatus, for the player screen.
     */
    public void notifyOppoPlayerActivityStatus(boolean appVisible) {
        if (!checkBinderConnected()) {
            return;
        }

        LogUtils.d("musicplay notifyOppoPlayerActivityStatus foreground = " + appVisible);
        if (mPlayerControl != null) {
            try {
                mPlayerControl.notifyOppoPlayerActivityStatus(appVisible);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * False while disconnected; checkLogin reads it only for logging.
     */
    public boolean isHeytapVip() {
        boolean isOppoVip = false;

        if (!checkBinderConnected()) {
            return isOppoVip;
        }

        if (mPlayerControl != null) {
            try {
                isOppoVip = mPlayerControl.isHeytapVip();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return isOppoVip;
    }

    /**
     * False both when disconnected and when the service says no, so a false result does not prove
     * the song is missing.
     */
    public boolean isSongDownloaded(String miguSongId) {
        boolean result = false;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.isSongDownloaded(miguSongId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same contract as isSongDownloaded: false when disconnected or on failure.
     */
    public boolean isSongDownloading(String miguSongId) {
        boolean result = false;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.isSongDownloading(miguSongId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Besides the usual exceptions, this catches BadParcelableException and
     * IllegalArgumentException raised while sending the DownloadInfo, so a bad parcel only ends in
     * a printed stack trace.
     */
    public void downloadSong(DownloadInfo info, String miguSongId) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.downloadSong(info, miguSongId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (BadParcelableException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as downloadSong with a network type passed through unchanged to the service.
     */
    public void downloadSongForSpecificNetwork(DownloadInfo info, String miguSongId, int specificNetworkType) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.downloadSongForSpecificNetwork(info, miguSongId, specificNetworkType);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (BadParcelableException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null when disconnected or on failure; callers must handle null.
     */
    public String getDefaultDownloadQuality() {
        String quality = null;
        if (!checkBinderConnected()) {
            return quality;
        }

        if (mPlayerControl != null) {
            try {
                quality = mPlayerControl.getDefaultDownloadQuality();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return quality;
    }

    /**
     * Asks the service to start its own login flow; no result is returned here.
     */
    public void startHeytapLogin() {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.startHeytapLogin();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the remote getUserId result, or null when disconnected or on failure.
     */
    public String getOppoUid() {
        String result = null;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.getUserId();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
    
    /**
     * Forwards the user info and reports through callBack whether the relation succeeded: result
     * code "0" gives onOpenVip(true), any other code, including null, gives false. The stub method
     * runs on a binder thread and calls callBack directly, without posting to the main handler.
     */
    public void notifyUserInfo(String miguUid, String mobile, String errCode, OpenVipCallBack callBack) {
        LogUtils.d("musicplay notifyUserInfo miguUserId = " + miguUid + " phoneNum = " + mobile + " errCode = " + errCode);
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.notifyUserInfo(miguUid, mobile, errCode, new INotifyUserInfoCallback.Stub() {
                    @Override
                    public void onRelationComplete(String resultCode) throws RemoteException {
                        LogUtils.d("musicplay notifyUserInfo onRelationComplete = " + resultCode);
                        if (callBack == null) {
                            return;
                        }
                        if (TextUtils.equals(resultCode, "0")) {
                            callBack.onOpenVip(true);
                        } else {
                            callBack.onOpenVip(false);
                        }
                    }
                });
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onOppoMemberInfoSuccess is called only through onWebLogin, directly on a binder thread;
     * there is no failure callback, so a caller waiting for a result gets nothing if the service
     * never calls onWebLogin.
     */
    public void queryOppoMemberInfo(QueryOppoMemberInfoCallBack queryOppoMemberInfoCallBack) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.isOppoWebLogin(new IPlayerControlCallback.Stub() {
                    @Override
                    public void onWebLogin() throws RemoteException {
                        if (queryOppoMemberInfoCallBack != null) {
                            queryOppoMemberInfoCallBack.onOppoMemberInfoSuccess();
                        }
                    }

                    @Override
                    public void onSongInfo(Song song) throws RemoteException {
                    }

                    @Override
                    public void onCurrentSong(Song song) throws RemoteException {
                    }

                    @Override
                    public void onAlbumInfo(String albumMiguId, List<String> songMiguIds, int favorite) throws RemoteException {
                    }
                });
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs the requested quality before the binder check, so the log appears even when the call is
     * dropped; IllegalStateException from the call is also caught.
     */
    public void setPlayQuality(String quality) {
        LogUtils.d("musicplay setPlayQuality quality = " + quality);
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.setPlayQuality(quality);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * False when disconnected or on failure, otherwise the service's answer for the given song id.
     */
    public boolean hasLocalFile(String miguSongId) {
        boolean result = false;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.hasLocalFile(miguSongId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Null when disconnected or on failure.
     */
    public String getPlayQuality() {
        String quality = null;
        if (!checkBinderConnected()) {
            return quality;
        }

        if (mPlayerControl != null) {
            try {
                quality = mPlayerControl.getPlayQuality();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return quality;
    }

    /**
     * Queues the song to play next in the remote service; IllegalStateException is caught as well.
     */
    public void playNext(String miguSongId) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.playNext(miguSongId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Feature flag from the service; false when disconnected, so features gated on it stay off
     * until the binder is up.
     */
    public boolean isSupportRelated() {
        boolean result = false;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.isSupportRecommendForMigu();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Feature flag; false when disconnected or on failure.
     */
    public boolean isSupportPersonalityMusic() {
        boolean result = false;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.isSupportPersonalityMusic();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Feature flag; false when disconnected or on failure.
     */
    public boolean isSupportHeytapCloseMiguPlayPage() {
        boolean result = false;

        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.isSupportHeytapCloseMiguPlayPage();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * duration is passed to the service unchanged, in its own unit.
     */
    public void startSetAlarmDuration(int duration) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.startSetAlarmDuration(duration);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels the remote alarm; no effect when disconnected.
     */
    public void cancelAlarm() {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.cancelAlarm();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 0 when disconnected or on failure, which looks the same as a finished countdown.
     */
    public int getAlarmCountDown() {
        int result = 0;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.getAlarmCountDown();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * False when disconnected or on failure.
     */
    public boolean getAlarmFlag() {
        boolean result = false;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.getAlarmFlag();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * checkLogin uses this to choose between querying bind info first and auto-login straight
     * away; false while disconnected.
     */
    public boolean supportAssociatedVip() {
        boolean result = false;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.supportAssociatedVip();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Asks the service to show the text; nothing happens when disconnected.
     */
    public void showOppoToast(String toastText) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.showToast(toastText);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 0 when disconnected or on failure.
     */
    public long getLastPosition() {
        long result = 0;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.getLastPosition();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * 0 when disconnected or on failure.
     */
    public long getLastDuration() {
        long result = 0;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.getLastDuration();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }
    
    /**
     * False when disconnected or on failure.
     */
    public boolean isOppoForeground() {
        boolean result = false;
        if (!checkBinderConnected()) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.isForeground();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Sends feedback only for the current song and only when the service says that song is
     * personality radio; it costs two extra remote calls, isPersonalityRadio and getSingerId,
     * before the feedback call. The singer id may be null if the lookup fails, and the last
     * argument is always null.
     */
    public void radioFeedbackDeal(int eventType, long eventTime) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mCurSong == null) {
            return;
        }

        // Both helpers parse getOppoSongId with Long.valueOf, so the id must be a decimal number
        // or a NumberFormatException reaches the caller.
        if (mCurSong != null && !isPersonalityRadio(mCurSong.getOppoSongId())) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.radioFeedbackDeal(eventType, eventTime, mCurSong.getOppoSongId(), getSingerId(mCurSong.getOppoSongId()),null);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * songLstId must be a decimal long; an empty id returns early, but other non-numeric text
     * makes Long.valueOf throw NumberFormatException, which is not among the exceptions caught.
     */
    public void playSongList(String songLstId, String songId) {
        if (!checkBinderConnected()) {
            return;
        }

        if (TextUtils.isEmpty(songLstId)) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.playSongList(Long.valueOf(songLstId), songId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only opens the remote play page; needStartPlay is not sent to the service.
     */
    public void startOppoMusicPlayPage(boolean needStartPlay) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.startOppoMusicPlayPage();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the cached song without asking the service, so it may be stale or null until
     * getSongInfo or setCurSong has run.
     */
    public Song getCurSong() {
        return mCurSong;
    }

    /**
     * False for an empty id or when disconnected; otherwise the id is parsed as a long, e.g. "123"
     * becomes 123L, and the service decides. A non-numeric id throws NumberFormatException from
     * Long.valueOf.
     */
    public boolean isPersonalityRadio(String oppoSongId) {
        boolean result = false;

        if (!checkBinderConnected()) {
            return result;
        }

        if (TextUtils.isEmpty(oppoSongId)) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                result = mPlayerControl.songIsPersonalityMusic(Long.valueOf(oppoSongId));
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Forwards the audio focus loss flag to the service; no result.
     */
    public void notifyMiguLossAudiofocus(boolean loss) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.notifyMiguLossAudiofocus(loss);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the song id and lyric URL to the service unchanged.
     */
    public void notifyMiguSongLrcUrlInfo(String songId, String lrcUrl) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.notifyMiguSongLrcUrlInfo(songId, lrcUrl);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands the radio id and its songs to the service for playback; nothing happens when
     * disconnected.
     */
    public void playMiguRadioSong(String radioId, List<Song> data) {
        if (!checkBinderConnected()) {
            return;
        }

        if (mPlayerControl != null) {
            try {
                mPlayerControl.playMiguRadioSong(radioId, data);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the singer id in the remote current play list and returns it as a decimal string,
     * e.g. 42L becomes "42". Null when disconnected, for an empty id or when the call fails; a
     * non-numeric id throws NumberFormatException.
     */
    public String getSingerId(String songIdStr) {
        String result = null;
        if (!checkBinderConnected()) {
            return result;
        }

        if (TextUtils.isEmpty(songIdStr)) {
            return result;
        }

        if (mPlayerControl != null) {
            try {
                long songId = Long.valueOf(songIdStr).longValue();
                long singerId = mPlayerControl.getSingerIdFormCurPlayList(songId);
                result = String.valueOf(singerId);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * After this the isXxxSong helpers return false and radioFeedbackDeal sends nothing until a
     * song is set again.
     */
    public void clearCurSong() {
        mCurSong = null;
    }

    /**
     * False when no current song is cached; otherwise the cached song decides, without a remote
     * call.
     */
    public boolean isMiguSong() {
        if (mCurSong == null) {
            return false;
        }

        return mCurSong.isMiguSong();
    }

    /**
     * False when no current song is cached; otherwise the cached song decides.
     */
    public boolean isOppoSong() {
        if (mCurSong == null) {
            return false;
        }

        return mCurSong.isOppoSong();
    }

    public void setCurSong(Song curSong) {
        mCurSong = curSong;
    }

    /**
     * Only song type 100 counts; songs built by convertOppoSong carry type 1 and so never match.
     */
    public boolean isMiguRadioSong() {
        if (mCurSong == null) {
            return false;
        }

        if (mCurSong.getSongType() == 100) {
            return true;
        }

        return false;
    }

    /**
     * Both ids must match; TextUtils.equals treats two nulls as equal, so two songs that both lack
     * a song id still compare equal on that id. False if either song is null.
     */
    public boolean isSameCurrentSong(Song song) {
        if (mCurSong == null || song == null) {
            return false;
        }

        return TextUtils.equals(mCurSong.getOppoSongId(), song.getOppoSongId()) && TextUtils.equals(mCurSong.getMiguSongId(), song.getMiguSongId());
    }

    /**
     * Same comparison as isSameCurrentSong but between two given songs; example: ids ("7", null)
     * and ("7", null) are the same song, while ("7", "m1") and ("7", "m2") are not.
     */
    public boolean isSameSong(Song origingSong, Song song) {
        if (origingSong != null && song != null) {
            return TextUtils.equals(origingSong.getOppoSongId(), song.getOppoSongId()) && TextUtils.equals(origingSong.getMiguSongId(), song.getMiguSongId());
        }

        return false;
    }
}
