/*
 * Maps one ORMLite row of the PlayBackProgressInfo table. id is generated by the database on
 * insert and has no setter, so a new object keeps 0 until it is stored. songId, contentId and
 * fileMd5 use the shared DbConstant column names, so a query can match the row by any one of the
 * three keys.
 */
package com.zendarel.music.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.music.database.base.DbConstant;

/**
 * Where playback of a song stopped, found again by its song id, content id or local file MD5.
 */
@DatabaseTable(tableName = "PlayBackProgressInfo")
public class PlayBackProgressInfo {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = DbConstant.SONG_ID)
    private String songId;
    @DatabaseField(columnName = DbConstant.CONTENT_ID)
    private String contentId;
    @DatabaseField(columnName = DbConstant.LOCAL_PATH_MD5)
    private String fileMd5;
    /**
     * percent is stored on its own beside position and duration, and nothing here keeps them
     * consistent. For example, a position of 30000 in a duration of 120000 is 0.25 only if the
     * caller sets percent that way.
     */
    @DatabaseField
    private float percent;
    /**
     * percent, position and duration carry no column name, so ORMLite uses the field names as
     * column names.
     */
    @DatabaseField
    private long position;
    @DatabaseField
    private long duration;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
