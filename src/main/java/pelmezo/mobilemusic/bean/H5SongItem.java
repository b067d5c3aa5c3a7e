package pelmezo.mobilemusic.bean;

import com.zendarel.bizz_v2.entity.SongItem;

import java.util.List;

/**
 * Answer of the song resource query: code, info and the songs (with their formats).
 */
public class H5SongItem {
    private String code;
    private String info;
    private List<SongItem> resource;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<SongItem> getResource() {
        return resource;
    }
}
