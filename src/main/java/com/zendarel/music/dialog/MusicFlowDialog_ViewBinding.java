/*
 * Wires MusicFlowDialog's views and clicks for ButterKnife. The constructor looks up each required
 * view in source, casts it into the dialog's field, and gives the three buttons debounced
 * listeners that report to UEMAgent and then call onViewClicked. unbind undoes this once, clearing
 * the fields and the listeners.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class MusicFlowDialog_ViewBinding implements Unbinder {
  private MusicFlowDialog target;

  /**
   * Button views kept so unbind can detach their listeners later.
   */
  private View view2131427558;

  private View view2131427565;

  private View view2131427559;

  @UiThread
  public MusicFlowDialog_ViewBinding(final MusicFlowDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source; the quoted text names the field or
    // method in that error.
    target.downloadTitle = Utils.findRequiredViewAsType(source, R.id.download_title, "field 'downloadTitle'", TextView.class);
    target.downloadTitleLine = Utils.findRequiredView(source, R.id.download_title_line, "field 'downloadTitleLine'");
    view = Utils.findRequiredView(source, R.id.download_4g, "field 'download4g' and method 'onViewClicked'");
    target.download4g = Utils.castView(view, R.id.download_4g, "field 'download4g'", TextView.class);
    view2131427558 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not send two
    // download requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_wifi, "field 'downloadWifi' and method 'onViewClicked'");
    target.downloadWifi = Utils.castView(view, R.id.download_wifi, "field 'downloadWifi'", TextView.class);
    view2131427565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_cancle, "field 'downloadCancle' and method 'onViewClicked'");
    target.downloadCancle = Utils.castView(view, R.id.download_cancle, "field 'downloadCancle'", TextView.class);
    view2131427559 = view;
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
    MusicFlowDialog target = this.target;
    // Copies target to a local and nulls the field first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadTitle = null;
    target.downloadTitleLine = null;
    target.download4g = null;
    target.downloadWifi = null;
    target.downloadCancle = null;

    // Removing the listeners drops their captured references to the dialog.
    view2131427558.setOnClickListener(null);
    view2131427558 = null;
    view2131427565.setOnClickListener(null);
    view2131427565 = null;
    view2131427559.setOnClickListener(null);
    view2131427559 = null;
  }
}
