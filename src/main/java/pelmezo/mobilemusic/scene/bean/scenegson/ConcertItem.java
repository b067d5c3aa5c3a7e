package pelmezo.mobilemusic.scene.bean.scenegson;

/**
 * One concert the user has subscribed to, as the collection list answers it.
 */
public class ConcertItem {

    private String concertId;

    public String getConcertId() {
        return concertId;
    }
}
