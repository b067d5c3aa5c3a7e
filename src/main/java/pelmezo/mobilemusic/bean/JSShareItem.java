package pelmezo.mobilemusic.bean;

import com.zendarel.music.entity.Song;

/**
 * What the bridge hands its page handler to show the share panel: the share type and either a
 * song (type 1) or custom share content.
 */
public class JSShareItem {
    private int shareType;
    private Song song;
    private CustomShareItem customShareItem;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public void setCustomShareItem(CustomShareItem customShareItem) {
        this.customShareItem = customShareItem;
    }
}
