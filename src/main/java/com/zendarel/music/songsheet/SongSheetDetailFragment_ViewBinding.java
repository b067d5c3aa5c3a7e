/*
 * Connects SongSheetDetailFragment to its layout, using the Butterknife helper and listener
 * classes. The constructor looks up each view listed by the fragment's @BindView fields and
 * assigns it. It also attaches a debouncing click listener to the eight views named in @OnClick,
 * and each listener forwards the click to onViewClicked. References to those clickable views are
 * kept so that unbind can detach their listeners. unbind then clears every bound field and may be
 * called only once per binding.
 */
package com.zendarel.music.songsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zendarel.android.widget.CustomMarqueeTextView;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.widget.roundcorner.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SongSheetDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks this binding as already cleared.
   */
  private SongSheetDetailFragment target;

  /**
   * Held only so that unbind can remove these views' click listeners.
   */
  private View playNumTvView;
  private View collectionTvView;
  private View backIvView;
  private View shareIvView;
  private View downloadIvView;
  private View selectIvView;
  private View playIvView;
  private View playTvView;

  @UiThread
  public SongSheetDetailFragment_ViewBinding(final SongSheetDetailFragment target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if the id is not in the layout or the view is not of the
    // expected type, so a layout change that drops or retypes a view fails here.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", CustomMarqueeTextView.class);
    target.mAlbumIv = Utils.findRequiredViewAsType(source, R.id.album_iv, "field 'mAlbumIv'", RoundCornerImageView.class);
    target.mSongSheetTitleTv = Utils.findRequiredViewAsType(source, R.id.song_sheet_title_tv, "field 'mSongSheetTitleTv'", TextView.class);
    target.mSubTitleTv = Utils.findRequiredViewAsType(source, R.id.subTitle_tv, "field 'mSubTitleTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", ExpandableTextView.class);
    // play_num_tv is both a field and a click target, so it is found once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.play_num_tv, "field 'mPlayNumTv' and method 'onViewClicked'");
    target.mPlayNumTv = Utils.castView(view, R.id.play_num_tv, "field 'mPlayNumTv'", TextView.class);
    playNumTvView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed to UEMAgent.onClick first, and only after that to the fragment's
        // handler.
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    // collection_tv gets a listener even though onViewClicked has no case for it.
    view = Utils.findRequiredView(source, R.id.collection_tv, "field 'mCollectionTv' and method 'onViewClicked'");
    target.mCollectionTv = Utils.castView(view, R.id.collection_tv, "field 'mCollectionTv'", TextView.class);
    collectionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.song_sheet_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mSongSheetConstraint = Utils.findRequiredViewAsType(source, R.id.song_sheet_constraint, "field 'mSongSheetConstraint'", ConstraintLayout.class);
    target.mSongSheetLl = Utils.findRequiredViewAsType(source, R.id.song_sheet_ll, "field 'mSongSheetLl'", LinearLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.song_sheet_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mBgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'mBgIv'", ImageView.class);
    // The views from here on are click targets only, with no matching fragment field.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onViewClicked'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_iv, "method 'onViewClicked'");
    downloadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_iv, "method 'onViewClicked'");
    selectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_iv, "method 'onViewClicked'");
    playIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_tv, "method 'onViewClicked'");
    playTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SongSheetDetailFragment target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
    this.target = null;

    // Clears every field this binding set, so the fragment stops referring to views from the old
    // layout.
    target.mTitleTv = null;
    target.mAlbumIv = null;
    target.mSongSheetTitleTv = null;
    target.mSubTitleTv = null;
    target.mContentTv = null;
    target.mPlayNumTv = null;
    target.mCollectionTv = null;
    target.mTitleLl = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSmartRefreshLayout = null;
    target.mSongSheetConstraint = null;
    target.mSongSheetLl = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbar = null;
    target.mBgIv = null;

    // Removes each listener before dropping the view reference, so no click is forwarded to the
    // fragment after unbinding.
    playNumTvView.setOnClickListener(null);
    playNumTvView = null;
    collectionTvView.setOnClickListener(null);
    collectionTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    downloadIvView.setOnClickListener(null);
    downloadIvView = null;
    selectIvView.setOnClickListener(null);
    selectIvView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    playTvView.setOnClickListener(null);
    playTvView = null;
  }
}
