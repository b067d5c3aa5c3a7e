package pelmezo.mobilemusic.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Row of the table that maps a song to a play list in localsong.db.
 */
@DatabaseTable(tableName = "playlist_map")
public class PlayListMapBean {
    @DatabaseField(generatedId = true)
    private int id;
}
