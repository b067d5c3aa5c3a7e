/*
 * Inflates three tag icons into itself and, on each setSong call, shows or hides each one from
 * that song's flags.
 */
package com.zendarel.music.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zendarel.music.R;
import com.zendarel.music.entity.Song;

/**
 * The tags beside a song row: VIP, high quality and 3D effect, each shown when the song has it.
 */
public class SongTagView extends LinearLayout {
    private ImageView mVipIv;
    private ImageView mQualityIv;
    private ImageView m3dIv;

    public SongTagView(Context context) {
        super(context);
        init(context);
    }

    public SongTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the parent attaches the layout's content to this LinearLayout, so the
        // lookups below search it.
        View view = LayoutInflater.from(context).inflate(R.layout.song_tag_view_v7, this);
        mVipIv = view.findViewById(R.id.song_icon_vip);
        mQualityIv = view.findViewById(R.id.song_icon_sound_quality);
        m3dIv = view.findViewById(R.id.song_icon_3d);
    }

    public void setSong(Song song) {
        // Uses GONE rather than INVISIBLE, so hidden tags take no room; a null song hides all
        // three.
        mVipIv.setVisibility(song != null && song.isVipSong() ? VISIBLE : GONE);
        // Any non-null high quality format shows the quality icon.
        mQualityIv.setVisibility(song != null && song.getHqFormat() != null ? VISIBLE : GONE);
        m3dIv.setVisibility(song != null && song.is3DEffect() ? VISIBLE : GONE);
    }
}
