package pelmezo.mobilemusic.action;

import com.zendarel.bizz_v2.util.SdcardUtils;

import java.io.File;
import java.util.UUID;

/**
 * Ids and folders of the local song list.
 */
public class MusicActionUtil {

    /**
     * A new content id for the local song list; the caller stores it so every scan reuses it.
     */
    public static String generateLocalSonglistContentId() {
        return "local_" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The folder (ending with a separator) where cover art taken from local files is saved; empty
     * when it cannot be made.
     */
    public static String getIconDir() {
        File dir = new File(SdcardUtils.getSandboxCommonDir(), "icon");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
