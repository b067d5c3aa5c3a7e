/*
 * Binds the sixteen view fields of a SongItemView to views found by id under a source view. It
 * also routes clicks on the like view and the item root to the target's clickHeart and clickItem
 * methods. Each click goes first to UEMAgent.onClick and then to the target, through a debouncing
 * listener, so rapid repeated taps collapse into one call. unbind reverses the work: it nulls
 * every field, detaches both listeners, and can run only once per binding.
 */
package com.zendarel.listitem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.checkbox.CheckBoxView;
import com.zendarel.music.ui.view.HeartCollectView;
import com.zendarel.music.ui.view.SongSingerTextV7;
import com.zendarel.uem.amberio.UEMAgent;

public class SongItemView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private SongItemView target;

  /**
   * Kept only so unbind can remove the click listener set on the like view.
   */
  private View viewLike;

  private View viewItemLinearLayout;

  @UiThread
  public SongItemView_ViewBinding(SongItemView target) {
    this(target, target);
  }

  @UiThread
  public SongItemView_ViewBinding(final SongItemView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // under source; the typed variant also fails when the found view is not of the given class.
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", LinearLayout.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.rl_mv, "field 'iconLayout'", LinearLayout.class);
    target.seq = Utils.findRequiredViewAsType(source, R.id.seq, "field 'seq'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.moreIconIv = Utils.findRequiredViewAsType(source, R.id.more_icon_iv, "field 'moreIconIv'", ImageView.class);
    // The like view is looked up once and serves both as the heartCollectView field and as the
    // click source, so the description names both.
    view = Utils.findRequiredView(source, R.id.like, "field 'heartCollectView' and method 'clickHeart'");
    target.heartCollectView = Utils.castView(view, R.id.like, "field 'heartCollectView'", HeartCollectView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // UEMAgent receives the clicked view before the target handles the click.
        UEMAgent.onClick(p0);
        target.clickHeart();
      }
    });
    target.selector = Utils.findRequiredViewAsType(source, R.id.selector, "field 'selector'", CheckBoxView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.mCoverBadge = Utils.findRequiredViewAsType(source, R.id.tv_cover_serial, "field 'mCoverBadge'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.songName, "field 'titleView'", TextView.class);
    target.rightContent = Utils.findRequiredViewAsType(source, R.id.right_content, "field 'rightContent'", ViewGroup.class);
    target.singerText = Utils.findRequiredViewAsType(source, R.id.singer, "field 'singerText'", SongSingerTextV7.class);
    // mRoot is a plain View, so it is stored without a cast, unlike heartCollectView above.
    view = Utils.findRequiredView(source, R.id.itemLinearLayout, "field 'mRoot' and method 'clickItem'");
    target.mRoot = view;
    viewItemLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.clickItem();
      }
    });
    target.mBtnMenu = Utils.findRequiredView(source, R.id.more, "field 'mBtnMenu'");
    target.mNextPlayIv = Utils.findRequiredViewAsType(source, R.id.next_play_iv, "field 'mNextPlayIv'", ImageView.class);
    target.mDragHandle = Utils.findRequiredViewAsType(source, R.id.uikit_drag_handle, "field 'mDragHandle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongItemView target = this.target;
    // A second unbind call fails here instead of reaching the listener views that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoLayout = null;
    target.iconLayout = null;
    target.seq = null;
    target.indicator = null;
    target.moreIconIv = null;
    target.heartCollectView = null;
    target.selector = null;
    target.cover = null;
    target.mCoverBadge = null;
    target.titleView = null;
    target.rightContent = null;
    target.singerText = null;
    target.mRoot = null;
    target.mBtnMenu = null;
    target.mNextPlayIv = null;
    target.mDragHandle = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the item view's handlers reachable.
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewItemLinearLayout.setOnClickListener(null);
    viewItemLinearLayout = null;
  }
}
