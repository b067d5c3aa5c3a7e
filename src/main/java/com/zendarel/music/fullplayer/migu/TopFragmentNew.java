/*
 * Hosts TopFragmentNewDelegate as a fragment, forwarding view creation and destruction to it and
 * keeping the delegate, not the fragment, registered with RxBus while the view exists.
 */
package com.zendarel.music.fullplayer.migu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zendarel.mvp.presenter.BaseMvpFragment;
import com.zendarel.rx.rxbus.RxBus;

public class TopFragmentNew extends BaseMvpFragment<TopFragmentNewDelegate> {
    @Override
    protected Class<TopFragmentNewDelegate> getDelegateClass() {
        return TopFragmentNewDelegate.class;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewDelegate.onViewCreated();
        // Registration follows the delegate's own setup, so events only arrive once its views are
        // ready.
        RxBus.getInstance().init(mViewDelegate);
    }

    @Override
    public void onDestroyView() {
        mViewDelegate.onDestroyView();
        // Unregistered before super tears down the view.
        RxBus.getInstance().destroy(mViewDelegate);
        super.onDestroyView();
    }
}
