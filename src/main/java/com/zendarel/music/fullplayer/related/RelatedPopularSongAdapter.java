/*
 * Lists one artist's masterpieces as numbered rows. Tapping a row asks the binder to play that
 * song by its ID, then, if a song is current, posts a "song" click report and an RxBus event.
 */
package com.zendarel.music.fullplayer.related;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.bean.ArtistBean;
import com.zendarel.rx.rxbus.RxBus;

import java.util.List;

public class RelatedPopularSongAdapter extends BaseRecyclerAdapter<ArtistBean.Masterpiece, RelatedPopularSongAdapter.RelatedPopularSongHolder> {

    public RelatedPopularSongAdapter(Activity context, List<ArtistBean.Masterpiece> list) {
        super(context, list, R.layout.view_related_popular_song_item);
    }

    @Override
    protected RelatedPopularSongHolder initViewHolder(View v) {
        return new RelatedPopularSongHolder(v);
    }

    @Override
    protected void setData(RelatedPopularSongHolder holder, int position) {
        final ArtistBean.Masterpiece masterpiece = getItem(position);
        // Null items are left with whatever the recycled holder showed.
        if (masterpiece == null) {
            return;
        }
        // Numbering is one-based: position 0 shows "1.  " before the song name.
        holder.mSongNameTv.setText(position + 1 + ".  " + masterpiece.getSongName());
        holder.mSongLl.setOnClickListener(v -> {
            BinderManager.getInstance().miguRecommendPagePlaySong(masterpiece.getMiguId());
            // Read right after the play request, so the report uses whatever the binder reports as
            // current at that moment.
            Song song = BinderManager.getInstance().getCurSong();
            if (song != null) {
                BinderManager.getInstance().postRelatedClickData(song.getOppoSongId(), "song");
                RxBus.getInstance().post(1073741977L, "");
            }
        });
    }

    static class RelatedPopularSongHolder extends RecyclerView.ViewHolder {
        TextView mSongNameTv;
        LinearLayout mSongLl;

        RelatedPopularSongHolder(@NonNull View itemView) {
            super(itemView);
            mSongNameTv = itemView.findViewById(R.id.song_name_tv);
            mSongLl = itemView.findViewById(R.id.song_ll);
        }
    }
}
