/*
 * Names a separate song-sheet database file at schema version 1 and passes both to BaseDBHelper,
 * whose table setup and upgrade it reuses unchanged. SheetSongDao opens SongDBHelper, not this
 * helper.
 */
package com.zendarel.music.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zendarel.music.database.base.BaseDBHelper;

public class SongSheetDBHelper extends BaseDBHelper {

    private static final String DB_SONG_SHEET_NAME = "migu_music_songsheet.db";

    private static final int DB_SONG_SHEET_VERSION = 1;

    public SongSheetDBHelper(Context context) {
        super(context, DB_SONG_SHEET_NAME, DB_SONG_SHEET_VERSION);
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
