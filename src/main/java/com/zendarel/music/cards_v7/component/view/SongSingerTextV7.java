/*
 * Text view for a singer name that shows a fixed placeholder when the name is empty. It passes
 * color resource ids to a helper of type h, which the constructor creates.
 */
package com.zendarel.music.cards_v7.component.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import skin.support.widget.h;

public class SongSingerTextV7 extends AppCompatTextView {

    private h mTextHelper;

    public SongSingerTextV7(Context context) {
        this(context, null);
    }

    public SongSingerTextV7(Context context, @Nullable AttributeSet attrs) {
        // Every constructor ends in the three-argument one and passes -1 as the default style
        // attribute, so the helper is set up on all paths.
        this(context, attrs, -1);
    }

    public SongSingerTextV7(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextHelper = h.a(this);
        mTextHelper.a(attrs, defStyleAttr);
    }

    /**
     * 设置歌手
     */
    public void setAlbumSinger(String singer) {
        // TextUtils.isEmpty treats null and an empty string alike, so both show the placeholder.
        if (!TextUtils.isEmpty(singer)) {
            setText(singer);
        } else {
            setText("未知歌手");
        }
    }

    public void setTextColorResId(@ColorRes int color){
        // mTextHelper is set in the constructor; if it is null, the color request is ignored.
        if(mTextHelper!=null){
            mTextHelper.a(color);
        }
    }
}
