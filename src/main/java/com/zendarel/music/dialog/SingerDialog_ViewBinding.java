/*
 * Binds SingerDialog's annotated fields to views in the inflated layout and routes cancel taps to
 * onViewClicked. Each tap goes through a debouncing listener that calls UEMAgent.onClick and then
 * the dialog's handler. unbind reverses every assignment.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class SingerDialog_ViewBinding implements Unbinder {
    private SingerDialog target;

    /**
     * Holds the cancel view so unbind can detach its listener after the target's fields are
     * cleared.
     */
    private View view2131427446;

    @UiThread
    public SingerDialog_ViewBinding(final SingerDialog target, View source) {
        this.target = target;

        View view;
        // Required-view lookups throw if the id is absent or the view has the wrong type. The
        // string names the field in that error.
        target.mSingerRecycler = Utils.findRequiredViewAsType(source, R.id.singer_recycler, "field 'mSingerRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
        view2131427446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UEMAgent.onClick(v);
                target.onViewClicked();
            }
        });
        target.mNavigationMarginView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
        target.mSingerLl = Utils.findRequiredViewAsType(source, R.id.singer_ll, "field 'mSingerLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingerDialog target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSingerRecycler = null;
        target.mCancelTv = null;
        target.mNavigationMarginView = null;
        target.mSingerLl = null;

        view2131427446.setOnClickListener(null);
        view2131427446 = null;
    }
}
