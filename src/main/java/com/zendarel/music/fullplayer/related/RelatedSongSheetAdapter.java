/*
 * Binds a list of related song sheets into recycler rows, each showing a square rounded cover, a
 * description and a listen count. The base adapter builds a holder through initViewHolder, which
 * caches the row views, and then calls setData for each position. Tapping a row opens the sheet's
 * detail screen and reports the tap, using the current song and the rid set through setRid.
 * Tapping the play icon starts playback of the whole sheet.
 */
package com.zendarel.music.fullplayer.related;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.bizz_v2.flow.MiguRoundCornerTransformation;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.bean.PlayListBean;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.fullplayer.util.ImageUtil;
import com.zendarel.rx.rxbus.RxBus;

import java.util.List;

public class RelatedSongSheetAdapter extends BaseRecyclerAdapter<PlayListBean, RelatedSongSheetAdapter.RelatedSongSheetHolder> {

    private Context mContext;
    
    private boolean mIsVisibleToUser;
    
    private String mRid;

    private MiguRoundCornerTransformation mRoundCornerTrans;

    public RelatedSongSheetAdapter(Activity context, List<PlayListBean> list) {
        super(context, list, R.layout.view_related_song_sheet_item);
        mContext = context;
        // Built once here with RGB_565 (16-bit, no alpha channel) and reused for every cover load,
        // rather than rebuilt on each bind.
        mRoundCornerTrans = new MiguRoundCornerTransformation(context, Bitmap.Config.RGB_565, 16, 0);
    }
    
    public void setIsVisibleToUser(boolean isVisibleToUser) {
        mIsVisibleToUser = isVisibleToUser;
    }

    public void setRid(String rid) {
        mRid = rid;
    }
    
    @Override
    protected RelatedSongSheetHolder initViewHolder(View convertView) {
        return new RelatedSongSheetHolder(convertView);
    }

    @Override
    protected void setData(RelatedSongSheetHolder holder, final int position) {
        final PlayListBean item = getItem(position);
        // With no item, the recycled row keeps whatever it showed from its previous bind.
        if (item == null) {
            return;
        }

        if (!BinderManager.getInstance().isSupportPersonalityMusic()) {
            //不支持个性化时，隐藏播放按钮、播放数和耳机icon
            holder.mPlayIv.setVisibility(View.GONE);
            holder.mPlayNumTv.setVisibility(View.GONE);
            holder.mEarphoneIv.setVisibility(View.GONE);
        }

        // Adds a one-shot pre-draw listener that sets the cover's height to its measured width, so
        // covers stay square whatever the column width is.
        ImageUtil.setViewHeightByWidth(mContext, holder.mSongSheetIv);

        // The default sheet icon shows while loading and on failure, and animation is off, so
        // recycled rows swap covers without a transition.
        MiguImgLoader.with(mContext).load(item.getCoverUrl()).dontAnimate()
                .error(R.drawable.icon_related_default_song_sheet)
                .placeholder(R.drawable.icon_related_default_song_sheet)
                .transform(mRoundCornerTrans)
                .into(holder.mSongSheetIv);

        holder.mSongSheetNameTv.setText(item.getDescription());

        holder.mPlayNumTv.setText(item.getListenNum());

        holder.mSongSheetLl.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // mRid is read when the row is clicked, not when it is bound, so a later setRid also
            // applies to rows already on screen.
            CommonStart.startOppoSongSheetActivity(mContext, item.getId(), mRid);

            Song song = BinderManager.getInstance().getCurSong();
            // Both reports need the current song's id, so with no current song the sheet still
            // opens but nothing is reported; position is the index captured when this row was
            // bound.
            if (song != null) {
                BinderManager.getInstance().postRelatedClickData(song.getOppoSongId(), "songlist");
                BinderManager.getInstance().postRelatedSongSheetData(
                        "20190316", song.getOppoSongId(), mRid, position, item.getId());
            }
        });

        holder.mPlayIv.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            // Plays the sheet by id and description, then posts a bus event under a numeric code
            // with an empty payload.
            BinderManager.getInstance().playSongList(item.getId(), item.getDescription());
            RxBus.getInstance().post(1073741977L, "");
        });
    }

    /**
     * Caches the row's views once per holder, so binding a recycled row needs no further view
     * lookups.
     */
    static class RelatedSongSheetHolder extends RecyclerView.ViewHolder {

        LinearLayout mSongSheetLl;

        ImageView mSongSheetIv;

        ImageView mPlayIv;

        TextView mSongSheetNameTv;

        ImageView mEarphoneIv;

        TextView mPlayNumTv;

        RelatedSongSheetHolder(@NonNull View itemView) {
            super(itemView);
            mSongSheetIv = itemView.findViewById(R.id.song_sheet_iv);
            mPlayIv = itemView.findViewById(R.id.play_iv);
            mSongSheetNameTv = itemView.findViewById(R.id.song_sheet_name_tv);
            mSongSheetLl = itemView.findViewById(R.id.song_sheet_ll);
            mPlayNumTv = itemView.findViewById(R.id.play_num_tv);
            mEarphoneIv = itemView.findViewById(R.id.earphone_iv);
        }
    }

}
