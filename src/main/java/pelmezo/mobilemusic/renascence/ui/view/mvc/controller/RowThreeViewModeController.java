package pelmezo.mobilemusic.renascence.ui.view.mvc.controller;

import android.view.View;

/**
 * What a RowThreeView hands its card binding and item clicks to.
 */
public interface RowThreeViewModeController<T> extends View.OnTouchListener {

    void bindData(T data, T extraData);

    void onItemClick();
}
