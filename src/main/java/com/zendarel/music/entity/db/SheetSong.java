/*
 * Stores a Song in its own SheetSong table. copySong fills a new row through
 * ObjectCopyUtils.cpoyObjectAttr with Song.class; exceptions are printed, and the row returns
 * regardless.
 */
package com.zendarel.music.entity.db;

import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.ObjectCopyUtils;

@DatabaseTable(tableName = "SheetSong")
public class SheetSong extends Song {

    public static SheetSong copySong(Song song) {
        SheetSong copy = new SheetSong();
        try {
            ObjectCopyUtils.cpoyObjectAttr(song, copy, Song.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }
}
