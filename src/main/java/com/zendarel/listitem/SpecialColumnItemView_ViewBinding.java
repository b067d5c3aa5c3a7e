/*
 * Binds the mView, mTextView, mSubTitle and mImageView fields of a SpecialColumnItemView by id.
 * Clicks on the row_three_rl container go to the view's onItemClick after a call to
 * UEMAgent.onClick. The container is bound first because it is both the mView field and the click
 * source. unbind clears the four fields, detaches that listener and rejects a second call.
 */
package com.zendarel.listitem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.uem.amberio.UEMAgent;

public class SpecialColumnItemView_ViewBinding implements Unbinder {
  private SpecialColumnItemView target;

  private View viewRowThreeRl;

  @UiThread
  public SpecialColumnItemView_ViewBinding(SpecialColumnItemView target) {
    // Uses the view as its own lookup root.
    this(target, target);
  }

  @UiThread
  public SpecialColumnItemView_ViewBinding(final SpecialColumnItemView target, View source) {
    this.target = target;

    View view;
    // This and the typed lookups below throw IllegalStateException with the field name when an id
    // is absent; the typed ones also throw when a view has the wrong class.
    view = Utils.findRequiredView(source, R.id.row_three_rl, "field 'mView' and method 'onItemClick'");
    target.mView = view;
    viewRowThreeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onItemClick();
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.row_three_tv, "field 'mTextView'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mSubTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.row_three_iv, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnItemView target = this.target;
    // After the first unbind target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTextView = null;
    target.mSubTitle = null;
    target.mImageView = null;

    // Removing the listener drops the anonymous class that holds target.
    viewRowThreeRl.setOnClickListener(null);
    viewRowThreeRl = null;
  }
}
