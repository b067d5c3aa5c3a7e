/*
 * Fills and clears NormalPlayerLrcFragment's view fields. The constructor looks up each view in
 * source by id with Butter Knife helpers, which fail when a view is missing or of the wrong type.
 * unbind nulls the same fields. Only one unbind is allowed, because the target reference is
 * cleared and a second call throws IllegalStateException.
 */
package com.zendarel.music.fullplayer.migu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendarel.music.R;
import com.zendarel.music.fullplayer.view.lrc.NormalLyricView;
import com.zendarel.music.fullplayer.view.lrc.TimeLineLayout;

public class NormalPlayerLrcFragment_ViewBinding implements Unbinder {
	private NormalPlayerLrcFragment target;

	@UiThread
	public NormalPlayerLrcFragment_ViewBinding(NormalPlayerLrcFragment target, View source) {
		this.target = target;

		// The quoted field name is only used in the error raised when the lookup fails.
		target.rlLrc = Utils.findRequiredViewAsType(source, R.id.rl_lrc, "field 'rlLrc'", RelativeLayout.class);
		target.tvLrcTip = Utils.findRequiredViewAsType(source, R.id.tv_lrc_tip, "field 'tvLrcTip'", TextView.class);
		target.trcBtn = Utils.findRequiredViewAsType(source, R.id.trc_btn, "field 'trcBtn'", ImageView.class);
		target.lrcView = Utils.findRequiredViewAsType(source, R.id.full_player_lyric_view, "field 'lrcView'", NormalLyricView.class);
		target.timeLineLayout = Utils.findRequiredViewAsType(source, R.id.full_player_timeline, "field 'timeLineLayout'", TimeLineLayout.class);
		target.layoutLrc = Utils.findRequiredView(source, R.id.lrc_layout, "field 'layoutLrc'");
		target.mNoLrcTv = Utils.findRequiredViewAsType(source, R.id.no_lrc_tv, "field 'mNoLrcTv'", TextView.class);
		target.mRadioName = Utils.findRequiredViewAsType(source, R.id.tv_radio_name, "field 'mRadioName'", TextView.class);
		target.mRadioTime = Utils.findRequiredViewAsType(source, R.id.tv_radio_time, "field 'mRadioTime'", TextView.class);
		target.mRadioContent = Utils.findRequiredViewAsType(source, R.id.tv_radio_content, "field 'mRadioContent'", TextView.class);
		target.mNormalFullDetails = Utils.findRequiredView(source, R.id.normal_full_details, "field 'mNormalFullDetails'");
		target.mViewIncludeLrc = Utils.findRequiredView(source, R.id.include_lrc, "field 'mViewIncludeLrc'");
	}

	@Override
	@CallSuper
	public void unbind() {
		NormalPlayerLrcFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields is what lets a repeated unbind be detected above.
		this.target = null;

		target.rlLrc = null;
		target.tvLrcTip = null;
		target.trcBtn = null;
		target.lrcView = null;
		target.timeLineLayout = null;
		target.layoutLrc = null;
		target.mNoLrcTv = null;
		target.mRadioName = null;
		target.mRadioTime = null;
		target.mRadioContent = null;
		target.mNormalFullDetails = null;
		target.mViewIncludeLrc = null;
	}
}
