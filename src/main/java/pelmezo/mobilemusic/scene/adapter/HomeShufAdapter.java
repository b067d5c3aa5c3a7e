/*
 * Feeds a looping ViewPager with concert cards: it reports a near-endless count and maps each
 * pager position to a card by modulo. Each page is inflated fresh, filled by a chain of bind
 * helpers and wired to open the card's action URL. The order button sends an add or delete
 * collection request. On success, counts and subscribe status are changed on every card with the
 * same concert ID, the card is posted on RxBus, and the pager is told about it on the UI thread.
 * After updateCards, pendingRefresh and refreshCount force pages to be rebuilt until five pages
 * have been built.
 */
package pelmezo.mobilemusic.scene.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.constants.CollectionUrls;
import pelmezo.mobilemusic.renascence.ui.view.mvc.mode.GroupTwoViewModel;
import pelmezo.mobilemusic.scene.bean.musiclibgson.ConcertOrderResponse;
import pelmezo.mobilemusic.scene.bean.scenegson.ConcertItem;
import pelmezo.mobilemusic.scene.request.SceneDataLoader;
import pelmezo.mobilemusic.util.CardUtil;
import pelmezo.mobilemusic.util.ListUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zendarel.android.entity.NetResult;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.uicard.entity.UIBar;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UICorner;
import com.zendarel.bizz_v2.util.HtmlTextUtils;
import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetParam;
import com.zendarel.cache.request.BuildRequest;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.lib_card_ui.R;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.user.UserServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeShufAdapter extends PagerAdapter {
    /**
     * Sent as OPType/outOPType in subscribe requests; public and non-final, so a change here
     * affects every instance.
     */
    public static String serviceType = "06";
    /**
     * Sent as resourceType/outResourceType in subscribe requests, alongside serviceType.
     */
    public static String resourceType = "2022";
    private static final int modeNone = 0;
    private static final int modeFirst = 1;
    private static final int modeSecond = 2;
    private static final int modeThird = 3;
    private static final String placeholderToken = "[***]";
    /**
     * Sizes in dp of a 360-wide design, scaled as screenWidth * base / designWidth; on a 1080px
     * screen the image gets 1080*175/360 = 525px.
     */
    private static final int imageHeightBase = 175;
    private static final int bottomHeightBase = 50;
    private static final int designWidth = 360;
    private static final int topMarginBase = 5;
    private List<UICard> cards;
    private GroupTwoViewModel viewModel;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Set by updateCards; while true, getItemPosition returns POSITION_NONE so the pager rebuilds
     * its pages instead of keeping stale ones.
     */
    private boolean pendingRefresh;
    /**
     * Counts pages built since the last updateCards; pendingRefresh is cleared once it passes 4.
     */
    private int refreshCount;
    /**
     * Concert IDs known to be subscribed, without duplicates; filled by updateSubscription and by
     * the subscribed-list fetch.
     */
    private List<String> subscribedConcertIds = new ArrayList();
    /**
     * Built lazily on the first subscribed-list fetch and reused by later fetches.
     */
    private NetParam requestParams;
    /**
     * Screen width in pixels, read once; every scaled height and margin is derived from it.
     */
    private int screenWidth;
    /**
     * Bound to the constructing thread's looper; bindBars posts bar text through it so it is
     * applied on a later pass of that looper.
     */
    private Handler handler;

    /**
     * A null list becomes an empty one, so cards starts non-null. The no-argument Handler needs a
     * Looper on the calling thread, so construct this on a looper thread such as the UI thread.
     */
    public HomeShufAdapter(GroupTwoViewModel viewModel, List<UICard> cards, Activity activity, int modeState) {
        if (cards != null) {
            this.cards = cards;
        } else {
            this.cards = new ArrayList<>();
        }
        this.viewModel = viewModel;
        this.activity = activity;
        screenWidth = DisplayUtil.getScreenWidth(activity.getResources());
        handler = new Handler();
        inflater = LayoutInflater.from(activity);
    }


    // Effectively endless so the pager can loop over the cards
    @Override
    public int getCount() {
        // A non-null but empty list still gives Integer.MAX_VALUE; instantiateItem then adds a
        // page with no card bound.
        return cards == null ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated View itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View that instantiateItem added to the container.
        container.removeView((View) object);
    }

    /**
     * Only a null current list blocks the update, so passing null makes later calls return early
     * and makes getCount return 0.
     */
    public void updateCards(List<UICard> cards) {
        if (this.cards == null) {
            return;
        }
        // Arms the forced rebuild and restarts the page count, so the next five built pages all
        // come from the new list.
        pendingRefresh = true;
        refreshCount = 0;
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_view_group_two, container, false);
        ViewHolder holder = new ViewHolder(view);
        if (ListUtils.isNotEmpty(cards)) {
            // Counts only pages built from a non-empty list, so an empty list never ends the
            // pending refresh.
            if (pendingRefresh) {
                refreshCount++;
            }
            // Folds the endless position back into the list, e.g. 3 cards and position 7 give card
            // 1.
            int realCount = position % cards.size();
            if (realCount < cards.size()) {
                UICard card = cards.get(realCount);
                bindCard(holder, card);
                // The listener captures this card, so a click routes to the card the page was
                // built with, even after cards is replaced.
                view.setOnClickListener(v -> {
                    onCardClick(card, v);
                });
            }
            // Stores the raw pager position; getItemPosition compares it with the view model's
            // current position.
            view.setTag(position);
        }
        // Once more than four pages have been built since updateCards, pages are kept again
        // instead of being rebuilt.
        if (refreshCount > 4 && pendingRefresh) {
            pendingRefresh = false;
        }
        container.addView(view);
        return view;
    }

    private void onCardClick(UICard card, View v) {
        openCardAction(card);
    }

    /**
     * Asks for a rebuild when the list is empty, while a refresh is pending, or when the page sits
     * a whole number of loops away from the current position. With 4 cards, current 10 and tag 6,
     * |10-6| % 4 is 0 and the page is rebuilt; with tag 7 the offset is 3 and it is kept.
     */
    @Override
    public int getItemPosition(Object object) {
        if (null != cards && cards.isEmpty()) {
            return POSITION_NONE;
        }
        if (pendingRefresh) {
            return POSITION_NONE;
        }
        View view = (View) object;
        if (viewModel != null) {
            Integer currentIndex = viewModel.getCurrentPosition();
            if (view != null && cards != null) {
                int loopOffset = Math.abs(currentIndex - (int) view.getTag()) % cards.size();
                if (loopOffset == 0)
                    return POSITION_NONE;
            }
            if (view != null && currentIndex.equals(view.getTag())) {
                return POSITION_NONE;
            }
        }
        return POSITION_UNCHANGED;
    }


    /**
     * Looks up one page's child views once; a new holder is made for every inflated page, since
     * pages are not reused.
     */
    static class ViewHolder {
        RoundedImageView cover;
        ImageView vipIcon;
        ImageView vrIcon;
        ImageView ticketIcon;
        ImageView tagBackground;
        TextView tagText;
        RelativeLayout tagLayout;
        TextView watchNumText;
        LinearLayout playingLayout;
        TextView titleText;
        TextView playingTitleText;
        TextView subtitleText;
        TextView orderButton;
        View inflateView;
        View maskView;

        ViewHolder(View root) {
            cover = root.findViewById(R.id.iv_group_two);
            vipIcon = root.findViewById(R.id.iv_group_two_vip);
            vrIcon = root.findViewById(R.id.iv_group_two_vr);
            ticketIcon = root.findViewById(R.id.iv_group_two_ticket);
            tagBackground = root.findViewById(R.id.tag_bg);
            tagText = root.findViewById(R.id.tag_text);
            tagLayout = root.findViewById(R.id.layout_tag);
            watchNumText = root.findViewById(R.id.tv_group_two_watch_num);
            playingLayout = root.findViewById(R.id.ll_group_two_playing);
            titleText = root.findViewById(R.id.group_two_title);
            playingTitleText = root.findViewById(R.id.group_two_title_playing);
            subtitleText = root.findViewById(R.id.group_two_subtitle);
            orderButton = root.findViewById(R.id.order);
            inflateView = root.findViewById(R.id.view_inflate);
            maskView = root.findViewById(R.id.view_fun_mask);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Pages are freshly inflated, so each helper only sets what the card calls for. The skin is
     * applied to the order button after bindSubscribe has set its selected and enabled state, and
     * both listeners capture this card.
     */
    private void bindCard(ViewHolder holder, UICard card) {
        if (holder == null || card == null) {
            return;
        }
        bindBottomLayout(holder, card);
        bindImage(holder, card);
        bindTitle(holder, card);
        bindSubscribe(holder, card);
        bindCorner(holder, card);
        bindBars(holder, card);
        bindTicket(holder, card);
        SkinManager.getInstance().applySkin(holder.orderButton, true);
        holder.orderButton.setOnClickListener(v -> {
            onSubscribeClick(card, v);
        });
        holder.ticketIcon.setOnClickListener(v -> {
            onTicketClick(card, v);
        });
    }

    private void onSubscribeClick(UICard card, View v) {
        subscribeConcert(card);
    }

    /**
     * Routes only when a ticket URL exists; bindTicket hides the icon otherwise.
     */
    private void onTicketClick(UICard card, View v) {
        String ticketActionUrl = card.getTicketActionUrl();
        if (!StringUtils.isEmpty(ticketActionUrl)) {
            RoutePageLauncher.routeToAllPageLoading(activity, ticketActionUrl, "", 0, true, false, null);
        }
    }

    /**
     * Links to a digital album get "&hideMiniPlayer=1" appended unless it is already there, e.g.
     * "...digital-album?id=5" becomes "...digital-album?id=5&hideMiniPlayer=1". An empty URL makes
     * the click do nothing.
     */
    private void openCardAction(UICard card) {
        if (card == null) {
            return;
        }
        String actionUrl = card.getActionUrl();
        if (TextUtils.isEmpty(actionUrl)) {
            return;
        }

        String url = actionUrl;
        if (actionUrl.contains("digital-album") && !actionUrl.contains("hideMiniPlayer=1")) {
            url = url + "&hideMiniPlayer=1";
        }
        RoutePageLauncher.routeToAllPageLoading(activity, url, "", 0, true, false, null);
    }

    private void bindTicket(ViewHolder holder, UICard card) {
        if (!StringUtils.isEmpty(card.getTicketActionUrl())) {
            holder.ticketIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ticketIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A positive style height is used only when the bottom strip is hidden. Otherwise the height
     * is 175/360 of the screen width, and a failed load shows a flat color.
     */
    private void bindImage(ViewHolder holder, UICard card) {
        ViewGroup.LayoutParams imageLayoutParams = holder.cover.getLayoutParams();
        if (card.isHideBottom() && card.getStyle() != null && card.getStyle().getImageH() > 0) {
            imageLayoutParams.height = (int) card.getStyle().getImageH();
        } else {
            imageLayoutParams.height = screenWidth * imageHeightBase / designWidth;
        }
        holder.cover.setLayoutParams(imageLayoutParams);
        MiguImgLoader.with(activity)
                .load(card.getImageUrl())
                .error(R.color.color_f3f3f3)
                .into(holder.cover);
    }

    /**
     * The bottom strip and its mask get the same height, 50/360 of the screen width; a 720px
     * screen gives 100px.
     */
    private void bindBottomLayout(ViewHolder holder, UICard card) {
        if (card.isHideBottom()) {
            holder.inflateView.setVisibility(View.GONE);
            holder.maskView.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams inflateLayoutParams = holder.inflateView.getLayoutParams();
            inflateLayoutParams.height = screenWidth * bottomHeightBase / designWidth;
            holder.inflateView.setLayoutParams(inflateLayoutParams);

            ViewGroup.LayoutParams maskLayoutParams = holder.maskView.getLayoutParams();
            maskLayoutParams.height = screenWidth * bottomHeightBase / designWidth;
            holder.maskView.setLayoutParams(maskLayoutParams);

        }

    }

    /**
     * The top margin is 5/360 of the screen width. The title goes to both the normal and the
     * playing title view, and an empty title or subtitle leaves the layout's own text in place.
     */
    private void bindTitle(ViewHolder holder, UICard card) {
        if (card.isHideBottom()) {
            holder.titleText.setVisibility(View.GONE);
            holder.subtitleText.setVisibility(View.GONE);
        } else {
            ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) holder.titleText.getLayoutParams();
            topLayoutParams.topMargin = screenWidth * topMarginBase / designWidth;
            holder.titleText.setLayoutParams(topLayoutParams);
            if (!TextUtils.isEmpty(card.getTitle())) {
                holder.titleText.setText(card.getTitle());
                holder.playingTitleText.setText(card.getTitle());
            }
            if (!TextUtils.isEmpty(card.getSubTitle())) {
                holder.subtitleText.setText(card.getSubTitle());
            }
        }

    }

    /**
     * Every corner overwrites the same tag, so the last corner decides its text and visibility.
     * The width follows title length: 1 to 5 characters map to dp_28, dp_40, dp_51, dp_63 and
     * dp_73, and any other length keeps dp_40.
     */
    private void bindCorner(ViewHolder holder, UICard card) {
        List<UICorner> cornerList = card.getCornerList();
        if (ListUtils.isNotEmpty(cornerList)) {
            for (UICorner corner : cornerList) {
                if (TextUtils.isEmpty(corner.getTitle())) {
                    holder.tagLayout.setVisibility(View.GONE);
                } else {
                    holder.tagLayout.setVisibility(View.VISIBLE);
                    holder.tagText.setText(corner.getTitle());
                    holder.tagBackground.setImageResource(R.drawable.shape_music_vip_gold);
                    int width = activity.getResources().getDimensionPixelSize(R.dimen.dp_40);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tagLayout.getLayoutParams();
                    switch (corner.getTitle().length()) {
                        case 1:
                            width = activity.getResources().getDimensionPixelSize(R.dimen.dp_28);
                            break;
                        case 2:
                            width = activity.getResources().getDimensionPixelSize(R.dimen.dp_40);
                            break;
                        case 3:
                            width = activity.getResources().getDimensionPixelSize(R.dimen.dp_51);
                            break;
                        case 4:
                            width = activity.getResources().getDimensionPixelSize(R.dimen.dp_63);
                            break;
                        case 5:
                            width = activity.getResources().getDimensionPixelSize(R.dimen.dp_73);
                            break;
                    }
                    layoutParams.width = width;
                    holder.tagLayout.setLayoutParams(layoutParams);
                }
            }
        }
        // The card's own VIP URL wins. Otherwise, with corners and a visible bottom, each corner's
        // image is applied in turn, so the last corner decides, and an empty URL hides the icon.
        if (!TextUtils.isEmpty(card.getVipImgaeUrl())) {
            bindVipImage(holder, card.getVipImgaeUrl());
        } else if (card.getCornerList() != null && !card.getCornerList().isEmpty() && !card.isHideBottom()) {
            for (UICorner corner : card.getCornerList()) {
                bindVipImage(holder, corner.getImageUrl());
            }
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }

        // VR shows only when vr is 1 and concertStatus is 0 or 1.
        bindVrIcon(holder, card.getVr() == 1 && (card.getConcertStatus() == 0 || card.getConcertStatus() == 1));
    }

    /**
     * Status 0 shows the playing layout, status 1 shows the order button with its subscribe state,
     * and any other status hides both. A hidden bottom hides both as well.
     */
    private void bindSubscribe(ViewHolder holder, UICard card) {
        if (card.isHideBottom()) {
            holder.playingLayout.setVisibility(View.GONE);
            holder.orderButton.setVisibility(View.GONE);
        } else {
            switch (card.getConcertStatus()) {
                case 0:
                    holder.playingLayout.setVisibility(View.VISIBLE);
                    holder.orderButton.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.playingLayout.setVisibility(View.GONE);
                    holder.orderButton.setVisibility(View.VISIBLE);
                    bindOrderButton(card.getSubscribeStatus(),holder.orderButton);
                    break;
                default:
                    holder.playingLayout.setVisibility(View.GONE);
                    holder.orderButton.setVisibility(View.GONE);
                    break;
            }
        }

    }

    private void bindVrIcon(ViewHolder holder, boolean b) {
        if (b) {
            holder.vrIcon.setVisibility(View.VISIBLE);
        } else {
            holder.vrIcon.setVisibility(View.GONE);
        }
    }

    /**
     * An empty URL hides the icon; the VIP drawable covers both loading and failure.
     */
    private void bindVipImage(ViewHolder holder, String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            MiguImgLoader.with(activity)
                    .load(imageUrl)
                    .placeholder(R.drawable.icon_vip_44)
                    .error(R.drawable.icon_vip_44)
                    .into(holder.vipIcon);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The token in a bar title becomes a space plus the formatted subscriber count, or " 0" when
     * the count is not positive, e.g. "[***] booked" becomes " 0 booked". Each bar posts its text
     * and styles the same TextView, so with several bars the last one wins.
     */
    private void bindBars(ViewHolder holder, UICard card) {
        List<UIBar> barList = card.getBarList();
        if (ListUtils.isEmpty(barList)) {
            holder.watchNumText.setVisibility(View.GONE);
        } else {
            holder.watchNumText.setVisibility(View.VISIBLE);
            for (UIBar bar : barList) {
                if (!TextUtils.isEmpty(bar.getTitle())) {
                    String barTitle = bar.getTitle();
                    // The placeholder token is replaced by the concert's subscriber count
                    if (bar.getTitle().contains(placeholderToken)) {
                        barTitle = bar.getTitle().replace(placeholderToken,
                                card.getConcertNumber() > 0 ? " " + StringUtils.convertToStrInfoPlay_wait(card.getConcertNumber()) : " 0");
                    }
                    String finalBarTitle = barTitle;
                    // The text is applied later through the handler, which is why setBarHtml
                    // checks whether the activity is finishing.
                    handler.post(() -> {
                        setBarHtml(holder, finalBarTitle);
                    });
                    applyBarStyle(holder.watchNumText, bar);
                }
            }
        }
    }

    /**
     * Runs after a handler delay, so a finishing activity is skipped rather than updated.
     */
    private void setBarHtml(ViewHolder holder, String barTitle) {
        if (activity.isFinishing()) {
            return;
        }
        HtmlTextUtils.setHtmlText(holder.watchNumText, barTitle);
    }

    /**
     * Status "0" gives reserve true, which requestSubscribe sends as a delete; any other number
     * sends an add. It does nothing when logged out or when the status is empty, and a non-numeric
     * status throws NumberFormatException from parseInt.
     */
    private void subscribeConcert(UICard card) {
        if (card == null || TextUtils.isEmpty(card.getConcertId())) {
            showToastOnUi(activity.getString(R.string.concert_id_empty));
            return;
        }
        if (CardUtil.checkIsLogin() && !TextUtils.isEmpty(card.getSubscribeStatus())) {
            boolean reserve = Integer.parseInt(card.getSubscribeStatus()) == 0;
            requestSubscribe(card, resourceType, serviceType, reserve);
        }
    }

    /**
     * Sets a 1dp shadow radius and offset, in the style's color or black otherwise;
     * Color.parseColor throws IllegalArgumentException on an unparseable string. The text size, in
     * dip, changes only when it is positive, and a bar with no style leaves the view untouched.
     */
    private void applyBarStyle(TextView view, UIBar bar) {
        if (bar.getStyle() != null) {
            if (!TextUtils.isEmpty(bar.getStyle().getShadowColor())) {
                view.setShadowLayer(DisplayUtil.dip2px(1), DisplayUtil.dip2px(1), DisplayUtil.dip2px(1), Color.parseColor(bar.getStyle().getShadowColor()));
            } else {
                view.setShadowLayer(DisplayUtil.dip2px(1), DisplayUtil.dip2px(1), DisplayUtil.dip2px(1), ContextCompat.getColor(activity, R.color.black));
            }
            if (bar.getStyle().getTitleSize() > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) bar.getStyle().getTitleSize());
            }
        }
    }

    /**
     * inAppRequest picks both the endpoint and the key set: true deletes using resourceType,
     * resourceId, OPType and the user ID, while false adds using out* keys that include the title,
     * or "" if the title is null.
     */
    private void requestSubscribe(UICard card, String resourceType, String serviceType, boolean inAppRequest) {
        if (card == null || card.getConcertId() == null) {
            return;
        }
        final String cardName = card.getTitle() == null ? "" : card.getTitle();
        // The loader calls generateParams when it builds the request, so the map reads the card's
        // ID at that moment.
        NetParam param = new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                Map<String, String> collectionparams = new HashMap<>();
                if (inAppRequest) {
                    collectionparams.put("resourceType", resourceType);
                    collectionparams.put("resourceId", card.getConcertId());
                    collectionparams.put("OPType", serviceType);
                    collectionparams.put("outOwner", UserServiceManager.getUid());
                } else {
                    collectionparams.put("outResourceName", cardName);
                    collectionparams.put("outResourceId", card.getConcertId());
                    collectionparams.put("outResourceType", resourceType);
                    collectionparams.put("outOPType", serviceType);
                }
                return collectionparams;
            }
        };
        SceneDataLoader dataLoader = new SceneDataLoader<>(activity, new SimpleCallBack<NetResult>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(NetResult netResult) {
                // For "000000", a delete lowers the count by 1 and an add raises it by 1 and also
                // reports a user_act event. For "100001", a logged-in user's subscribed list is
                // fetched again. Any other code shows the failure toast.
                if (android.text.TextUtils.equals(netResult.getCode(), "000000")) {
                    if (inAppRequest) {
                        dispatchSubscriptionChange(card, -1);
                    } else {
                        dispatchSubscriptionChange(card, 1);
                        HashMap<String, String> subscribRecord = new HashMap<String, String>();
                        subscribRecord.put("core_action", "99");
                        subscribRecord.put("source_id", card.getConcertId());
                        subscribRecord.put("service_type", "06");
                        AmberServiceManager.reportEvent(activity.getApplicationContext(), "user_act", subscribRecord);
                    }
                } else if (android.text.TextUtils.equals(netResult.getCode(),
                        "100001")) {
                    if (UserServiceManager.isLoginSuccess()) {
                        loadSubscribedConcerts();
                    }
                } else {
                    showToastOnUi(activity.getString(R.string.concert_order_fail));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToastOnUi(activity.getString(R.string.concert_order_fail));
            }

            @Override
            public void onFinished(boolean isCache) {
            }
        });
        dataLoader.setBaseUrl(NetConstants.getUrlHostU());
        if (inAppRequest) {
            dataLoader.setApiPath(CollectionUrls.DEL_COLLECTION_PATH);
        } else {
            dataLoader.setApiPath(CollectionUrls.ADD_COLLECTION_PATH);
        }
        dataLoader.setParams(param);
        dataLoader.loadData(null);
    }

    /**
     * Hops to the UI thread, because the update ends in notifyDataSetChanged and may start from a
     * network callback.
     */
    private void dispatchSubscriptionChange(UICard card, int num) {
        activity.runOnUiThread(() -> applySubscriptionOnUi(card, num));
    }

    private void applySubscriptionOnUi(UICard card, int num) {
        updateSubscription(card, num);
    }

    /**
     * Shows the toast on the UI thread, whichever thread the callback ran on.
     */
    private void showToastOnUi(String msg) {
        activity.runOnUiThread(() -> showFailMessage(msg));
    }

    /**
     * An empty message shows nothing.
     */
    private static void showFailMessage(String msg) {
        if (android.text.TextUtils.isEmpty(msg)) {
            return;
        }
        MiguToast.showFailNotice(msg);
    }

    /**
     * Keeps the list free of duplicates; a missing ID on removal is ignored.
     */
    private void updateSubscribedIds(String concertId, boolean reserved) {
        if (reserved) {
            if (!subscribedConcertIds.contains(concertId)) {
                subscribedConcertIds.add(concertId);
            }
        } else {
            if (subscribedConcertIds.contains(concertId)) {
                subscribedConcertIds.remove(concertId);
            }
        }
    }

    /**
     * Asks only for page 1 with a size of 50, using the same OPType and resourceType as the static
     * defaults, so entries past the first 50 are never merged. Errors are ignored.
     */
    private void loadSubscribedConcerts() {
        if (requestParams == null) {
            requestParams = new NetParam() {
                @Override
                public Map<String, String> generateParams() {
                    HashMap param = new HashMap();
                    param.put("pageNo", "1");
                    param.put("pageSize", "50");
                    param.put("type", "1");
                    param.put("OPType", "06");
                    param.put("resourceType", "2022");
                    return param;
                }
            };
        }
        ((BuildRequest) NetLoader.getInstance().baseUrl(NetConstants.getUrlHostU())
                .buildRequest(CollectionUrls.COLLECTIONS_PATH)
                .addParams(requestParams))
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(activity))
                .addCallBack(new SimpleCallBack<ConcertOrderResponse>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(ConcertOrderResponse result) {
                        if (result != null) {
                            mergeConcertItems(result.getCollections());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onFinished(boolean isCache) {
                    }
                })
                .request();
    }

    /**
     * Adds each returned ID once, then marks the matching cards; an empty or null result changes
     * nothing.
     */
    private void mergeConcertItems(List<ConcertItem> collections) {
        if (ListUtils.isEmpty(collections)) {
            return;
        }
        if (subscribedConcertIds == null) {
            subscribedConcertIds = new ArrayList<>();
        }
        for (ConcertItem item : collections) {
            if (!subscribedConcertIds.contains(item.getConcertId())) {
                subscribedConcertIds.add(item.getConcertId());
            }
        }
        applySubscribedToCards();
    }

    private void applySubscribedToCards() {
        if (ListUtils.isEmpty(subscribedConcertIds) || ListUtils.isEmpty(cards)) {
            return;
        }
        // Every matching card not yet subscribed is set to subscribed ("0") and its count is
        // raised by one.
        for (String concertId : subscribedConcertIds) {
            for (UICard card : cards) {
                if (concertId.equals(card.getConcertId()) && !"0".equals(card.getSubscribeStatus())) {
                    card.setSubscribeStatus("0");
                    card.setConcertNumber(card.getConcertNumber() + 1);
                }
            }
        }
        // Goes through runOnUiThread, because this runs from the network success callback.
        notifyCardsChanged();
    }

    /**
     * "0" shows the booked text, selected and disabled; "1" shows the prompt, unselected and
     * enabled. An empty value or any other number leaves the button as it is, and a non-numeric
     * value throws NumberFormatException.
     */
    private void bindOrderButton(String reserveType,TextView orderButton) {
        if (!TextUtils.isEmpty(reserveType)) {
            if (Integer.parseInt(reserveType) == 0) {
                orderButton.setText(activity.getString(R.string.ordered_tips));
                orderButton.setSelected(true);
                orderButton.setEnabled(false);
            } else if (Integer.parseInt(reserveType) == 1) {
                orderButton.setText(activity.getString(R.string.order_tips));
                orderButton.setSelected(false);
                orderButton.setEnabled(true);
            }
        }
    }

    /**
     * The count of matching cards moves only once, on the first match, while every match gets
     * status "0" for a positive num or "1" otherwise. For example, a count of 10 with num 1 makes
     * the first match 11 and booked. With no cards, the passed card's own count is changed
     * instead. The card is then posted on RxBus under a fixed event key and the pager is notified.
     */
    private void updateSubscription(UICard card, int num) {
        if (card == null) {
           return;
        }
        card.setNum(num);
        updateSubscribedIds(card.getConcertId(), num > 0);
        if (ListUtils.isNotEmpty(cards)) {
            boolean updated = false;
            for (UICard tempCard : cards) {
                if (TextUtils.equals(card.getConcertId(), tempCard.getConcertId())) {
                    if (!updated) {
                        tempCard.setConcertNumber(tempCard.getConcertNumber() + num);
                        updated = true;
                    }
                    if (num > 0) {
                        tempCard.setSubscribeStatus("0");
                    } else {
                        tempCard.setSubscribeStatus("1");
                    }
                }
            }
        } else {
            card.setConcertNumber( card.getConcertNumber() + num);
        }
        RxBus.getInstance().post(1342177283L, card);
        notifyCardsChanged();
    }

    /**
     * notifyDataSetChanged must run on the UI thread, so it is posted there.
     */
    private void notifyCardsChanged() {
        activity.runOnUiThread(this::notifyDataSetChanged);
    }


}
