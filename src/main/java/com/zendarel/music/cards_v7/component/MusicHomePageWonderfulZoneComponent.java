/*
 * Shows the zone items as a vertical list within the home page. create builds the adapter and a
 * MusicHomeSkinRecycleView with a default LinearLayoutManager, and keeps the adapter in a field.
 * buildView sets the model's contents on that adapter and redraws it when the skeleton is a
 * RecyclerView. The init, attach and detach hooks do nothing.
 */
package com.zendarel.music.cards_v7.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import pelmezo.mobilemusic.template.component.SCModelViewComponent;
import pelmezo.mobilemusic.template.data.SimpleGroup;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import com.google.gson.JsonObject;
import com.zendarel.music.cards_v7.adapter.MusicHomePageMiguProductsAdapter;
import com.zendarel.music.cards_v7.component.view.MusicHomeSkinRecycleView;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.router.facade.template.IProvider;
import com.zendarel.utils.LogUtils;

@Route(path = "musichomepage/component/ZJ-Zone-Scroll")
public class MusicHomePageWonderfulZoneComponent extends SCModelViewComponent<SimpleGroup> implements IProvider {

    /**
     * Assigned in create and used by buildView, so create has to run first.
     */
    private MusicHomePageMiguProductsAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public View create(Context context) {
        adapter = new MusicHomePageMiguProductsAdapter(context);
        // The one-argument constructor lays items out vertically, stacking them one per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        MusicHomeSkinRecycleView recyclerView = new MusicHomeSkinRecycleView(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off, so this list takes no part in nested scroll handling with the
        // outer page list.
        recyclerView.setNestedScrollingEnabled(false);
        LogUtils.d("MusicHomePageNewDiscsComponent create----");
        return recyclerView;
    }

    @Override
    public View buildView(TemplateMvp mvpView,
                          View skeletonView,
                          int position,
                          SimpleGroup model,
                          JsonObject skin) {
        LogUtils.d("MusicHomePageNewDiscsComponent build----");
        //渲染数据
        if (skeletonView != null && skeletonView instanceof RecyclerView) {
            // The data goes to the adapter from the latest create, not to one read from the
            // skeleton view, and then every item is redrawn.
            adapter.setDatas(model.contents);
            adapter.notifyDataSetChanged();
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
