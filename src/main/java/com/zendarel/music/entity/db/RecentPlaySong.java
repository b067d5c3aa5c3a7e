/*
 * Stores a Song together with the time it was played in the RecentPlaySong table. copySong passes
 * the song, a new row and Song.class to ObjectCopyUtils.cpoyObjectAttr and never sets playDate
 * itself, so the caller sets it with setPlayDate. A failed copy is printed and the row is still
 * returned.
 */
package com.zendarel.music.entity.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.ObjectCopyUtils;

/**
 * A recently played song; playDate (milliseconds) orders the list newest first.
 */
@DatabaseTable(tableName = "RecentPlaySong")
public class RecentPlaySong extends Song {
    @DatabaseField
    private long playDate;

    public long getPlayDate() {
        return playDate;
    }

    public void setPlayDate(long playDate) {
        this.playDate = playDate;
    }

    public static RecentPlaySong copySong(Song song) {
        RecentPlaySong copy = new RecentPlaySong();
        try {
            ObjectCopyUtils.cpoyObjectAttr(song, copy, Song.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }
}
