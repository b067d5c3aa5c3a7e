/*
 * Connects the player fragment's fields to views of its inflated layout and routes clicks on the
 * close and more icons to onViewClicked. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it. unbind reverses this by nulling every field and detaching
 * both listeners. It may run only once, and a second call throws.
 */
package com.zendarel.music.fullplayer.oppo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.fullplayer.view.ViewPagerIndicator;
import com.zendarel.uem.amberio.UEMAgent;
import com.nearme.play.view.PlayerView;

public class OppoPlayerFragmentNew_ViewBinding implements Unbinder {
  private OppoPlayerFragmentNew target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's field has been nulled.
   */
  private View viewFullPlayerShutdownIv;

  private View viewFullPlayerMoreIv;

  @UiThread
  public OppoPlayerFragmentNew_ViewBinding(final OppoPlayerFragmentNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.full_player_shutdown_iv, "field 'mFullPlayerShutdownIv' and method 'onViewClicked'");
    target.mFullPlayerShutdownIv = Utils.castView(view, R.id.full_player_shutdown_iv, "field 'mFullPlayerShutdownIv'", ImageView.class);
    viewFullPlayerShutdownIv = view;
    // Each click is reported to UEMAgent first and then forwarded; the debouncing base class drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType fails, naming the quoted field, if the id is absent or the view has
    // another type.
    target.mFullPlayerViewpagerIndicator = Utils.findRequiredViewAsType(source, R.id.full_player_viewpager_indicator, "field 'mFullPlayerViewpagerIndicator'", ViewPagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.full_player_more_iv, "field 'mFullPlayerMoreIv' and method 'onViewClicked'");
    target.mFullPlayerMoreIv = Utils.castView(view, R.id.full_player_more_iv, "field 'mFullPlayerMoreIv'", ImageView.class);
    viewFullPlayerMoreIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.mFullPlayerViewpager = Utils.findRequiredViewAsType(source, R.id.full_player_viewpager, "field 'mFullPlayerViewpager'", ViewPager.class);
    target.mFullPlayerContent = Utils.findRequiredViewAsType(source, R.id.full_player_content, "field 'mFullPlayerContent'", ConstraintLayout.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mPlayerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OppoPlayerFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.mFullPlayerShutdownIv = null;
    target.mFullPlayerViewpagerIndicator = null;
    target.mFullPlayerMoreIv = null;
    target.mFullPlayerViewpager = null;
    target.mFullPlayerContent = null;
    target.mPlayerView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // references the fragment.
    viewFullPlayerShutdownIv.setOnClickListener(null);
    viewFullPlayerShutdownIv = null;
    viewFullPlayerMoreIv.setOnClickListener(null);
    viewFullPlayerMoreIv = null;
  }
}
