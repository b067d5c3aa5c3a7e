package com.zendarel.music.radio;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.graphics.drawable.Animatable2Compat;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pelmezo.mobilemusic.util.DateUtil;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.bean.RadioStationDetailBean;
import com.zendarel.music.entity.Song;
import com.zendarel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RadioDetailListAdapter extends BaseRecyclerAdapter<RadioStationDetailBean.Item, RadioDetailListAdapter.RadioDetailListHolder> {
    private Context mContext;
    /**
     * Created once and shared by every row that matches the current song.
     */
    private AnimatedVectorDrawableCompat animatedVectorDrawableCompat;

    public RadioDetailListAdapter(Activity activity, List<RadioStationDetailBean.Item> list) {
        super(activity, list, R.layout.radio_detail_list_item);
        animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(activity, R.drawable.music_play_mark);
        mContext = activity;
    }

    @Override
    protected RadioDetailListHolder initViewHolder(View itemView) {
        return new RadioDetailListHolder(itemView);
    }

    /**
     * Blanks a row that has no playable song, so a recycled holder does not keep the text, play
     * mark or click handler of an earlier item.
     */
    private void clearRow(RadioDetailListHolder holder) {
        holder.mIndexTv.setText("");
        holder.mTitleTv.setText("");
        holder.mSubTitleTv.setText("");
        holder.iv_anim_play.setImageDrawable(null);
        holder.iv_anim_play.setVisibility(View.INVISIBLE);
        holder.mRadioItemLayout.setOnClickListener(null);
    }

    @Override
    protected void setData(RadioDetailListHolder holder, int position) {
        final RadioStationDetailBean.Item item = getItem(position);
        // Rows without an item, map or song are cleared and left without a click handler.
        if (item == null || item.getMap() == null) {
            clearRow(holder);
            return;
        }
        final Song song = item.getMap().getSongItem();
        if (song == null) {
            clearRow(holder);
            return;
        }
        // The index is the 1-based number set by the fragment, not the adapter position.
        holder.mIndexTv.setText(item.getIndex() + "");
        holder.mTitleTv.setText(item.getTitle());
        holder.mSubTitleTv.setText(item.getPublishTime());
        com.zendarel.music.aidl.Song curSong = BinderManager.getInstance().getCurSong();
        // TextUtils.equals treats two null ids as equal and a null against a value as unequal.
        if (curSong != null && TextUtils.equals(curSong.getMiguSongId(), song.getSongId())) {
            int orangeColor = BaseApplication.getApplication().getResources().getColor(R.color.color_ec3258);
            holder.mSubTitleTv.setTextColor(orangeColor);
            holder.mTitleTv.setTextColor(orangeColor);
            holder.mIndexTv.setTextColor(orangeColor);
            holder.iv_anim_play.setVisibility(View.VISIBLE);
            holder.iv_anim_play.setImageDrawable(animatedVectorDrawableCompat);
            if (BinderManager.getInstance().isPlaying()) {
                // Callbacks are cleared before a new one is registered, so repeated binds do not
                // stack them on the shared drawable.
                animatedVectorDrawableCompat.clearAnimationCallbacks();
                animatedVectorDrawableCompat.start();
                if (animatedVectorDrawableCompat != null) {
                    animatedVectorDrawableCompat.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {

                        @Override
                        public void onAnimationStart(Drawable drawable) {
                            super.onAnimationStart(drawable);
                        }

                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            try {
                                // When one run of the animation ends, the row is rebound. If the
                                // song is still playing, that bind starts the animation again,
                                // which makes the mark loop. position is the one captured at bind
                                // time.
                                notifyItemChanged(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            } else {
                // Paused: the mark stays visible, but its animation is stopped.
                animatedVectorDrawableCompat.stop();
            }

        } else {
            holder.iv_anim_play.setImageDrawable(null);
            holder.iv_anim_play.setVisibility(View.INVISIBLE);
            if (song.getCopyright() != 0 && !TextUtils.isEmpty(song.getCopyrightId()) && !TextUtils.isEmpty(song.getContentId())) {
                holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.color_1e1e1e));
                holder.mSubTitleTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.mIndexTv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            } else {
                holder.mTitleTv.setTextColor(mContext.getResources().getColor(R.color.color_d4d4d4));
                holder.mSubTitleTv.setTextColor(mContext.getResources().getColor(R.color.color_d4d4d4));
                holder.mIndexTv.setTextColor(mContext.getResources().getColor(R.color.color_d4d4d4));
            }
        }
        // Fast double taps are ignored. The queue is rebuilt from the adapter's whole current list
        // on each tap, so after a sort it follows the displayed order.
        holder.mRadioItemLayout.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            List<RadioStationDetailBean.Item> list = getList();
            if (ListUtils.isEmpty(list)) {
                return;
            }
            List<com.zendarel.music.aidl.Song> songList = new ArrayList<>();
            // Stays empty if the item at the tapped position has no song.
            String id = "";
            for (int i = 0; i < list.size(); i++) {
                RadioStationDetailBean.Item curItem = list.get(i);
                com.zendarel.music.aidl.Song miguSong = new com.zendarel.music.aidl.Song();
                miguSong.setArtistName("示例电台");
                miguSong.setTrackName(curItem.getTitle());
                miguSong.setAlbumName(curItem.getSummary());
                // The publish time is converted by DateUtil.timeTotimestamp and stored in the
                // album id field, while the item summary goes to the album name.
                miguSong.setMiguAlbumId(DateUtil.timeTotimestamp(curItem.getPublishTime()));
                miguSong.setSongType(100);
                RadioStationDetailBean.S map = curItem.getMap();
                // Items without a song still join the queue, only without a song id or artwork.
                if (map != null && map.getSongItem() != null) {
                    Song songItem = map.getSongItem();
                    miguSong.setMiguSongId(songItem.getSongId());
                    miguSong.setAlbumArt(songItem.getAlbumBigUrl());
                    // position is the bound row, so in a list of five with the third row tapped,
                    // id becomes the song id at list index 2.
                    if (i == position) {
                        id = songItem.getSongId();
                    }
                }
                songList.add(miguSong);
            }
            BinderManager.getInstance().playMiguRadioSong(id, songList);
        });
    }

    static class RadioDetailListHolder extends RecyclerView.ViewHolder {
        TextView mTitleTv;
        TextView mIndexTv;
        ConstraintLayout mRadioItemLayout;
        TextView mSubTitleTv;
        ImageView iv_anim_play;

        RadioDetailListHolder(@NonNull View itemView) {
            super(itemView);

            mTitleTv = itemView.findViewById(R.id.title_tv);
            mIndexTv = itemView.findViewById(R.id.index_tv);
            mRadioItemLayout = itemView.findViewById(R.id.radio_item_layout);
            mSubTitleTv = itemView.findViewById(R.id.subTitle_tv);
            iv_anim_play = itemView.findViewById(R.id.iv_anim_play);
        }
    }
}
