/*
 * Provides the home page title card. create builds a new MusicHomePageHeaderCardView, and
 * buildView passes the SimpleGroup model to that card's bindData when the skeleton is of that
 * type, returning the skeleton either way; init and the attach and detach hooks do nothing.
 */
package com.zendarel.music.cards_v7.component;

import android.content.Context;
import android.view.View;

import pelmezo.mobilemusic.template.component.SCModelViewComponent;
import pelmezo.mobilemusic.template.data.SimpleGroup;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import com.google.gson.JsonObject;
import com.zendarel.music.cards_v7.widget.MusicHomePageHeaderCardView;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.router.facade.template.IProvider;
import com.zendarel.utils.LogUtils;

@Route(path = "musichomepage/component/ZJ-Title")
public class MusicHomePageHeaderComponent extends SCModelViewComponent<SimpleGroup> implements IProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public View create(Context context) {
        LogUtils.d("MusicHomePageHeaderComponent create----");
        // No reference to the new card is kept, so buildView works only on the view it is given.
        return new MusicHomePageHeaderCardView(context);
    }

    @Override
    public View buildView(TemplateMvp mvpView,
                          View skeletonView,
                          int position,
                          SimpleGroup model,
                          JsonObject skin) {
        LogUtils.d("MusicHomePageHeaderComponent build----");
        //渲染数据
        if (skeletonView != null && skeletonView instanceof MusicHomePageHeaderCardView) {
            MusicHomePageHeaderCardView headerCardView = (MusicHomePageHeaderCardView) skeletonView;
            headerCardView.bindData(model);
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
