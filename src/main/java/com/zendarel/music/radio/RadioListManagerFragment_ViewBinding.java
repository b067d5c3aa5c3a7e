/*
 * Fills the fragment's view fields from the inflated root. Any missing view throws an exception
 * naming its field. Clicks on cancel_tv pass through a debouncing listener that reports the click
 * to UEMAgent and then calls onCommentClick. unbind nulls those fields and detaches the click
 * listener, and it may run only once.
 */
package com.zendarel.music.radio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class RadioListManagerFragment_ViewBinding implements Unbinder {
  private RadioListManagerFragment target;

  /**
   * Kept so unbind can detach the click listener from the cancel view.
   */
  private View cancelTvView;

  @UiThread
  public RadioListManagerFragment_ViewBinding(final RadioListManagerFragment target, View source) {
    this.target = target;

    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.radio_recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click binding, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'mCancelTv' and method 'onCommentClick'");
    target.mCancelTv = Utils.castView(view, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The click is reported to UEMAgent before the fragment handles it.
        UEMAgent.onClick(clicked);
        target.onCommentClick();
      }
    });
    target.mNavigationView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationView'");
    target.mRadioLayout = Utils.findRequiredViewAsType(source, R.id.radio_layout, "field 'mRadioLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioListManagerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumTv = null;
    target.mRecyclerView = null;
    target.mCancelTv = null;
    target.mNavigationView = null;
    target.mRadioLayout = null;

    // Detaches the listener, which holds the fragment through target.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
