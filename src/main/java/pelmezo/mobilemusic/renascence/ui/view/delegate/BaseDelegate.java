package pelmezo.mobilemusic.renascence.ui.view.delegate;

import butterknife.ButterKnife;

import com.zendarel.mvp.view.AppDelegate;

/**
 * A view delegate whose @BindView fields are bound to its root view in initWidget.
 */
public abstract class BaseDelegate extends AppDelegate {

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, mRootView);
    }
}
