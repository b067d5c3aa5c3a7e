/*
 * Connects the six annotated fields of a SongListItemView to views found by id under a source
 * view. Clicks on ll_item are forwarded to the view's clickItem after UEMAgent.onClick sees them.
 * The ll_item view is held only here, not in the target, so unbind can detach its listener; unbind
 * then clears the fields and may run only once.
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

import com.zendarel.checkbox.CheckBoxView;
import com.zendarel.uem.amberio.UEMAgent;

public class SongListItemView_ViewBinding implements Unbinder {
  private SongListItemView target;

  private View viewLlItem;

  @UiThread
  public SongListItemView_ViewBinding(SongListItemView target) {
    // The item view is searched as its own root.
    this(target, target);
  }

  @UiThread
  public SongListItemView_ViewBinding(final SongListItemView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class stops construction with an exception naming the
    // field.
    target.tvSongListName = Utils.findRequiredViewAsType(source, R.id.song_list_name_tv, "field 'tvSongListName'", TextView.class);
    target.tvSongListCount = Utils.findRequiredViewAsType(source, R.id.song_list_count_tv, "field 'tvSongListCount'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CheckBoxView.class);
    target.ivSongList = Utils.findRequiredViewAsType(source, R.id.song_list_img, "field 'ivSongList'", ImageView.class);
    target.tvSongListNumPlays = Utils.findRequiredViewAsType(source, R.id.song_list_count_plays, "field 'tvSongListNumPlays'", TextView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item, "method 'clickItem'");
    viewLlItem = view;
    // The debouncing base class lets rapid repeated taps through as a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        UEMAgent.onClick(p0);
        target.clickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SongListItemView target = this.target;
    // Guards against a second unbind, which would otherwise reach the nulled viewLlItem.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSongListName = null;
    target.tvSongListCount = null;
    target.indicator = null;
    target.ivSongList = null;
    target.tvSongListNumPlays = null;
    target.accessory = null;

    viewLlItem.setOnClickListener(null);
    viewLlItem = null;
  }
}
