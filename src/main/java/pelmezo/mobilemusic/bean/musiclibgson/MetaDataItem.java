package pelmezo.mobilemusic.bean.musiclibgson;

import java.io.Serializable;

/**
 * One entry of a column's metadataInfo list.
 */
public class MetaDataItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
