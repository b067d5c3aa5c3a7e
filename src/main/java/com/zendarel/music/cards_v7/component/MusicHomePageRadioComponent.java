/*
 * Shows radio items in a two-column vertical grid with an item decoration. create builds the
 * adapter, the grid manager, the decoration and the list, and keeps the adapter in a field.
 * buildView pushes the model's contents into that stored adapter and refreshes it whenever the
 * skeleton is a RecyclerView. The init, attach and detach hooks do nothing.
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
import com.zendarel.music.cards_v7.adapter.MusicHomePageRadioAdapter;
import com.zendarel.music.cards_v7.component.view.MusicHomeSkinRecycleView;
import com.zendarel.music.cards_v7.utils.SpecialMargin;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.router.facade.template.IProvider;
import com.zendarel.utils.LogUtils;

@Route(path = "musichomepage/component/ZJ-Radio-Scroll")
public class MusicHomePageRadioComponent extends SCModelViewComponent<SimpleGroup> implements IProvider {

    /**
     * Assigned in create and used by buildView, so create must run first.
     */
    private MusicHomePageRadioAdapter adapter;

    @Override
    public void init(Context context) {

    }

    @Override
    public View create(Context context) {
        adapter = new MusicHomePageRadioAdapter(context);
        // The two-argument constructor gives a vertical grid, so items fill row by row: items 0
        // and 1 form the first row, items 2 and 3 the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        MusicHomeSkinRecycleView recyclerView = new MusicHomeSkinRecycleView(context);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpecialMargin(10, 8));
        // Nested scrolling is off, so this grid takes no part in nested scroll handling with the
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
            // The data goes to the adapter stored by the latest create, not to one taken from the
            // skeleton view. The whole list is then redrawn.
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
