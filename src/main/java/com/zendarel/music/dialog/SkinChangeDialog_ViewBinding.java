/*
 * Connects SkinChangeDialog's annotated fields to views in its layout and routes clicks on both
 * selectable rows to the same onViewClicked(View), which tells them apart by id. Each listener is
 * debounced and calls UEMAgent.onClick before the handler. unbind clears every field and detaches
 * both listeners; it can succeed only once per instance.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class SkinChangeDialog_ViewBinding implements Unbinder {
    private SkinChangeDialog target;

    /**
     * Both row views are kept so unbind can remove their listeners after the target's fields are
     * nulled.
     */
    private View view2131427968;
    private View view2131427972;

    @UiThread
    public SkinChangeDialog_ViewBinding(final SkinChangeDialog target, View source) {
        this.target = target;

        View view;
        target.mMgIv = Utils.findRequiredViewAsType(source, R.id.iv_migu, "field 'mMgIv'", ImageView.class);
        // The row is looked up once, then stored as the field and used for the listener. castView
        // throws if it is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_migu, "field 'mMgRl' and method 'onViewClicked'");
        target.mMgRl = Utils.castView(view, R.id.rl_migu, "field 'mMgRl'", RelativeLayout.class);
        view2131427968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UEMAgent.onClick(v);
                // Passes the clicked view on so the dialog's switch can pick the row by its id.
                target.onViewClicked(v);
            }
        });
        target.mOppoIv = Utils.findRequiredViewAsType(source, R.id.iv_oppo, "field 'mOppoIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_oppo, "field 'mOppoRl' and method 'onViewClicked'");
        target.mOppoRl = Utils.castView(view, R.id.rl_oppo, "field 'mOppoRl'", RelativeLayout.class);
        view2131427972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UEMAgent.onClick(v);
                target.onViewClicked(v);
            }
        });
        target.mNavigationMarginView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
        target.mSkinChangeLl = Utils.findRequiredViewAsType(source, R.id.Skin_change_ll, "field 'mSkinChangeLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkinChangeDialog target = this.target;
        // Guards against a repeated unbind; the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMgIv = null;
        target.mMgRl = null;
        target.mOppoIv = null;
        target.mOppoRl = null;
        target.mNavigationMarginView = null;
        target.mSkinChangeLl = null;

        view2131427968.setOnClickListener(null);
        view2131427968 = null;
        view2131427972.setOnClickListener(null);
        view2131427972 = null;
    }
}
