/*
 * A list card view that shows a group title bar with an optional "more" label, delegating all
 * logic to a paired controller. Each constructor inflates the same layout, binds the child views,
 * applies the current skin and builds the controller. Data binding and title taps go straight to
 * the controller. The controller is registered with RxBus while the view is attached to a window
 * and unregistered when it is detached, so it only receives events during that span.
 */
package pelmezo.mobilemusic.scene.view.mvc;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelmezo.mobilemusic.scene.view.mvc.controller.SceneGroupTitleOneModelController;
import pelmezo.mobilemusic.scene.view.mvc.model.SceneGroupTitleOneModel;

import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.lib_card_ui.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.titlebar.TitleBar;

/**
 * @desc 标题分组样式
 */

public class SceneGroupTitleOneView extends RelativeLayout {


    /**
     * Created once in initView and never replaced, so the null checks below only matter if
     * initView failed.
     */
    private SceneGroupTitleOneModelController mController;

    /**
     * Marked nullable so binding tolerates the layout lacking these views; the controller still
     * reads them without checks.
     */
    @Nullable
    @BindView(R.id.title_bar)
    public TitleBar mTitlebar;
    @Nullable
    @BindView(R.id.title_bar_more)
    public TextView mTitlebarMore;


    public SceneGroupTitleOneView(Context context) {
        super(context);
        initView(context);
    }

    public SceneGroupTitleOneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SceneGroupTitleOneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SceneGroupTitleOneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout directly. ButterKnife.bind must run
     * before the controller is used, since the controller reads the bound fields. The cast
     * requires the context to be an AppCompatActivity; any other context throws a
     * ClassCastException here.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_scene_group_title_one_v7, this);
        ButterKnife.bind(this, view);
        //换肤
        SkinManager.getInstance().applySkin(view, true);
        //记得使用 AppCompatActivity！！！
        mController = new SceneGroupTitleOneModel(this, (AppCompatActivity) context);
    }

    public SceneGroupTitleOneModelController getController(){
        return mController;
    }

    /**
     * A tap on the title bar only forwards to the controller, which decides from the stored action
     * URL whether anything opens.
     */
    @OnClick(R.id.title_bar)
    public void submit() {
        if (mController != null) {
            mController.onItemClick();
        }
    }

    public void bindData(UICard uiCard) {
        if (mController != null) {
            mController.bindData(uiCard);
        }
    }

    /**
     * Registering on attach and removing on detach pairs up, so a recycled view that leaves the
     * window stops receiving bus events.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mController != null){
            RxBus.getInstance().init(mController);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mController != null){
            RxBus.getInstance().destroy(mController);
        }
    }
}
