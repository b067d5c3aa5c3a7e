package pelmezo.mobilemusic.bean;

import java.util.List;

/**
 * Answer of the "is in favourites" query: one entry per asked content id, isInfavor "1" when
 * the user has collected it.
 */
public class CollectionBean {
    private List<IsInfavorBean> isInfavors;

    public List<IsInfavorBean> getIsInfavors() {
        return isInfavors;
    }

    public static class IsInfavorBean {
        private String contentId;
        private String isInfavor;

        public String getContentId() {
            return contentId;
        }

        public String getIsInfavor() {
            return isInfavor;
        }
    }
}
