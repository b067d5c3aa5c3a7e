/*
 * Wraps the ORMLite DAO for NewSkinBean rows stored in the my_skin table. The constructor takes
 * the DAO from the shared SkinDbHelper. Each method catches every Exception, prints it and returns
 * a fallback instead: null, zero or an empty list, depending on the method. A failed constructor
 * leaves dao null, so later calls hit a NullPointerException that the same catch absorbs.
 */
package pelmezo.mobilemusic.skin.db;

import android.content.Context;

import pelmezo.mobilemusic.skin.entity.NewSkinBean;

import com.j256.ormlite.dao.Dao;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NewSkinDao {

    private Dao<NewSkinBean, Integer> dao;
    private SkinDbHelper databaseHelper;

    public NewSkinDao(Context context) {
        try {
            // Passing the application context keeps an Activity out of the singleton helper, which
            // holds on to the context of its first caller.
            databaseHelper = SkinDbHelper.getInstance(context.getApplicationContext());
            dao = databaseHelper.getDao(NewSkinBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 保存皮肤信息
     */
    public void saveSkin(NewSkinBean skin) {
        try {
            dao.createOrUpdate(skin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除列表项
     */
    public void deleteSkin(NewSkinBean skin) {
        try {
            dao.delete(skin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存皮肤信息
     */
    public void saveSkins(List<NewSkinBean> skins) {
        try {
            // create with a collection inserts every bean as a new row; unlike saveSkin, it does
            // not update rows with existing ids.
            dao.create(skins);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取皮肤信息
     */
    public List<NewSkinBean> getAllSkins() {
        try {
            return dao.queryBuilder().query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 清空列表项
     */
    public void clearSkins() {
        try {
            // This raw SQL must name the same table that NewSkinBean maps to. The second statement
            // resets the table's AUTOINCREMENT counter, so the next generated id starts at 1
            // again.
            dao.executeRaw("delete from my_skin");
            dao.executeRaw("update sqlite_sequence SET seq = 0 where name ='my_skin'");//自增长 都为 0
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int countSkins() {
        int number = 0;
        try {
            // Loads every row just to count them; on failure the count stays 0.
            List<NewSkinBean> localHistoryBeen = dao.queryForAll();
            if (localHistoryBeen != null) {
                number = localHistoryBeen.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return number;
    }

    public Dao.CreateOrUpdateStatus saveOrUpdateSkin(NewSkinBean bean) {
        try {
            return dao.createOrUpdate(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public NewSkinBean getSkinByKey(String key) {
        try {
            // Matches the skinKey column exactly and returns the first row, or null when no row
            // matches.
            return (NewSkinBean) dao.queryBuilder().where().eq("skinKey", key).queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int updateSkin(NewSkinBean bean) {
        try {
            return dao.update(bean);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public List<NewSkinBean> getSkinsOrEmpty() {
        try {
            return dao.queryForAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new CopyOnWriteArrayList<>();
    }
}
