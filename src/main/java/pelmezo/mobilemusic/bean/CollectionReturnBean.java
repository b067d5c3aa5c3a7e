package pelmezo.mobilemusic.bean;

/**
 * Answer of a collect / uncollect request: code "000000" on success and the resulting songflag
 * ("1" collected).
 */
public class CollectionReturnBean {
    private String code;
    private String songflag;

    public String getCode() {
        return code;
    }

    public String getSongflag() {
        return songflag;
    }
}
