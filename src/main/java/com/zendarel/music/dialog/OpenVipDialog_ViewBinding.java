/*
 * Wires OpenVipDialog for ButterKnife: the spacer view and the SwipeBackLayout are looked up as
 * required views, and the operational view gets a debounced listener that reports to UEMAgent and
 * calls onViewClicked. unbind works once, nulling the fields and removing the listener; a second
 * call throws IllegalStateException.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.uem.amberio.UEMAgent;

public class OpenVipDialog_ViewBinding implements Unbinder {
  private OpenVipDialog target;

  private View view2131428188;

  @UiThread
  public OpenVipDialog_ViewBinding(final OpenVipDialog target, View source) {
    this.target = target;

    View view;
    target.mNavigationMarginView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    // This view is only a click target, with no dialog field, so the binding keeps its own
    // reference to clear in unbind.
    view = Utils.findRequiredView(source, R.id.tv_operational, "method 'onViewClicked'");
    view2131428188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationMarginView = null;
    target.mSwipeBackLayout = null;

    view2131428188.setOnClickListener(null);
    view2131428188 = null;
  }
}
