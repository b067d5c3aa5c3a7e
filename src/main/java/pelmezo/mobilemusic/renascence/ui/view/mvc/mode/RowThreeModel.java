/*
 * Binds one UIGroup's card into a RowThreeView: title, optional subtitle, skin colours, image and
 * bottom padding. A click then opens the page named by the URL stored in the view's tag. bindData
 * writes that tag and onItemClick reads it, so the tag is the only state the two share. Touch
 * events are reported as not consumed.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc.mode;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RowThreeView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.controller.RowThreeViewModeController;

import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.uicard.entity.UIStyle;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_card_ui.R;
import com.zendarel.skin.SkinManager;

public class RowThreeModel implements RowThreeViewModeController<UIGroup> {

    private RowThreeView mView;
    private Activity mActivity;

    public RowThreeModel(RowThreeView view, Activity activity) {
        this.mView = view;
        this.mActivity = activity;
    }


    @Override
    public void bindData(UIGroup data, UIGroup extraData) {
        if (data != null) {
            UICard uiCard  = data.getUICard();
            if (mView == null || uiCard == null) {
                return;
            }
            mView.setTag(data.getActionUrl());
            // An empty title leaves whatever title the view already shows, since nothing resets
            // it.
            if (!TextUtils.isEmpty(uiCard.getTitle())) {
                mView.mRowThreeItemView.setTitle(uiCard.getTitle());
            }

            if (!TextUtils.isEmpty(uiCard.getSubTitle())) {
                // The subtitle is shown only when there is text, and otherwise set to GONE so it
                // takes no room.
                mView.mRowThreeItemView.mSubTitle.setVisibility(View.VISIBLE);
                mView.mRowThreeItemView.setSubTitle(uiCard.getSubTitle());
            } else {
                mView.mRowThreeItemView.mSubTitle.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(uiCard.getActionUrl())) {
                mView.setTag(uiCard.getActionUrl());
            }

            // Skin colours are applied only when the card has a style; without one the text
            // colours are left as they were.
            if (uiCard.getStyle() != null) {
                mView.mRowThreeItemView.mTextView.setTextColor(SkinManager.getInstance().getResourceManager().getColor(com.zendarel.lib_card_ui.R.color.skin_MGTitleColor, "skin_MGTitleColor"));
                mView.mRowThreeItemView.mSubTitle.setTextColor(SkinManager.getInstance().getResourceManager().getColor(com.zendarel.lib_card_ui.R.color.skin_MGSubTitleColor, "skin_MGSubTitleColor"));
            }

            // The placeholder colour is set before the load starts, so the slot is coloured while
            // the image arrives.
            mView.mRowThreeItemView.mImageView.setBackgroundResource(com.zendarel.listitem.R.color.skin_MGImgPlaceHolderColor);
            MiguImgLoader.with(mView.getContext()).load(uiCard.getImageUrl()).into(mView.mRowThreeItemView.mImageView);

            setPadding(data);
        }
    }

    @Override
    public void onItemClick() {
        if (mView != null) {
            // This holds whatever bindData last stored, which may be null if neither the group nor
            // the card had a URL; the empty check covers that.
            String actionUrl = (String) mView.getTag();
            if (!TextUtils.isEmpty(actionUrl)) {
                RoutePageLauncher.routeToAllPageLoading(mActivity, actionUrl, "", 0, true, false, null);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false reports the event as not consumed.
        return false;
    }


    private void setPadding(UIGroup uiGroup) {
        if (uiGroup != null && uiGroup.getUICard() != null) {
            UIStyle uiStyle = uiGroup.getUICard().getStyle();
            // A row interval of 0 leaves the padding as it was. A value of 12.7 is truncated to 12
            // and becomes the bottom padding, with the other three sides set to 0.
            if (uiStyle != null && uiStyle.getRowInterval() != 0) {
                int bottomPadding = (int) uiStyle.getRowInterval();
                mView.setPadding(0, 0, 0, bottomPadding);
            }
        }
    }
}
