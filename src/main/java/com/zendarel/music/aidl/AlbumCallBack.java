package com.zendarel.music.aidl;

import java.util.List;

/**
 * Plain in-process callback that receives the host's album info: the album id, the song ids the
 * host holds for it, and its favourite flag.
 */
public interface AlbumCallBack {

    void onSongInfo(String albumMiguId, List<String> songMiguIds, int favorite);
}
