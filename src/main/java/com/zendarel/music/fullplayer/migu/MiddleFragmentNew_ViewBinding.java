/*
 * Binds the middle player fragment's cover, lyric and info views by resource id, and attaches
 * click listeners to six of them. Each listener reports the click through UEMAgent and then calls
 * the target's single onViewClicked with the clicked view, so that method must tell them apart by
 * id. Two clickable views, logo_iv and radio_details, have no field on the target and are
 * referenced only here for unbinding. unbind clears thirteen target fields and the six listeners,
 * and a second call throws IllegalStateException.
 */
package com.zendarel.music.fullplayer.migu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.fullplayer.view.lrc.NormalLyricView;
import com.zendarel.music.view.MarqueeTextView;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.widget.roundcorner.RoundCornerImageView;

public class MiddleFragmentNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to reject a second call.
   */
  private MiddleFragmentNew target;

  private View lrcClickView;

  private View rlMiddleClickView;

  private View singerClickView;

  private View toneQualityClickView;

  /**
   * logoClickView and radioDetailsClickView are this binding's only references to those two views,
   * since the target has no field for them.
   */
  private View logoClickView;

  private View radioDetailsClickView;

  @UiThread
  public MiddleFragmentNew_ViewBinding(final MiddleFragmentNew target, View source) {
    this.target = target;

    View view;
    // The seven views bound first are display-only and get no listener. A missing or wrongly typed
    // view throws here, before any listener is set.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.ivCoverAbove = Utils.findRequiredViewAsType(source, R.id.iv_cover_above, "field 'ivCoverAbove'", RoundCornerImageView.class);
    target.ivCoverBelow = Utils.findRequiredViewAsType(source, R.id.iv_cover_below, "field 'ivCoverBelow'", RoundCornerImageView.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", RoundCornerImageView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The lyric view is also a click target, so taps on the lyrics reach onViewClicked with the
    // lyric view as the argument.
    view = Utils.findRequiredView(source, R.id.full_player_cover_lrcview, "field 'lrcView' and method 'onViewClicked'");
    target.lrcView = Utils.castView(view, R.id.full_player_cover_lrcview, "field 'lrcView'", NormalLyricView.class);
    lrcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_middle, "field 'rlMiddle' and method 'onViewClicked'");
    target.rlMiddle = Utils.castView(view, R.id.rl_middle, "field 'rlMiddle'", RelativeLayout.class);
    rlMiddleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_singer, "field 'tvSinger' and method 'onViewClicked'");
    target.tvSinger = Utils.castView(view, R.id.tv_singer, "field 'tvSinger'", MarqueeTextView.class);
    singerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tone_quality, "field 'ivToneQuality' and method 'onViewClicked'");
    target.ivToneQuality = Utils.castView(view, R.id.iv_tone_quality, "field 'ivToneQuality'", ImageView.class);
    toneQualityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // mViewDetails is stored as a plain View, without a cast.
    target.mViewDetails = Utils.findRequiredView(source, R.id.ll_migu_radio_details, "field 'mViewDetails'");
    // The description names only the method because no field is bound for this id; a missing
    // logo_iv still throws.
    view = Utils.findRequiredView(source, R.id.logo_iv, "method 'onViewClicked'");
    logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_details, "method 'onViewClicked'");
    radioDetailsClickView = view;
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
    // Copies target to a local and nulls the field first, so the clearing below works on the local
    // while a repeated call throws.
    MiddleFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.ivBackground = null;
    target.ivCoverAbove = null;
    target.ivCoverBelow = null;
    target.ivShadow = null;
    target.rlCover = null;
    target.rlTop = null;
    target.lrcView = null;
    target.rlMiddle = null;
    target.tvSinger = null;
    target.ivToneQuality = null;
    target.mTvDesc = null;
    target.mViewDetails = null;

    // Detaching the listeners releases the target each anonymous listener captured, so the views
    // no longer keep the fragment reachable.
    lrcClickView.setOnClickListener(null);
    lrcClickView = null;
    rlMiddleClickView.setOnClickListener(null);
    rlMiddleClickView = null;
    singerClickView.setOnClickListener(null);
    singerClickView = null;
    toneQualityClickView.setOnClickListener(null);
    toneQualityClickView = null;
    logoClickView.setOnClickListener(null);
    logoClickView = null;
    radioDetailsClickView.setOnClickListener(null);
    radioDetailsClickView = null;
  }
}
