/*
 * Builds the album content for AlbumActivity. initWidget creates an AlbumDetailFragment, gives it
 * the launching intent's extras as arguments, and puts it in the content container. The activity
 * reference may arrive before or after the fragment exists, so both setAlbumActivity and
 * initWidget pass it on, which keeps the fragment linked in either order.
 */
package com.zendarel.music.album;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import pelmezo.mobilemusic.renascence.ui.view.delegate.FragmentUIContainerDelegate;

public class AlbumActivityDelegate extends FragmentUIContainerDelegate {
    private AlbumDetailFragment mFragment;
    private AlbumActivity mAlbumActivity;

    public void setAlbumActivity(AlbumActivity albumActivity) {
        this.mAlbumActivity = albumActivity;
        if (mFragment != null)
            mFragment.setAlbumActivity(mAlbumActivity);
    }

    @Override
    public void initWidget() {
        FragmentManager manager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        mFragment = new AlbumDetailFragment();
        mFragment.setArguments(getActivity().getIntent().getExtras());
        mFragment.setAlbumActivity(mAlbumActivity);
        // replace drops any fragment already in the container; commitAllowingStateLoss avoids a
        // throw if the state was already saved.
        transaction.replace(getContentContainerId(), mFragment);
        transaction.commitAllowingStateLoss();

    }

    @Override
    public Fragment getContentFragment() {
        return mFragment;
    }
}
