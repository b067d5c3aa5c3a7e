package com.zendarel.music.lyrics.view;

import android.view.View;

/**
 * Receives the long-pressed view together with its position.
 */
public interface OnLongClickListener {
    /**
     * 长按回调监听
     * @param view View
     * @param position position
     */
    void onLongClick(View view, int position);
}
