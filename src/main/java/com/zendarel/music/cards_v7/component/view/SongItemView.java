/*
 * Shows one song row by inflating a layout into this LinearLayout, binding its child views through
 * ButterKnife and letting callers set a title, a subtitle and a playing highlight. Both
 * constructors run initView. It records the title and singer text colors right after binding, so
 * setAsPlaying(false) can restore them later. Taps on the bound item root reach clickItem through
 * the generated binding and are then passed on to the listener given to setOnRootClickedListener.
 */
package com.zendarel.music.cards_v7.component.view;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.R;
import com.zendarel.skin.SkinManager;

public class SongItemView extends LinearLayout implements LifecycleObserver {
    @BindView(R.id.logo_layout)
    public LinearLayout logoLayout;
    @BindView(R.id.cover)
    public ImageView cover;
    @BindView(R.id.songName)
    public TextView titleView;
    @BindView(R.id.right_content)
    public ViewGroup rightContent;
    @BindView(R.id.singer)
    public SongSingerTextV7 singerText;
    @BindView(R.id.itemLinearLayout)
    public View mRoot;
    /**
     * Holds the return of inflate with this as root, which is the view itself because inflating
     * into a parent returns that parent; it serves as the binding source.
     */
    private View rootView;
    private View.OnClickListener mOnRootClickedListener;
    private ColorStateList mTitleDefaultColors;
    private ColorStateList mSingerDefaultColors;

    public SongItemView(Context context) {
        super(context);
        initView(context);
    }

    public SongItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    void initView(Context context) {
        rootView = inflate(context, R.layout.song_item_new, this);
        ButterKnife.bind(this, rootView);
        // Must come after bind, since titleView and singerText are null until then; these captured
        // color lists are the only way back to the non-playing colors.
        mTitleDefaultColors = titleView.getTextColors();
        mSingerDefaultColors = singerText.getTextColors();
    }

    public void setAsPlaying(boolean isPlaying) {
        SkinManager.with(titleView).cleanAttrs(false);
        SkinManager.with(singerText).cleanAttrs(false);
        // When playing, both views take the highlight color from the application resources, not from
        // this view's context; otherwise they get back the colors they had after inflation.
        if (isPlaying) {
            titleView.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.skin_MGHighlightColor));
            singerText.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.skin_MGHighlightColor));
        } else {
            titleView.setTextColor(mTitleDefaultColors);
            singerText.setTextColor(mSingerDefaultColors);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        singerText.setText(subTitle);
    }

    /**
     * Only one listener is held: a new call replaces the old one, and null makes a tap do nothing.
     */
    public void setOnRootClickedListener(OnClickListener listener) {
        mOnRootClickedListener = listener;
    }

    @OnClick(R.id.itemLinearLayout)
    void clickItem() {
        if (mOnRootClickedListener != null) {
            // The listener receives mRoot, the bound item layout, as the clicked view, not this
            // SongItemView as a whole.
            mOnRootClickedListener.onClick(mRoot);
        }
    }
}
