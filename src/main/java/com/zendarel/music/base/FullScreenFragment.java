/*
 * Abstract contract for full-screen player fragments. On top of BaseFragment's lifecycle it adds
 * hooks for lyrics, the quality image, refreshing for a song, back-key handling, a more dialog and
 * album or view state.
 */
package com.zendarel.music.base;

import com.zendarel.music.entity.Song;

public abstract class FullScreenFragment extends BaseFragment {
    public abstract void initData();
    public abstract void reloadLrc();
    public abstract void setQualityImg();
    public abstract void refreshUI(Song song);
    public abstract void resetLrc();
    public abstract void setLrc();
    public abstract void setWiMoViewState(boolean isShow);
    public abstract boolean onBackKeyUp();
    public abstract void showMoreDialog(int from);
    public abstract void changeAlbumState(boolean isAlbum);

}
