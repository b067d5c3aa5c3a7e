/*
 * Recycler adapter for SingerDialog. Each row shows a singer name, and a tap launches the singer
 * page through CommonStart with that singer's id, then closes the owning dialog. Row inflation and
 * item lookup come from BaseRecyclerAdapter; this class only supplies the holder and binds the
 * data.
 */
package com.zendarel.music.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.SingerItem;

import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.control.CommonStart;

import java.util.List;

public class SingerRecyclerAdapter extends BaseRecyclerAdapter<SingerItem, SingerRecyclerAdapter.SingerItemHolder> {

    private Context mContext;
    private SingerDialog mSingerDialog;

    public SingerRecyclerAdapter(Activity context, List<SingerItem> data, SingerDialog singerDialog) {
        super(context, data, R.layout.view_singer_item);
        this.mContext = context;
        this.mSingerDialog = singerDialog;
    }

    @Override
    protected SingerItemHolder initViewHolder(View itemView) {
        return new SingerItemHolder(itemView);
    }

    @Override
    protected void setData(SingerItemHolder holder, int position) {
        final SingerItem item = getItem(position);
        // A null item leaves the holder untouched, so a recycled row keeps its previous text and
        // click listener.
        if (item == null) {
            return;
        }
        holder.mSingerTv.setText(item.getSinger());
        // Each bind replaces the listener, so a recycled holder opens the singer at its current
        // position. item is final so the lambda can capture it.
        holder.mSingerTv.setOnClickListener(v -> {
            CommonStart.startOppoSingerActivity(mContext, item.getSingerId(), false);

            // The dialog reference may be null; the singer page opens either way.
            if (mSingerDialog != null) {
                mSingerDialog.dismiss();
            }
        });
    }

    /**
     * Caches the name view so binding does not repeat findViewById.
     */
    static class SingerItemHolder extends RecyclerView.ViewHolder {
        TextView mSingerTv;

        SingerItemHolder(@NonNull View itemView) {
            super(itemView);
            mSingerTv = itemView.findViewById(R.id.singer_tv);
        }
    }
}
