/*
 * Connects AlbumDescFragment's view fields and click handlers to the inflated layout. The
 * constructor looks up each required view by id and casts it to its field type. The two clickable
 * views get debounced listeners that report the click to UEMAgent and then call onViewClicked.
 * These views are also held here so unbind can detach their listeners; unbind also nulls every
 * bound field on the fragment and may run only once.
 */
package com.zendarel.music.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class AlbumDescFragment_ViewBinding implements Unbinder {
  private AlbumDescFragment target;

  /**
   * Holds the cover image view so unbind can remove its click listener.
   */
  private View view2131427703;

  /**
   * Holds the back button view for the same reason.
   */
  private View view2131427679;

  @UiThread
  public AlbumDescFragment_ViewBinding(final AlbumDescFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout; the quoted text names the
    // field in that error message.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, R.id.iv_image, "field 'mImage'", ImageView.class);
    view2131427703 = view;
    // DebouncingOnClickListener ignores a click that follows another before the listener has
    // re-enabled itself, which filters out rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.mCard = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    view2131427679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.onViewClicked(v);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDate'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mCompany'", TextView.class);
    target.mKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'mKind'", TextView.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'mLanguage'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDescFragment target = this.target;
    // A second call finds target null and throws, and target is cleared before the fields so that
    // this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mImage = null;
    target.mCard = null;
    target.mBack = null;
    target.mName = null;
    target.mDate = null;
    target.mCompany = null;
    target.mKind = null;
    target.mLanguage = null;
    target.mDesc = null;

    // Detaching the listeners means the views no longer hold the anonymous classes that reference
    // the fragment.
    view2131427703.setOnClickListener(null);
    view2131427703 = null;
    view2131427679.setOnClickListener(null);
    view2131427679 = null;
  }
}
