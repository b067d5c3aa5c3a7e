/*
 * Hosts MGPlayerDelegate as its view delegate and forwards lifecycle events to it. These are view
 * creation, becoming visible or resumed (which refreshes the navigation-bar margin), and view
 * destruction. The fragment registers itself with RxBus when its view is created and unregisters
 * when it is destroyed.
 */
package com.zendarel.music.fullplayer.migu;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.zendarel.mvp.presenter.BaseMvpFragment;
import com.zendarel.rx.rxbus.RxBus;

public class MGPlayerFragment extends BaseMvpFragment<MGPlayerDelegate> {
    @Override
    protected Class<MGPlayerDelegate> getDelegateClass() {
        return MGPlayerDelegate.class;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxBus.getInstance().init(this);
        mViewDelegate.onViewCreated();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible refreshes the margin; hiding does nothing extra.
        if (!hidden) {
            mViewDelegate.hideChanged();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        mViewDelegate.hideChanged();
        super.onResume();
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onDestroyView() {
        RxBus.getInstance().destroy(this);
        // RxBus unregistration above runs regardless; only the delegate's own teardown depends on
        // the delegate existing.
        if (mViewDelegate != null) {
            mViewDelegate.onDestroyView();
        }

        super.onDestroyView();
    }
}
