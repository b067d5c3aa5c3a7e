package pelmezo.mobilemusic.renascence.ui.view.mvc.controller;

import android.view.View;

/**
 * What a RowOneView hands its card binding, item and corner clicks and bus refreshes to.
 */
public interface RowOneViewModeController<T> extends View.OnTouchListener {

    void bindData(T cardItem, T allData);

    void onItemClick();

    void display();

    void onConnerClick();
}
