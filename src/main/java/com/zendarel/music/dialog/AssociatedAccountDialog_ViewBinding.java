/*
 * Connects AssociatedAccountDialog to its inflated layout. It fills the dialog's two view fields
 * and gives both buttons debounced click listeners. Each listener reports the click to UEMAgent
 * and then calls onViewClicked. unbind reverses all of this, and calling it a second time throws.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class AssociatedAccountDialog_ViewBinding implements Unbinder {
  private AssociatedAccountDialog target;

  private View cancelTvView;

  private View openTvView;

  @UiThread
  public AssociatedAccountDialog_ViewBinding(final AssociatedAccountDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The quoted text names the
    // member in that error.
    view = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
    target.mNavigationMarginView = view;
    target.mBindAccountLl = Utils.findRequiredViewAsType(source, R.id.bind_account_ll, "field 'mBindAccountLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap cannot deliver
    // the answer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_tv, "method 'onViewClicked'");
    openTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociatedAccountDialog target = this.target;
    // target is nulled before anything else, which makes a second unbind fail fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationMarginView = null;
    target.mBindAccountLl = null;

    // Detaching the listeners drops their references to the dialog held by the captured target.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    openTvView.setOnClickListener(null);
    openTvView = null;
  }
}
