/*
 * Holds one singer's name, id and picture list as a serializable value. Only the name and id have
 * setters, so getImgs returns whatever the imgs field was given by other means, or null.
 */
package pelmezo.mobilemusic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One singer of a song: name, id and pictures.
 */
public class SingerItem implements Serializable {
    /**
     * Fixed at 1 so serialized copies stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String singer;
    private String singerId;
    private List<ImgItem> imgs;

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public List<ImgItem> getImgs() {
        return imgs;
    }
}
