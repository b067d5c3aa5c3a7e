/*
 * Hosts the album detail screen. The route-annotated activity lets AlbumActivityDelegate build the
 * content fragment and passes itself to that delegate in onCreate, so the fragments can reach it.
 * It keeps the song given to setSong for the more-options dialog that onActivityResult reopens. A
 * back press first closes an attached AlbumDescFragment overlay with a fade, and falls through to
 * normal back handling only when no such overlay exists.
 */
package com.zendarel.music.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import pelmezo.mobilemusic.renascence.ui.activity.UIContainerActivity;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.R;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.DensityUtil;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.router.facade.annotation.Route;

@Route(path = "album-info")
public class AlbumActivity extends UIContainerActivity<AlbumActivityDelegate> {

    /**
     * Passed unchanged to MusicUtil.showMoreDialog when a matching result returns; stays null
     * until setSong is called.
     */
    private Song mSong;

    public void setSong(Song song) {
        this.mSong = song;
    }

    protected Class getContentViewClass() {
        return AlbumActivityDelegate.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base class setup is done first; the delegate also
        // forwards the activity to its detail fragment if that fragment already exists.
        mCustomDelegate.setAlbumActivity(this);
        DensityUtil.setCustomDensity(this, BaseApplication.getApplication());
    }

    @Override
    public void onBackPressed() {
        // 找到专辑简介页并关闭
        FragmentManager manager = getSupportFragmentManager();
        Fragment currentFragment = null;
        // Scans the attached fragments and stops at the first description overlay; if none is
        // found, back behaves as usual.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof AlbumDescFragment) {
                currentFragment = fragment;
                break;
            }
        }
        if (currentFragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out);
            transaction.remove(currentFragment);
            // Allowing state loss keeps the removal from throwing when back arrives after the
            // instance state has been saved.
            transaction.commitAllowingStateLoss();
        } else
            super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default transition.
        overridePendingTransition(R.anim.still, R.anim.out_from_left);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 0 with result code 2 reopens the dialog, and only while the UI is
        // alive, so a result that arrives after teardown is ignored.
        if (requestCode == 0 && Utils.isUIAlive(this)) {
            if (resultCode == 2) {
                MusicUtil.showMoreDialog(this, mSong, 2);
            }
        }
    }

    @Override
    protected void setupTheme() {
        MusicUtil.setupStatusBarColor(this);
    }
}
