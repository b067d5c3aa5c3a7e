/*
 * Receives play-mode broadcasts and forwards their position extra to a callback; register it with
 * the filter from getFilter so that only this action is delivered.
 */
package com.zendarel.music.fullplayer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class PlayModeBroadcast extends BroadcastReceiver {

    private PlayModeChange playModeChange;

    public PlayModeBroadcast(PlayModeChange change) {
        this.playModeChange = change;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("pelmezo.mobilemusic.playmode".equals(intent.getAction())) {
            // A missing extra is passed on as 0; the callback from the constructor is used without
            // a null check, so it must not be null.
            int position = intent.getIntExtra("position", 0);
            playModeChange.playChange(position);
        }
    }

    public IntentFilter getFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("pelmezo.mobilemusic.playmode");
        return filter;
    }


    public interface PlayModeChange{
        void playChange(int position);
    }
}
