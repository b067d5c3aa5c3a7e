/*
 * Binds the bottom player fragment's views and click handlers. The constructor looks up each view
 * by resource id inside source and stores it into a field on the target. For each clickable view
 * it also keeps a private reference, so the listener can be removed later. Every listener first
 * reports the click through UEMAgent.onClick and then calls the matching handler on the target.
 * unbind may run once after construction: it clears the target's fields and detaches every
 * listener, and a second call throws IllegalStateException.
 */
package com.zendarel.music.fullplayer.migu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.collect.MiguCollcetView;
import com.zendarel.music.fullplayer.view.BreatheSeekBar;
import com.zendarel.music.fullplayer.view.commentview.CommentView;
import com.zendarel.uem.amberio.UEMAgent;

public class BottomFragmentNew_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards; unbind uses that null to detect a
   * repeated call.
   */
  private BottomFragmentNew target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener, so unbind can detach it
   * without looking it up again. These fields are non-null from the end of the constructor until
   * unbind.
   */
  private View commentClickView;

  private View downloadClickView;

  private View moreClickView;

  private View playModeBottomClickView;

  private View playPreClickView;

  private View playClickView;

  private View playNextClickView;

  private View playListClickView;

  /**
   * A second view wired to onPlayModeClick besides playModeBottomClickView, so each of the two
   * must be detached separately.
   */
  private View playModeTopClickView;

  private View disLikeClickView;

  private View shareClickView;

  /**
   * Lookups run in a fixed sequence. If any required id is missing from source, or a view has the
   * wrong type, findRequiredView or castView throws. The fields and listeners after that point are
   * then left unset, so source must be the inflated bottom layout.
   */
  @UiThread
  public BottomFragmentNew_ViewBinding(final BottomFragmentNew target, View source) {
    this.target = target;

    View view;
    // The two collect views are only stored and get no click listener here.
    target.mCollectView = Utils.findRequiredViewAsType(source, R.id.collect_view_top, "field 'mCollectView'", MiguCollcetView.class);
    target.mCollectViewBottom = Utils.findRequiredViewAsType(source, R.id.collect_view_bottom, "field 'mCollectViewBottom'", MiguCollcetView.class);
    // The description names both the field and the handler, so an exception for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.comment_view, "field 'mCommentView' and method 'onCommentClick'");
    target.mCommentView = Utils.castView(view, R.id.comment_view, "field 'mCommentView'", CommentView.class);
    commentClickView = view;
    // DebouncingOnClickListener drops a click that follows another debounced click before the main
    // thread has reset it, so a fast double tap calls onCommentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click is reported before the handler runs, so it is recorded even if the handler
        // throws.
        UEMAgent.onClick(v);
        target.onCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mDownloadView' and method 'onDownloadClick'");
    target.mDownloadView = Utils.castView(view, R.id.iv_download, "field 'mDownloadView'", ImageView.class);
    downloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mMoreView' and method 'onMoreClick'");
    target.mMoreView = Utils.castView(view, R.id.iv_more, "field 'mMoreView'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onMoreClick();
      }
    });
    // The time labels, the loading image and the seek bar are display-only here and get no
    // listener.
    target.mPlayTimeView = Utils.findRequiredViewAsType(source, R.id.play_time, "field 'mPlayTimeView'", TextView.class);
    target.mTotalTimeView = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'mTotalTimeView'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoadingView'", ImageView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.player_seek_bar, "field 'mSeekBar'", BreatheSeekBar.class);
    // Both player_mode_bottom here and player_mode_top further down call onPlayModeClick with no
    // argument, so the handler cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.player_mode_bottom, "field 'mPlayModeBottom' and method 'onPlayModeClick'");
    target.mPlayModeBottom = Utils.castView(view, R.id.player_mode_bottom, "field 'mPlayModeBottom'", ImageView.class);
    playModeBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onPlayModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_player_pre, "field 'mPlayPreView' and method 'onPlayPreClick'");
    target.mPlayPreView = Utils.castView(view, R.id.iv_player_pre, "field 'mPlayPreView'", ImageView.class);
    playPreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onPlayPreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_player_play, "field 'mPlayView' and method 'onPlayClick'");
    target.mPlayView = Utils.castView(view, R.id.iv_player_play, "field 'mPlayView'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_player_next, "field 'mPlayNextView' and method 'onNextClick'");
    target.mPlayNextView = Utils.castView(view, R.id.iv_player_next, "field 'mPlayNextView'", ImageView.class);
    playNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_list_bottom, "field 'mPlayListBottom' and method 'onPlayListClick'");
    target.mPlayListBottom = Utils.castView(view, R.id.player_list_bottom, "field 'mPlayListBottom'", ImageView.class);
    playListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onPlayListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_mode_top, "field 'mPlayerModeTop' and method 'onPlayModeClick'");
    target.mPlayerModeTop = Utils.castView(view, R.id.player_mode_top, "field 'mPlayerModeTop'", ImageView.class);
    playModeTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onPlayModeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dislike_view_bottom, "field 'mDislikeViewBottom' and method 'onDisListClick'");
    target.mDislikeViewBottom = Utils.castView(view, R.id.dislike_view_bottom, "field 'mDislikeViewBottom'", ImageView.class);
    disLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onDisListClick();
      }
    });
    // layoutBottom is stored as a plain View, with no cast and no listener.
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShareIV' and method 'onShareClick'");
    target.mShareIV = Utils.castView(view, R.id.iv_share, "field 'mShareIV'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onShareClick();
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before clearing anything. A second call
   * therefore fails fast with IllegalStateException instead of a NullPointerException on the
   * already cleared click views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BottomFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view tree, so it does not keep
    // views alive after they are released.
    target.mCollectView = null;
    target.mCollectViewBottom = null;
    target.mCommentView = null;
    target.mDownloadView = null;
    target.mMoreView = null;
    target.mPlayTimeView = null;
    target.mTotalTimeView = null;
    target.mLoadingView = null;
    target.mSeekBar = null;
    target.mPlayModeBottom = null;
    target.mPlayPreView = null;
    target.mPlayView = null;
    target.mPlayNextView = null;
    target.mPlayListBottom = null;
    target.mPlayerModeTop = null;
    target.mDislikeViewBottom = null;
    target.layoutBottom = null;
    target.mShareIV = null;

    // Each anonymous listener captures target, so it is removed before its view reference is
    // nulled; otherwise the views would keep the fragment reachable.
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    playModeBottomClickView.setOnClickListener(null);
    playModeBottomClickView = null;
    playPreClickView.setOnClickListener(null);
    playPreClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    playNextClickView.setOnClickListener(null);
    playNextClickView = null;
    playListClickView.setOnClickListener(null);
    playListClickView = null;
    playModeTopClickView.setOnClickListener(null);
    playModeTopClickView = null;
    disLikeClickView.setOnClickListener(null);
    disLikeClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
