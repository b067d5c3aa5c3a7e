/*
 * Content delegate that creates a SongSheetDetailFragment, gives it the launching intent's extras
 * as arguments and puts it into the content container; getContentFragment returns that fragment,
 * which stays null until initWidget runs.
 */
package com.zendarel.music.songsheet;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import pelmezo.mobilemusic.renascence.ui.view.delegate.FragmentUIContainerDelegate;

public class SongSheetActivityDelegate extends FragmentUIContainerDelegate {

    private SongSheetActivity mSongSheetActivity;
    private SongSheetDetailFragment mFragment;

    public void setSongSheetActivity(SongSheetActivity songSheetActivity) {
        this.mSongSheetActivity = songSheetActivity;
    }

    @Override
    public void initWidget() {
        FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        mFragment = new SongSheetDetailFragment();
        // When the intent has no extras, the fragment gets no arguments.
        mFragment.setArguments(getActivity().getIntent().getExtras());
        transaction.replace(getContentContainerId(), mFragment);
        // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
        // been saved, but that transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Fragment getContentFragment() {
        return mFragment;
    }

}
