/*
 * Splits a group's cards by template into video cards and ring-tone cards and feeds each list to
 * its own banner. The constructor builds both adapters once and attaches them, so bindData only
 * swaps their data. Each banner is stopped before its data changes and started again afterwards.
 * When there are no ring-tone cards that banner is hidden, but with no video cards the video
 * banner keeps its previous data. Clicks do nothing here.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc.mode;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import pelmezo.mobilemusic.renascence.ui.adapter.GradualBannerAdapter;
import pelmezo.mobilemusic.renascence.ui.adapter.VideoStateGroupOneAdapter;
import pelmezo.mobilemusic.renascence.ui.view.mvc.VideoStateGroupView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.controller.NormalController;

import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoStateGroupMode implements NormalController<UIGroup> {

    /**
     * Cards whose template equals this string go to the ring-tone banner, and every other card,
     * including one with a null template, counts as video.
     */
    private static final String RING_CARD_TEMPLATE = "province_music_column"; //铃声
    private VideoStateGroupView mView;
    private VideoStateGroupOneAdapter mStateGroupOneAdapter;
    private GradualBannerAdapter mGradualBannerAdapter;

    public VideoStateGroupMode(VideoStateGroupView view, Context context, Activity activity) {
        this.mView = view;
        // Both adapters start with null data and receive lists only in bindData.
        mStateGroupOneAdapter = new VideoStateGroupOneAdapter(null, activity);
        mGradualBannerAdapter = new GradualBannerAdapter(null, activity);
        view.mBanner.setAdapter(mStateGroupOneAdapter);
        view.mGradualBanner.setAdapter(mGradualBannerAdapter);
    }

    @Override
    public void bindData(UIGroup uiGroup) {
        if (uiGroup != null && uiGroup.getUICards() != null) {

            if (uiGroup.getUICards().size() == 0) {
                return;
            }
            List<UICard> uiCards = uiGroup.getUICards();
            if (ListUtils.isEmpty(uiCards)) {
                return;
            }
            List<UICard> videoUiCard = new ArrayList<>();
            List<UICard> mRingList = new ArrayList<>();
            // Order is kept within each list; for templates [video, province_music_column, video],
            // two video cards and one ring-tone card result.
            for (UICard uiCard : uiCards) {
                if (TextUtils.equals(uiCard.getTemplate(), RING_CARD_TEMPLATE)) {
                    mRingList.add(uiCard);
                } else {
                    videoUiCard.add(uiCard);
                }
            }
            //视频
            if (ListUtils.isNotEmpty(videoUiCard)) {
                // The banner is stopped, given its data and restarted, so it never runs while its
                // adapter's list changes.
                mView.mBanner.stop();
                mStateGroupOneAdapter.setData(videoUiCard);
                mView.mBanner.start();
            }

            //铃声
            if (ListUtils.isNotEmpty(mRingList)) {
                mView.mGradualBanner.setVisibility(View.VISIBLE);
                mView.mGradualBanner.stop();
                mGradualBannerAdapter.setData(mRingList);
                mView.mGradualBanner.start();
            } else {
                mView.mGradualBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick() {

    }


}
