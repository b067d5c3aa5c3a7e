/*
 * Holds one artist parsed from an answer: its id, name, avatar and a list of Masterpiece entries,
 * each a song name with an id. Only open has a setter, so a list can mark a row as expanded or
 * collapsed without touching the parsed data.
 */
package com.zendarel.music.bean;

import java.util.List;

/**
 * An artist of a related-content answer with its masterpieces; open marks the expanded row.
 */
public class ArtistBean {
    private String artistId;
    private String name;
    private String avatarUrl;
    private List<Masterpiece> masterpiece;
    private boolean open;

    public String getArtistId() {
        return artistId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<Masterpiece> getMasterpiece() {
        return masterpiece;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public static class Masterpiece {
        private String songName;
        private String miguId;

        public String getSongName() {
            return songName;
        }

        public String getMiguId() {
            return miguId;
        }
    }
}
