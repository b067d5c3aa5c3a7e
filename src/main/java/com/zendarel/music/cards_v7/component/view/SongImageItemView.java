/*
 * SongItemView variant that shows a cover image. Its setup fixes the item row at 72dp high.
 * setCover reveals the inherited cover view and loads the given URL into it, or shows a default
 * cover when the URL is empty.
 */
package com.zendarel.music.cards_v7.component.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import pelmezo.mobilemusic.util.DeviceUtils;

import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;

public class SongImageItemView extends SongItemView {
    private String url;

    public SongImageItemView(Context context) {
        super(context);
    }

    public SongImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initView(Context context) {
        super.initView(context);
        // 为了适应item高度
        View view = findViewById(R.id.itemLinearLayout);
        // If the row has no params yet, new MATCH_PARENT-wide ones are attached. Otherwise only
        // the height of the existing params is changed in place.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(getContext(), 72));
            view.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = DeviceUtils.dip2px(getContext(), 72);
        }
    }

    public void setCover(@NonNull String url) {
        setCover(url, null);
    }

    public void setCover(@NonNull String url, @Nullable String columnId) {
        cover.setVisibility(View.VISIBLE);
        // Kept in a field that loadImg reads.
        this.url = url;
        loadImg();
    }

    private void loadImg() {
        // An empty or null URL shows the bundled default cover. Otherwise the placeholder color
        // sits behind the cover while MiguImgLoader loads the URL.
        if (TextUtils.isEmpty(url)) {
            cover.setImageResource(R.drawable.uikit_icon_default_cover_list_item);
        } else {
            cover.setBackgroundResource(R.color.skin_MGImgPlaceHolderColor);
            MiguImgLoader.with(getContext())
                    .load(url)
                    .into(cover);
        }
    }
}
