/*
 * Wires a SongItemView's fields to views found under a source view and routes taps on the item
 * root to clickItem. Every field lookup is a required one, so a layout missing any of the six ids
 * fails while binding instead of leaving a null field. unbind undoes this once: it nulls the
 * fields and detaches the click listener, and a second call throws IllegalStateException.
 */
package com.zendarel.music.cards_v7.component.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class SongItemView_ViewBinding implements Unbinder {
    private SongItemView target;

    /**
     * Kept apart from target.mRoot so unbind can still remove the click listener after that field
     * has been nulled.
     */
    private View mRootView;

    @UiThread
    public SongItemView_ViewBinding(SongItemView target) {
        // The view is both the target and the root searched for ids, matching SongItemView binding
        // against its own inflated content.
        this(target, target);
    }

    @UiThread
    public SongItemView_ViewBinding(final SongItemView target, View source) {
        this.target = target;

        target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", LinearLayout.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.songName, "field 'titleView'", TextView.class);
        target.rightContent = Utils.findRequiredViewAsType(source, R.id.right_content, "field 'rightContent'", ViewGroup.class);
        target.singerText = Utils.findRequiredViewAsType(source, R.id.singer, "field 'singerText'", SongSingerTextV7.class);
        View view;
        view = Utils.findRequiredView(source, R.id.itemLinearLayout, "field 'mRoot' and method 'clickItem'");
        target.mRoot = view;
        mRootView = view;
        // A debouncing listener ignores further clicks until the pending one is released, so rapid
        // taps do not call clickItem repeatedly; UEMAgent.onClick is called before clickItem.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UEMAgent.onClick(v);
                target.clickItem();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SongItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind fails at the check above instead of
        // running again.
        this.target = null;

        target.logoLayout = null;
        target.cover = null;
        target.titleView = null;
        target.rightContent = null;
        target.singerText = null;
        target.mRoot = null;

        mRootView.setOnClickListener(null);
        mRootView = null;
    }
}
