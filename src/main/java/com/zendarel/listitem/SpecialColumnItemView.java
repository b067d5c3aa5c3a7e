/*
 * A list row showing a rounded image, a title and a subtitle, filled through setters after the
 * layout is inflated into the view and its fields are bound. Clicks on the row_three_rl container
 * are routed by the binding to onItemClick.
 */
package com.zendarel.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelmezo.mobilemusic.util.DeviceUtils;

import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.round_corner.RoundCornerImageView;

public class SpecialColumnItemView extends RelativeLayout {

	@BindView(R2.id.row_three_iv) public ImageView mImageView;
	@BindView(R2.id.row_three_tv) public TextView  mTextView;
	@BindView(R2.id.tv_sub_title) public TextView mSubTitle;
	@BindView(R2.id.row_three_rl) public View mView;

	public SpecialColumnItemView(Context context) {
		super(context);
		initView(context);
	}

	public SpecialColumnItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public SpecialColumnItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	@OnClick(R2.id.row_three_rl)
	public void onItemClick(){
		
	}
	private void initView(Context context) {
		View inflate = LayoutInflater.from(context).inflate(R.layout.special_column_list_item, this);
		// Binding must follow inflation, since the ids are looked up in the inflated tree.
		ButterKnife.bind(this,inflate);
	}

	public void setTitle(String title) {
		mTextView.setText(title);
	}

	public void setSubTitle(String subTitle) {
		mSubTitle.setText(subTitle);
	}
	public void setImage(String url) {
		// The radius is converted from 6 dp to pixels, so the corners match across screen
		// densities.
		int cornerRadius = DeviceUtils.dip2px(getContext(), 6.0f);
		// The placeholder color stays visible behind the image until the loader fills it.
		mImageView.setBackgroundResource(R.color.skin_MGImgPlaceHolderColor);
		// The layout must supply a RoundCornerImageView for row_three_iv, or the cast on the next
		// line throws ClassCastException.
		MiguImgLoader.with(getContext()).load(url).into(mImageView);
		((RoundCornerImageView)mImageView).setRoundRadius(cornerRadius);
	}
}
