/*
 * Custom RelativeLayout for one mini special-column entry. Every constructor inflates
 * mini_special_column_list_item into this view and binds its four child views. After that,
 * setTitle, setSubTitle and setImage fill those views, and clicks on row_three_rl reach
 * onItemClick through the binding.
 */
package com.zendarel.music.cards_v7.component.view;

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
import com.zendarel.music.R;
import com.zendarel.round_corner.RoundCornerImageView;

/**
 * className: MiniSpecialColumnItemView
 * packageName: com.zendarel.music.cards_v7.component.view
 * Description: 迷你版专栏，单个View
 */
public class MiniSpecialColumnItemView extends RelativeLayout{

    /**
     * Bound fields are set by ButterKnife.bind in initView and set back to null by the binding's
     * unbind, after which the setters would hit null.
     */
    @BindView(R.id.row_three_iv)
    public ImageView mImageView;

    @BindView(R.id.row_three_rl)
    public View mView;

    @BindView(R.id.tv_sub_title)
    public TextView mSubTitle;

    @BindView(R.id.row_three_tv)
    public TextView mTextView;

    public MiniSpecialColumnItemView(Context context) {
        super(context);
        initView(context);
    }

    public MiniSpecialColumnItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MiniSpecialColumnItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Inflating with this as root attaches the layout's children directly to this view and
        // returns this, so the binding searches the newly added children.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.mini_special_column_list_item, this));
    }

    public void setTitle(String title){
        mTextView.setText(title);
    }

    public void setSubTitle(String subTitle){
        mSubTitle.setText(subTitle);
    }

    public void setImage(String url){
        int radius = DeviceUtils.dip2px(getContext(), 6);
        // The placeholder color stays behind the image while the loader fetches it. The cast below
        // needs row_three_iv to be a RoundCornerImageView in the layout, or it throws
        // ClassCastException.
        mImageView.setBackgroundResource(com.zendarel.listitem.R.color.skin_MGImgPlaceHolderColor);
        MiguImgLoader.with(getContext())
                .load(url)
                .into(mImageView);
        ((RoundCornerImageView) mImageView).setRoundRadius(radius);

    }


    @OnClick(R.id.row_three_rl)
    public void onItemClick(){

    }
}
