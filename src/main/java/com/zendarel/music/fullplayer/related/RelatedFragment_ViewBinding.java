/*
 * Binds RelatedFragment's annotated view fields from the inflated layout and wires the singer_ll
 * and album_ll rows to onViewClicked, reporting each click to UEMAgent first. unbind reverses all
 * of it.
 */
package com.zendarel.music.fullplayer.related;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class RelatedFragment_ViewBinding implements Unbinder {
	/**
	 * Null after unbind, which makes a second unbind throw.
	 */
	private RelatedFragment target;

	/**
	 * Holds the singer_ll row so unbind can detach its click listener.
	 */
	private View view2131428029;
	/**
	 * Holds the album_ll row for the same reason.
	 */
	private View view2131427404;

	@UiThread
	public RelatedFragment_ViewBinding(final RelatedFragment target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws, naming the field, when the layout lacks the view or it has
		// a different type.
		target.mSingerRecycler = Utils.findRequiredViewAsType(source, R.id.singer_recycler, "field 'mSingerRecycler'", RecyclerView.class);
		target.mRelatedTv = Utils.findRequiredViewAsType(source, R.id.related_tv, "field 'mRelatedTv'", TextView.class);
		target.mSongSheetRecycler = Utils.findRequiredViewAsType(source, R.id.song_sheet_recycler, "field 'mSongSheetRecycler'", RecyclerView.class);
		target.mSongNameTv = Utils.findRequiredViewAsType(source, R.id.song_name_tv, "field 'mSongNameTv'", TextView.class);
		target.mSingerTv = Utils.findRequiredViewAsType(source, R.id.singer_tv, "field 'mSingerTv'", TextView.class);
		target.mSingerIv = Utils.findRequiredViewAsType(source, R.id.singer_iv, "field 'mSingerIv'", CircleImageView.class);
		target.mAlbumTv = Utils.findRequiredViewAsType(source, R.id.album_tv, "field 'mAlbumTv'", TextView.class);
		target.mAlbumIv = Utils.findRequiredViewAsType(source, R.id.album_iv, "field 'mAlbumIv'", CircleImageView.class);
		target.mRelatedLl = Utils.findRequiredViewAsType(source, R.id.related_ll, "field 'mRelatedLl'", LinearLayout.class);
		// album_ll is both a field and a click target, so it is looked up once and then cast.
		view = Utils.findRequiredView(source, R.id.album_ll, "field 'mAlbumLl' and method 'onViewClicked'");
		target.mAlbumLl = Utils.castView(view, R.id.album_ll, "field 'mAlbumLl'", LinearLayout.class);
		view2131427404 = view;
		// ButterKnife's debouncing listener drops repeat clicks until its re-enable runnable has
		// run; the fragment adds its own fast-double-click check on top.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				UEMAgent.onClick(clickedView);
				target.onViewClicked(clickedView);
			}
		});
		target.mRelatedCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.related_coordinatorLayout, "field 'mRelatedCoordinatorLayout'", CoordinatorLayout.class);
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_Refresh_Layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		// singer_ll is only a click target and has no field.
		view = Utils.findRequiredView(source, R.id.singer_ll, "method 'onViewClicked'");
		view2131428029 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				UEMAgent.onClick(clickedView);
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RelatedFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSingerRecycler = null;
		target.mRelatedTv = null;
		target.mSongSheetRecycler = null;
		target.mSongNameTv = null;
		target.mSingerTv = null;
		target.mSingerIv = null;
		target.mAlbumTv = null;
		target.mAlbumIv = null;
		target.mRelatedLl = null;
		target.mAlbumLl = null;
		target.mRelatedCoordinatorLayout = null;
		target.mSmartRefreshLayout = null;

		view2131427404.setOnClickListener(null);
		view2131427404 = null;
		view2131428029.setOnClickListener(null);
		view2131428029 = null;
	}
}
