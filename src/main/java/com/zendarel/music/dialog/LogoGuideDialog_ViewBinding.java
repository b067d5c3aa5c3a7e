/*
 * Binds LogoGuideDialog's three view fields by id and wires a debounced click on the operation
 * text view to onViewClicked, after reporting it to UEMAgent. unbind clears the fields and the
 * listener.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.uem.amberio.UEMAgent;

public class LogoGuideDialog_ViewBinding implements Unbinder {
    private LogoGuideDialog target;
    private View view2131428188;

    @UiThread
    public LogoGuideDialog_ViewBinding(final LogoGuideDialog target, View source) {
        this.target = target;
        // One lookup serves both the text field and the click method, so the same view is cast and
        // given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_operational, "field 'mOperationalTv' and method 'onViewClicked'");
        target.mOperationalTv = Utils.castView(view, R.id.tv_operational, "field 'mOperationalTv'", TextView.class);
        this.view2131428188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UEMAgent.onClick(v);
                // Passes the clicked view so that onViewClicked can check its id.
                target.onViewClicked(v);
            }
        });
        target.mNavigationMarginView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
        target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoGuideDialog target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mOperationalTv = null;
        target.mNavigationMarginView = null;
        target.mSwipeBackLayout = null;
        this.view2131428188.setOnClickListener(null);
        this.view2131428188 = null;
    }
}
