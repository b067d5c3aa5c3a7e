/*
 * Binds DownloadQualityDialog's three view fields by id and gives one view a debounced click
 * listener. The listener reports the click to UEMAgent, then calls onViewClicked. unbind undoes
 * all of this so the views can be released.
 */
package com.zendarel.music.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

public class DownloadQualityDialog_ViewBinding implements Unbinder {
    private DownloadQualityDialog target;
    /**
     * Keeps the clicked view so unbind can remove its listener.
     */
    private View view2131427446;

    @UiThread
    public DownloadQualityDialog_ViewBinding(DownloadQualityDialog target, View source) {
        this.target = target;
        target.mQualityRecycler = Utils.findRequiredViewAsType(source, R.id.quality_recycler, "field 'mQualityRecycler'", RecyclerView.class);
        target.mNavigationMarginView = Utils.findRequiredView(source, R.id.navigation_margin_view, "field 'mNavigationMarginView'");
        target.mDownloadQualityLl = Utils.findRequiredViewAsType(source, R.id.download_quality_ll, "field 'mDownloadQualityLl'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
        this.view2131427446 = view;
        // The debouncing base class drops rapid repeat clicks. The tracking call runs before the
        // dialog's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UEMAgent.onClick(v);
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadQualityDialog target = this.target;
        // A second unbind call throws, because target was set to null the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mQualityRecycler = null;
        target.mNavigationMarginView = null;
        target.mDownloadQualityLl = null;
        this.view2131427446.setOnClickListener(null);
        this.view2131427446 = null;
    }
}
