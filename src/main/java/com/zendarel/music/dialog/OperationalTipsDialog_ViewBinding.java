/*
 * Binds OperationalTipsDialog's fields to views found by id under the given root, throwing if a
 * required view is missing or has the wrong type. It also attaches the action button's click
 * handler. ButterKnife.bind in the dialog's initBind constructs this binder. unbind nulls every
 * bound field and removes the listener, and a second call throws IllegalStateException.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.uem.amberio.UEMAgent;

public class OperationalTipsDialog_ViewBinding implements Unbinder {
  private OperationalTipsDialog target;

  /**
   * Keeps the clickable view so unbind can detach its listener.
   */
  private View view2131428188;

  @UiThread
  public OperationalTipsDialog_ViewBinding(OperationalTipsDialog target, View source) {
    this.target = target;

    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.mHeaderIv = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mHeaderIv'", ImageView.class);
    target.mSubContentTv = Utils.findRequiredViewAsType(source, R.id.tv_sub_content, "field 'mSubContentTv'", TextView.class);
    target.mSubTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mSubTitleTv'", TextView.class);
    target.mOperationalRl = Utils.findRequiredViewAsType(source, R.id.rl_operational, "field 'mOperationalRl'", RelativeLayout.class);
    View view;
    // The view is looked up once as a plain View because it serves both the field and the click
    // binding, then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_operational, "field 'mOperationalTv' and method 'onViewClicked'");
    target.mOperationalTv = Utils.castView(view, R.id.tv_operational, "field 'mOperationalTv'", TextView.class);
    view2131428188 = view;
    // The debouncing listener drops rapid repeat taps; each accepted tap is first reported to
    // UEMAgent and then passed to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    target.mNavigationMarginView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationalTipsDialog target = this.target;
    // Clearing target first means a repeated unbind hits this check and fails instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoIv = null;
    target.mTitleTv = null;
    target.mContentTv = null;
    target.mHeaderIv = null;
    target.mSubContentTv = null;
    target.mSubTitleTv = null;
    target.mOperationalRl = null;
    target.mOperationalTv = null;
    target.mNavigationMarginView = null;
    target.mSwipeBackLayout = null;

    view2131428188.setOnClickListener(null);
    view2131428188 = null;
  }
}
