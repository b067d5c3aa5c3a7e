package com.zendarel.bizz_v2.util.recyclerinterface;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A row holder whose whole row reports taps to the listener set on it. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public void setItemClickListener(final RecyclerViewItemClickListener listener) {
        itemView.setOnClickListener(listener == null ? null : v -> listener.onItemClick(v, getAdapterPosition()));
    }
}
