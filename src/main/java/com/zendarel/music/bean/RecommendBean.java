/*
 * Serializable recommendation model that groups an album, an rid string, a miguId string, a list
 * of artists and a list of playlists behind plain getters and setters. Java serialization walks
 * every referenced object. The AlbumBean, ArtistBean and PlayListBean instances and the list
 * objects must therefore be serializable too, or writing this bean throws
 * NotSerializableException.
 */
package com.zendarel.music.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {

    private AlbumBean album;
    private String rid;
    private String miguId;
    private List<ArtistBean> artistList;
    private List<PlayListBean> playLists;

    public AlbumBean getAlbum() {
        return album;
    }

    public void setAlbum(AlbumBean album) {
        this.album = album;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getMiguId() {
        return miguId;
    }

    public void setMiguId(String miguId) {
        this.miguId = miguId;
    }

    public List<ArtistBean> getArtistList() {
        return artistList;
    }

    public void setArtistList(List<ArtistBean> artistList) {
        this.artistList = artistList;
    }

    public List<PlayListBean> getPlayLists() {
        return playLists;
    }

    public void setPlayLists(List<PlayListBean> playLists) {
        this.playLists = playLists;
    }
}
