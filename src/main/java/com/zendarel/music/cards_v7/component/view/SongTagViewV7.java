/*
 * Compound view holding a song's tag icons, inflated from its own layout into this LinearLayout by
 * init, which every constructor calls. The three icon fields are @Nullable and bound as optional.
 * A layout lacking any of their ids therefore leaves that field null instead of failing, and
 * callers must null-check before use.
 */
package com.zendarel.music.cards_v7.component.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendarel.music.R;

public class SongTagViewV7 extends LinearLayout {


    @Nullable
    @BindView(R.id.song_icon_vip)
    public ImageView imgVip;
    @Nullable
    @BindView(R.id.song_icon_sound_quality)
    public ImageView imvQuality;
    @Nullable
    @BindView(R.id.song_icon_3d)
    public ImageView imvZ3d;

    public SongTagViewV7(Context context) {
        super(context);
        init(context);
    }

    public SongTagViewV7(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SongTagViewV7(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated content as children and returns this, which
        // then serves as the binding source.
        View view = inflater.inflate(R.layout.song_tag_view_v7,this);
        ButterKnife.bind(this,view);
    }

}
