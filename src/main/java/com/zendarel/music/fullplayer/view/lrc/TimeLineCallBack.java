/*
 * Time-line callback: CallBack shows or hides it, currentLineTime sets time text.
 */
package com.zendarel.music.fullplayer.view.lrc;

public interface TimeLineCallBack {

    void CallBack(boolean isTouch);

    void currentLineTime(String currentLineTime);
}
