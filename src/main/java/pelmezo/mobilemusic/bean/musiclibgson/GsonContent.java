package pelmezo.mobilemusic.bean.musiclibgson;

import java.io.Serializable;

/**
 * One entry of a column's contents list; MusicStatus is the play state a ring item shows.
 */
public class GsonContent implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum MusicStatus {
        stoped
    }
}
