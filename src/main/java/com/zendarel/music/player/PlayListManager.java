/*
 * Keeps the shared play queue, the history of played songs and the play mode, and picks the next
 * or previous song for user skips and automatic advance. Songs are matched with equals through
 * List indexOf, contains and remove. All list access goes through synchronized methods of the
 * single instance, and autoGetSong delegates to one of them. mCurIndex is only a fallback position
 * used when the current song is not in the queue.
 */
package com.zendarel.music.player;

import com.zendarel.music.entity.Song;
import com.zendarel.music.player.base.PLMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 播放列表：当前歌单、已播放列表、播放模式，以及上一首/下一首/自动播放的选歌规则
 */
public class PlayListManager {
    private static final PlayListManager INSTANCE = new PlayListManager();
    private final List<Song> mPlayList = new ArrayList<>();
    private final List<Song> mPlayedList = new ArrayList<>();
    private int mPlayMode = PLMode.PLAYLIST_MODE_CYCLE;
    private int mCurIndex = -1;
    private final Random mRandom = new Random();

    public static PlayListManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replacing the list also forgets the history and the current index, since both refer to the
     * old list.
     */
    public synchronized void setPlayList(List<Song> list) {
        mPlayList.clear();
        if (list != null) {
            mPlayList.addAll(list);
        }
        mPlayedList.clear();
        mCurIndex = -1;
    }

    /**
     * 不在列表中的歌曲追加到列表末尾
     */
    public synchronized void addSong(Song song) {
        // Songs already present by equals are skipped.
        if (song != null && !mPlayList.contains(song)) {
            mPlayList.add(song);
        }
    }

    public synchronized void deleteSong(Song song) {
        mPlayList.remove(song);
        mPlayedList.remove(song);
    }

    public synchronized void clearPList() {
        mPlayList.clear();
        mPlayedList.clear();
        mCurIndex = -1;
    }

    /**
     * 重置当前歌曲在列表中的下标
     */
    public synchronized void resetSongList(Song curSong) {
        // A song not in the list gives -1.
        mCurIndex = curSong == null ? -1 : mPlayList.indexOf(curSong);
    }

    public synchronized void setPlayMode(int mode) {
        mPlayMode = mode;
    }

    public synchronized int getPlayMode() {
        return mPlayMode;
    }

    public synchronized List<Song> getPLList() {
        // Returns copies so callers cannot change the queue outside the lock.
        return new ArrayList<>(mPlayList);
    }

    public synchronized List<Song> getPlayedList() {
        return new ArrayList<>(mPlayedList);
    }

    /**
     * 最近播放的在末尾，同一首只保留一次
     */
    public synchronized void addSongToPlayedList(Song song) {
        if (song == null) {
            return;
        }
        // Removing first moves a replayed song to the end; [A, B, C] plus A gives [B, C, A].
        mPlayedList.remove(song);
        mPlayedList.add(song);
    }

    public synchronized void removeSongFromPlayedList(Song song) {
        mPlayedList.remove(song);
    }

    public synchronized void clearPlayedList() {
        mPlayedList.clear();
    }

    /**
     * 播放完成后自动选择的歌曲：单曲循环重复当前歌曲，顺序播放到末尾时返回null
     */
    public Song autoGetSong(Song curSong) {
        return getNextSong(curSong, true);
    }

    /**
     * @param isAuto true为播放完成自动切歌，false为用户切歌
     */
    public synchronized Song getNextSong(Song curSong, boolean isAuto) {
        if (mPlayList.isEmpty()) {
            return null;
        }
        // Single repeat applies only to automatic advance; a user skip falls through to list
        // order.
        if (isAuto && mPlayMode == PLMode.PLAYLIST_MODE_SINGLE && curSong != null) {
            return curSong;
        }
        if (mPlayMode == PLMode.PLAYLIST_MODE_RANDOM) {
            return getRandomSong(curSong);
        }
        // With the current song missing, the stored index is used; with -1 the next song is the
        // first.
        int index = indexOf(curSong);
        int next = index + 1;
        // With 5 songs and index 4, next is 5, which wraps to 0 unless order mode is advancing
        // automatically.
        if (next >= mPlayList.size()) {
            // 顺序播放到末尾时自动播放停止，用户切歌回到第一首
            if (isAuto && mPlayMode == PLMode.PLAYLIST_MODE_ORDER) {
                return null;
            }
            next = 0;
        }
        return mPlayList.get(next);
    }

    /**
     * 随机模式下沿已播放列表往回走：当前歌曲移出已播放列表，返回并移出它之前播放的歌曲
     */
    public synchronized Song getPreSong(Song curSong, boolean isAuto) {
        if (mPlayList.isEmpty()) {
            return null;
        }
        // History [A, B, C] with current C drops C, returns B and leaves [A]; once no history
        // entry is still queued, a random song is picked.
        if (mPlayMode == PLMode.PLAYLIST_MODE_RANDOM) {
            mPlayedList.remove(curSong);
            for (int i = mPlayedList.size() - 1; i >= 0; i--) {
                Song song = mPlayedList.get(i);
                if (mPlayList.contains(song)) {
                    mPlayedList.remove(i);
                    return song;
                }
            }
            return getRandomSong(curSong);
        }
        int index = indexOf(curSong);
        int pre = index - 1;
        // Before the first song, order mode stops on automatic moves, otherwise it wraps to the
        // last song.
        if (pre < 0) {
            if (isAuto && mPlayMode == PLMode.PLAYLIST_MODE_ORDER) {
                return null;
            }
            pre = mPlayList.size() - 1;
        }
        return mPlayList.get(pre);
    }

    private int indexOf(Song curSong) {
        int index = curSong == null ? -1 : mPlayList.indexOf(curSong);
        // Capping at size keeps a stale index from passing the end: index 7 in a 5-song list gives
        // 5, so getNextSong wraps to 0 and getPreSong goes to 4.
        return index >= 0 ? index : Math.min(mCurIndex, mPlayList.size());
    }

    /**
     * 从未播放过的歌曲中随机选择，全部播放过后清空已播放列表重新开始
     */
    private Song getRandomSong(Song curSong) {
        // Candidates exclude the current song and every song already played.
        List<Song> candidates = new ArrayList<>();
        for (Song song : mPlayList) {
            if (!song.equals(curSong) && !mPlayedList.contains(song)) {
                candidates.add(song);
            }
        }
        // Once everything has been played, the history is cleared and all songs but the current
        // one become candidates.
        if (candidates.isEmpty()) {
            mPlayedList.clear();
            for (Song song : mPlayList) {
                if (!song.equals(curSong)) {
                    candidates.add(song);
                }
            }
        }
        // Reached when the queue holds only the current song; it is repeated, or the first song is
        // returned when there is no current song.
        if (candidates.isEmpty()) {
            return curSong != null ? curSong : mPlayList.get(0);
        }
        return candidates.get(mRandom.nextInt(candidates.size()));
    }
}
