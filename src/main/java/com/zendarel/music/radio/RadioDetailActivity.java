/*
 * Screen reached through the "star-radio" route whose content is supplied by
 * RadioDetailActivityDelegate. After the base onCreate it applies custom density scaling against
 * the application, setupTheme colors the status bar, and finish plays a closing slide animation.
 */
package com.zendarel.music.radio;

import android.os.Bundle;

import pelmezo.mobilemusic.renascence.ui.activity.UIContainerActivity;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.R;
import com.zendarel.music.utils.DensityUtil;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.router.facade.annotation.Route;

@Route(path = "star-radio")
public class RadioDetailActivity extends UIContainerActivity<RadioDetailActivityDelegate> {
    @Override
    protected Class<RadioDetailActivityDelegate> getContentViewClass() {
        return RadioDetailActivityDelegate.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //适配
        DensityUtil.setCustomDensity(this, BaseApplication.getApplication());
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the closing transition uses the still and
        // out_from_left animations instead of the default.
        overridePendingTransition(R.anim.still, R.anim.out_from_left);
    }

    @Override
    protected void setupTheme() {
        MusicUtil.setupStatusBarColor(this);
    }
}
