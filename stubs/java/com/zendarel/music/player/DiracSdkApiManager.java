// Stand-in for the Dirac audio effects SDK manager (native effects library, not in the tree):
// the device has no Dirac effect, so fades end at once and the caller's action runs directly.
package com.zendarel.music.player;

import com.zendarel.music.player.listener.OnDiracPauseListener;

public class DiracSdkApiManager {
    private static final DiracSdkApiManager INSTANCE = new DiracSdkApiManager();

    public static DiracSdkApiManager getInstance() {
        return INSTANCE;
    }

    public boolean isSupportDirac() {
        return false;
    }

    public void cancelFadeAndAction(boolean isFadeIn) {
    }

    public void fadeOut(OnDiracPauseListener listener) {
        if (listener != null) {
            listener.onDiracPause();
        }
    }
}
