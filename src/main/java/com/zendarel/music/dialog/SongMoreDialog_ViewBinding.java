/*
 * Binds the song dialog's four view fields from the inflated layout and sends clicks on the bottom
 * row to onViewClicked through a debouncing listener, which reports each click to UEMAgent first.
 * unbind clears the fields, detaches the listener and drops the target.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.uem.amberio.UEMAgent;

public class SongMoreDialog_ViewBinding implements Unbinder {
  private SongMoreDialog target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View miguLlView;

  @UiThread
  public SongMoreDialog_ViewBinding(final SongMoreDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.more_dialog_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mNavigationMarginView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    View view;
    // The same view fills mMiguLl and takes the click listener.
    view = Utils.findRequiredView(source, R.id.migu_ll, "field 'mMiguLl' and method 'onViewClicked'");
    target.mMiguLl = Utils.castView(view, R.id.migu_ll, "field 'mMiguLl'", LinearLayout.class);
    miguLlView = view;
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
    SongMoreDialog target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNavigationMarginView = null;
    target.mSwipeBackLayout = null;
    target.mMiguLl = null;

    miguLlView.setOnClickListener(null);
    miguLlView = null;
  }
}
