/*
 * Hooks a collect view offers: building its layout, drawing either state, refreshing, and setting
 * or reporting its song.
 */
package com.zendarel.music.collect;

import com.zendarel.music.entity.Song;

public interface MiguCollectViewInterface {

    public void doLayout();

    public void collect(boolean animation);

    public void unCollect(boolean animation);

    public void notifyState();

    public void checkDarkMode();

    public void setSong(Song song);

    public String getSongContentId();

}
