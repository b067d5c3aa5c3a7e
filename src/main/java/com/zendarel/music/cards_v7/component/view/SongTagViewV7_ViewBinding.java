/*
 * Fills the three icon fields of SongTagViewV7 by looking up ids under a source view and clears
 * them on unbind. The lookups are optional, so a missing id yields null rather than an exception.
 * No listeners are attached, so unbind only nulls the fields; a second call throws
 * IllegalStateException because the first call clears target.
 */
package com.zendarel.music.cards_v7.component.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.music.R;

public class SongTagViewV7_ViewBinding implements Unbinder {
    private SongTagViewV7 target;

    @UiThread
    public SongTagViewV7_ViewBinding(SongTagViewV7 target) {
        // The view is both the target and the root searched for ids.
        this(target, target);
    }

    @UiThread
    public SongTagViewV7_ViewBinding(SongTagViewV7 target, View source) {
        this.target = target;
        target.imgVip = Utils.findOptionalViewAsType(source, R.id.song_icon_vip, "field 'imgVip'", ImageView.class);
        target.imvQuality = Utils.findOptionalViewAsType(source, R.id.song_icon_sound_quality, "field 'imvQuality'", ImageView.class);
        target.imvZ3d = Utils.findOptionalViewAsType(source, R.id.song_icon_3d, "field 'imvZ3d'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongTagViewV7 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgVip = null;
        target.imvQuality = null;
        target.imvZ3d = null;
    }
}
