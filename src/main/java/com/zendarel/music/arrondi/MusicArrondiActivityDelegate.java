/*
 * Places one new MusicArrondiFragmentNew into the container's content area when the widgets are
 * initialised, and hands it back as the content fragment.
 */
package com.zendarel.music.arrondi;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import pelmezo.mobilemusic.renascence.ui.view.delegate.FragmentUIContainerDelegate;

import com.zendarel.music.arrondi.fragment.MusicArrondiFragmentNew;

public class MusicArrondiActivityDelegate extends FragmentUIContainerDelegate {
    Fragment mFragment;

    @Override
    public void initWidget() {
        FragmentTransaction fragmentTransaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        mFragment = new MusicArrondiFragmentNew();
        fragmentTransaction.replace(getContentContainerId(), mFragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Returns null until initWidget has run.
     */
    @Override
    public Fragment getContentFragment() {
        return mFragment;
    }
}
