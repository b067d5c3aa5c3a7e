/*
 * Routed activity for the song-list screen: it names SongSheetActivityDelegate as
 * UIContainerActivity's content class, gives that delegate a back-reference and a custom display
 * density on create, and closes with a slide-out animation.
 */
package com.zendarel.music.songsheet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import pelmezo.mobilemusic.renascence.ui.activity.UIContainerActivity;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.R;
import com.zendarel.music.utils.DensityUtil;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.router.facade.annotation.Route;

@Route(path = "song-list-info")
public class SongSheetActivity extends UIContainerActivity<SongSheetActivityDelegate> {

    @Override
    protected Class<SongSheetActivityDelegate> getContentViewClass() {
        return SongSheetActivityDelegate.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the base class's setup is done before the delegate is
        // handed this activity.
        mCustomDelegate.setSongSheetActivity(this);
        DensityUtil.setCustomDensity(this, BaseApplication.getApplication());
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that closing plays the still and out_from_left animations
        // instead of the default transition.
        overridePendingTransition(R.anim.still, R.anim.out_from_left);
    }

    @Override
    protected void setupTheme() {
        MusicUtil.setupStatusBarColor(this);
    }
}
