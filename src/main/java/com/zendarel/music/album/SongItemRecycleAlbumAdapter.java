package com.zendarel.music.album;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.graphics.drawable.Animatable2Compat;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.ImgItem;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.control.PlayListBusinessUtils;
import com.zendarel.music.dialog.LogoGuideDialog;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.view.SongTagView;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SongItemRecycleAlbumAdapter extends RecyclerView.Adapter {

    /**
     * The constructor and setList both replace this by reference, and getItemCount reads its size,
     * so callers must notify the adapter after calling setList.
     */
    private List<Song> mSongList = new ArrayList<>();
    private Context context;
    /**
     * One drawable is shared by every row, and each onCreateViewHolder call overwrites it, so the
     * highlighted row uses whichever instance was created last.
     */
    private AnimatedVectorDrawableCompat animatedVectorDrawableCompat;
    private boolean isEnableLongClick = false;
    private Dialog playMVAlertDialg;
    private String columnId;
    private List<ImgItem> mImgItems;
    /**
     * Holds the song last acted on. The row and more-button handlers set it, playSong may replace
     * it, and onItem and clickPlayList read it.
     */
    private Song mSong;
    /**
     * Bound to the main looper so the animation-end callback can post notifyItemChanged onto the
     * UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private AlbumActivity mAlbumActivity;
    private OnLongClickItem mOnLongClickItem;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UEMAgent.addRecyclerViewClick(viewHolder);
        onBindViewHolder((RecycleViewHolder) viewHolder, i);
    }

    /**
     * The context comes from the fragment's activity, so the fragment must be attached when this
     * runs. albumActivity may be null, and the more-button handler checks for that.
     */
    public SongItemRecycleAlbumAdapter(Fragment fragment, List<Song> mSongList, String columnId, AlbumActivity albumActivity) {
        this.context = fragment.getActivity();
        this.mSongList = mSongList;
        this.columnId = columnId;
        this.mAlbumActivity = albumActivity;
    }

    public void setEnableLongClick(boolean isEnableLongClick) {
        this.isEnableLongClick = isEnableLongClick;
    }

    public void setList(List<Song> list) {
        this.mSongList = list;
    }

    /**
     * Hides the view for null or empty text, so an absent field takes no space in the row.
     */
    private void setTextViewContent(TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        }
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(context, R.drawable.music_play_mark);

        // Inflated with a null parent, so the root's layout params from the XML are not resolved
        // against the RecyclerView.
        View convertView = View.inflate(context, R.layout.album_detail_song_list_item, null);

        RecycleViewHolder viewholder = new RecycleViewHolder(convertView);

        return viewholder;
    }

    public void onBindViewHolder(final RecycleViewHolder holder, final int pos) {
        UEMAgent.addRecyclerViewClick(holder);
        // The click lambdas below capture pos as it is at bind time and look the song up again
        // when tapped.
        holder.pos = pos;
        Song song = mSongList.get(pos);
        // A missing name or singer is shown as fixed placeholder text.
        if (!TextUtils.isEmpty(song.getSongName())) {
            holder.tv_songname.setText(song.getSongName());
        } else {
            holder.tv_songname.setText("未知");
        }

        if (!TextUtils.isEmpty(song.getSinger())) {
            holder.tv_singer.setText(song.getSinger());
        } else {
            holder.tv_singer.setText("未知");
        }
        holder.songTagView.setSong(mSongList.get(pos));

        holder.download_flag.setVisibility(View.GONE);
        holder.tv_number.setVisibility(View.GONE);
        // Infers a missing track number from the row above. Row 0 gets "1". If the previous row
        // holds "7", this row gets "8". If the previous value is null or not numeric, parseInt
        // throws and the fallback of 1 is used. The result is written into the Song, so the next
        // row can build on it when it binds.
        if (TextUtils.isEmpty(song.getTrackNumber())) {
            int mTrackNumber = 1;
            if (pos == 0) {
                song.setTrackNumber("1");
            } else {
                Song perSong = mSongList.get(pos - 1);
                try {
                    mTrackNumber = Integer.parseInt(perSong.getTrackNumber()) + 1;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                song.setTrackNumber(String.valueOf(mTrackNumber));
            }
        }
        String trackName = song.getTrackName();
        // With no track name there is no group header, and the divider is always shown.
        if (TextUtils.isEmpty(trackName)) {
            holder.tv_track_number.setVisibility(View
                    .GONE);
            holder.divide_line.setVisibility(View.VISIBLE);
        } else {
            // Shows the header only on the first row of a run of equal track names. For names A,
            // A, B, the header appears on rows 0 and 2 and is hidden on row 1.
            if (pos <= 0 || !TextUtils.equals(mSongList.get(pos - 1).getTrackName(), trackName)) {
                holder.tv_track_number.setVisibility(View
                        .VISIBLE);
            } else {
                holder.tv_track_number.setVisibility(View.GONE);
            }
            holder.tv_track_number.setText(trackName);
            // Shows the divider only between rows of the same run. For A, A, B, row 0 shows it and
            // rows 1 and 2 get INVISIBLE, which still keeps the line's space.
            if (pos < mSongList.size() - 1 && TextUtils.equals(mSongList.get(pos + 1).getTrackName(), trackName)) {
                holder.divide_line.setVisibility(View.VISIBLE);
            } else {
                holder.divide_line.setVisibility(View.INVISIBLE);
            }
        }
        setTextViewContent(holder.tv_alias_name, song.getSongAliasName());
        setTextViewContent(holder.tv_mv_name, song.getSongDescs());

        holder.itemLinearLayout.setOnClickListener(v -> {
            mSong = mSongList.get(pos);
            if (mSong != null) {
                onItem(pos);
            } else {
                MiguToast.showFailNotice("播放歌曲失败");
            }

        });

        // When the flag is true the row is made non-long-clickable. Otherwise a long press calls
        // the listener and returns true to consume the event.
        if (isEnableLongClick) {
            holder.itemLinearLayout.setLongClickable(false);
        } else {
            holder.itemLinearLayout.setOnLongClickListener(v -> {
                if (mOnLongClickItem != null) {
                    mOnLongClickItem.onLongItem();
                }
                return true;
            });
        }

        // Skips rapid repeat taps, gives the song to the album activity when there is one, then
        // opens the more dialog with 2 as its third argument.
        holder.bt_op_more.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            mSong = mSongList.get(pos);
            if (mAlbumActivity != null) {
                mAlbumActivity.setSong(mSong);
            }
            MusicUtil.showMoreDialog(context, mSong, 2);
        });

        // The playing song is matched by comparing its getMiguSongId value with this row's
        // getSongId. If no song is current, the row falls through to normal styling.
        com.zendarel.music.aidl.Song mCurSong = BinderManager.getInstance().getCurSong();
        if (mCurSong != null && TextUtils.equals(mCurSong.getMiguSongId(), song.getSongId())) {
            int color = BaseApplication.getApplication().getResources().getColor(R.color.color_ec3258);
            holder.tv_singer.setTextColor(color);
            holder.tv_songname.setTextColor(color);
            holder.tv_alias_name.setTextColor(color);
            holder.tv_mv_name.setTextColor(color);

            holder.iv_anim_play.setVisibility(View.VISIBLE);
            holder.iv_anim_play.setImageDrawable(animatedVectorDrawableCompat);

            holder.bt_op_more.setImageResource(R.drawable.icon_more_selected);

            // Clearing the callbacks first keeps repeated binds from stacking them. When the
            // animation ends, notifyItemChanged rebinds this row and starts it again, so it loops
            // for as long as the player reports that it is playing.
            if (BinderManager.getInstance().isPlaying()) {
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
                            if (mHandler != null) {
                                mHandler.post(() -> notifyItemChanged(pos));
                            }
                        }
                    });
                }
            } else {
                // When paused, the animation stops but the mark stays visible on the current row.
                animatedVectorDrawableCompat.stop();
            }
        } else {
            // INVISIBLE rather than GONE keeps the mark's width, so text lines up with the current
            // row.
            holder.iv_anim_play.setImageDrawable(null);
            holder.iv_anim_play.setVisibility(View.INVISIBLE);
            holder.bt_op_more.setImageResource(R.drawable.btn_pull_down_new_version);
            if (0 != song.getCopyright() && song.isMiniSupport() && !TextUtils.isEmpty(song.getCopyrightId()) && !TextUtils.isEmpty(song.getContentId())) {
                holder.tv_songname.setTextColor(context.getResources().getColor(R.color.color_1e1e1e));
                holder.tv_singer.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.tv_alias_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                holder.tv_mv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            } else {
                holder.tv_songname.setTextColor(context.getResources().getColor(R.color.color_d4d4d4));
                holder.tv_singer.setTextColor(context.getResources().getColor(R.color.color_d4d4d4));
                holder.tv_alias_name.setTextColor(ContextCompat.getColor(context, R.color.color_d4d4d4));
                holder.tv_mv_name.setTextColor(ContextCompat.getColor(context, R.color.color_d4d4d4));
            }
        }
    }

    /**
     * Caches each view lookup once per inflated row. pos records the position from the last bind.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        public int pos;
        TextView tv_songname;
        TextView tv_singer;
        View layoutMv;
        ImageView iv_song_state;
        ImageView download_flag;
        ImageView iv_anim_play;
        SongTagView songTagView;
        ImageView bt_op_more;
        LinearLayout itemLinearLayout;
        TextView tv_alias_name;
        TextView tv_mv_name;
        TextView tv_track_number;
        TextView tv_number;
        View divide_line;

        RecycleViewHolder(View convertView) {
            super(convertView);
            tv_songname = convertView.findViewById(R.id.tv_songname);
            tv_singer = convertView.findViewById(R.id.tv_singer);
            layoutMv = convertView.findViewById(R.id.rl_mv);
            iv_song_state = convertView.findViewById(R.id.iv_song_state);
            download_flag = convertView.findViewById(R.id.download_flag);
            iv_anim_play = convertView.findViewById(R.id.iv_anim_play);
            songTagView = convertView.findViewById(R.id.song_tag_view);
            bt_op_more = convertView.findViewById(R.id.bt_op_more);
            itemLinearLayout = convertView.findViewById(R.id.itemLinearLayout);
            tv_alias_name = convertView.findViewById(R.id.tv_alias_name);
            tv_mv_name = convertView.findViewById(R.id.tv_mv_name);
            tv_track_number = convertView.findViewById(R.id.tv_track_number);
            tv_number = convertView.findViewById(R.id.tv_number);
            divide_line = convertView.findViewById(R.id.divide_line);

        }
    }

    @Override
    public int getItemCount() {
        return mSongList.size();
    }

    private void onItem(int position) {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        if (!NetUtil.isNetworkConnected()) {
            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.current_net_work_can_not_use));
            return;
        }
        if (null != mSong) {
            PlayerController.mChangeSongType = 11;
            if (TextUtils.isEmpty(mSong.getResourceType()) || !mSong.getResourceType().equals("0")) {
                if (0 != mSong.getCopyright() && !TextUtils.isEmpty(mSong.getCopyrightId()) && !TextUtils.isEmpty(mSong.getContentId())) {
                    if (!mSong.isMiniSupport()) {
                        // Checked before the cast and the dialog, so nothing is shown on an
                        // activity that is no longer alive.
                        if (!Utils.isUIAlive(context)) {
                            return;
                        }
                        LogoGuideDialog.newInstance(InstallUtil.getAlbumDetailUri(mSong.getAlbumId()), 2).show((Activity) context);
                    } else {
                        playSong(position);
                    }
                } else {
                    MiguToast.showFailNotice(BaseApplication.getApplication().getResources().getString(R.string.str_migu_contentid_tips));
                }
            }
        } else {
            MiguToast.showFailNotice("播放歌曲失败");
        }
    }

    /**
     * Builds one log id from "zj" and the column id and sets it on every song with mini support.
     * The copied list holds the same Song objects, so this changes the entries of mSongList. mSong
     * is replaced only if the song at position supports mini playback; otherwise it keeps the
     * value set by the click. The original list and mSong then go to clickPlayList with false.
     */
    public void playSong(int position) {
        final String logId = Utils.createLogId("zj", columnId);
        LogUtils.d("musicplay playSong logId = " + logId);
        if (ListUtils.isEmpty(mSongList)) {
            return;
        }
        List<Song> songs = new ArrayList<>();
        songs.addAll(mSongList);
        for (int i = 0; i < songs.size(); i++) {
            Song song = songs.get(i);
            if (song.isMiniSupport()) {
                song.setLogId(logId);
                if (position == i) {
                    mSong = song;
                }
            }
        }
        if (mSongList.size() != 0) {
            PlayListBusinessUtils.clickPlayList(mSongList, mSong, false);
        }
    }


    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public List<ImgItem> getImgItems() {
        return mImgItems;
    }

    public void setImgItems(List<ImgItem> imgItems) {
        mImgItems = imgItems;
    }

    /**
     * Removes any pending notifyItemChanged posts from the animation callback, so none run after
     * the owner is torn down.
     */
    public void destroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called on a row long press when the enable flag is false and a listener is set.
     */
    public interface OnLongClickItem{
        void onLongItem();
    }

    public void setOnLongClickItem(OnLongClickItem onLongClickItem) {
        this.mOnLongClickItem = onLongClickItem;
    }
}
