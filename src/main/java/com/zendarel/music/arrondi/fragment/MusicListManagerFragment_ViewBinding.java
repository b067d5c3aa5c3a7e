/*
 * Looks up the fragment's views in the inflated layout and assigns them to its fields, and routes
 * clicks on the play-mode row and the delete icon to onViewClicked. The constructor keeps the two
 * clickable views so that unbind can remove their listeners. unbind clears every field, and a
 * second call throws. Each click is reported to UEMAgent before the fragment handles it.
 */
package com.zendarel.music.arrondi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.uem.amberio.UEMAgent;

public class MusicListManagerFragment_ViewBinding implements Unbinder {
  private MusicListManagerFragment target;

  private View view2131427879;

  private View view2131427691;

  @UiThread
  public MusicListManagerFragment_ViewBinding(final MusicListManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type. The quoted text names the field in that error.
    target.mPlayTypeIv = Utils.findRequiredViewAsType(source, R.id.play_type_iv, "field 'mPlayTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_type_ll, "field 'mPlayTypeLl' and method 'onViewClicked'");
    target.mPlayTypeLl = Utils.castView(view, R.id.play_type_ll, "field 'mPlayTypeLl'", LinearLayout.class);
    // Kept only so unbind can detach the listener.
    view2131427879 = view;
    // DebouncingOnClickListener from ButterKnife suppresses rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        UEMAgent.onClick(clickedView);
        target.onViewClicked(clickedView);
      }
    });
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    target.mPlayListTv = Utils.findRequiredViewAsType(source, R.id.play_list_tv, "field 'mPlayListTv'", TextView.class);
    target.mMusicListRv = Utils.findRequiredViewAsType(source, R.id.music_list_rv, "field 'mMusicListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131427691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        UEMAgent.onClick(clickedView);
        target.onViewClicked(clickedView);
      }
    });
    // Kept as a plain View, since only its layout params are changed.
    target.mNavigationView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicListManagerFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayTypeIv = null;
    target.mPlayTypeLl = null;
    target.mSwipeBackLayout = null;
    target.mPlayListTv = null;
    target.mMusicListRv = null;
    target.mIvDelete = null;
    target.mNavigationView = null;

    // Removing the listeners keeps the views from holding a reference to the fragment after
    // unbind.
    view2131427879.setOnClickListener(null);
    view2131427879 = null;
    view2131427691.setOnClickListener(null);
    view2131427691 = null;
  }
}
