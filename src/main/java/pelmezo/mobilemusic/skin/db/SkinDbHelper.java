/*
 * Opens the localJsonData.db SQLite database through ORMLite as a process-wide singleton and keeps
 * the NewSkinBean table in step with the schema version. A fresh database gets the table from
 * onCreate. An upgrade from below version 4 first adds six text columns and then runs onCreate, so
 * the table exists either way.
 */
package pelmezo.mobilemusic.skin.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import pelmezo.mobilemusic.skin.entity.NewSkinBean;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class SkinDbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "localJsonData.db";//数据库名称
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, passing the
     * stored number as oldVersion.
     */
    public static final int VERSION = 4;//数据库版本号
    private static SkinDbHelper instance;

    private SkinDbHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            Class<?> c = NewSkinBean.class;
            TableUtils.createTableIfNotExists(connectionSource, c);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, final ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // For example, a database at version 3 opened with VERSION 4 gets the six ALTERs,
            // while one already at 4 skips them.
            if (oldVersion < 4) {
                addServiceColumns();
            }
            onCreate(database, connectionSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void addServiceColumns() {
        // All six ALTERs share one try, so the first failure, such as a column that already
        // exists, skips the rest.
        try {
            Dao dao = getDao(NewSkinBean.class);
            dao.executeRaw("ALTER TABLE 'my_skin' ADD COLUMN serviceId TEXT  DEFAULT '';");
            dao.executeRaw("ALTER TABLE 'my_skin' ADD COLUMN rightIconUrl TEXT  DEFAULT '';");
            dao.executeRaw("ALTER TABLE 'my_skin' ADD COLUMN rightUseIconUrl TEXT  DEFAULT '';");
            dao.executeRaw("ALTER TABLE 'my_skin' ADD COLUMN rightDesc TEXT  DEFAULT '';");
            dao.executeRaw("ALTER TABLE 'my_skin' ADD COLUMN rightUseDesc TEXT  DEFAULT '';");
            dao.executeRaw("ALTER TABLE 'my_skin' ADD COLUMN rightJoinUrl TEXT  DEFAULT '';");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public static synchronized SkinDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SkinDbHelper.class) {
                // The context passed by the first caller is the one the helper keeps for its whole
                // lifetime.
                if (instance == null) {
                    instance = new SkinDbHelper(context);
                }
            }
        }
        return instance;
    }
}
