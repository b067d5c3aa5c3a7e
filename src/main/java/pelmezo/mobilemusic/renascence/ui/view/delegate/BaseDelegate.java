package pelmezo.mobilemusic.renascence.ui.view.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zendarel.mvp.view.AppDelegate;

/**
 * A view delegate whose @BindView fields are bound to its root view as soon as the layout is
 * inflated, before initWidget (subclasses override initWidget without calling super).
 */
public abstract class BaseDelegate extends AppDelegate {

    @Override
    public void create(Activity activity, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.create(activity, inflater, container, savedInstanceState);
        ButterKnife.bind(this, mRootView);
    }
}
