/*
 * Fills one row per song: a 1-based number, the name and the singer. The name is coloured by
 * comparing the row's content id with PlayerController's song in use. BaseRecyclerAdapter holds
 * the list and the layout and creates holders through initViewHolder. setData binds each position.
 * A row tap passes the adapter's whole list and the tapped song to PlayListBusinessUtils. The more
 * button opens the song's action sheet over the same activity.
 */
package com.zendarel.music.songsheet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.control.PlayListBusinessUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.MusicUtil;

import java.util.List;

/**
 * The songs of a song sheet: number, name and singer; the song in use is highlighted, a tap plays
 * the loaded list from that song and "more" opens the song's sheet of actions.
 */
public class SongSheetSongListAdapter extends BaseRecyclerAdapter<Song, SongSheetSongListAdapter.SongHolder> {
    /**
     * Supplies the resources for the highlight colours and hosts the more sheet.
     */
    private final Activity mActivity;

    public SongSheetSongListAdapter(Activity activity, List<Song> list) {
        super(activity, list, R.layout.song_sheet_song_list_item);
        mActivity = activity;
    }

    @Override
    protected SongHolder initViewHolder(View itemView) {
        return new SongHolder(itemView);
    }

    @Override
    protected void setData(SongHolder holder, int position) {
        // With a null item, binding is skipped for that position.
        Song song = getItem(position);
        if (song == null) {
            return;
        }
        // Position 0 shows "1".
        holder.mIndexTv.setText(String.valueOf(position + 1));
        holder.mNameTv.setText(song.getSongName());
        holder.mSingerTv.setText(song.getSinger());
        Song useSong = PlayerController.getUseSong();
        // Rows are matched by content id rather than by object, so a different Song instance of
        // the same track is still highlighted. With no song in use, no row is.
        boolean isCurrent = useSong != null && TextUtils.equals(useSong.getContentId(), song.getContentId());
        // Only the name's colour changes with the match; the singer keeps the colour from the
        // layout.
        int color = mActivity.getResources().getColor(isCurrent ? R.color.color_ec3258 : R.color.color_1e1e1e);
        holder.mNameTv.setTextColor(color);
        // Listeners are set again on every bind, so a reused holder acts on the song it now shows.
        // The full list from getList() is passed, not just the visible rows.
        holder.itemView.setOnClickListener(v -> PlayListBusinessUtils.clickPlayList(getList(), song, true));
        // mActivity is an Activity, so showMoreDialog shows the sheet over it instead of falling
        // back to the top activity.
        holder.mMoreIv.setOnClickListener(v -> MusicUtil.showMoreDialog(mActivity, song, 3));
    }

    /**
     * Finds the four views once per inflated row, so binding does not search the view tree again.
     */
    static class SongHolder extends RecyclerView.ViewHolder {
        final TextView mIndexTv;
        final TextView mNameTv;
        final TextView mSingerTv;
        final ImageView mMoreIv;

        SongHolder(View itemView) {
            super(itemView);
            mIndexTv = itemView.findViewById(R.id.index_tv);
            mNameTv = itemView.findViewById(R.id.tv_songname);
            mSingerTv = itemView.findViewById(R.id.tv_singer);
            mMoreIv = itemView.findViewById(R.id.bt_op_more);
        }
    }
}
