/*
 * Lists captured requests in a RecyclerView, one row per bean showing its method, url and
 * duration. Tapping a row opens the detail screen and passes that row's database id. The list is
 * held as given, so its owner changes it and then notifies the adapter.
 */
package com.zendarel.dev_options.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.libcr.bean.NetRequestBean;
import com.zendarel.dev_options.ui.activity.NetRequestDetailActivity;

import java.util.List;

/**
 * One row per captured request (method, url, duration); a tap opens its detail.
 */
public class NetCatAdapter extends RecyclerView.Adapter<NetCatAdapter.Holder> {
    private final List<NetRequestBean> list;
    private final Context context;

    public NetCatAdapter(List<NetRequestBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_net_cat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Holders are recycled, so every bind sets all three texts and a new click listener;
        // otherwise a reused row would keep the old request's text or open the old id.
        NetRequestBean bean = list.get(position);
        holder.method.setText(bean.getMethod());
        holder.url.setText(bean.getUrl());
        holder.usedTime.setText(bean.getUsed_time());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, NetRequestDetailActivity.class);
            // The detail screen receives only the id, under the key "id", not the bean itself.
            intent.putExtra("id", bean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binds do not search the layout
     * again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView method;
        final TextView url;
        final TextView usedTime;

        Holder(@NonNull View itemView) {
            super(itemView);
            method = itemView.findViewById(R.id.txt_item_method);
            url = itemView.findViewById(R.id.txt_item_url);
            usedTime = itemView.findViewById(R.id.txt_item_used_time);
        }
    }
}
