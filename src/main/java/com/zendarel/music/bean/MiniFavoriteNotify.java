/*
 * Notification of a favorite state change for a list of ids. An int type marks the entries as
 * album (1) or song (2), and isAlbum and isSong test that value.
 */
package com.zendarel.music.bean;

import java.util.List;

public class MiniFavoriteNotify {

    /**
     * 1 专辑 2 歌曲
     */
    private int type;
    /**
     * The constructor and setter keep the list reference passed in, so later changes to that list
     * show through getMiguIds.
     */
    private List<String> miguIds;
    private boolean favorite;

    /**
     * Any type other than 1 or 2 makes both isAlbum and isSong return false.
     */
    public boolean isAlbum() {
        return type == 1;
    }

    public boolean isSong() {
        return type == 2;
    }

    public MiniFavoriteNotify(int type, List<String> miguIds, boolean favorite) {
        this.type = type;
        this.miguIds = miguIds;
        this.favorite = favorite;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getMiguIds() {
        return miguIds;
    }

    public void setMiguIds(List<String> miguIds) {
        this.miguIds = miguIds;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
