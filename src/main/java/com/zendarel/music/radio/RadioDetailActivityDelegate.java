/*
 * Delegate that fills the activity's content container with a single RadioDetailFragment and
 * returns that fragment as the content fragment.
 */
package com.zendarel.music.radio;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import pelmezo.mobilemusic.renascence.ui.view.delegate.FragmentUIContainerDelegate;

public class RadioDetailActivityDelegate extends FragmentUIContainerDelegate {
    private RadioDetailFragment mFragment;

    @Override
    public void initWidget() {
        FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager()
                .beginTransaction();
        mFragment = new RadioDetailFragment();
        // The launching intent's extras become the fragment arguments, and the fragment reads its
        // column id from the "id" key.
        mFragment.setArguments(getActivity().getIntent().getExtras());
        transaction.replace(getContentContainerId(), mFragment);
        // Allowing state loss lets the commit go through even if the activity state has already
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public Fragment getContentFragment() {
        return mFragment;
    }
}
