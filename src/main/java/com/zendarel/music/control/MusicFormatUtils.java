/*
 * Picks the tone quality to play a song with: HQ for null, PQ when the radio flag is set, the
 * download quality for local songs and the play quality otherwise, with HQ when that value is
 * empty.
 */
package com.zendarel.music.control;

import android.text.TextUtils;

import com.zendarel.music.entity.Song;

public class MusicFormatUtils {
    public static String getUsePlayTone(Song item) {
        if (item == null) {
            return "HQ";
        }

        if(item.isXimalayaRadio()) {
            return "PQ";
        }

        String playToneQuality = item.getPlayToneQuality();
        if (item.isLocal()) {
            playToneQuality = item.getDownloadToneQuality();
        }
        if (TextUtils.isEmpty(playToneQuality)) {
            playToneQuality = "HQ";
        }

        return playToneQuality;
    }
}
