package pelmezo.mobilemusic.bean.musiclibgson;

import com.zendarel.music.entity.Song;

import java.util.List;

/**
 * Answer of the song-sheet songs query (MiGuURL.getQueryMusiclistSongs): the page's songs.
 */
public class GeDanRecommandBean {
    private List<Song> list;

    public List<Song> getList() {
        return list;
    }
}
