/*
 * Shows SongBlock entries as SongImageItemView cards and starts playback when one is tapped.
 * setDatas replaces the blocks and notifies the adapter. A bind shows the block's song text when
 * it has a song and the block's own text otherwise, and marks the card as playing by comparing
 * content ids with PlayerController.getUseSong(). A tap collects the songs of all held blocks at
 * that moment and passes them to PlayListBusinessUtils.clickPlayList with the tapped block's song
 * as the start.
 */
package com.zendarel.music.cards_v7.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zendarel.music.cards_v7.component.model.SongBlock;
import com.zendarel.music.cards_v7.component.view.SongImageItemView;
import com.zendarel.music.control.PlayListBusinessUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;

import java.util.ArrayList;
import java.util.List;

/**
 * The song cards of the "ZJ-Song-Scroll" group: cover, name and singer of each block's song; the
 * song now in use is highlighted and a tap plays the group's songs from the tapped one.
 */
public class MusicHomePageNewSongSheetAdapter extends RecyclerView.Adapter<MusicHomePageNewSongSheetAdapter.ViewHolder> {
    /**
     * The item type; the list shares the page's view pool, so it must differ from the page's types.
     */
    private static final int TYPE_SONG = 0x5050;

    private final Context context;
    private final List<SongBlock> datas = new ArrayList<>();

    public MusicHomePageNewSongSheetAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the blocks and refreshes the whole list; null gives an empty list.
     */
    public void setDatas(List<SongBlock> data) {
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_SONG;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new SongImageItemView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SongBlock block = datas.get(position);
        Song song = block.song;
        // A block's Song takes priority over its txt and txt2, so the card shows the song's own
        // name and singer whenever one is attached.
        holder.view.setTitle(song != null ? song.getSongName() : block.txt);
        holder.view.setSubTitle(song != null ? song.getSinger() : block.txt2);
        // A null image url is passed on as an empty string.
        holder.view.setCover(block.img == null ? "" : block.img);
        // The playing mark is read only at bind time, so a change of song shows only after the row
        // is bound again.
        Song useSong = PlayerController.getUseSong();
        // A block without a song, or no song in use, is never marked; content ids are compared
        // null-safely through TextUtils.equals.
        holder.view.setAsPlaying(song != null && useSong != null && TextUtils.equals(useSong.getContentId(), song.getContentId()));
        holder.view.setOnRootClickedListener(v -> {
            // Blocks without a song are skipped. For example, blocks A, B with no song, and C,
            // tapped on C, give the list [A, C] with C as the start; tapping B passes null as the
            // start song.
            List<Song> songs = new ArrayList<>();
            for (SongBlock songBlock : datas) {
                if (songBlock.song != null) {
                    songs.add(songBlock.song);
                }
            }
            PlayListBusinessUtils.clickPlayList(songs, block.song, true);
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SongImageItemView view;

        ViewHolder(SongImageItemView itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
