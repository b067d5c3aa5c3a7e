/*
 * Binds the delegate's back and share image views and its content layout. Both clicks are reported
 * through UEMAgent and then routed into the single onViewClicked handler, which tells them apart
 * by view id. unbind clears the three fields and both listeners, and throws if it is called twice.
 */
package com.zendarel.music.fullplayer.migu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class MGPlayerDelegate_ViewBinding implements Unbinder {
  private MGPlayerDelegate target;

  private View backClickView;

  private View shareClickView;

  @UiThread
  public MGPlayerDelegate_ViewBinding(final MGPlayerDelegate target, View source) {
    this.target = target;

    View view;
    // A missing iv_back or iv_share in source throws during construction, before content_rl is
    // bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.migu_full_player_content, "field 'content_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MGPlayerDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of touching the already
    // cleared click views.
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.content_rl = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
