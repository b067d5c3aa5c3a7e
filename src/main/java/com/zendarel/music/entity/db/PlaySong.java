/*
 * Stores a Song in its own PlaySong table. copySong passes the song, a new row and Song.class to
 * ObjectCopyUtils.cpoyObjectAttr, prints any exception and still returns the row.
 */
package com.zendarel.music.entity.db;

import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.ObjectCopyUtils;

@DatabaseTable(tableName = "PlaySong")
public class PlaySong extends Song {

    public static PlaySong copySong(Song song) {
        PlaySong copy = new PlaySong();
        try {
            ObjectCopyUtils.cpoyObjectAttr(song, copy, Song.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }
}
