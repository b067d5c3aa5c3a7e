/*
 * Header card for a music home page section. It inflates a title bar layout into itself, shows the
 * first content block's text as the title, and for one specific title shows a play-all icon.
 * Tapping that icon posts an RxBus event. Every constructor runs initView, so bindData works on
 * any instance once it is built.
 */
package com.zendarel.music.cards_v7.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pelmezo.mobilemusic.template.data.SCBlock;
import pelmezo.mobilemusic.template.data.SimpleGroup;

import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.R;
import com.zendarel.music.cards_v7.component.view.MiniTitleBar;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.utils.ListUtils;

public class MusicHomePageHeaderCardView extends RelativeLayout {

    /**
     * The layout lookup may leave this null, in which case bindData skips all title and icon
     * handling.
     */
    @Nullable
    public  MiniTitleBar mTitlebar;
    public ImageView imgPlayAll;

    public MusicHomePageHeaderCardView(Context context) {
        super(context);
        initView(context);
    }

    public MusicHomePageHeaderCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MusicHomePageHeaderCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MusicHomePageHeaderCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with this view as its root, so the lookups below search the
        // children it adds.
        View view = View.inflate(context, R.layout.view_music_homepage_title_v7, this);
        mTitlebar=view.findViewById(R.id.music_home_title_bar_v7);
        imgPlayAll=view.findViewById(R.id.uikit_title_bar_name_right_icon);
        imgPlayAll.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The drawable is set once here; bindData only toggles the icon's visibility and click
        // listener.
        imgPlayAll.setImageResource(R.drawable.music_icon_title_playall_22_s_v7);

    }


    public void bindData(SimpleGroup data) {
        // Only the first content block is used; a null model, an empty list or a null first block
        // leaves the header unchanged.
        if (data == null || ListUtils.isEmpty(data.contents))
            return;
        final SCBlock headerBlock = data.contents.get(0);
        if (null == headerBlock) {
            return;
        }
        if (mTitlebar != null) {
            mTitlebar.setTitleNameText(headerBlock.txt);
            // The title bar's own right icon is hidden, and imgPlayAll's visibility is decided
            // separately below.
            mTitlebar.setRightIconVisibility(false);

            //单曲推荐添加顺序播放功能
            if (TextUtils.equals(headerBlock.txt, "单曲推荐")) {
                imgPlayAll.setVisibility(VISIBLE);
                // The listener is replaced on every bind, so repeated binds do not stack handlers.
                imgPlayAll.setOnClickListener(view -> {
                    // Fast repeat taps are ignored.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    // Posts this numeric event code with an empty payload, and subscribers
                    // registered for that code react to it.
                    RxBus.getInstance().post(1073741979L, "");
                });
            } else {
                // GONE also removes the icon's space for every other title.
                imgPlayAll.setVisibility(GONE);
            }

        }


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
