/*
 * Renders one row per SongFormatItem: a quality label with the formatted file size, a VIP badge
 * for HQ and SQ, and a checkmark on the row whose format type equals mPlayLevel. QualityDialog
 * seeds mPlayLevel through setPlayLevel and registers the click listener. A row tap may move the
 * checkmark locally before that listener decides whether the quality really changes. The listener
 * has to be set before any row is tapped, because it is called without a null check.
 */
package com.zendarel.music.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.util.Constant;

import com.zendarel.android.util.FileSizeFormat;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.utils.DarkUtils;
import com.zendarel.music.utils.FormatUtils;

import java.util.List;

public class QualityRecyclerAdapter extends BaseRecyclerAdapter<SongFormatItem, QualityRecyclerAdapter.SongFormatHolder> {
    private OnItemClickListener mItemClickListener;
    /**
     * Format type of the checked row; it starts at the song's current quality and is updated by
     * row taps.
     */
    private String mPlayLevel;
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int position);
    }

    private Activity mActivity;
    public QualityRecyclerAdapter(Activity activity, List<SongFormatItem> data) {
        super(activity, data, R.layout.view_song_format_recycler_item);
        mActivity = activity;
    }

    public void setPlayLevel(String playLevel) {
        mPlayLevel = playLevel;
    }

    @Override
    protected SongFormatHolder initViewHolder(View itemView) {
        return new SongFormatHolder(itemView);
    }

    @Override
    protected void setData(SongFormatHolder holder, int position) {
        SongFormatItem item = getItem(position);
        String formatSize = FileSizeFormat.readableFileSize(FormatUtils.getFormatSize(item));
        if (item != null) {
            String formatStr = item.getFormat();
            // PQ hides the VIP badge while HQ and SQ show it; any other format string sets neither
            // the label nor the badge in this method.
            if (TextUtils.equals(formatStr, Constant.PQ_FORMAT)){
                holder.mSongFormatTv.setText(String.format(BaseApplication.getApplication().getResources().getString(R.string.download_quality_dialog_pq_sound_effect), formatSize));
                holder.mVipIv.setVisibility(View.GONE);
            }else if (TextUtils.equals(formatStr, Constant.HQ_FORMAT)) {
                holder.mSongFormatTv.setText(String.format(BaseApplication.getApplication().getResources().getString(R.string.download_quality_dialog_hq_sound_effect), formatSize));
                holder.mVipIv.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(formatStr, Constant.SQ_FORMAT)) {
                holder.mSongFormatTv.setText(String.format(BaseApplication.getApplication().getResources().getString(R.string.download_quality_dialog_sq_sound_effect), formatSize));
                holder.mVipIv.setVisibility(View.VISIBLE);
            }
            // The checked icon marks the matching row; the other rows get the empty icon, tinted
            // with a translucent colour in dark mode.
            if (!TextUtils.isEmpty(mPlayLevel) && TextUtils.equals(mPlayLevel, item.getFormatType())) {
                holder.mSongFormatChoiceIv.setImageResource(R.drawable.icon_oppo_choice_true);
            } else {
                if (DarkUtils.isDarkMode(mActivity)) {
                    holder.mSongFormatChoiceIv.setImageDrawable(DarkUtils.transform(mActivity, R.drawable.icon_oppo_choice_empty, R.color.transparent_50f));
                } else {
                    holder.mSongFormatChoiceIv.setImageResource(R.drawable.icon_oppo_choice_empty);
                }
            }
        }

        // When associated-VIP support is reported, the checkmark moves to this row and the whole
        // list redraws immediately. The dialog's listener, given the position captured at bind
        // time, still decides whether the quality is applied.
        holder.mFormatRl.setOnClickListener(view -> {
            boolean isOppoSupportAssociatedVip = BinderManager.getInstance().supportAssociatedVip();
            if (isOppoSupportAssociatedVip) {
                if(item != null){
                    mPlayLevel = item.getFormatType();
                }
                notifyDataSetChanged();
            }
            mItemClickListener.onItemClick(view, position);
        });
    }

    /**
     * Caches the four row views so setData does not repeat findViewById on each bind.
     */
    static class SongFormatHolder extends RecyclerView.ViewHolder{
        ImageView mSongFormatChoiceIv;
        TextView mSongFormatTv;
        RelativeLayout mFormatRl;
        ImageView mVipIv;
        SongFormatHolder(@NonNull View itemView) {
            super(itemView);
            mSongFormatTv = itemView.findViewById(R.id.song_format_tv);
            mSongFormatChoiceIv = itemView.findViewById(R.id.song_format_choice_iv);
            mFormatRl = itemView.findViewById(R.id.format_rl);
            mVipIv = itemView.findViewById(R.id.vip_iv);
        }
    }
}
