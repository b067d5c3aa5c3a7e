/*
 * Opens the common database file named by DB_MIGU_COMMON_NAME at schema version 1 through
 * BaseDBHelper. Both overrides only forward to the base class, so table creation and upgrades
 * follow BaseDBHelper unchanged.
 */
package com.zendarel.music.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.zendarel.music.database.base.BaseDBHelper;

public class MusicCommonDBHelper extends BaseDBHelper {

    /**
     * This value is the schema version passed to the base helper's constructor.
     */
    private static final int DB_MIGU_COMMON_VERSION = 1;
    private static final String DB_MIGU_COMMON_NAME = "migu_music_common.db";

    public MusicCommonDBHelper(Context context) {
        super(context, DB_MIGU_COMMON_NAME, DB_MIGU_COMMON_VERSION);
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
