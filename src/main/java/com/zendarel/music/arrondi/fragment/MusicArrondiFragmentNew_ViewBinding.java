/*
 * Assigns the three @BindView fields of MusicArrondiFragmentNew from the inflated layout and
 * clears them again on unbind. It must be built after the fragment's view exists, and unbound only
 * once.
 */
package com.zendarel.music.arrondi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.music.R;
import com.zendarel.music.view.MiniCustomMarqueeTitleBar;

public class MusicArrondiFragmentNew_ViewBinding implements Unbinder {
  private MusicArrondiFragmentNew target;

  @UiThread
  public MusicArrondiFragmentNew_ViewBinding(MusicArrondiFragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // field name goes into that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.arrondi_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyLayout.class);
    target.skinCustomBar = Utils.findRequiredViewAsType(source, R.id.skin_custom_bar, "field 'skinCustomBar'", MiniCustomMarqueeTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicArrondiFragmentNew target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them must not run after
    // unbinding.
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.skinCustomBar = null;
  }
}
