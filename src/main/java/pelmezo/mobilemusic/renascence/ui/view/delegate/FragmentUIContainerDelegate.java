package pelmezo.mobilemusic.renascence.ui.view.delegate;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * The content part of a UIContainerActivity: the activity creates it from getContentViewClass,
 * attaches it and calls initWidget, which places the page's fragment in the content container.
 */
public abstract class FragmentUIContainerDelegate {
    private Activity mActivity;
    private int mContentContainerId;

    public void attach(Activity activity, int contentContainerId) {
        mActivity = activity;
        mContentContainerId = contentContainerId;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public int getContentContainerId() {
        return mContentContainerId;
    }

    public abstract void initWidget();

    public abstract Fragment getContentFragment();
}
