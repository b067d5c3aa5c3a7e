package pelmezo.mobilemusic.bean;

/**
 * A video ring that was played, posted on RxBus for the play report: its resource id and type.
 */
public class VideoRingUpLoadBean {
    private String resId;
    private int type;

    public VideoRingUpLoadBean(String resId, int type) {
        this.resId = resId;
        this.type = type;
    }
}
