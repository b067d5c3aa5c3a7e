package pelmezo.mobilemusic.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Row of the table of local song lists in localsong.db.
 */
@DatabaseTable(tableName = "local_music_list")
public class LocalMusicListBean {
    @DatabaseField(generatedId = true)
    private int id;
}
