/*
 * Names the song database file and fixes its schema version at 1, passing both to BaseDBHelper.
 * Both overrides only delegate to the base class, so table creation and version upgrades behave
 * exactly as the base defines them.
 */
package com.zendarel.music.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zendarel.music.database.base.BaseDBHelper;

public class SongDBHelper extends BaseDBHelper {

    private static final String DB_SONG_NAME = "migu_music_song.db";

    private static final int DB_SONG_VERSION = 1;

    public SongDBHelper(Context context) {
        super(context, DB_SONG_NAME, DB_SONG_VERSION);
    }

    @Override
    protected void initTable(ConnectionSource connectionSource) {
        super.initTable(connectionSource);
    }

    @Override
    protected void updateVersion(SQLiteDatabase db) {
        super.updateVersion(db);
    }
}
