/*
 * Hosts a reusable list row whose behaviour lives in a swappable controller. Each constructor
 * inflates the row layout into this view, applies the skin, binds the child views and installs a
 * RowOneModel. Clicks, bindData and bus events are then forwarded to whatever controller is
 * current, and each forward is skipped while that controller is null. While attached, the view is
 * registered with RxBus, whose event makes the controller redraw.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.renascence.ui.view.mvc.controller.RowOneViewModeController;
import pelmezo.mobilemusic.renascence.ui.view.mvc.mode.RowOneModel;

import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.SkinManager;

/**
 * 实现可复用大视图的V层。
 */
public class RowOneView extends RelativeLayout {

    // *************************** 控件定义 ****************************//
    @Nullable
    @BindView(R.id.img_row_one_icon)
    public ImageView mMusicVoicIcon;

    @Nullable
    @BindView(R.id.iv_vip_row_one)
    public ImageView mVipIcon;

    @Nullable
    @BindView(R.id.tv_row_one_title)
    public TextView mMusicDescription;

    @Nullable
    @BindView(R.id.view_line)
    public View mMusicLine;

    @Nullable
    @BindView(R.id.iv_row_one_subtitle_left_image)
    public ImageView mSubLeftImage;

    @Nullable
    @BindView(R.id.tv_row_one_subtitle)
    public TextView mSubtitle;

    @Nullable
    @BindView(R.id.tv_row_one_subtitle1)
    public TextView mSubtitle1;

    @Nullable
    @BindView(R.id.tv_row_one_subtitle1_concert)
    public TextView mSubtitle1Concert;

    @Nullable
    @BindView(R.id.img_more)
    public ImageView mImgMore;

    @Nullable
    @BindView(R.id.tv_row_one_bar_image)
    public ImageView mBarImage;

    @Nullable
    @BindView(R.id.tv_row_one_number)
    public TextView mBarNumber;

    @Nullable
    @BindView(R.id.tv_row_one_bar)
    public RelativeLayout mBar;

    @Nullable
    @BindView(R.id.rl_row_one_view)
    public RelativeLayout mItemView;

    @Nullable
    @BindView(R.id.iv_concert_vr_icon)
    public ImageView mConcertVrIcon;

    /**
     * The binding looks this one up as required because a click handler is attached to it, so a
     * layout without it makes binding throw.
     */
    @Nullable
    @BindView(R.id.img_conner)
    public ImageView mImgConner;

    /**
     * Bound to the ll_row_one_view container, which has no field of its own.
     */
    @OnClick(R.id.ll_row_one_view)
    public void onItemClick() {
        if (mController != null)
            mController.onItemClick();
    }

    @OnClick(R.id.img_conner)
    public void onConnerClick() {
        if (mController != null)
            mController.onConnerClick();
    }

    // *************************** 构造 ****************************//
    public RowOneView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The only constructor that takes the Activity separately, so its context need not be an
     * Activity itself.
     */
    public RowOneView(Context context, Activity act) {
        super(context);
        initView(context, act);
    }

    public RowOneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RowOneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RowOneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        initView(context, (Activity) context);
    }

    private void initView(Context context, Activity act) {
        // Passing this as root attaches the layout into the view, so that ButterKnife.bind can
        // find the child ids afterwards.
        View rootView = View.inflate(context, com.zendarel.lib_card_ui.R.layout.view_row_one_test, this);
        SkinManager.getInstance().applySkin(rootView, true);
        ButterKnife.bind(this, rootView);
        // Every instance starts with a RowOneModel bound to the given activity.
        mController = new RowOneModel(this, act);
    }

    private RowOneViewModeController mController;

    public RowOneViewModeController getController() {
        return mController;
    }

    public void bindData(UIGroup uiGroup, UIGroup uiGroupLocal) {
        if (mController != null) {
            mController.bindData(uiGroup, uiGroupLocal);
        }
    }

    /**
     * Replaces the default RowOneModel; passing null turns clicks, bindData and bus refreshes into
     * no-ops.
     */
    public void setController(RowOneViewModeController controller) {
        mController = controller;
    }

    // eventbus
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers with RxBus on every attach; it is paired with destroy(this) in
        // onDetachedFromWindow.
        RxBus.getInstance().init(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters from the bus before the superclass detach runs.
        RxBus.getInstance().destroy(this);
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the main thread for the bus code in the annotation; the string payload is ignored
     * and the controller simply redraws.
     */
    @Subscribe(code = 0x50000002, thread = EventThread.MAIN_THREAD)
    private void callBack(String code) {
        if (mController != null) {
            mController.display();
        }

    }

}
