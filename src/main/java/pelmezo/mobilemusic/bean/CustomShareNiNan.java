/*
 * A plain holder of share fields, with a getter for each field but a setter only for mLogid. The
 * other fields can therefore only be filled by code that writes the fields directly, such as the
 * JSON parsing named above.
 */
package pelmezo.mobilemusic.bean;

/**
 * Share content of the type-12 share call, parsed from the H5 page's JSON.
 */
public class CustomShareNiNan {
    private String mLogid;
    private String imgUrl;
    private String title;
    private String subTitle;
    private String h5URL;
    private String url;
    private String id;

    public String getmLogid() {
        return mLogid;
    }

    public void setmLogid(String mLogid) {
        this.mLogid = mLogid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getH5URL() {
        return h5URL;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
