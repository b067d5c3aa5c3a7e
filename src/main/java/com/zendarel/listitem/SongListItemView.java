/*
 * A selectable song-list row that inflates its layout into itself, binds the child views and
 * applies the current skin. It exposes setters for the cover, title, song count, play count and
 * accessory icon. Tapping the ll_item area calls clickItem, which flips the check indicator
 * through select and reports the new checked state to an optional listener.
 */
package com.zendarel.listitem;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.checkbox.CheckBoxView;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.skin.SkinManager;

public class SongListItemView extends RelativeLayout {

	@BindView(R2.id.accessory)
	public  ImageView     accessory;
	@BindView(R2.id.indicator)
	public  CheckBoxView  indicator;
	@BindView(R2.id.song_list_img)
	public  ImageView     ivSongList;
	@BindView(R2.id.song_list_count_tv)
	public  TextView      tvSongListCount;
	@BindView(R2.id.song_list_count_plays)
	public  TextView      tvSongListNumPlays;
	@BindView(R2.id.song_list_name_tv)
	public  TextView      tvSongListName;
	@OnClick(R2.id.ll_item)
	void clickItem() {
		select();
	}

	public SongListItemView(Context context) {
		super(context);
		initView(context);
	}

	public SongListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SongListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		// With this as root the layout is attached to this view, and inflate refers to this
		// container, so binding and skinning both cover the whole row.
		View inflate = LayoutInflater.from(context).inflate(R.layout.song_list_item, this);
		ButterKnife.bind(this,inflate);
		// The skin is applied after binding, once per construction.
		SkinManager.getInstance().applySkin(inflate, true);
	}

	public void setIndicator(boolean visiable) {
		indicator.setVisibility(visiable ? VISIBLE : GONE);
	}

	public void setCover(String url) {
		// The placeholder color shows as the background behind the image while loading or when no
		// image covers it.
		ivSongList.setBackgroundResource(R.color.skin_MGImgPlaceHolderColor);
		// A null or empty URL both take the default cover without calling the loader; a failed
		// load falls back to the same drawable.
		if (TextUtils.isEmpty(url)) {
			ivSongList.setImageResource(R.drawable.default_cover_l);
		} else {
			MiguImgLoader.with(getContext()).load(url).error(R.drawable.default_cover_l).into(ivSongList);
		}
	}

	public void setTitle(String title) {
		tvSongListName.setText(title);
	}

	public void setNumSongs(String numSongs) {
		tvSongListCount.setText(numSongs);
	}

	public void setNumPlays(String numPlays) {
		tvSongListNumPlays.setText(numPlays);
	}

	public void setAccessory(@DrawableRes int accessoryResId) {
		accessory.setImageResource(accessoryResId);
	}
	public void select() {
		// Reads the current state, so two calls restore it; a tap on an unchecked row sets true
		// and passes true to the listener.
		boolean selected = indicator.isChecked();
		indicator.setChecked(!selected);
		// Without a listener the toggle still happens and only the callback is skipped.
		if (mOnCheckedChangeListener!=null){
			mOnCheckedChangeListener.onCheckedChangeListener(!selected);
		}
	}
	public void setOnAccessoryClickedListener(OnClickListener listener) {
		accessory.setOnClickListener(listener);
	}
	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		this.mOnCheckedChangeListener = listener;
	}
	public interface OnCheckedChangeListener {
		void onCheckedChangeListener(boolean isChecked);
	}
	private OnCheckedChangeListener mOnCheckedChangeListener;


}
