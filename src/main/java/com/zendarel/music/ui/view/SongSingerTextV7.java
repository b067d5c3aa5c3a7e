/*
 * Text view that shows a singer name, or a fixed fallback text when the name is null or empty, and
 * joins skin switching by implementing c. Skin and colour calls are forwarded to an h helper
 * created in the constructor.
 */
package com.zendarel.music.ui.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import skin.support.api.c;
import skin.support.widget.h;

public class SongSingerTextV7 extends AppCompatTextView implements c {

    private h mTextHelper;

    public SongSingerTextV7(Context context) {
        this(context, null);
    }

    public SongSingerTextV7(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public SongSingerTextV7(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is created after super returns, so it wraps a fully constructed view, and it
        // is then given the same attributes.
        mTextHelper = h.a(this);
        mTextHelper.a(attrs, defStyleAttr);
    }

    public void setAlbumSinger(String albumSinger) {
        // TextUtils.isEmpty is true for both null and "", so either one shows the fallback text.
        if (!TextUtils.isEmpty(albumSinger)) {
            setText(albumSinger);
        } else {
            setText("\u672a\u77e5\u6b4c\u624b");
        }
    }

    @Override
    public void applySkin() {
        // Forwards only when the helper exists; otherwise the call does nothing.
        if (mTextHelper != null) {
            mTextHelper.a();
        }
    }

    public void setTextColorResId(@ColorRes int resId) {
        if (mTextHelper != null) {
            mTextHelper.a(resId);
        }
    }
}
