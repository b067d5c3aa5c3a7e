package pelmezo.mobilemusic.ui.base;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.zendarel.music.control.CommonStart;

import pelmezo.mobilemusic.util.CallUpAppUtils;

/**
 * The launcher: a link in its intent goes to CallUpAppUtils, otherwise it opens the zone home.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            CallUpAppUtils.openActionPage(uri, this, false);
        } else {
            CommonStart.startMusicArrondiActivity(this);
        }
        CallUpAppUtils.doResume(this);
        finish();
    }
}
