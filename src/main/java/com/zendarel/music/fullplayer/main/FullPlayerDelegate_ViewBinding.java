/*
 * ButterKnife binding for FullPlayerDelegate: the constructor fills frameLayout and swipeLayout
 * from the source view by id and type, and unbind sets both fields back to null.
 */
package com.zendarel.music.fullplayer.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;

public class FullPlayerDelegate_ViewBinding implements Unbinder {
    private FullPlayerDelegate target;

    @UiThread
    public FullPlayerDelegate_ViewBinding(FullPlayerDelegate target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.full_player_fragment_replace, "field 'frameLayout'", FrameLayout.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.full_player_swipe_layout, "field 'swipeLayout'", SwipeBackLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullPlayerDelegate target = this.target;
        // The target is cleared on the first unbind, so a second call throws IllegalStateException
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.swipeLayout = null;
    }
}
