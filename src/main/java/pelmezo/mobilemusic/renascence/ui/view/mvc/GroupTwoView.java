/*
 * Builds a horizontal card carousel as a FrameLayout around one ViewPager and leaves the rest to a
 * GroupTwoViewModel. The model is created with this view, the activity and the page width,
 * receives the pager's touch events, and later receives both groups passed to bindData.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.zendarel.android.util.DisplayUtil;

import pelmezo.mobilemusic.renascence.ui.view.mvc.controller.GroupTwoViewModeController;
import pelmezo.mobilemusic.renascence.ui.view.mvc.mode.GroupTwoViewModel;

import com.zendarel.bizz_v2.uicard.entity.UIGroup;

/**
 * The concert carousel row: a ViewPager whose cards GroupTwoViewModel binds.
 */
public class GroupTwoView extends FrameLayout {

    private static final int PAGER_HEIGHT_DP = 200;

    public ViewPager mViewPager;

    private GroupTwoViewModeController mController;

    public GroupTwoView(Context context, Activity activity, int pageWidth) {
        super(context);
        mViewPager = new ViewPager(context);
        mViewPager.setId(generateViewId());
        // A ViewPager does not measure its pages, so the row gets a fixed height.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(PAGER_HEIGHT_DP)));
        mController = new GroupTwoViewModel(this, activity, pageWidth);
        mViewPager.setOnTouchListener(mController);
    }

    public void bindData(UIGroup uiGroup, UIGroup uiGroupLocal) {
        // Both groups go to the controller unchanged; this view keeps no copy of them.
        mController.bindData(uiGroup, uiGroupLocal);
    }
}
