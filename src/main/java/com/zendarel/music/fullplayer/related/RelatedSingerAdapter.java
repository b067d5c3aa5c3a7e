/*
 * Lists related artists, each row titled with its masterpieces and, when expanded, showing a
 * nested list of them. The switch icon has two jobs: on a collapsed row it expands that row and
 * collapses all others, and on an expanded row it queues every masterpiece to play next. The open
 * flag lives on each ArtistBean, so expansion state survives rebinding.
 */
package com.zendarel.music.fullplayer.related;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.bean.ArtistBean;
import com.zendarel.music.control.CommonStart;
import com.zendarel.utils.ListUtils;

import java.util.List;

public class RelatedSingerAdapter extends BaseRecyclerAdapter<ArtistBean, RelatedSingerAdapter.RelatedSingerHolder> {

    /**
     * Replaced on every bind that has masterpieces, so it refers only to the most recently bound
     * row's nested adapter.
     */
    private RelatedPopularSongAdapter mRelatedPopularSongAdapter;
    private Context mContext;
    /**
     * Set by the fragment before setList; when true the row title leaves out the artist name.
     */
    private boolean isSingleSinger;

    public RelatedSingerAdapter(Activity context, List<ArtistBean> list) {
        super(context, list, R.layout.view_related_sinager_item);
        mContext = context;
    }

    public void isSingleSinger(boolean isSingleSinger) {
        this.isSingleSinger = isSingleSinger;
    }

    @Override
    protected RelatedSingerHolder initViewHolder(View v) {
        return new RelatedSingerHolder(v);
    }

    @Override
    protected void setData(RelatedSingerHolder holder, int position) {
        final ArtistBean artistBean = getItem(position);
        if (artistBean == null) {
            return;
        }
        final List<ArtistBean.Masterpiece> masterpieces = artistBean.getMasterpiece();
        // The open state picks both the nested list's visibility and the icon's image.
        if (artistBean.isOpen()) {
            holder.mPopularSongsRecycler.setVisibility(View.VISIBLE);
            holder.mSwitchIv.setImageResource(R.drawable.icon_related_next_play);
        } else {
            holder.mPopularSongsRecycler.setVisibility(View.GONE);
            holder.mSwitchIv.setImageResource(R.drawable.icon_related_singer_open);
        }
        // With no masterpieces the switch is hidden, so such a row can be neither expanded nor
        // queued.
        if (ListUtils.isEmpty(masterpieces)) {
            holder.mSwitchIv.setVisibility(View.GONE);
        } else {
            holder.mSwitchIv.setVisibility(View.VISIBLE);
        }
        if (isSingleSinger) {
            holder.mSingerTv.setText("代表作品");
        } else {
            holder.mSingerTv.setText(artistBean.getName() + "·代表作品");
        }
        if (ListUtils.isNotEmpty(masterpieces)) {
            // Each bind builds a new non-scrolling layout manager and nested adapter for this
            // artist's list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.mPopularSongsRecycler.setLayoutManager(layoutManager);
            mRelatedPopularSongAdapter = new RelatedPopularSongAdapter((Activity) mContext, masterpieces);
            holder.mPopularSongsRecycler.setAdapter(mRelatedPopularSongAdapter);
        }
        holder.mSwitchIv.setOnClickListener(v -> {
            if (artistBean.isOpen()) {
                if (ListUtils.isNotEmpty(masterpieces)) {
                    // Walks from last to first, skipping null entries; for example, masterpieces
                    // A, B, C reach playNext as C, B, A.
                    for (int i = masterpieces.size() - 1; i >= 0; i--) {
                        ArtistBean.Masterpiece masterpiece = masterpieces.get(i);
                        if (masterpiece != null) {
                            BinderManager.getInstance().playNext(masterpiece.getMiguId());
                        }
                    }
                }
            } else {
                // Opens only the tapped row and closes every other one; for example, with row 0
                // open and row 2 tapped, row 0 closes and row 2 opens.
                List<ArtistBean> list = getList();
                for (int i = 0; i < list.size(); i++) {
                    ArtistBean bean = list.get(i);
                    if (i == position && !bean.isOpen()) {
                        bean.setOpen(true);
                    } else {
                        bean.setOpen(false);
                    }
                }
                // Resets the list so every row rebinds with its new open state.
                setList(list);
            }
        });
    }

    /**
     * Posts "singer" for the first row and "otsinger" for any other when a song is current, then
     * opens the artist page by ID either way.
     */
    private void startOppoSinger(@NonNull ArtistBean bean, int position) {
        Song song = BinderManager.getInstance().getCurSong();
        if (song != null) {
            if (position == 0) {
                BinderManager.getInstance().postRelatedClickData(song.getOppoSongId(), "singer");
            } else {
                BinderManager.getInstance().postRelatedClickData(song.getOppoSongId(), "otsinger");
            }
        }
        CommonStart.startOppoSingerActivity(mContext, bean.getArtistId(),true);
    }

    static class RelatedSingerHolder extends RecyclerView.ViewHolder {
        TextView mSingerTv;
        LinearLayout mSingerLl;
        ImageView mSwitchIv;
        RecyclerView mPopularSongsRecycler;

        RelatedSingerHolder(@NonNull View itemView) {
            super(itemView);
            mSingerTv = itemView.findViewById(R.id.singer_tv);
            mSingerLl = itemView.findViewById(R.id.singer_ll);
            mSwitchIv = itemView.findViewById(R.id.switch_iv);
            mPopularSongsRecycler = itemView.findViewById(R.id.popular_songs_recycler);
        }
    }
}
