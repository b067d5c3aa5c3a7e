package pelmezo.mobilemusic.scene.bean.musiclibgson;

import com.zendarel.android.entity.NetResult;

import pelmezo.mobilemusic.scene.bean.scenegson.ConcertItem;

import java.util.List;

/**
 * The user's subscribed concerts: the result code and the concert list.
 */
public class ConcertOrderResponse extends NetResult {

    private List<ConcertItem> collections;

    public List<ConcertItem> getCollections() {
        return collections;
    }
}
