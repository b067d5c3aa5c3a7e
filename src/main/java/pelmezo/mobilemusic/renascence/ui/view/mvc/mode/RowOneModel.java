/*
 * Binds a single UICard into a RowOneView row. The card sets the image size and shape, the text
 * styles and texts, a VIP icon, corner badges and a bottom bar. bindData stores the card as the
 * view's tag under R.id.ll_row_one_view. onItemClick, onConnerClick and display read the card back
 * from that tag, so they act on whatever card was bound last. Clicks route the card's action URL
 * through RoutePageLauncher. display reports each display log id only once while the parent
 * RecyclerView's tag marks it visible. The protected setSubtitleStyle, setConcertContentStyle and
 * setConcertVrImg methods can be overridden to change how the subtitle and concert parts are
 * styled.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc.mode;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RowOneView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.controller.RowOneViewModeController;
import pelmezo.mobilemusic.renascence.ui.view.widget.CropCircleTransformation;
import pelmezo.mobilemusic.util.DeviceUtils;
import pelmezo.mobilemusic.util.UploadLogIdManager;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.uicard.entity.UIBar;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UICorner;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.uicard.entity.UIStyle;
import com.zendarel.bizz_v2.util.HtmlTextUtils;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.imgloader.ITargetListener;
import com.zendarel.imgloader.ImgException;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_card_ui.R;
import com.zendarel.widget.roundcorner.RoundCornerImageView;

import java.util.List;

public class RowOneModel implements RowOneViewModeController<UIGroup> {
    protected RowOneView mView;

    protected Activity mActivity;

    /**
     * The dp sizes used below, converted to pixels once in the constructor.
     */
    private final int mRowSmallSize36;
    private final int mRowSmallSize16;
    private final int mRowSmallSize6;
    private final int mRowSmallSize10;
    private final int mRowSmallSize2;
    /**
     * Used directly as pixels when the title's maximum width is computed for mvType "1".
     */
    private static final int mDefaultImageWidth = 420;
    /**
     * The bar height used when the bar's style gives no positive height: 20 dp in pixels.
     */
    private int mDefaultBarHeight;
    private int mMaxLength;


    public RowOneModel(RowOneView view, Activity activity) {
        this.mView = view;
        this.mActivity = activity;
        mRowSmallSize36 = DisplayUtil.dip2px(36);
        mRowSmallSize16 = DisplayUtil.dip2px(16);
        mRowSmallSize6 = DisplayUtil.dip2px(6);
        mRowSmallSize10 = DisplayUtil.dip2px(10);
        mRowSmallSize2 = DisplayUtil.dip2px(2);
        mDefaultBarHeight = DeviceUtils.dip2px(mActivity, 20);
    }

    @Override
    public void bindData(UIGroup cardItem, UIGroup allData) {
        // Without a view or a card, nothing is bound and the row keeps its previous content and
        // tag.
        if (mView == null || cardItem == null || cardItem.getUICard() == null) {
            return;
        }
        final UICard data = cardItem.getUICard();
        mView.mMusicLine.setVisibility(View.GONE);
        mView.setTag(R.id.ll_row_one_view, data);
        final ViewGroup.LayoutParams layoutParams = mView.mMusicVoicIcon.getLayoutParams();
        if (data.isShowLine()) {
            mView.mMusicLine.setVisibility(View.VISIBLE);
        } else {
            mView.mMusicLine.setVisibility(View.GONE);
        }

        boolean isCircleImage;
        double imageHeight = 0;
        double imageWidth = 0;
        if (data.getStyle() != null) {
            isCircleImage = data.getStyle().isCircleImage();
            // The width is height divided by the width/height factor. For example, an imageH of
            // 100 with a factor of 0.5 gives a width of 200. imageH is tried first and the style
            // height is the fallback. Both need a nonzero factor.
            if (data.getStyle().getImageH() != 0 && data.getStyle().getImageWHFactor() != 0) {
                imageHeight = data.getStyle().getImageH();
                imageWidth = imageHeight / data.getStyle().getImageWHFactor();
            } else if (data.getStyle().getHeight() != 0 && data.getStyle().getImageWHFactor() != 0) {
                imageHeight = data.getStyle().getHeight();
                imageWidth = imageHeight / data.getStyle().getImageWHFactor();
            }
            if (imageHeight != 0 && imageWidth != 0) {
                layoutParams.width = (int) (imageWidth);
                layoutParams.height = (int) (imageHeight);
                // A 150-tall image hides the divider line even when isShowLine asked for it.
                if (imageHeight == 150) {
                    mView.mMusicLine.setVisibility(View.GONE);
                }
                int paddingtop = (int) (data.getStyle().getPaddingY());
                int paddingleft = (int) (data.getStyle().getPaddingX());
                // The style paddings set left, top and bottom, and the right side is always 10 dp.
                mView.mItemView.setPadding(paddingleft, paddingtop, mRowSmallSize10, paddingtop);
                if (mView.mImgMore != null) {
                    mView.mImgMore.setImageResource(R.drawable.icon_more_open_14_co4);
                    // 换肤适配
                    SkinChangeUtil.tintDrawable(mView.mImgMore.getDrawable(), R.color.skin_MGLightTextColor, "skin_MGListIconColor");
                }
                mView.mMusicVoicIcon.setLayoutParams(layoutParams);

            } else {
                // When the style gives no usable size, the image is a 36 dp square. A group with
                // showType 50 keeps the divider and has no bottom padding; any other group gets 6
                // dp bottom padding and no divider.
                layoutParams.width = layoutParams.height = mRowSmallSize36;
                mView.mItemView.setPadding(mRowSmallSize16, mRowSmallSize6, mRowSmallSize16, 0);
                if (allData != null && allData.getShowType() == 50) {
                    mView.mItemView.setPadding(mRowSmallSize16, mRowSmallSize6, mRowSmallSize16, 0);
                    mView.mMusicLine.setVisibility(View.VISIBLE);
                } else {
                    mView.mItemView.setPadding(mRowSmallSize16, mRowSmallSize6, mRowSmallSize16, mRowSmallSize6);
                    mView.mMusicLine.setVisibility(View.GONE);
                }
                if (mView.mImgMore != null) {
                    mView.mImgMore.setImageResource(R.drawable.icon_more_open_14_co4);
                    // 换肤适配
                    SkinChangeUtil.tintDrawable(mView.mImgMore.getDrawable(), R.color.skin_MGLightTextColor, "skin_MGListIconColor");
                }
            }
            if (!TextUtils.isEmpty(data.getStyle().getTitleColor())) {
                mView.mMusicDescription.setTextColor(SkinChangeUtil.getSkinColor(mView.getContext().getApplicationContext(), data.getStyle().getTitleColor()));
            }
            if (!TextUtils.isEmpty(data.getStyle().getSubTitleColor())) {
                mView.mSubtitle.setTextColor(SkinChangeUtil.getSkinColor(mView.getContext().getApplicationContext(), data.getStyle().getSubTitleColor()));
            }
            if (!TextUtils.isEmpty(data.getStyle().getSubTitle1Color())) {
                mView.mSubtitle1.setTextColor(SkinChangeUtil.getSkinColor(mView.getContext().getApplicationContext(), data.getStyle().getSubTitle1Color()));
            }
            // A size of 0 means no override, and the layout's default text size stays.
            if (data.getStyle().getTitleSize() != 0) {
                mView.mMusicDescription.setTextSize((float) data.getStyle().getTitleSize());
            }
            if (data.getStyle().getSubTitleSize() != 0) {
                mView.mSubtitle.setTextSize((float) data.getStyle().getSubTitleSize());
            }
            if (data.getStyle().getSubTitle1Size() != 0) {
                mView.mSubtitle1.setTextSize(data.getStyle().getSubTitle1Size());
            }
        } else {
            if (mView.mImgMore != null) {
                mView.mImgMore.setImageResource(R.drawable.icon_more_open_14_co4);
                // 换肤适配
                SkinChangeUtil.tintDrawable(mView.mImgMore.getDrawable(), R.color.skin_MGLightTextColor, "skin_MGListIconColor");
            }
            // Without any style, the row uses a fixed 142x79 dp image with a rectangular shape.
            isCircleImage = false;
            mView.mItemView.setPadding(0, 0, mRowSmallSize10, mRowSmallSize2);
            layoutParams.width = DisplayUtil.dip2px(142);
            layoutParams.height = DisplayUtil.dip2px(79);
        }
        // Circle images are loaded as bitmaps and cropped by CropCircleTransformation. Any other
        // image is drawn with 3 dp rounded corners and a skin-colored placeholder.
        if (isCircleImage) {
            mView.mMusicVoicIcon.setBackgroundResource(R.drawable.skin_bg_singer_head_circle_default);
            MiguImgLoader.with(mView.getContext())
                    .asBitmap()
                    .load(data.getImageUrl())
                    .placeholder(R.drawable.skin_bg_singer_head_circle_default)
                    .error(R.drawable.skin_bg_singer_head_circle_default)
                    .transform(new CropCircleTransformation(mView.getContext().getApplicationContext()))
                    .into(mView.mMusicVoicIcon);
        } else {
            int dp = DeviceUtils.dip2px(mView.getContext(), 3);
            MiguImgLoader.with(mView.getContext().getApplicationContext())
                    .load(data.getImageUrl())
                    .placeholder(new ColorDrawable(SkinChangeUtil.getSkinColor(R.color.skin_MGImgPlaceHolderColor, "skin_MGImgPlaceHolderColor")))
                    .error(new ColorDrawable(SkinChangeUtil.getSkinColor(R.color.skin_MGImgPlaceHolderColor, "skin_MGImgPlaceHolderColor")))
                    .into(mView.mMusicVoicIcon);
            ((RoundCornerImageView) mView.mMusicVoicIcon).setRoundRadius(dp);
        }

        // An empty title leaves the previous text in place, which can still be showing from a
        // recycled row.
        if (!TextUtils.isEmpty(data.getTitle())) {
            HtmlTextUtils.setHtmlText(mView.mMusicDescription, data.getTitle());
        }

        if (!TextUtils.isEmpty(data.getSubTitle())) {
            mView.mSubtitle.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(mView.mSubtitle, data.getSubTitle());
            setSubtitleStyle();
        } else {
            mView.mSubtitle.setVisibility(View.GONE);
        }
        setConcertContentStyle(data);

        if (data.getMvType() != null && TextUtils.equals(data.getMvType(), "1")) {
            // On a 1080 px screen where 60 dp is 180 px, the maximum title width is 1080 - 420 -
            // 180 = 480 px.
            mMaxLength = DisplayUtil.getScreenWidth(mView.getContext().getResources()) - mDefaultImageWidth - DisplayUtil.dip2px(60);
            mView.mMusicDescription.setMaxWidth(mMaxLength);
            mView.mVipIcon.setVisibility(View.VISIBLE);
        } else {
            mView.mVipIcon.setVisibility(View.GONE);
        }

        List<UICorner> cornerList = data.getCornerList();
        // The badge is hidden first, so it is shown only if some corner has a nonzero position.
        mView.mImgConner.setVisibility(View.GONE);
        //cornerList数据
        if (cornerList != null && !cornerList.isEmpty()) {
            // Every valid corner writes to the same mImgConner view, so when several corners are
            // valid the last one decides the gravity, size, margins and image.
            for (UICorner corner : cornerList) {
                if (corner == null || corner.getPostion() == 0)
                    continue;
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) mView.mImgConner.getLayoutParams();
                //设置角标gravity
                layoutParams1.gravity = corner.getPostion();
                //height & width
                if (corner.getStyle() != null) {
                    int width = (int) corner.getStyle().getWidth();
                    int height = (int) corner.getStyle().getHeight();
                    // The style size is applied only when both width and height are nonzero;
                    // otherwise the badge keeps its current size.
                    if (width != 0 && height != 0) {
                        layoutParams1.width = width;
                        layoutParams1.height = height;
                    }
                }
                //margins
                setCornerMargins(corner, layoutParams1);
                mView.mImgConner.setVisibility(View.VISIBLE);
                mView.mImgConner.setLayoutParams(layoutParams1);
                MiguImgLoader.with(mView.getContext()).load(corner.getImageUrl()).dontAnimate().into(mView.mImgConner);
            }
        }

        List<UIBar> barList = data.getBarList();
        // Only the first bar is shown, and it must be non-null.
        if (barList != null && !barList.isEmpty() && barList.get(0) != null) {
            mView.mBar.setVisibility(View.VISIBLE);
            UIBar uiBar = barList.get(0);
            UIStyle style = uiBar.getStyle();
            if (uiBar.getStyle() != null) {
                mView.mBarNumber.setGravity(uiBar.getStyle().getAlign());
            }

            // A centered bar replaces the number view's margins with zeros by copying its layout
            // params.
            if (uiBar.getStyle() != null && uiBar.getStyle().getAlign() == Gravity.CENTER) {
                RelativeLayout.LayoutParams mContainerLayoutParams = new RelativeLayout.LayoutParams(mView.mBarNumber.getLayoutParams());
                mContainerLayoutParams.setMargins(0, 0, 0, 0);
                mView.mBarNumber.setLayoutParams(mContainerLayoutParams);
            }
            if (!TextUtils.isEmpty(uiBar.getTitle())) {
                mView.mBarNumber.setText(uiBar.getTitle());
            }
            if (!TextUtils.isEmpty(uiBar.getImageUrl())) {
                mView.mBarImage.setVisibility(View.VISIBLE);
                MiguImgLoader.with(mView.getContext())
                        .load(uiBar.getImageUrl())
                        .into(mView.mBarImage);
            } else {
                mView.mBarImage.setVisibility(View.GONE);
            }

            // The background is set only if the asynchronous load succeeds. A failed load leaves
            // the current background.
            if (uiBar.getStyle() != null && !TextUtils.isEmpty(uiBar.getStyle().getBackgroundImageUrl())) {
                MiguImgLoader.with(mView.getContext()).load(barList.get(0).getStyle().getBackgroundImageUrl())
                        .into(new ITargetListener<Drawable>() {
                            @Override
                            public void onSuccess(Drawable drawable) {
                                mView.mBar.setBackground(drawable);
                            }

                            @Override
                            public void onError(ImgException e) {

                            }
                        });
            }
            // The height is changed on the existing params object.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mView.mBar.getLayoutParams();
            if (style != null && style.getHeight() > 0) {
                layoutParams1.height = (int) style.getHeight();
            } else {
                layoutParams1.height = mDefaultBarHeight;
            }
        } else {
            mView.mBar.setVisibility(View.GONE);
        }
    }

    protected void setSubtitleStyle() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mView.mSubtitle.getLayoutParams();
        // Sets a 3 dp gap above the subtitle, and only when a subtitle is shown.
        layoutParams.topMargin = DisplayUtil.dip2px(3);
        mView.mSubtitle.setLayoutParams(layoutParams);
    }

    protected void setConcertContentStyle(UICard card) {
        // The concert subtitle and the VR icon are always hidden here, and the title is limited to
        // one line.
        mView.mSubtitle1Concert.setVisibility(View.GONE);
        mView.mMusicDescription.setSingleLine(true);
        if (!TextUtils.isEmpty(card.getSubTitle1())) {
            mView.mSubtitle1.setVisibility(View.VISIBLE);
            HtmlTextUtils.setHtmlText(mView.mSubtitle1, card.getSubTitle1());
        } else {
            mView.mSubtitle1.setVisibility(View.GONE);
        }
        setConcertVrImg(false);
    }

    protected void setConcertVrImg(boolean isShow) {
        if (isShow) {
            mView.mConcertVrIcon.setVisibility(View.VISIBLE);
        } else {
            mView.mConcertVrIcon.setVisibility(View.GONE);
        }
    }


    private void setCornerMargins(UICorner corner, FrameLayout.LayoutParams layoutParams1) {
        // Offsets default to 6 dp. An offset string that is not an integer makes Integer.parseInt
        // throw NumberFormatException.
        int x = 6;
        int y = 6;
        if (!TextUtils.isEmpty(corner.getOffsetX())) {
            x = Integer.parseInt(corner.getOffsetX());
        }
        if (!TextUtils.isEmpty(corner.getOffsetY())) {
            y = Integer.parseInt(corner.getOffsetY());
        }
        // Each supported gravity turns the dp offsets into pixel margins. A position not listed
        // here leaves the badge's existing margins unchanged.
        switch (corner.getPostion()) {
            case Gravity.CENTER:
                layoutParams1.setMargins(0, 0, 0, 0);
                break;
            case Gravity.CENTER_VERTICAL | Gravity.LEFT:
                layoutParams1.setMargins(0, DeviceUtils.dip2px(mActivity, x), 0, 0);
                break;
            case Gravity.CENTER_VERTICAL | Gravity.RIGHT:
                layoutParams1.setMargins(0, 0, DeviceUtils.dip2px(mActivity, x), 0);
                break;
            case Gravity.TOP | Gravity.CENTER_HORIZONTAL:
                layoutParams1.setMargins(0, DeviceUtils.dip2px(mActivity, y), 0, 0);
                break;
            case Gravity.TOP | Gravity.LEFT:
                layoutParams1.setMargins(DeviceUtils.dip2px(mActivity, x), DeviceUtils.dip2px(mActivity, y), 0, 0);
                break;
            case Gravity.TOP | Gravity.RIGHT:
                layoutParams1.setMargins(0, DeviceUtils.dip2px(mActivity, y), DeviceUtils.dip2px(mActivity, x), 0);
                break;
            case Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL:
                layoutParams1.setMargins(0, 0, 0, DeviceUtils.dip2px(mActivity, y));
                break;
            case Gravity.BOTTOM | Gravity.LEFT:
                layoutParams1.setMargins(DeviceUtils.dip2px(mActivity, x), 0, 0, DeviceUtils.dip2px(mActivity, y));
                break;
            case Gravity.BOTTOM | Gravity.RIGHT:
                layoutParams1.setMargins(0, 0, DeviceUtils.dip2px(mActivity, x), DeviceUtils.dip2px(mActivity, y));
                break;
        }
    }

    @Override
    public void onItemClick() {
        if (mView != null) {
            final UICard data = (UICard) mView.getTag(R.id.ll_row_one_view);
            if (data != null && !TextUtils.isEmpty(data.getActionUrl())) {
                // Ad cards pass hasAd=true to the target page, and other cards pass their title as
                // singerName. Both open through the same loading route.
                if (data.isAD()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hasAd", true);
                    RoutePageLauncher.routeToAllPageLoading(mActivity, data.getActionUrl(), "", 0, true, false, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("singerName", data.getTitle());
                    RoutePageLauncher.routeToAllPageLoading(mActivity, data.getActionUrl(), "", 0, true, false, bundle);
                }
                // The pressed log id is reported only after a successful route call and only when
                // it is non-null.
                if (data.getPressedLogId() != null && data.getPressedLogId() != null) {
                    UploadLogIdManager.getInstance().upInfo(data.getPressedLogId());
                }
            }
        }
    }

    @Override
    public void display() {
        final UICard data = (UICard) mView.getTag(R.id.ll_row_one_view);
        if (mView != null && data != null && data.getDisplayLogId() != null) {
            if (isVisible()) {
                // The manager's shared lists hold ids that have already been reported, so each
                // display log id is sent once, however often display runs.
                if (!UploadLogIdManager.getInstance().lists.contains(data.getDisplayLogId())) {
                    UploadLogIdManager.getInstance().upInfo(data.getDisplayLogId());
                    UploadLogIdManager.getInstance().lists.add(data.getDisplayLogId());
                }
            }
        }
    }

    private boolean isVisible() {
        // Visibility comes from a Boolean tag on the parent RecyclerView. A missing tag, or a
        // parent that is not a RecyclerView, counts as not visible.
        if (mView != null && mView.getParent() != null && mView.getParent() instanceof RecyclerView) {
            Object tag = ((RecyclerView) mView.getParent()).getTag();
            if (tag == null) return false;
            return (boolean) tag;
        }
        return false;
    }

    @Override
    public void onConnerClick() {
        if (mView != null) {
            final UICard data = (UICard) mView.getTag(R.id.ll_row_one_view);
            // Only the first corner's action URL is used. If it is missing or empty, the click
            // behaves like a click on the row.
            if (data != null && data.getCornerList() != null && !data.getCornerList().isEmpty() && data.getCornerList().get(0) != null && !TextUtils.isEmpty(data.getCornerList().get(0).getActionUrl())) {
                String actionUrl = data.getCornerList().get(0).getActionUrl();
                RoutePageLauncher.routeToAllPageLoading(mActivity, actionUrl, "", 0, true, false, null);
            } else {
                onItemClick();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the touch event is not consumed.
        return false;
    }
}
