package pelmezo.mobilemusic.bean.musiclibgson;

import java.io.Serializable;

/**
 * One entry of a column's templates list.
 */
public class Template implements Serializable {
    private static final long serialVersionUID = 1L;
}
