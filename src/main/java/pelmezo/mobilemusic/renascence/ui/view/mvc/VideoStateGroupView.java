/*
 * Hosts a view holding a vertical banner and a gradual banner, with data handling delegated to a
 * VideoStateGroupMode built during construction. bindData passes only the local group to that
 * controller.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelmezo.mobilemusic.renascence.ui.view.mvc.controller.NormalController;
import pelmezo.mobilemusic.renascence.ui.view.mvc.mode.VideoStateGroupMode;
import pelmezo.mobilemusic.ui.view.GradualBannerView;
import pelmezo.mobilemusic.ui.view.VerticalBannerView;

import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.lib_card_ui.R;

/**
 * 实现可复用大视图的V层。
 */
public class VideoStateGroupView extends RelativeLayout {

    @BindView(R.id.view_state_banner)
    public VerticalBannerView mBanner;

    @BindView(R.id.view_gradual_banner)
    public GradualBannerView mGradualBanner;

    /**
     * Only the constructor that takes an Activity sets this; with every other constructor it is
     * still null when the controller is built.
     */
    private Activity mActivity;

    // *************************** 构造 ****************************//
    public VideoStateGroupView(Context context) {
        super(context);
        initView(context);
    }

    public VideoStateGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoStateGroupView(Context context, @Nullable AttributeSet attrs, Activity activity) {
        super(context, attrs);
        // Assigned before initView runs because initView hands this field to the controller's
        // constructor; swapping the two lines would pass null.
        this.mActivity = activity;
        initView(context);
    }

    public VideoStateGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoStateGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {

        // Inflating with this as root attaches the layout, so the required banner bindings can
        // find their ids; a missing one throws.
        View rootView = View.inflate(context, R.layout.view_video_state_group, this);
        ButterKnife.bind(this, rootView);
        // Receives the context and the activity separately, so the context itself need not be an
        // Activity.
        mController = new VideoStateGroupMode(this, context, mActivity);
    }

    private NormalController mController;

    public NormalController getController() {
        return mController;
    }

    public void bindData(UIGroup uiGroupLocal) {
        if (mController != null) {
            mController.bindData(uiGroupLocal);
        }
    }

}
