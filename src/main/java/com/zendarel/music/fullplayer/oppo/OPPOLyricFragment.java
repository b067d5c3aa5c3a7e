/*
 * Fragment whose behavior lives in OPPOLyricFragmentDelegate: it names that delegate class for the
 * base fragment and calls the delegate's destory before its own onDestroy runs.
 */
package com.zendarel.music.fullplayer.oppo;

import com.zendarel.mvp.presenter.BaseMvpFragment;

public class OPPOLyricFragment extends BaseMvpFragment<OPPOLyricFragmentDelegate>
{

    @Override
    protected Class<OPPOLyricFragmentDelegate> getDelegateClass()
    {
        return OPPOLyricFragmentDelegate.class;
    }

    @Override
    public void onDestroy()
    {
        mViewDelegate.destory();
        super.onDestroy();
    }

}
