package pelmezo.mobilemusic.bean;

/**
 * One album row of the local songs: name, artists, index letter, song count, a song's path and
 * the album picture.
 */
public class LocalSongAlbumVO {
    private String albumName;
    private String artists;
    private String albumLetter;
    private String count;
    private String localPath;
    private ImgItem albumMiddle;

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setArtists(String artists) {
        this.artists = artists;
    }

    public void setAlbumLetter(String albumLetter) {
        this.albumLetter = albumLetter;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setAlbumMiddle(ImgItem albumMiddle) {
        this.albumMiddle = albumMiddle;
    }
}
