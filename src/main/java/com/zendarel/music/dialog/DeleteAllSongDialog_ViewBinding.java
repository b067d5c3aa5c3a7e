/*
 * Connects DeleteAllSongDialog to its inflated layout. It fills four view fields and gives the
 * delete and cancel views debounced click listeners. Each listener reports to UEMAgent and then
 * calls onViewClicked. unbind clears the target first, so a second call throws. It then nulls the
 * fields and detaches both listeners.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class DeleteAllSongDialog_ViewBinding implements Unbinder {
  private DeleteAllSongDialog target;

  private View deleteTvView;

  private View cancelTvView;

  @UiThread
  public DeleteAllSongDialog_ViewBinding(final DeleteAllSongDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a LinearLayout.
    target.mSkinChangeLl = Utils.findRequiredViewAsType(source, R.id.skin_change_ll, "field 'mSkinChangeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
    target.mNavigationMarginView = view;
    view = Utils.findRequiredView(source, R.id.divider_line, "field 'mDividerLine'");
    target.mDividerLine = view;
    // delete_tv is both the mDeleteTv field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'mDeleteTv' and method 'onViewClicked'");
    target.mDeleteTv = Utils.castView(view, R.id.delete_tv, "field 'mDeleteTv'", TextView.class);
    deleteTvView = view;
    // The debounced listener drops quick repeat taps, so a double tap does not run the clearing
    // steps twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTvView = view;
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
    DeleteAllSongDialog target = this.target;
    // A repeated unbind throws here, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkinChangeLl = null;
    target.mNavigationMarginView = null;
    target.mDividerLine = null;
    target.mDeleteTv = null;

    // Clearing the listeners drops their captured references to the dialog.
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
