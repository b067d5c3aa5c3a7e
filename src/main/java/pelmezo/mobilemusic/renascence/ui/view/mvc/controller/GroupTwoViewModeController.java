package pelmezo.mobilemusic.renascence.ui.view.mvc.controller;

import android.view.View;

import com.zendarel.bizz_v2.uicard.entity.UIGroup;

/**
 * What a GroupTwoView hands its carousel binding to.
 */
public interface GroupTwoViewModeController extends View.OnTouchListener {

    void bindData(UIGroup cardItem, UIGroup allData);
}
