/*
 * Supplies the top banner card for the music home page template. create builds one
 * MusicHomePageTopBannerCardView and keeps it in cardView. buildView binds the model onto the view
 * it is handed, but only when the model is non-null, its contents list is non-empty and that view
 * is a banner card; otherwise the view comes back unchanged. The attach and detach callbacks start
 * and stop the banner on the field, not on the view passed to buildView, so they act on the card
 * from the latest create call.
 */
package com.zendarel.music.cards_v7.component;

import android.content.Context;
import android.view.View;

import pelmezo.mobilemusic.template.component.SCModelViewComponent;
import pelmezo.mobilemusic.template.data.SCBlock;
import pelmezo.mobilemusic.template.data.SCGroup;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import com.google.gson.JsonObject;
import com.zendarel.bizz_v2.ad.NativeAd;
import com.zendarel.music.cards_v7.widget.MusicHomePageTopBannerCardView;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.router.facade.template.IProvider;
import com.zendarel.utils.ListUtils;
import com.zendarel.utils.LogUtils;

import java.util.List;

@Route(path = "musichomepage/component/ZJ-Banner")
public class MusicHomePageBannerComponent extends SCModelViewComponent<MusicHomePageBannerComponent.Model> implements IProvider {

    /**
     * Holds the card from the most recent create call and is null until create runs, which is why
     * both lifecycle handlers check it first.
     */
    private MusicHomePageTopBannerCardView cardView;

    @Override
    public void init(Context context) {

    }

    @Override
    public View create(Context context) {
        cardView = new MusicHomePageTopBannerCardView(context);
        LogUtils.d("MusicHomePageBannerComponent create----");
        return cardView;
    }

    @Override
    public View buildView(TemplateMvp mvpView,
                          View skeletonView,
                          int position,
                          Model model,
                          JsonObject skin) {
        LogUtils.d("MusicHomePageBannerComponent build----");
        // A null model returns the skeleton without binding anything.
        if (model == null)
            return skeletonView;
        //渲染数据
        if (skeletonView != null && skeletonView instanceof MusicHomePageTopBannerCardView) {
            // An empty or missing contents list skips binding, so the card keeps whatever data it
            // was bound to before.
            if (!ListUtils.isEmpty(model.contents)) {
                MusicHomePageTopBannerCardView topBannerCardView = (MusicHomePageTopBannerCardView) skeletonView;
                // The whole model, including the extra fields below, goes to the card's bindData.
                topBannerCardView.bindData(model);
            }
        }
        return skeletonView;
    }

    @Override
    public void onViewAttachedToWindow() {
        // Skips the call when the card has not been created yet.
        if (cardView == null) return;
        cardView.startBanner();
    }

    @Override
    public void onViewDetachedFromWindow() {
        if (cardView == null) return;
        cardView.stopBanner();
    }

    /**
     * Banner data whose SCBlock contents come from SCGroup, plus the fields ad2, ad3, ad5, ad6,
     * recDataInited and recADs, none of which this class reads itself.
     */
    public static class Model extends SCGroup<SCBlock> {
        public NativeAd ad2, ad3, ad5, ad6;
        public boolean recDataInited;
        public List<SCBlock> recADs;
    }
}
