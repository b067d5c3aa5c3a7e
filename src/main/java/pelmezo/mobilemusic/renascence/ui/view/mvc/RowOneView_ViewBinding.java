/*
 * Connects RowOneView's view fields and click handlers to views found under a source view, and
 * unbind undoes both. Optional lookups leave a field null when its id is missing, while the two
 * clickable views are required and throw if absent. Their listeners report each click to UEMAgent
 * before calling the row's handler.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_card_ui.R;
import com.zendarel.uem.amberio.UEMAgent;

public class RowOneView_ViewBinding implements Unbinder {
	private RowOneView target;

	/**
	 * Kept so that unbind can detach the listeners from the two clickable views.
	 */
	private View view2131493050;
	private View view2131493112;

	@UiThread
	public RowOneView_ViewBinding(RowOneView target) {
		// Uses the row itself as the place to search for its children.
		this(target, target);
	}

	@UiThread
	public RowOneView_ViewBinding(final RowOneView target, View source) {
		this.target = target;

		View view;
		target.mMusicVoicIcon = Utils.findOptionalViewAsType(source, R.id.img_row_one_icon, "field 'mMusicVoicIcon'", ImageView.class);
		target.mVipIcon = Utils.findOptionalViewAsType(source, R.id.iv_vip_row_one, "field 'mVipIcon'", ImageView.class);
		target.mMusicDescription = Utils.findOptionalViewAsType(source, R.id.tv_row_one_title, "field 'mMusicDescription'", TextView.class);
		// Plain findViewById: the result is null when absent, and there is no type check because
		// the field is a plain View.
		target.mMusicLine = source.findViewById(R.id.view_line);
		target.mSubLeftImage = Utils.findOptionalViewAsType(source, R.id.iv_row_one_subtitle_left_image, "field 'mSubLeftImage'", ImageView.class);
		target.mSubtitle = Utils.findOptionalViewAsType(source, R.id.tv_row_one_subtitle, "field 'mSubtitle'", TextView.class);
		target.mSubtitle1 = Utils.findOptionalViewAsType(source, R.id.tv_row_one_subtitle1, "field 'mSubtitle1'", TextView.class);
		target.mSubtitle1Concert = Utils.findOptionalViewAsType(source, R.id.tv_row_one_subtitle1_concert, "field 'mSubtitle1Concert'", TextView.class);
		target.mImgMore = Utils.findOptionalViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
		target.mBarImage = Utils.findOptionalViewAsType(source, R.id.tv_row_one_bar_image, "field 'mBarImage'", ImageView.class);
		target.mBarNumber = Utils.findOptionalViewAsType(source, R.id.tv_row_one_number, "field 'mBarNumber'", TextView.class);
		target.mBar = Utils.findOptionalViewAsType(source, R.id.tv_row_one_bar, "field 'mBar'", RelativeLayout.class);
		target.mItemView = Utils.findOptionalViewAsType(source, R.id.rl_row_one_view, "field 'mItemView'", RelativeLayout.class);
		target.mConcertVrIcon = Utils.findOptionalViewAsType(source, R.id.iv_concert_vr_icon, "field 'mConcertVrIcon'", ImageView.class);
		// The required lookup throws when img_conner is missing; the same view is then cast for
		// the field and also gets the click listener.
		view = Utils.findRequiredView(source, R.id.img_conner, "method 'onConnerClick'");
		target.mImgConner = Utils.castView(view, R.id.img_conner, "field 'mImgConner'", ImageView.class);
		view2131493050 = view;
		// The debouncing listener ignores further clicks until shortly after one is handled, so
		// rapid taps reach onConnerClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				UEMAgent.onClick(p0);
				target.onConnerClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_row_one_view, "method 'onItemClick'");
		view2131493112 = view;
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
		RowOneView target = this.target;
		// A second unbind throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so this binder holds no reference to the row
		// afterwards.
		this.target = null;

		target.mMusicVoicIcon = null;
		target.mVipIcon = null;
		target.mMusicDescription = null;
		target.mMusicLine = null;
		target.mSubLeftImage = null;
		target.mSubtitle = null;
		target.mSubtitle1 = null;
		target.mSubtitle1Concert = null;
		target.mImgMore = null;
		target.mBarImage = null;
		target.mBarNumber = null;
		target.mBar = null;
		target.mItemView = null;
		target.mConcertVrIcon = null;
		target.mImgConner = null;

		// Removing the listeners stops the views from calling into the row after unbind.
		view2131493050.setOnClickListener(null);
		view2131493050 = null;
		view2131493112.setOnClickListener(null);
		view2131493112 = null;
	}
}
