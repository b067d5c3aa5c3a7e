/*
 * Shows a list of SCBlock entries, each as a MiniSpecialColumnItemView filled from the block's
 * txt, txt2 and img. setDatas replaces the held blocks, binding reads them by position, and a tap
 * passes the block's action to RouteServiceManager.routeToAllPage.
 */
package com.zendarel.music.cards_v7.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import pelmezo.mobilemusic.template.data.SCBlock;

import com.zendarel.bizz_v2.manager.RouteServiceManager;
import com.zendarel.music.cards_v7.component.view.MiniSpecialColumnItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The zone rows of the "ZJ-Zone-Scroll" group: image, title and subtitle; a tap opens the block's
 * action.
 */
public class MusicHomePageMiguProductsAdapter extends RecyclerView.Adapter<MusicHomePageMiguProductsAdapter.ViewHolder> {
    private final Context context;
    private final List<SCBlock> datas = new ArrayList<>();

    public MusicHomePageMiguProductsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given blocks into the adapter's own list, so later changes to the caller's list
     * are not seen, and null simply empties it. No notify call is made here, so the caller must
     * notify the adapter after setting.
     */
    public void setDatas(List<SCBlock> data) {
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a new view built from the adapter's context; parent and viewType are not
        // used because there is one row kind.
        return new ViewHolder(new MiniSpecialColumnItemView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SCBlock block = datas.get(position);
        holder.view.setTitle(block.txt);
        holder.view.setSubTitle(block.txt2);
        holder.view.setImage(block.img);
        // The listener goes on the item view's mView. The context is cast to Activity on each tap,
        // so the adapter must be built with an Activity or the tap throws ClassCastException.
        holder.view.mView.setOnClickListener(v ->
                RouteServiceManager.routeToAllPage((Activity) context, block.action, "", 0, true, false, null));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MiniSpecialColumnItemView view;

        ViewHolder(MiniSpecialColumnItemView itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
