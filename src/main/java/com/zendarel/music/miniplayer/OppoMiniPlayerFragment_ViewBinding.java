/*
 * Finds the mini-player fragment's views in an inflated layout, assigns them to its fields and
 * wires its three clickable views to onViewClicked. unbind then reverses every one of these
 * assignments.
 */
package com.zendarel.music.miniplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.view.MarqueeTextView;
import com.zendarel.uem.amberio.UEMAgent;

public class OppoMiniPlayerFragment_ViewBinding implements Unbinder {
  private OppoMiniPlayerFragment target;

  /**
   * Holds the iv_next view so unbind can clear its listener, and the next two fields do the same
   * for iv_play and rl_mini_player.
   */
  private View view2131427708;

  private View view2131427711;

  private View view2131427969;

  /**
   * Every lookup here is a required one, so a layout missing any of these ids fails during binding
   * instead of leaving a null field.
   */
  @UiThread
  public OppoMiniPlayerFragment_ViewBinding(final OppoMiniPlayerFragment target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", MarqueeTextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131427708 = view;
    // ButterKnife's debouncing listener reports the click to UEMAgent before handing it to the
    // fragment, and the same listener is set on the other two clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131427711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mini_player, "field 'rlMiniPlayer' and method 'onViewClicked'");
    target.rlMiniPlayer = Utils.castView(view, R.id.rl_mini_player, "field 'rlMiniPlayer'", ConstraintLayout.class);
    view2131427969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mLoadingIv = Utils.findRequiredViewAsType(source, R.id.loading_iv, "field 'mLoadingIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OppoMiniPlayerFragment target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvSongName = null;
    target.tvSinger = null;
    target.ivNext = null;
    target.ivPlay = null;
    target.rlMiniPlayer = null;
    target.progressBar = null;
    target.mLoadingIv = null;

    // Clears listeners so the views no longer hold the anonymous listeners, each of which
    // references the fragment.
    view2131427708.setOnClickListener(null);
    view2131427708 = null;
    view2131427711.setOnClickListener(null);
    view2131427711 = null;
    view2131427969.setOnClickListener(null);
    view2131427969 = null;
  }
}
