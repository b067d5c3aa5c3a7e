package com.zendarel.music.entity.songsheet;

import java.util.List;

import pelmezo.mobilemusic.renascence.data.entity.MusicListItem;

/**
 * The song-sheet answer of resourceinfo.do (resourceType 2021): the sheet in resource[0].
 */
public class GetMusicListResponse {
    private List<MusicListItem> resource;

    public List<MusicListItem> getResource() {
        return resource;
    }
}
