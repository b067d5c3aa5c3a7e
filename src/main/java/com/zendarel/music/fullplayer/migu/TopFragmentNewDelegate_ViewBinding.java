/*
 * Binds the delegate's song-name view and player container to the views with matching ids under
 * the given root, and sets both fields back to null on unbind.
 */
package com.zendarel.music.fullplayer.migu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.view.MarqueeTextView;

public class TopFragmentNewDelegate_ViewBinding implements Unbinder {
  private TopFragmentNewDelegate target;

  @UiThread
  public TopFragmentNewDelegate_ViewBinding(TopFragmentNewDelegate target, View source) {
    this.target = target;

    target.tvPlayerSongName = Utils.findRequiredViewAsType(source, R.id.tv_player_song_name, "field 'tvPlayerSongName'", MarqueeTextView.class);
    target.layoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layoutPlayer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopFragmentNewDelegate target = this.target;
    // Unbinding works only once: the target reference is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayerSongName = null;
    target.layoutPlayer = null;
  }
}
