/*
 * Callbacks from SetTextSizeDialog: live size preview, cancel and confirm.
 */
package com.zendarel.music.fullplayer.main;

public interface SetProgressListener {
    void setProgressListener(float progress);
    void setCancel();

    void setConfirm();
}
