/*
 * Binds the fragment's annotated view fields from the inflated layout and routes clicks on the
 * back and sort icons to onViewClicked. The constructor fills the fields and keeps the two clicked
 * views. unbind later nulls every field and detaches both listeners, and it may be called only
 * once.
 */
package com.zendarel.music.radio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zendarel.android.widget.CustomMarqueeTextView;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.widget.roundcorner.RoundCornerImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RadioDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private RadioDetailFragment target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View sortIvView;
    private View backIvView;

    @UiThread
    public RadioDetailFragment_ViewBinding(RadioDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type. The quoted text
        // names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", CustomMarqueeTextView.class);
        target.mRadioLl = Utils.findRequiredViewAsType(source, R.id.radio_ll, "field 'mRadioLl'", LinearLayout.class);
        target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'mCoverIv'", RoundCornerImageView.class);
        target.mRadioTitleTv = Utils.findRequiredViewAsType(source, R.id.radio_title_tv, "field 'mRadioTitleTv'", TextView.class);
        target.mRadioSubTitleTv = Utils.findRequiredViewAsType(source, R.id.radio_subTitle_tv, "field 'mRadioSubTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", ExpandableTextView.class);
        target.mNumTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'mNumTv'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.radio_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyLayout.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", LinearLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.radio_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'mBgIv'", ImageView.class);

        // sort_iv is both a field and a click target, so it is found once and then cast for the
        // field.
        View view = Utils.findRequiredView(source, R.id.sort_iv, "field 'mSortIv' and method 'onViewClicked'");
        target.mSortIv = Utils.castView(view, R.id.sort_iv, "field 'mSortIv'", ImageView.class);
        sortIvView = view;
        // The debouncing listener drops rapid repeat clicks. Each accepted click is first reported
        // to UEMAgent and then forwarded to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UEMAgent.onClick(v);
                target.onViewClicked(v);
            }
        });

        // back_iv has no field on the fragment, so only its click is bound.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                UEMAgent.onClick(v);
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RadioDetailFragment target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mRadioLl = null;
        target.mCoverIv = null;
        target.mRadioTitleTv = null;
        target.mRadioSubTitleTv = null;
        target.mContentTv = null;
        target.mNumTv = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mCollapsingToolbar = null;
        target.mTitleLl = null;
        target.mAppBarLayout = null;
        target.mBgIv = null;
        target.mSortIv = null;

        // Removing the listeners drops the references to the fragment that they hold through
        // target.
        sortIvView.setOnClickListener(null);
        sortIvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
