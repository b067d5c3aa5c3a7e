/*
 * Connects BindAccountDialog to its inflated layout. It fills seven view fields and attaches
 * debounced click listeners to four views. Each listener first reports the click to UEMAgent and
 * then calls the dialog's onViewClicked, which switches on the view id. A missing view, or a view
 * of the wrong type, throws during construction. unbind nulls the target first, then the seven
 * fields, then detaches and drops the four listener views. Because target is cleared first, a
 * repeated unbind throws instead of running again. The fields and listener views listed here must
 * match those in unbind, or references survive the unbind.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.uem.amberio.UEMAgent;

public class BindAccountDialog_ViewBinding implements Unbinder {
  private BindAccountDialog target;

  private View getVerificationTvView;

  private View closeIvView;

  private View bindIvView;

  private View clearIvView;

  @UiThread
  public BindAccountDialog_ViewBinding(final BindAccountDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws both when the id is missing and when the view is not an
    // EditText.
    target.mPhoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'mPhoneEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_line, "field 'mPhoneLine'");
    target.mPhoneLine = view;
    target.mVerificationEdt = Utils.findRequiredViewAsType(source, R.id.verification_edt, "field 'mVerificationEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_line, "field 'mVerificationLine'");
    target.mVerificationLine = view;
    // get_verification_tv is both a field and a click target, so it is looked up once. Its
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.get_verification_tv, "field 'mGetVerificationTv' and method 'onViewClicked'");
    // castView checks the type of the view found above without a second lookup.
    target.mGetVerificationTv = Utils.castView(view, R.id.get_verification_tv, "field 'mGetVerificationTv'", TextView.class);
    getVerificationTvView = view;
    // Every click listener reports to UEMAgent before the dialog handles the click. The debouncing
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.mVerificationErrorTv = Utils.findRequiredViewAsType(source, R.id.verification_error_tv, "field 'mVerificationErrorTv'", TextView.class);
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.swipe_back_layout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    // The close, bind and clear icons are click targets only. They are kept in the fields below
    // just so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_iv, "method 'onViewClicked'");
    bindIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_iv, "method 'onViewClicked'");
    clearIvView = view;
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
    BindAccountDialog target = this.target;
    // A second unbind hits the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEdt = null;
    target.mPhoneLine = null;
    target.mVerificationEdt = null;
    target.mVerificationLine = null;
    target.mGetVerificationTv = null;
    target.mVerificationErrorTv = null;
    target.mSwipeBackLayout = null;

    // Detaching the listeners releases their captured references to the dialog.
    getVerificationTvView.setOnClickListener(null);
    getVerificationTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    bindIvView.setOnClickListener(null);
    bindIvView = null;
    clearIvView.setOnClickListener(null);
    clearIvView = null;
  }
}
