/*
 * Maps one row of online_song through ORMLite annotations. The class has no accessors, so its
 * values move in and out only through ORMLite's field mapping. The two format columns hold whole
 * SongFormatItem objects.
 */
package pelmezo.mobilemusic.bean;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;

/**
 * Row of the table online_song in localsong.db. The columns are the ones the database upgrade
 * (LocalSongDatabase.update2Version) adds to this table.
 */
@DatabaseTable(tableName = "online_song")
public class SongItemBean {
    /**
     * ORMLite fills this generated id on insert, so a new bean leaves it at 0 until created.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String scene;
    @DatabaseField
    private String defaultPlayQuality;
    /**
     * DataType.SERIALIZABLE writes the whole SongFormatItem as a Java-serialized blob. Because of
     * this, SongFormatItem keeps a fixed serialVersionUID, and changing that id would make stored
     * blobs unreadable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private SongFormatItem bit24FormatBean;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private SongFormatItem m3DFormatBean;
    @DatabaseField
    private String logId;
    @DatabaseField
    private String trcUrl;
    @DatabaseField
    private String dalbumId;
    @DatabaseField
    private String actionUrlParams;
    @DatabaseField
    private String mgVideoParam4Adr;
    @DatabaseField
    private String actionImg;
    @DatabaseField
    private int isInSideDalbum;
    @DatabaseField
    private boolean isMatched;
    @DatabaseField
    private boolean isReback;
    @DatabaseField
    private String vipType;
    @DatabaseField
    private String effect;
    @DatabaseField
    private String effectInfoURL;
    @DatabaseField
    private int chargeAuditions;
    @DatabaseField
    private String scopeOfcopyright;
    @DatabaseField
    private String mvCopyright;
    @DatabaseField
    private String uriId;
    @DatabaseField
    private String playSource;
}
