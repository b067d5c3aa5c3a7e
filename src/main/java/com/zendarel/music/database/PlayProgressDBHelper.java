/*
 * Opens a separate database file for playback progress at version 1 through BaseDBHelper. It
 * creates the PlayBackProgressInfo table in initTable and leaves upgrades to the base class.
 */
package com.zendarel.music.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zendarel.music.database.base.BaseDBHelper;
import com.zendarel.music.entity.PlayBackProgressInfo;

import java.sql.SQLException;

public class PlayProgressDBHelper extends BaseDBHelper {

    /**
     * Schema version handed to BaseDBHelper; upgrades are handled by the inherited updateVersion.
     */
    private static final int DB_SONG_VERSION = 1;
    private static final String DB_SONG_NAME = "migu_music_play_progress.db";

    public PlayProgressDBHelper(Context context) {
        super(context, DB_SONG_NAME, DB_SONG_VERSION);
    }

    @Override
    protected void initTable(ConnectionSource connectionSource) {
        try {
            // The IfNotExists form lets initTable run against a database that already has this
            // table. A SQLException is only printed, so the table may be left missing.
            TableUtils.createTableIfNotExists(connectionSource, PlayBackProgressInfo.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void updateVersion(SQLiteDatabase db) {
        super.updateVersion(db);
    }
}
