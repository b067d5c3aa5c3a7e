/*
 * Assigns QualityDialog's three bound views from the root view, failing if any is missing or of
 * the wrong type. unbind nulls them again, and a second call throws IllegalStateException. No
 * click listener is attached here, because the dialog receives row clicks through its adapter.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.music.R;

public class QualityDialog_ViewBinding implements Unbinder {
  private QualityDialog target;

  @UiThread
  public QualityDialog_ViewBinding(QualityDialog target, View source) {
    this.target = target;

    target.mNavigationMarginView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
    target.mQualityLl = Utils.findRequiredViewAsType(source, R.id.quality_ll, "field 'mQualityLl'", LinearLayout.class);
    target.mQualityRecycler = Utils.findRequiredViewAsType(source, R.id.quality_recycler, "field 'mQualityRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationMarginView = null;
    target.mQualityLl = null;
    target.mQualityRecycler = null;
  }
}
