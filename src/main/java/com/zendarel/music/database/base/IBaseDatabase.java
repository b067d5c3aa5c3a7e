/*
 * Declares the calls the song table DAOs implement for their row type T. Besides the generic T
 * calls, several take a plain Song, so a DAO maps a Song to its own row type. Rows are found by
 * song id, by MD5 or by a Song, and queryList returns the list of rows for one song id.
 */
package com.zendarel.music.database.base;

import com.zendarel.music.entity.Song;

import java.util.List;

/**
 * The calls every song table DAO answers.
 */
public interface IBaseDatabase<T> {
    void init();

    void add(T object);

    void addList(List<T> objectList);

    void addOrUpdate(T object);

    void addOrUpdate(Song song);

    void addSongList(List<Song> songList);

    void update(Song song);

    void deleteSongList(List<Song> songList);

    void delete(String songId);

    void deleteByMd5(String md5);

    void delete(Song song);

    void clear();

    T query(String songId);

    List<T> queryList(String songId);

    T query(Song song);

    T queryByMd5(String md5);

    boolean isExist(Song song);

    boolean isExist(String songId);

    List<T> getList();

    int getCount();
}
