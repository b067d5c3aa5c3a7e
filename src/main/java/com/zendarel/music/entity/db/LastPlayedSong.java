/*
 * Stores a Song in its own LastPlayedSong table. copySong hands the song, a new row and Song.class
 * to ObjectCopyUtils.cpoyObjectAttr; an exception is printed and swallowed, so the returned row
 * may be only partly filled.
 */
package com.zendarel.music.entity.db;

import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.ObjectCopyUtils;

@DatabaseTable(tableName = "LastPlayedSong")
public class LastPlayedSong extends Song {

    public static LastPlayedSong copySong(Song song) {
        LastPlayedSong copy = new LastPlayedSong();
        try {
            ObjectCopyUtils.cpoyObjectAttr(song, copy, Song.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }
}
