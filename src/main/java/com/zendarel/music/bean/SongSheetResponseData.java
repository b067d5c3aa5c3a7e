package com.zendarel.music.bean;

import com.zendarel.music.entity.Song;

import java.util.List;

/**
 * One page of a song sheet's songs (queryMusicListSongs.do): the sheet's total song count and this
 * page's songs.
 */
public class SongSheetResponseData {
    private int totalCount;
    private List<Song> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<Song> getList() {
        return list;
    }
}
