/*
 * Shows SCBlock entries as AlbumGridItemView cards: on each bind the block's img, txt and txt2 go
 * into a new Renderer that the view binds. setDatas replaces the held blocks, and a tap hands the
 * block's action to RouteServiceManager.routeToAllPage.
 */
package com.zendarel.music.cards_v7.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import pelmezo.mobilemusic.template.data.SCBlock;

import com.zendarel.bizz_v2.manager.RouteServiceManager;
import com.zendarel.gridview.AlbumGridItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The album cards of the "ZJ-Album-Scroll" group: cover, name and singer; a tap opens the block's
 * action (the album page).
 */
public class MusicHomePageNewDicsAdapter extends RecyclerView.Adapter<MusicHomePageNewDicsAdapter.ViewHolder> {
    private final Context context;
    private final List<SCBlock> datas = new ArrayList<>();

    public MusicHomePageNewDicsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given blocks into the adapter's own list, and null empties it. It does not notify
     * the adapter itself, so the caller must notify after setting.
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
        return new ViewHolder(new AlbumGridItemView(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SCBlock block = datas.get(position);
        holder.view.binds(new AlbumGridItemView.Renderer().setUrl(block.img).setTitle(block.txt).setSubTitle(block.txt2));
        // Each bind sets a new listener capturing this position's block, replacing the one a
        // recycled view kept. The cast means the adapter must be built with an Activity context,
        // or a tap throws ClassCastException.
        holder.view.setOnClickListener(v ->
                RouteServiceManager.routeToAllPage((Activity) context, block.action, "", 0, true, false, null));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AlbumGridItemView view;

        ViewHolder(AlbumGridItemView itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
