package pelmezo.mobilemusic.template.data;

/**
 * A template page answer: code "000000" on success, the page in data.
 */
public class SCResponse {
    public String code;
    public SCData data;

    public String getCode() {
        return code;
    }
}
