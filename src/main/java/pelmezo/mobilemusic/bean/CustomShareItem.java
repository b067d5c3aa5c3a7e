package pelmezo.mobilemusic.bean;

/**
 * Share content an H5 page hands to the bridge (parsed from its JSON, or filled from a
 * CustomShareNiNan).
 */
public class CustomShareItem {
    private String logid;
    private String imgUrl;
    private String title;
    private String subTitle;
    private String mH5Url;
    private String url;
    private String id;

    public void setLogid(String logid) {
        this.logid = logid;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setmH5Url(String mH5Url) {
        this.mH5Url = mH5Url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(String id) {
        this.id = id;
    }
}
