package pelmezo.mobilemusic.bean;

import java.util.List;

/**
 * The host's answer about an album, posted on RxBus: the album id, its songs' ids and whether
 * the user keeps it as a favourite.
 */
public class OppoAlbumSync {
    private String albumMiguId;
    private List<String> miguSongIds;
    private int favorite;

    public OppoAlbumSync(String albumMiguId, List<String> miguSongIds, int favorite) {
        this.albumMiguId = albumMiguId;
        this.miguSongIds = miguSongIds;
        this.favorite = favorite;
    }

    public List<String> getMiguSongIds() {
        return miguSongIds;
    }

    public int getFavorite() {
        return favorite;
    }
}
