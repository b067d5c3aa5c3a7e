package pelmezo.mobilemusic.util;

import android.app.Activity;
import android.content.Intent;

import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.music.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A banner (or deep link, or H5 page) jump opens the page its code names, with the id.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerJumpUtilsTest {

    @Test
    public void albumJumpOpensTheAlbumPageWithItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BannerJumpUtils.jumpToPage(activity, 1301, "1001", null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra(BizzSettingParameter.BUNDLE_ID));
    }

    @Test
    public void codeOfAPageTheAppDoesNotHaveOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        BannerJumpUtils.jumpToPage(activity, 2107, "1001", null);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
