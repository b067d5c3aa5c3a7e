package pelmezo.mobilemusic.bean;

/**
 * A song list an H5 page asks to open: its title and URL.
 */
public class JSMusiclistItem {
    private String title;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
