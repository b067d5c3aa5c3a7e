/*
 * Callback for a long press on a lyric line, with its position.
 */
package com.zendarel.music.fullplayer.view.lrc;

import android.view.View;

public interface OnLrcLongClickListener {
    void onLongClick(View v, int position);
}
