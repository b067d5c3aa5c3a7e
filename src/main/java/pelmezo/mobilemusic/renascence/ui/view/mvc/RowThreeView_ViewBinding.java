/*
 * Wires RowThreeView's item view field and its container click to views under a source view, and
 * unbind reverses both.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_card_ui.R;
import com.zendarel.listitem.SpecialColumnItemView;
import com.zendarel.uem.amberio.UEMAgent;

public class RowThreeView_ViewBinding implements Unbinder {
  private RowThreeView target;

  private View view2131493228;

  @UiThread
  public RowThreeView_ViewBinding(RowThreeView target) {
    this(target, target);
  }

  @UiThread
  public RowThreeView_ViewBinding(final RowThreeView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type.
    target.mRowThreeItemView = Utils.findRequiredViewAsType(source, R.id.row_three_sciv, "field 'mRowThreeItemView'", SpecialColumnItemView.class);
    view = Utils.findRequiredView(source, R.id.row_three_rl, "method 'onItemClick'");
    view2131493228 = view;
    // Reports the click to UEMAgent before calling the row; the debouncing listener ignores rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.onItemClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RowThreeView target = this.target;
    // A second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRowThreeItemView = null;

    // Detaching the listener stops the container from calling into the row after unbind.
    view2131493228.setOnClickListener(null);
    view2131493228 = null;
  }
}
