package com.zendarel.music.cards_v7.component.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * Links MiniSpecialColumnItemView to its inflated layout. The constructor looks up each required
 * child in the source view, stores it in the target's field and attaches a debounced click handler
 * to row_three_rl. unbind undoes all of this and may run only once.
 */
public class MiniSpecialColumnItemView_ViewBinding implements Unbinder {
  private MiniSpecialColumnItemView target;

  private View rowThreeRl;

  @UiThread
  public MiniSpecialColumnItemView_ViewBinding(MiniSpecialColumnItemView target) {
    // The target view itself serves as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public MiniSpecialColumnItemView_ViewBinding(final MiniSpecialColumnItemView target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    View view = Utils.findRequiredView(source, R.id.row_three_rl, "field 'mView' and method 'onItemClick'");
    target.mView = view;
    rowThreeRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // UEMAgent.onClick receives the clicked view before the item's own handler runs.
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
    MiniSpecialColumnItemView target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mTextView = null;
    target.mSubTitle = null;
    target.mImageView = null;

    rowThreeRl.setOnClickListener(null);
    rowThreeRl = null;
  }
}
