/*
 * Exposes one read-only list of Song objects under the name resource.
 */
package com.zendarel.music.entity.listen;

import com.zendarel.music.entity.Song;

import java.util.List;

/**
 * 歌曲资源接口返回
 */
public class SongResponse {
    private List<Song> resource;

    public List<Song> getResource() {
        return resource;
    }
}
