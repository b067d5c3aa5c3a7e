package pelmezo.mobilemusic.bean;

/**
 * A digital album an H5 page asks to present or pay for, parsed from its JSON.
 */
public class NumberAlbumItem {
    private String mSinger;
    private String mAlbumName;
    private String mAlbumID;
    private String mPayType;
    private int mPrice;
    private int mSum;
    public String copyrightId;

    public String getmSinger() {
        return mSinger;
    }

    public String getmAlbumName() {
        return mAlbumName;
    }

    public String getmAlbumID() {
        return mAlbumID;
    }

    public String getmPayType() {
        return mPayType;
    }

    public int getmPrice() {
        return mPrice;
    }

    public int getmSum() {
        return mSum;
    }
}
