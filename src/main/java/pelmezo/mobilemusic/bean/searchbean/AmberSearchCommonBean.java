package pelmezo.mobilemusic.bean.searchbean;

import java.io.Serializable;

/**
 * Search context of a song played from a search result, reported with its listen events.
 */
public class AmberSearchCommonBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String result_num;
    private String click_pos;
    private String page_index;

    public String getResult_num() {
        return result_num;
    }

    public String getClick_pos() {
        return click_pos;
    }

    public String getPage_index() {
        return page_index;
    }
}
