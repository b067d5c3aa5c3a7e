package pelmezo.mobilemusic.videoplayer.videocrbt;

import com.miguplayer.player.IMGPlayer;

/**
 * The player events a video player's owner hears about.
 */
public interface IMGBaseSimpleListener {

    void onPrepared(IMGPlayer player);

    void onInfo(IMGPlayer player, int infoCode, int extra);

    void onError(IMGPlayer player, int what, int extra);

    void onCompletion(IMGPlayer player);
}
