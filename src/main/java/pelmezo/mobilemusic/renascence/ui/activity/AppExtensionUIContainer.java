package pelmezo.mobilemusic.renascence.ui.activity;

import android.support.v4.app.Fragment;

import com.zendarel.music.miniplayer.OppoMiniPlayerFragment;

/**
 * The app's extension of the page frame: the mini player shown under pages that ask for it.
 */
public class AppExtensionUIContainer {

    public Fragment createMiniPlayerFragment() {
        return new OppoMiniPlayerFragment();
    }
}
