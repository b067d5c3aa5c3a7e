package pelmezo.mobilemusic.videoplayer.baseplayer;

/**
 * Lets the gesture controller show or hide the player controls on a tap.
 */
public interface BaseVideoViewControllerListener {

    boolean getShowState();

    void showController();

    void hideController();
}
