/*
 * Parses lyrics on one background thread shared by every loader and reports the results through a
 * caller-supplied callback. Each load call wraps a file path or raw text in a request and posts
 * message 1, replacing any load still queued. The thread then parses the request into a fresh
 * container, sorts and lays it out, and passes it to onLyricParsing. Message 2 drives a progress
 * loop: each tick reads the playing time, lets the callback update, and reposts itself after the
 * delay it returns, until stopProgressUpdates or release removes it.
 */
package com.nearme.play.lyric;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.nearme.R;

import java.io.File;
import java.lang.ref.WeakReference;

public class LyricLoader {

    public LyricHandler handler;
    public LyricCallback callback;

    /**
     * Started once when the class loads and shared by all loaders, so loads from different loaders
     * run one at a time in queue order.
     */
    public static final HandlerThread lyricThread;
    /**
     * Label for plain-text lyrics, set by initLabel and read by LyricContainer.layout; because it
     * is static, the last call from any loader wins.
     */
    public static String textLabel = "";

    /**
     * When path is non-empty it is used and text is ignored.
     */
    class LoadRequest {
        public String text;
        public String path;
    }

    static {
        lyricThread = new HandlerThread("lyric_thread");
        lyricThread.start();
    }

    public LyricLoader() {
        handler = new LyricHandler(lyricThread.getLooper(), this);
    }

    /**
     * Holds its loader weakly, so queued messages do not keep the loader reachable; messages that
     * arrive after it is collected are dropped.
     */
    private static class LyricHandler extends Handler {

        public WeakReference<LyricLoader> owner;

        public LyricHandler(Looper looper, LyricLoader owner) {
            super(looper);
            this.owner = new WeakReference<LyricLoader>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            LyricLoader owner = this.owner.get();
            if (owner != null) {
                dispatch(owner, msg);
            }
        }
    }

    public static void dispatch(LyricLoader lyricLoader, Message msg) {
        lyricLoader.handleMessage2(msg);
    }

    public void notifyReset() {
        if (callback != null) {
            callback.onLyricReset();
        }
    }

    public void initLabel(Context context) {
        textLabel = context.getString(R.string.text_lyric);
    }

    public final void handleMessage2(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    LoadRequest loadRequest = null;
                    if (msg.obj instanceof LoadRequest) {
                        loadRequest = (LoadRequest) msg.obj;
                    }

                    LyricContainer container = new LyricContainer();
                    // A load message without a request hands the callback an empty container and
                    // also cancels the pending progress tick.
                    if (loadRequest == null && callback != null) {
                        callback.onLyricParsing(container, null);
                        handler.removeMessages(2);
                        return;
                    }
                    if (loadRequest == null) {
                        return;
                    }

                    LyricParser lyricParser = new LyricParser();
                    lyricParser.setLyricContainer(container);
                    String loadPath = loadRequest.path;
                    if (!TextUtils.isEmpty(loadPath)) {
                        lyricParser.parseLyricByPath(loadPath);
                    } else {
                        String str = loadRequest.text;
                        lyricParser.parseLyricByText(str);
                    }
                    // Sorting and layout run only when nodes were parsed, so an empty result stays
                    // unparsed and its hasLyric reports false.
                    if (container.size() > 0) {
                        container.sort2();
                        container.layout();
                    }

                    if (callback != null) {
                        callback.onLyricParsing(container, null);
                    }
                } catch (Exception e) {
                    // A parse or layout failure still reaches the callback, as an empty container.
                    Log.w("LyricLoader", "handleMessage,Exception is " + e);
                    LyricContainer container = new LyricContainer();
                    if (callback != null) {
                        callback.onLyricParsing(container, null);
                    }
                }
                return;

            case 2:
                if (callback == null) {
                    return;
                }

                long currentTime = callback.onGetPlayingCurrentTime();
                int nextEventDelay = callback.onLyricUpdating(currentTime);
                // Caps the callback's delay: -1 or below, or anything above 700, becomes 700 ms. A
                // return of 1200 waits 700, while a return of 300 waits 300.
                if (nextEventDelay <= -1 || nextEventDelay > 700) {
                    nextEventDelay = 700;
                }

                // Removing before reposting keeps a single pending tick, even if
                // startProgressUpdates is called again while the loop runs.
                handler.removeMessages(2);
                handler.sendEmptyMessageDelayed(2, nextEventDelay);
                return;
        }
    }

    public interface LyricCallback {
        long onGetPlayingCurrentTime();
        int onLyricUpdating(long currentTime);
        void onLyricLoading();
        void onLyricParsing(LyricContainer lyricContainer, String text);
        void onLyricReset();
    }

    public void setCallback(LyricCallback callback) {
        this.callback = callback;
    }

    /**
     * Signals a reset first, even on the paths that then return false. The track string is treated
     * as a lyric file path, and a load is queued only when that file exists; the result tells
     * whether a load was queued.
     */
    public boolean updateTrack2(String mTrackInfo, String mVoiceInfo, String mNicknameInfo) {
        Log.d("LyricLoader", "updateTrack start");
        notifyReset();
        if (mTrackInfo == null) {
            Log.w("LyricLoader", "updateTrack(), track is null!");
            return false;
        }

        if (TextUtils.isEmpty(mTrackInfo)) {
            return false;
        }

        String lyricPath = mTrackInfo;
        File file = new File(lyricPath);
        if (file.exists()) {
            loadLyricByPath(lyricPath, mVoiceInfo, mNicknameInfo);
            return true;
        }
        Log.d("LyricLoader", "updateTrack end");
        return false;
    }

    public void startProgressUpdates() {
        handler.sendEmptyMessage(2);
    }

    public void loadLyricByPath(String lyricPath, String path, String nickName) {
        Log.d("LyricLoader", "loadLyricByPath, lyricPath is " + lyricPath);
        LoadRequest loadRequest = new LoadRequest();
        loadRequest.path = lyricPath;

        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = loadRequest;
        // Drops a load that is still queued, so only the latest request is parsed; one already
        // being parsed on the thread still completes and reports.
        handler.removeMessages(1);
        handler.sendMessage(msg);
    }

    public void stopProgressUpdates() {
        handler.removeMessages(2);
    }

    public void loadLyricByText(String text, String trackInfo, String voiceInfo) {
        LoadRequest loadRequest = new LoadRequest();
        loadRequest.text = text;

        Message message = handler.obtainMessage();
        message.what = 1;
        message.obj = loadRequest;
        handler.removeMessages(1);
        handler.sendMessage(message);
    }

    /**
     * Cancels queued ticks and loads; the shared thread keeps running for other loaders.
     */
    public void release() {
        stopProgressUpdates();

        if (handler != null) {
            handler.removeMessages(1);
        }
    }
}
