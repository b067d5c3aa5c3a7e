/*
 * Downloads lyric files into a given directory and file name through NetLoader, then on completion
 * or failure updates the line lists and flags of the shared LrcManager singleton. lrcDownload
 * serves two paths. Audio-search lyrics are always applied. Playback lyrics are applied only if
 * the player's current song still has the same content id and lyric URLs as the song the download
 * was started for, so a late download does not replace another track's lyrics. trcDownload makes a
 * content-id check before parsing, and lrcDownloadOnly only saves the file.
 */
package com.zendarel.music.lyrics.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.DownloadProgressCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.music.entity.Song;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.player.PlayerController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.user.LoginUtil;
import com.zendarel.utils.LogUtils;

import java.io.File;

public class LrcDownloadUtils {


    /**
     * isAudioSearch picks the audio-search list or the playback list, isCurrentPlay gates changes
     * to the playback list, and a non-null mrcDownloadCallBack takes over from the local parse on
     * success and is told of every failure.
     */
    public static void lrcDownload(String url, final Context context, final String fileName, final String path, final boolean isAudioSearch, final Song song, final boolean isCurrentPlay, final LrcManager.MrcDownloadCallBack mrcDownloadCallBack) {
        NetLoader.downLoad(url)
                .savePath(path)
                .saveName(fileName)
                .execute(new DownloadProgressCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        // Any exception from parsing is caught and printed, so a bad file does not
                        // escape the download callback.
                        try {
                            if (isAudioSearch) {
                                // The flag is reset and the list cleared before parsing, so new
                                // lines do not pile up on a previous result.
                                LrcManager.getLrcIntance().isAudioSearchKrc = false;
                                LrcManager.getLrcIntance().mAudioSearchLrcLineList.clear();
                                LrcManager.getLrcIntance().parseAudioSearchLrcFromFile(path);
                            } else {
                                // With no song in the player, the downloaded file is kept but
                                // nothing is parsed.
                                Song useSong = PlayerController.getUseSong();
                                if (useSong == null) {
                                    return;
                                }
                                // If either content id is empty, or the ids differ, the download
                                // is ignored.
                                if (!TextUtils.isEmpty(useSong.getContentId()) && !TextUtils.isEmpty(song.getContentId())) {
                                    if (useSong.getContentId().equals(song.getContentId())) {
                                        // The empty branch means "continue". A different LRC or
                                        // MRC URL means the song's lyric source changed after the
                                        // request started, so this file is stale. TextUtils.equals
                                        // treats two nulls as equal.
                                        if (TextUtils.equals(useSong.getLrcUrl(), song.getLrcUrl())
                                                && TextUtils.equals(useSong.getMrcUrl(), song.getMrcUrl())) {

                                        } else {
                                            return;
                                        }
                                        // When isCurrentPlay is false, the file stays on disk and
                                        // the lyrics state is not touched.
                                        if (isCurrentPlay) {
                                            LrcManager.getLrcIntance().isMrc = false;
                                            LrcManager.getLrcIntance().mLrcLineList.clear();
                                            // The list is already cleared and isMrc is false at
                                            // this point; with a callback, the caller does the
                                            // loading after success.
                                            if (mrcDownloadCallBack != null) {
                                                mrcDownloadCallBack.success();
                                            } else {
                                                LrcManager.getLrcIntance().parseLrcFromFile(path, song);
                                            }

                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        try {
                            File file = new File(path, fileName);
                            // The callback hears about the error before any song checks, in
                            // audio-search mode too.
                            if (mrcDownloadCallBack != null) {
                                mrcDownloadCallBack.error();
                            }
                            LogUtils.d("musicplay lrc download error = " + e.toString());
                            if (!isAudioSearch) {
                                Song useSong = PlayerController.getUseSong();
                                if (useSong == null) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(useSong.getContentId()) && !TextUtils.isEmpty(song.getContentId())) {
                                    if (useSong.getContentId().equals(song.getContentId())) {
                                        // The placeholder and event below are produced only when
                                        // no callback exists, because a caller with a callback
                                        // handles the failure itself.
                                        if (mrcDownloadCallBack == null) {
                                            // Same staleness rule as on completion: a change in
                                            // either lyric URL drops the error silently.
                                            if (TextUtils.equals(useSong.getLrcUrl(), song.getLrcUrl())
                                                    && TextUtils.equals(useSong.getMrcUrl(), song.getMrcUrl())) {

                                            } else {
                                                return;
                                            }
                                            if (isCurrentPlay) {
                                                // The playback list is replaced by a single
                                                // placeholder line at time 0, so the view has one
                                                // entry to show instead of none.
                                                try {
                                                    LrcManager.getLrcIntance().mLrcLineList.clear();
                                                    LrcManager.getLrcIntance().isMrc = false;
                                                    LyricsLineInfo tempLyricsLineInfo = new LyricsLineInfo();
                                                    tempLyricsLineInfo.setLineLyrics("暂无歌词");
                                                    tempLyricsLineInfo.setStartTime(0);
                                                    LrcManager.getLrcIntance().mLrcLineList.add(tempLyricsLineInfo);
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }

                                            }
                                            // This event is posted whenever ids and URLs match,
                                            // even if isCurrentPlay is false and the list was left
                                            // unchanged.
                                            RxBus.getInstance().post(1073741879L, "");
                                        }
                                    }
                                }
                            } else {
                                // An audio-search failure always swaps in the placeholder line and
                                // posts the same event code as the playback path.
                                LrcManager.getLrcIntance().mAudioSearchLrcLineList.clear();
                                LrcManager.getLrcIntance().isAudioSearchKrc = false;
                                LyricsLineInfo tempLyricsLineInfo = new LyricsLineInfo();
                                tempLyricsLineInfo.setLineLyrics("暂无歌词");
                                tempLyricsLineInfo.setStartTime(0);
                                LrcManager.getLrcIntance().mAudioSearchLrcLineList.add(tempLyricsLineInfo);
                                RxBus.getInstance().post(1073741879L, "");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {

                    }
                });
    }


    /**
     * Saves the file at path/fileName. The callbacks do nothing, so no LrcManager state changes
     * and a failure is not reported.
     */
    public static void lrcDownloadOnly(String url, final Context context, final String fileName, final String path, final Song song) {
        NetLoader.downLoad(url)
                .savePath(path)
                .saveName(fileName)
                .execute(new DownloadProgressCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {

                    }
                });
    }


    /**
     * Downloads the TRC file and, on success, parses it only while the player's current song keeps
     * the same content id; unlike lrcDownload, the lyric URLs are not compared.
     */
    public static void trcDownload(String url, final Context context, final String fileName, final String path, final Song song) {
        NetLoader.downLoad(url)
                .savePath(path)
                .saveName(fileName)
                .execute(new DownloadProgressCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(String path) {
                        try {
                            Song useSong = PlayerController.getUseSong();
                            if (useSong == null) {
                                return;
                            }
                            if (!TextUtils.isEmpty(useSong.getContentId()) && !TextUtils.isEmpty(song.getContentId())) {
                                if (useSong.getContentId().equals(song.getContentId())) {
                                    // parseTrc is given no arguments, so the downloaded path is
                                    // not passed on here.
                                    LrcManager.getLrcIntance().parseTrc();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // This handler has no try block. It shows the error toast only when the
                        // failed download belongs to the song now in the player.
                        Song useSong = PlayerController.getUseSong();
                        if (useSong == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(useSong.getContentId()) && !TextUtils.isEmpty(song.getContentId())) {
                            if (useSong.getContentId().equals(song.getContentId())) {
                                LoginUtil.toastErrorInfo(e);
                            }
                        }
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {

                    }
                });
    }
}
