/*
 * Opens the app's SQLite database through ORMLite and keeps its tables in step with the entity
 * classes. getHelper hands out one shared helper, and the Android open helper calls onCreate on a
 * new database file and onUpgrade with the stored and current versions. onUpgrade first creates
 * any absent tables, then either adds missing columns to the localsong and online_song tables
 * through update2Version and add3DFormat, each guarded by checkColumnExist, or, when the new
 * version is below the old one, drops the Song and SongItemBean tables, and finally creates
 * whatever tables are still absent. clearLocalSong empties the Song table.
 */
package pelmezo.mobilemusic.db.localsong;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pelmezo.mobilemusic.bean.LocalMusicListBean;
import pelmezo.mobilemusic.bean.PlayListMapBean;
import pelmezo.mobilemusic.bean.Song;
import pelmezo.mobilemusic.bean.SongItemBean;
import pelmezo.mobilemusic.renascence.data.entity.MusicListItem;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class LocalSongDatabase extends OrmLiteSqliteOpenHelper {
    /**
     * Passed to the open helper as the schema version, so a device whose stored version is lower
     * gets onUpgrade on its next open; raising it past 19 runs no column step unless
     * update2Version gains a branch for the new number.
     */
    public static final int DB_VERSION = 19;
    /**
     * Despite its name this is the database file name handed to the open helper, not a table name.
     */
    private static final String TABLE_NAME = "localsong.db";
    /**
     * Volatile so that a thread reading instance outside the lock in getHelper sees a fully
     * constructed helper.
     */
    private static volatile LocalSongDatabase instance;
    /**
     * Private so that getHelper is the only way to build the helper and every caller shares one
     * connection source.
     */
    private LocalSongDatabase(Context context){
        super(context,TABLE_NAME,null,DB_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, Song.class);
            TableUtils.createTableIfNotExists(connectionSource, MusicListItem.class);
            TableUtils.createTableIfNotExists(connectionSource, PlayListMapBean.class);
            TableUtils.createTableIfNotExists(connectionSource, SongItemBean.class);
            TableUtils.createTableIfNotExists(connectionSource, LocalMusicListBean.class);

        } catch (Exception e) {
            // A failure here is only printed, so the database can open with some tables absent;
            // callers see the problem later when they query those tables.
            e.printStackTrace();
        }
    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        try {
            // Absent tables are created first with the current schema, so the ALTER steps below
            // only meet tables that exist.
            onCreate(sqLiteDatabase, connectionSource);
            // 升级 若降级则处理新版本不存在的表
            if (newVersion >= oldVersion) {
                // Equal versions also take this branch; update2Version then does nothing unless
                // the old version is below 19.
                update2Version(sqLiteDatabase, oldVersion, newVersion);

            } else {
                // Dropping with ignoreErrors true tolerates an absent table; both tables lose all
                // their rows and come back empty, in the current schema, from the onCreate call
                // below.
                TableUtils.dropTable(connectionSource, Song.class, true);
                TableUtils.dropTable(connectionSource, SongItemBean.class, true);
            }
            // 创建 没有建的表
            onCreate(sqLiteDatabase, connectionSource);
        } catch (Exception e) {
            // Any exception here also skips the following onCreate call. It is rethrown so the
            // open fails without raising the version, and this upgrade is retried on the next open.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }

    /**
     * Only a stored version below 19 triggers work, and each column is added only when
     * checkColumnExist does not find it. That makes the whole step rerunnable: if one ALTER
     * throws, onUpgrade rethrows, the version stays old, and the next open skips the columns
     * already added. For example, a database from version 18 that already has localsong.scene
     * skips that ALTER and goes on to online_song.scene.
     */
    private void update2Version(SQLiteDatabase db, int oldVersion, int newVersion) throws SQLException {
        if (oldVersion < 19) {
                if (!checkColumnExist(db, "localsong", "scene")) {
                    // The DAO serves only to run raw SQL on the helper's connection; the table
                    // name in the statement is what decides which table changes.
                    Dao<Song, String> dao = getDao(Song.class);
                    // SQLite appends the column at the end of the table, and rows already stored
                    // read NULL in it until they are rewritten.
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN scene varchar;");
                }
                if (!checkColumnExist(db, "online_song", "scene")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN scene varchar;");
                }
                if (!checkColumnExist(db, "localsong", "defaultPlayQuality")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN defaultPlayQuality varchar;");
                }
                if (!checkColumnExist(db, "online_song", "defaultPlayQuality")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN defaultPlayQuality varchar;");
                }
                if (!checkColumnExist(db, "localsong", "bit24FormatBean")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    // SQLite accepts any declared type name, so SERIALIZABLE is stored as written
                    // and the values saved decide how the column's contents are kept.
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN bit24FormatBean SERIALIZABLE;");
                }
                if (!checkColumnExist(db, "online_song", "bit24FormatBean")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN bit24FormatBean SERIALIZABLE;");
                }
                if (!checkColumnExist(db, "localsong", "logId")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN logId varchar;");
                }
                if (!checkColumnExist(db, "localsong", "trcUrl")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN trcUrl varchar;");
                }
                if (!checkColumnExist(db, "online_song", "logId")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN logId varchar;");
                }
                if (!checkColumnExist(db, "online_song", "trcUrl")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN trcUrl varchar;");
                }
                if (!checkColumnExist(db, "localsong", "dalbumId")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN dalbumId varchar;");
                }
                if (!checkColumnExist(db, "online_song", "dalbumId")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN dalbumId varchar;");
                }
                if (!checkColumnExist(db, "localsong", "actionUrlParams")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN actionUrlParams varchar;");
                }
                if (!checkColumnExist(db, "online_song", "actionUrlParams")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN actionUrlParams varchar;");
                }
                if (!checkColumnExist(db, "localsong", "mgVideoParam4Adr")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN mgVideoParam4Adr varchar;");
                }
                if (!checkColumnExist(db, "online_song", "mgVideoParam4Adr")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN mgVideoParam4Adr varchar;");
                }
                if (!checkColumnExist(db, "localsong", "actionImg")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN actionImg varchar;");
                }
                if (!checkColumnExist(db, "online_song", "actionImg")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN actionImg varchar;");
                }

                if (!checkColumnExist(db, "localsong", "isInSideDalbum")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    // With a default, rows already stored read 0 here instead of NULL, and so do
                    // the other columns below added with a default.
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN isInSideDalbum int default 0;");
                }
                if (!checkColumnExist(db, "online_song", "isInSideDalbum")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN isInSideDalbum int default 0;");
                }
                if (!checkColumnExist(db, "localsong", "isMatched")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN isMatched boolean default false;");
                }
                if (!checkColumnExist(db, "online_song", "isMatched")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN isMatched boolean default false;");
                }
                if (!checkColumnExist(db, "localsong", "isReback")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN isReback boolean default false;");
                }
                if (!checkColumnExist(db, "online_song", "isReback")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN isReback boolean default false;");
                }

                if (!checkColumnExist(db, "localsong", "vipType")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN vipType varchar;");
                }
                if (!checkColumnExist(db, "online_song", "vipType")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN vipType varchar;");
                }
                if (!checkColumnExist(db, "localsong", "effect")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN effect varchar;");
                }
                if (!checkColumnExist(db, "online_song", "effect")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN effect varchar;");
                }

                if (!checkColumnExist(db, "localsong", "effectInfoURL")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN effectInfoURL varchar;");
                }
                if (!checkColumnExist(db, "online_song", "effectInfoURL")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN effectInfoURL varchar;");
                }

                // The localsong and online_song steps need not run in pairs or in the same order;
                // each check looks only at its own table, so the order of these blocks does not
                // matter.
                if (!checkColumnExist(db, "localsong", "chargeAuditions")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN chargeAuditions int default 0;");
                }

                if (!checkColumnExist(db, "localsong", "scopeOfcopyright")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN scopeOfcopyright varchar;");
                }

                if (!checkColumnExist(db, "localsong", "uriId")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN uriId varchar;");
                }

                if (!checkColumnExist(db, "localsong", "mvCopyright")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN mvCopyright varchar;");
                }

                if (!checkColumnExist(db, "online_song", "chargeAuditions")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN chargeAuditions int default 0;");
                }

                if (!checkColumnExist(db, "online_song", "scopeOfcopyright")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN scopeOfcopyright varchar;");
                }

                if (!checkColumnExist(db, "online_song", "mvCopyright")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN mvCopyright varchar;");
                }

                if (!checkColumnExist(db, "online_song", "uriId")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN uriId varchar;");
                }

                if (!checkColumnExist(db, "localsong", "playSource")) {
                    Dao<Song, String> dao = getDao(Song.class);
                    dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN playSource varchar;");
                }
                if (!checkColumnExist(db, "online_song", "playSource")) {
                    Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
                    dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN playSource varchar;");
                }
                // Runs last and still only inside the below-19 branch, so its two columns follow
                // the same rerunnable pattern as the ones above.
                add3DFormat(db);
        }

    }

    /**
     * Adds the m3DFormatBean column to each of the two song tables when checkColumnExist does not
     * find it there.
     */
    private void add3DFormat(SQLiteDatabase db) throws SQLException {
        if (!checkColumnExist(db, "localsong", "m3DFormatBean")) {
            Dao<Song, String> dao = getDao(Song.class);
            dao.executeRaw("ALTER TABLE 'localsong' ADD COLUMN m3DFormatBean SERIALIZABLE;");
        }
        if (!checkColumnExist(db, "online_song", "m3DFormatBean")) {
            Dao<SongItemBean, String> dao = getDao(SongItemBean.class);
            dao.executeRaw("ALTER TABLE 'online_song' ADD COLUMN m3DFormatBean SERIALIZABLE;");
        }

    }


    /**
     * 检查数据表的列是否存在
     */

    private boolean checkColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        // Stays false when the query throws, so a failed check leads the caller to try the ALTER
        // anyway; if the column was in fact present that ALTER fails, and onUpgrade rethrows.
        boolean result = false;
        Cursor cursor = null;
        try {
            // Looks for the table's row in sqlite_master and tests its CREATE statement text with
            // LIKE, so a column counts as present whenever its name appears anywhere in that text,
            // even inside a longer name, and SQLite's LIKE ignores ASCII case. For example, the
            // check for effect matches a table whose text already holds effectInfoURL. A table
            // with no row here gives false.
            cursor = db.query("sqlite_master", null, "name = ? and sql like ?", new String[]{tableName, "%" + columnName + "%"}, null, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Closed in finally so the cursor is released whether the query succeeded, found
            // nothing or threw.
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * The first caller's context builds the single helper and any context passed later is ignored.
     * Because the method itself is synchronized, the inner lock and second null check only repeat
     * what that lock already guarantees.
     */
    public static synchronized LocalSongDatabase getHelper(Context context) {
        if (instance == null) {
            synchronized (LocalSongDatabase.class) {
                if (instance == null) {
                    instance = new LocalSongDatabase(context);
                }
            }
        }
        return instance;
    }
    /**
     * Deletes every row of the Song table but keeps the table and its columns. Errors are printed
     * and swallowed, so a caller cannot tell whether the rows were removed.
     */
    public void clearLocalSong() {
        try {
            TableUtils.clearTable(connectionSource,Song.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
