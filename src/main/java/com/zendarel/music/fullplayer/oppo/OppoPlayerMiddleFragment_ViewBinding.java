/*
 * Connects the middle player page's 26 view fields to its layout and routes clicks from 13 views
 * to one onViewClicked method. The constructor looks up each view by id in source, casts it to the
 * field type and assigns it. For clickable views it also stores the view privately and attaches a
 * listener that reports the click to UEMAgent and then forwards it. Because all clicks reach the
 * same method, onViewClicked must tell them apart by view id. unbind nulls every field and
 * detaches every listener, and it may run only once.
 */
package com.zendarel.music.fullplayer.oppo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zendarel.music.R;
import com.zendarel.music.collect.OPPOCollectView;
import com.zendarel.music.fullplayer.view.WEqualsHImageView;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.widget.roundcorner.RoundCornerImageView;
import com.nearme.playerwrapper.ui.DefaultTimeBar;

public class OppoPlayerMiddleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private OppoPlayerMiddleFragment target;

  /**
   * Each view* field keeps a clickable view solely so unbind can remove its listener; eleven of
   * them also back a target field, which is nulled separately.
   */
  private View viewSingerTv;

  private View viewQualityIv;

  private View viewPlayModeIv;

  private View viewDownloadIv;

  private View viewShareIv;

  private View viewPlayListIv;

  private View viewPlayIv;

  private View viewPreIv;

  private View viewNextIv;

  private View viewDislikeIv;

  private View viewLogoIv;

  /**
   * radio_details and logo_tv have no target field, so these two references are unbind's only
   * handles for detaching their listeners.
   */
  private View viewRadioDetails;

  private View viewLogoTv;

  @UiThread
  public OppoPlayerMiddleFragment_ViewBinding(final OppoPlayerMiddleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view is not of the given class, so every id bound here must exist in the inflated layout.
    target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", WEqualsHImageView.class);
    target.mCoverSecondIv = Utils.findRequiredViewAsType(source, R.id.cover_second_iv, "field 'mCoverSecondIv'", WEqualsHImageView.class);
    target.mSongNameTv = Utils.findRequiredViewAsType(source, R.id.song_name_tv, "field 'mSongNameTv'", TextView.class);
    // For clickable fields the view is found untyped first, because the same View is both cast
    // into the field and kept for unbind; the description names the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.singer_tv, "field 'mSingerTv' and method 'onViewClicked'");
    target.mSingerTv = Utils.castView(view, R.id.singer_tv, "field 'mSingerTv'", TextView.class);
    viewSingerTv = view;
    // The debouncing base class ignores rapid repeat clicks; UEMAgent receives each click before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quality_iv, "field 'mQualityIv' and method 'onViewClicked'");
    target.mQualityIv = Utils.castView(view, R.id.quality_iv, "field 'mQualityIv'", ImageView.class);
    viewQualityIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.mVipIv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'mVipIv'", ImageView.class);
    // mCollectionIv and mLikeIv share the OPPOCollectView type but are bound to different ids,
    // collection_iv and like_iv.
    target.mCollectionIv = Utils.findRequiredViewAsType(source, R.id.collection_iv, "field 'mCollectionIv'", OPPOCollectView.class);
    target.mCollectionLl = Utils.findRequiredViewAsType(source, R.id.collection_ll, "field 'mCollectionLl'", LinearLayout.class);
    target.mRadioFrequencyIv = Utils.findRequiredViewAsType(source, R.id.radio_frequency_iv, "field 'mRadioFrequencyIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_mode_iv, "field 'mPlayModeIv' and method 'onViewClicked'");
    target.mPlayModeIv = Utils.castView(view, R.id.play_mode_iv, "field 'mPlayModeIv'", ImageView.class);
    viewPlayModeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_iv, "field 'mDownloadIv' and method 'onViewClicked'");
    target.mDownloadIv = Utils.castView(view, R.id.download_iv, "field 'mDownloadIv'", ImageView.class);
    viewDownloadIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'mShareIv' and method 'onViewClicked'");
    target.mShareIv = Utils.castView(view, R.id.share_iv, "field 'mShareIv'", ImageView.class);
    viewShareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_list_iv, "field 'mPlayListIv' and method 'onViewClicked'");
    target.mPlayListIv = Utils.castView(view, R.id.play_list_iv, "field 'mPlayListIv'", ImageView.class);
    viewPlayListIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    // The time bar is bound without a click listener, so taps on it never reach onViewClicked; the
    // same holds for the lottie view and the layout containers below.
    target.mPlayerTimeBar = Utils.findRequiredViewAsType(source, R.id.player_time_bar, "field 'mPlayerTimeBar'", DefaultTimeBar.class);
    view = Utils.findRequiredView(source, R.id.play_iv, "field 'mPlayIv' and method 'onViewClicked'");
    target.mPlayIv = Utils.castView(view, R.id.play_iv, "field 'mPlayIv'", ImageView.class);
    viewPlayIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.mLottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view, "field 'mLottieView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.pre_iv, "field 'mPreIv' and method 'onViewClicked'");
    target.mPreIv = Utils.castView(view, R.id.pre_iv, "field 'mPreIv'", ImageView.class);
    viewPreIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'mNextIv' and method 'onViewClicked'");
    target.mNextIv = Utils.castView(view, R.id.next_iv, "field 'mNextIv'", ImageView.class);
    viewNextIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike_iv, "field 'mDislikeIv' and method 'onViewClicked'");
    target.mDislikeIv = Utils.castView(view, R.id.dislike_iv, "field 'mDislikeIv'", ImageView.class);
    viewDislikeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_iv, "field 'mLogoIv' and method 'onViewClicked'");
    target.mLogoIv = Utils.castView(view, R.id.logo_iv, "field 'mLogoIv'", ImageView.class);
    viewLogoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.mCoverBgIv = Utils.findRequiredViewAsType(source, R.id.cover_bg_iv, "field 'mCoverBgIv'", RoundCornerImageView.class);
    target.mLikeIv = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'mLikeIv'", OPPOCollectView.class);
    target.mMiddleRl = Utils.findRequiredViewAsType(source, R.id.middle_rl, "field 'mMiddleRl'", RelativeLayout.class);
    target.mCoverCard = Utils.findRequiredViewAsType(source, R.id.cover_card, "field 'mCoverCard'", RelativeLayout.class);
    target.mPlayCard = Utils.findRequiredViewAsType(source, R.id.play_card, "field 'mPlayCard'", ConstraintLayout.class);
    target.mRadioDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mRadioDesc'", TextView.class);
    // Bound only for its click; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.radio_details, "method 'onViewClicked'");
    viewRadioDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    // Like radio_details, this view is click-only and has no field.
    view = Utils.findRequiredView(source, R.id.logo_tv, "method 'onViewClicked'");
    viewLogoTv = view;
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
    OppoPlayerMiddleFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment holding no references to the layout's views.
    target.mCoverIv = null;
    target.mCoverSecondIv = null;
    target.mSongNameTv = null;
    target.mSingerTv = null;
    target.mQualityIv = null;
    target.mVipIv = null;
    target.mCollectionIv = null;
    target.mCollectionLl = null;
    target.mRadioFrequencyIv = null;
    target.mPlayModeIv = null;
    target.mDownloadIv = null;
    target.mShareIv = null;
    target.mPlayListIv = null;
    target.mPlayerTimeBar = null;
    target.mPlayIv = null;
    target.mLottieView = null;
    target.mPreIv = null;
    target.mNextIv = null;
    target.mDislikeIv = null;
    target.mLogoIv = null;
    target.mCoverBgIv = null;
    target.mLikeIv = null;
    target.mMiddleRl = null;
    target.mCoverCard = null;
    target.mPlayCard = null;
    target.mRadioDesc = null;

    // Each anonymous listener captures target, so a view kept elsewhere would keep the fragment
    // reachable unless its listener is removed here.
    viewSingerTv.setOnClickListener(null);
    viewSingerTv = null;
    viewQualityIv.setOnClickListener(null);
    viewQualityIv = null;
    viewPlayModeIv.setOnClickListener(null);
    viewPlayModeIv = null;
    viewDownloadIv.setOnClickListener(null);
    viewDownloadIv = null;
    viewShareIv.setOnClickListener(null);
    viewShareIv = null;
    viewPlayListIv.setOnClickListener(null);
    viewPlayListIv = null;
    viewPlayIv.setOnClickListener(null);
    viewPlayIv = null;
    viewPreIv.setOnClickListener(null);
    viewPreIv = null;
    viewNextIv.setOnClickListener(null);
    viewNextIv = null;
    viewDislikeIv.setOnClickListener(null);
    viewDislikeIv = null;
    viewLogoIv.setOnClickListener(null);
    viewLogoIv = null;
    // The two click-only views are detached like the rest; otherwise their listeners would still
    // forward to the fragment after unbind.
    viewRadioDetails.setOnClickListener(null);
    viewRadioDetails = null;
    viewLogoTv.setOnClickListener(null);
    viewLogoTv = null;
  }
}
