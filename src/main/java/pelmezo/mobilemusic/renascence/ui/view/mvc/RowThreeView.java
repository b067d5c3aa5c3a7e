/*
 * Hosts a reusable list row that shows one SpecialColumnItemView, with data binding and click
 * handling delegated to a RowThreeModel created during construction.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelmezo.mobilemusic.renascence.ui.view.mvc.controller.RowThreeViewModeController;
import pelmezo.mobilemusic.renascence.ui.view.mvc.mode.RowThreeModel;

import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.lib_card_ui.R;
import com.zendarel.listitem.SpecialColumnItemView;
import com.zendarel.skin.SkinManager;

/**
 * 实现可复用大视图的V层。
 */
public class RowThreeView extends RelativeLayout {

    /**
     * Bound as required, so the layout must contain this id.
     */
    @BindView(R.id.row_three_sciv)
    public SpecialColumnItemView mRowThreeItemView;

    /**
     * Bound to the row_three_rl container, which has no field of its own.
     */
    @OnClick(R.id.row_three_rl)
    public void onItemClick() {
        if (mController != null)
            mController.onItemClick();
    }

    // *************************** 构造 ****************************//
    public RowThreeView(Context context) {
        super(context);
        initView(context);
    }

    public RowThreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RowThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout, so bind can find row_three_sciv and
        // row_three_rl; a missing one throws.
        View rootView = layoutInflater.inflate(R.layout.view_row_three_v7, this);
        ButterKnife.bind(this, rootView);
        // Every constructor reaches this cast, so the context must be an Activity or construction
        // throws ClassCastException.
        mController = new RowThreeModel(this, (Activity) context);
        SkinManager.getInstance().applySkin(rootView,true);
    }

    /**
     * Set once in initView; this class has no setter for it.
     */
    private RowThreeViewModeController mController;

    public RowThreeViewModeController getController() {
        return mController;
    }

    public void bindData(UIGroup uiGroup, UIGroup uiGroupLocal) {
        if (mController != null) {
            mController.bindData(uiGroup, uiGroupLocal);
        }
    }

}
