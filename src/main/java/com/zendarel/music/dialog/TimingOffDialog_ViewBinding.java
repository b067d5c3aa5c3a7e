/*
 * Binds the timer dialog's text, seek bar and swipe layout, and sends clicks on both the back and
 * the confirm views to the same onViewClicked, which tells them apart by view id. Each click goes
 * through a debouncing listener that reports it to UEMAgent first. unbind nulls the fields and
 * detaches both listeners, and a second call throws.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.uem.amberio.UEMAgent;

public class TimingOffDialog_ViewBinding implements Unbinder {
  private TimingOffDialog target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View backIvView;

  private View confirmIvView;

  @UiThread
  public TimingOffDialog_ViewBinding(final TimingOffDialog target, View source) {
    this.target = target;

    target.mTimingOffTv = Utils.findRequiredViewAsType(source, R.id.timing_off_tv, "field 'mTimingOffTv'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_iv, "method 'onViewClicked'");
    confirmIvView = view;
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
    TimingOffDialog target = this.target;
    // A second call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimingOffTv = null;
    target.mSeekBar = null;
    target.mSwipeBackLayout = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    confirmIvView.setOnClickListener(null);
    confirmIvView = null;
  }
}
