package pelmezo.mobilemusic.bean;

import java.io.Serializable;

/**
 * One CMS advertisement; the list is kept Java-serialized in the preferences.
 */
public class CmsAdBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
