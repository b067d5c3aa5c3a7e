/*
 * Shows a horizontally scrolling row of album items. create builds the adapter and a
 * MusicHomeSkinRecycleView with a horizontal LinearLayoutManager, and stores the adapter in a
 * field. buildView then pushes the model's contents into that stored adapter and refreshes it.
 * Because buildView uses the field rather than anything read from the view passed in, create must
 * run before buildView, and the data lands in the adapter made by the latest create.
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
import com.zendarel.music.cards_v7.adapter.MusicHomePageNewDicsAdapter;
import com.zendarel.music.cards_v7.component.view.MusicHomeSkinRecycleView;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.router.facade.template.IProvider;
import com.zendarel.utils.LogUtils;

@Route(path = "musichomepage/component/ZJ-Album-Scroll")
public class MusicHomePageNewDiscsComponent extends SCModelViewComponent<SimpleGroup> implements IProvider {

    /**
     * Set by create and read by buildView; it is null until create has run.
     */
    private MusicHomePageNewDicsAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public View create(Context context) {
        adapter = new MusicHomePageNewDicsAdapter(context);
        // The false argument turns off reverse layout, so the first item sits at the start edge
        // and the row scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        MusicHomeSkinRecycleView recyclerView = new MusicHomeSkinRecycleView(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Turning off nested scrolling keeps this row out of nested scroll handling with the
        // page's outer list.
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
            // Replaces the adapter's whole list and then redraws every item, rather than updating
            // single positions.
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
