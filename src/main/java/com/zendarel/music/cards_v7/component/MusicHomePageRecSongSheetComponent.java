/*
 * Shows recommended song sheets in a sideways-scrolling two-row grid. create builds the grid
 * manager, the list and the adapter, and keeps the adapter in a field. buildView returns early for
 * a null model and binds only when the skeleton is a RecyclerView and contents is non-empty; it
 * then sets the data and redraws every item. The init, attach and detach hooks do nothing.
 */
package com.zendarel.music.cards_v7.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import pelmezo.mobilemusic.template.component.SCModelViewComponent;
import pelmezo.mobilemusic.template.data.SimpleGroup;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import com.google.gson.JsonObject;
import com.zendarel.music.cards_v7.adapter.MusicHomePageRecSongSheetAdapter;
import com.zendarel.music.cards_v7.component.view.MusicHomeSkinRecycleView;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.router.facade.template.IProvider;
import com.zendarel.utils.ListUtils;
import com.zendarel.utils.LogUtils;

@Route(path = "musichomepage/component/ZJ-SongList-Scroll")
public class MusicHomePageRecSongSheetComponent extends SCModelViewComponent<SimpleGroup> implements IProvider {

    private MusicHomePageRecSongSheetAdapter sheetAdapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public View create(Context context) {
        //横向View布局管理
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);
        RecyclerView recyclerView = new MusicHomeSkinRecycleView(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        sheetAdapter = new MusicHomePageRecSongSheetAdapter(context);
        recyclerView.setAdapter(sheetAdapter);
        // Nested scrolling is off, so this row takes no part in nested scroll handling with the
        // outer page list.
        recyclerView.setNestedScrollingEnabled(false);
        LogUtils.d("MusicHomePageRecSongSheetComponent create----");
        return recyclerView;
    }

    @Override
    public View buildView(TemplateMvp mvpView,
                          View skeletonView,
                          int position,
                          SimpleGroup model,
                          JsonObject skin) {
        LogUtils.d("MusicHomePageRecSongSheetComponent build----");
        //渲染数据
        if (model == null)
            return skeletonView;
        // An empty or missing contents list skips the update, so the adapter keeps its previous
        // data instead of clearing the row.
        if (skeletonView != null && skeletonView instanceof RecyclerView
                && !ListUtils.isEmpty(model.contents)) {
            // Binds to the adapter kept from create, then redraws all items.
            sheetAdapter.setDatas(model.contents);
            sheetAdapter.notifyDataSetChanged();
        }
        return skeletonView;
    }

    @Override
    public void onViewAttachedToWindow() {

    }

    @Override
    public void onViewDetachedFromWindow() {

    }

}
