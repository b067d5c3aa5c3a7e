package pelmezo.mobilemusic.bean;

/**
 * One singer row of the local songs: name, index letters, song count, id and picture.
 */
public class LocalSongSingerVO {
    private String artists;
    private String singerletters;
    private String count;
    private String singerId;
    private String singerImgUrl;

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public void setSingerletters(String singerletters) {
        this.singerletters = singerletters;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public void setSingerImgUrl(String singerImgUrl) {
        this.singerImgUrl = singerImgUrl;
    }
}
