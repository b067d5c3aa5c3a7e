/*
 * Adapts a list of SongFormatItem into rows, each showing a quality label with the format's
 * readable file size. The base adapter supplies the row layout and calls initViewHolder and
 * setData. A tap on a row goes to the OnItemClickListener set by the dialog, along with the row
 * position.
 */
package com.zendarel.music.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.util.Constant;

import com.zendarel.android.util.FileSizeFormat;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.utils.FormatUtils;

import java.util.List;

public class DownloadQualityRecyclerAdapter extends BaseRecyclerAdapter<SongFormatItem, DownloadQualityRecyclerAdapter.SongFormatHolder> {
    /**
     * Must be set before any row is tapped, because the click handler calls it with no null check.
     */
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    static class SongFormatHolder extends RecyclerView.ViewHolder {
        LinearLayout mQualityLl;
        TextView mQualityTv;

        SongFormatHolder(@NonNull View itemView) {
            super(itemView);
            this.mQualityTv = itemView.findViewById(R.id.quality_tv);
            this.mQualityLl = itemView.findViewById(R.id.quality_ll);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public DownloadQualityRecyclerAdapter(Activity activity, List<SongFormatItem> songFormatItems) {
        super(activity, songFormatItems, R.layout.view_download_quality_recycler_item);
    }

    @Override
    protected SongFormatHolder initViewHolder(View rootView) {
        return new SongFormatHolder(rootView);
    }

    @Override
    protected void setData(SongFormatHolder holder, final int position) {
        // A null item leaves the text untouched but still gets a click listener.
        SongFormatItem songFormatItem = getItem(position);
        if (songFormatItem != null) {
            String songFormatStr = songFormatItem.getFormat();
            // Turns the format's size into readable text. That text fills the placeholder of the
            // string chosen below.
            String songFormatSize = FileSizeFormat.readableFileSize(FormatUtils.getFormatSize(songFormatItem));
            // The label depends on which of three constants the format equals. For example, a
            // format equal to HQ_FORMAT uses the hq string with the size filled in. Any other
            // format sets no text, so a recycled holder keeps its old text.
            if (TextUtils.equals(songFormatStr, Constant.PQ_FORMAT)) {
                holder.mQualityTv.setText(String.format(BaseApplication.getApplication().getResources().getString(R.string.download_quality_dialog_pq_sound_effect), songFormatSize));
            } else if (TextUtils.equals(songFormatStr, Constant.HQ_FORMAT)) {
                holder.mQualityTv.setText(String.format(BaseApplication.getApplication().getResources().getString(R.string.download_quality_dialog_hq_sound_effect), songFormatSize));
            } else if (TextUtils.equals(songFormatStr, Constant.SQ_FORMAT)) {
                holder.mQualityTv.setText(String.format(BaseApplication.getApplication().getResources().getString(R.string.download_quality_dialog_sq_sound_effect), songFormatSize));
            }
        }
        // The position is captured when the row is bound and is passed to the listener as is.
        holder.mQualityLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadQualityRecyclerAdapter.this.mItemClickListener.onItemClick(view, position);
            }
        });
    }
}
