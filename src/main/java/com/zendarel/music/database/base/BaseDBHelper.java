/*
 * Abstract OrmLite SQLite helper for the music database. When the database file is first created
 * it creates the seven song-related tables. When it is upgraded to a higher version it passes the
 * raw database to an overridable hook. Subclasses supply the database name and version through the
 * constructor and can use the column check to decide which schema changes to apply.
 */
package com.zendarel.music.database.base;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.entity.Song;
import com.zendarel.music.entity.db.DownloadSong;
import com.zendarel.music.entity.db.LastPlayedSong;
import com.zendarel.music.entity.db.PlaySong;
import com.zendarel.music.entity.db.RecentPlaySong;
import com.zendarel.music.entity.db.RecognizedSong;
import com.zendarel.music.entity.db.SheetSong;
import com.zendarel.utils.LogUtils;

public abstract class BaseDBHelper extends OrmLiteSqliteOpenHelper {
    protected Context mContext;

    public BaseDBHelper(Context context, String name, int version) {
        // The null cursor factory makes SQLite use its default cursors; the context is kept so
        // subclasses can use it.
        super(context, name, null, version);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // The lifecycle message is logged only when the application reports a debug build.
        boolean isDebug = BaseApplication.getApplication().isDebug();
        if (isDebug) {
            LogUtils.d("musicdb onCreate");
        }

        // This runs only for a brand-new database file; an existing file goes through onUpgrade
        // instead.
        initTable(connectionSource);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        boolean isDebug = BaseApplication.getApplication().isDebug();
        if (isDebug) {
            LogUtils.d("musicdb onUpgrade oldVersion = " + oldVersion + " newVersion = " + newVersion);
        }
        // Equal or lower versions do nothing, so updateVersion only sees a real step up, such as 3
        // to 4.
        if (newVersion > oldVersion) {
            updateVersion(database);
        }
    }

    /**
     * Empty hook that subclasses override to migrate the schema; it receives the raw
     * SQLiteDatabase rather than the connection source.
     */
    protected void updateVersion(SQLiteDatabase database){

    }

    /**
     * createTableIfNotExists lets this run against a database that already holds some of these
     * tables. A failure is printed and swallowed, so tables after the failing one are not created
     * and the caller is not told.
     */
    protected void initTable(ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, Song.class);
            TableUtils.createTableIfNotExists(connectionSource, PlaySong.class);
            TableUtils.createTableIfNotExists(connectionSource, LastPlayedSong.class);
            TableUtils.createTableIfNotExists(connectionSource, DownloadSong.class);
            TableUtils.createTableIfNotExists(connectionSource, RecentPlaySong.class);
            TableUtils.createTableIfNotExists(connectionSource, RecognizedSong.class);
            TableUtils.createTableIfNotExists(connectionSource, SheetSong.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean checkColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        boolean result = false;
        Cursor cursor = null;
        try {
            // A LIMIT 0 query returns no rows but still carries the table's column names, so the
            // column lookup needs no data. Any SQL error, such as a missing table, makes the
            // result false.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            if (cursor != null && cursor.getColumnIndex(columnName) != -1) {
                result = true;
            }
        } catch (Exception e) {
            result = false;
        } finally {
            // The cursor is closed in finally so it is released on both the found and the error
            // paths.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }
}
