/*
 * Turns a server page result into the page model the UI renders: page metadata is copied, then the
 * header items, the top bar and the body items become flat lists of UIGroup rows. getUIGroupList
 * is the hub. It looks at each group's template and calls a helper that adds zero or more rows,
 * each with a show type and a span size. A span of 720 is a whole row, and groups that are split
 * by rowCountList get narrower spans, paddings and image aspect factors. Style beans become
 * UIStyle objects through getUIStyle, and the static SKIN_RESOURCES list is replaced whenever a
 * converted page carries resources.
 */
package com.zendarel.bizz_v2.uicard;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;

import pelmezo.mobilemusic.textutil.StringUtil;

import com.zendarel.android.converter.IConverter;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.uicard.entity.BarBean;
import com.zendarel.bizz_v2.uicard.entity.CardBean;
import com.zendarel.bizz_v2.uicard.entity.CornerBean;
import com.zendarel.bizz_v2.uicard.entity.GroupBean;
import com.zendarel.bizz_v2.uicard.entity.ResourcesBean;
import com.zendarel.bizz_v2.uicard.entity.StyleBean;
import com.zendarel.bizz_v2.uicard.entity.UIBar;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UICorner;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.uicard.entity.UIHeader;
import com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage;
import com.zendarel.bizz_v2.uicard.entity.UIResourcesBean;
import com.zendarel.bizz_v2.uicard.entity.UIStyle;
import com.zendarel.bizz_v2.uicard.entity.UniversalPageResult;
import com.zendarel.bizz_v2.uicard.ext.JasonGroupBean;
import com.zendarel.bizz_v2.uicard.ext.JasonUIGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Callers hand convert a UniversalPageResult and get back a UIRecommendationPage, or null when the
 * input is null. The instance keeps a lazily created delegate, so one converter reuses that
 * delegate across every page it converts.
 */
public class UniversalPageConverter implements IConverter<UIRecommendationPage, UniversalPageResult> {

    /**
     * Holds the application context taken in the constructor. In this class it is read only to get
     * the screen width when a header blank card is sized.
     */
    private Context context;
    /**
     * Fallback background for "blank" groups. addBlank uses it when the style is missing, its
     * colour is empty, or StringUtil.isHexColor rejects the colour.
     */
    private static final String DEFAULT_BLANK = "#F8F8F8";
    public static final String SONG_CARD_PARAMS_INDEX = "var:index";

    //对底图的资源信息进行存储
    public static List<UIResourcesBean> SKIN_RESOURCES;

    /**
     * Keys passed down from getUIRecommendationPage to tell header items from body items. Only the
     * header key changes behaviour: header blank cards take up the leftover screen width, and a
     * blank card in a header group of show type 20 gets show type 41 instead of 40.
     */
    private static final String CARD_HEADER = "header";
    private static final String CARD_DATA = "data";

    /**
     * Delegate with the same simple name in another package. getUIItems creates it on first use
     * and keeps it for the life of this converter, so every group's item list goes through one
     * instance.
     */
    private pelmezo.mobilemusic.renascence.converter.UniversalPageConverter mConverter;


    /**
     * context must be non-null, because getApplicationContext is called on it at once.
     */
    public UniversalPageConverter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public UIRecommendationPage convert(UniversalPageResult universalPageResult) {
        // All work goes through getUIRecommendationPage. A null result gives a null page rather
        // than an empty one.
        return getUIRecommendationPage(universalPageResult);
    }

    /**
     * Lazily builds the delegate once, then forwards the group to it. Callers treat a null or
     * empty card list as "nothing to show" and skip adding a row.
     */
    private List<UICard> getUIItems(GroupBean groupBean) {
        if (mConverter == null) {
            mConverter = new pelmezo.mobilemusic.renascence.converter.UniversalPageConverter();
        }
        return mConverter.getUIItems(groupBean);
    }

    /**
     * Copies the group-level fields of a bean into a new UIGroup and returns null only for a null
     * bean. Nested parts are converted through the shared helpers: styles through getUIStyle and
     * getUIStyleMap, bars through getUIBars and corners through getUICorners. Item cards are not
     * touched here, so callers that need them attach them separately.
     */
    private UIGroup getUIGroup(GroupBean groupBean) {
        UIGroup group = null;
        if (groupBean != null) {
            group = new UIGroup();
            // getUIStyleMap gives null only when the bean has no style list, so the group keeps
            // whatever style list it had by default in that case.
            Map<Integer, UIStyle> map = getUIStyleMap(groupBean.getStyleList());
            if (map != null) {
                group.setStyleList(map);
            }

            group.setStyle(getUIStyle(groupBean.getStyle()));
            group.setTitle(groupBean.getTitle());
            group.setTemplate(groupBean.getTemplate());
            group.setActionUrl(groupBean.getActionUrl());
            group.setImageUrl(groupBean.getImageUrl());
            group.setSubTitle(groupBean.getSubTitle());
            group.setConcertNumber(groupBean.getConcertNumber());
            group.setShareActionUrl(groupBean.getShareActionUrl());
            group.setDabangActionUrl(groupBean.getDabangActionUrl());
            group.setSubTitle1(groupBean.getSubTitle1());
            group.setConcertDate(groupBean.getConcertDate());
            group.setConcertLocation(groupBean.getConcertLocation());
            group.setTicketActionUrl(groupBean.getTicketActionUrl());
            group.setConcertDetail(groupBean.getConcertDetail());
            group.setShareActionUrl(groupBean.getShareActionUrl());
            group.setSubscribeActionUrl(groupBean.getSubscribeActionUrl());
            group.setSubscribeStatus(groupBean.getSubscribeStatus());
            group.setConcertStatus(groupBean.getConcertStatus());
            group.setWatchingNum(groupBean.getWatchingNum());
            group.setCoverUrl(groupBean.getCoverUrl());
            group.setRankChange(groupBean.getRankChange());
            group.setVideoId(groupBean.getVideoId());
            group.setActionId(groupBean.getActionId());
            group.setPropId(groupBean.getPropId());
            group.setVoteId(groupBean.getVoteId());
            group.setImageBg(groupBean.getImageBg());
            group.setShowCalendar(groupBean.getShowCalendar());
            group.setDate(groupBean.getDate());
            group.setId(groupBean.getId());
            group.setVideoDuration(groupBean.getVideoDuration());

            // The default tab is reduced to a bare UICard that carries only the tab index. No
            // other field of the tab bean reaches the UI model.
            if (groupBean.getDefaultTab() != null) {
                UICard card = new UICard();
                card.setIndex(groupBean.getDefaultTab().getIndex());
                group.setDefaultTab(card);
            }
            // Both helpers return null for a null or empty input list, so a group without bars or
            // corners gets null rather than an empty list.
            group.setBarList(getUIBars(groupBean.getBarList()));
            group.setCornerList(getUICorners(groupBean.getCornerList()));

            group.setActionTitle(groupBean.getActionTitle());
            group.setDesTitle(groupBean.getDesTitle());
            group.setContentTitle(groupBean.getContentTitle());
            group.setContentSubTitle(groupBean.getContentSubTitle());
            group.setContentList(groupBean.getContentList());
            group.setButtonText(groupBean.getButtonText());
            group.setButtonBgImgUrl(groupBean.getButtonBgImgUrl());
            group.setBorder(groupBean.getBorder());
        }

        return group;
    }

    /**
     * Walks the groups in order and appends the rows each one produces. One group can add nothing,
     * one row or several rows, depending on its template and how many cards it has. A null or
     * empty input returns null, not an empty list, so header or page data can be null. Null groups
     * are skipped. key is passed on to the row-splitting helpers.
     */
    private List<UIGroup> getUIGroupList(List<GroupBean> groupBeans, String key) {
        List<UIGroup> uiGroupList = null;
        if (groupBeans == null || groupBeans.isEmpty()) {
            return uiGroupList;
        }
        uiGroupList = new ArrayList<UIGroup>();
        for (GroupBean groupBean : groupBeans) {
            if (groupBean == null) {
                continue;
            }

            String template = groupBean.getTemplate();

            // bui stays true only when the group has its own template. Without one, the group is
            // never dispatched as a whole. The template variable is reused to hold each item's
            // template, and the switch below is skipped because bui is false.
            boolean bui = true;
            if (TextUtils.isEmpty(template)) {
                // 无模板时只处理其中的smart_icon卡片
                bui = false;
                List<CardBean> cardBeanList = groupBean.getItemList();
                if (cardBeanList != null) {
                    for (CardBean cardBean : cardBeanList) {
                        if (cardBean == null) {
                            continue;
                        }
                        template = cardBean.getTemplate();
                        if (TextUtils.isEmpty(template)) {
                            continue;
                        }
                        // Only items whose template is "smart_icon" become rows, each as its own
                        // row with show type 9263. Items with any other template, or with none,
                        // are dropped silently.
                        switch (template) {
                            case "smart_icon":
                                addSmartIcon(uiGroupList, cardBean, 9263);
                                break;
                        }
                    }
                }
            }

            // Each group template picks a helper, a show type and, where one is passed, a span
            // size. 720 means the row fills the full width. A template that is not listed adds
            // nothing unless the bean is a JasonGroupBean.
            if (bui) {
                switch (template) {
                    case "banner_group_1":
                        getUIGroupWithCards(uiGroupList, groupBean, 10, 720);
                        break;
                    case "dabang":
                        getUIGroupWithCards(uiGroupList, groupBean, 101, 720);
                        break;
                    case "blank":
                        addBlank(uiGroupList, groupBean);
                        break;
                    case "menu_group_1":
                        addGroup1(uiGroupList, groupBean, 30, key);
                        break;
                    case "menu_group_2":
                        getUIGroupWithCards(uiGroupList, groupBean, 31, 720);
                        break;
                    case "menu_group_3":
                        addMenuGroup(uiGroupList, groupBean, 9264);
                        break;
                    case "group1":
                        addGroup1(uiGroupList, groupBean, 20, key);
                        break;
                    case "video_1":
                        getUIGroupNewCard(uiGroupList, groupBean);
                        break;
                    case "song_group_1":
                        addGroup1(uiGroupList, groupBean, 20, key);
                        break;
                    case "song1":
                        getUIGroupWithCard(uiGroupList, groupBean, 112, 720);
                        break;
                    // Deliberate fall-through. A "blank1" group first adds one row per card with
                    // show type 1112, then also adds the whole group as one multi-card row with
                    // show type 110, as "tab1" would. With 3 cards, that is 4 rows.
                    case "blank1":
                        getUIGroupWithCard(uiGroupList, groupBean, 1112, 720);
                        // 继续执行tab1的处理
                    case "tab1":
                        getUIGroupWithCards(uiGroupList, groupBean, 110, 720);
                        break;
                    // Cards become separate rows through initRowCountZero with show type 9261.
                    // That is the one show type for which cards without a template still get a
                    // row, with span 30.
                    case "tab2":
                        List<UICard> uiCards = getUIItems(groupBean);
                        if (uiCards != null) {
                            initRowCountZero(uiGroupList, 9261, uiCards, key);
                        }
                        break;
                    // The top bar row carries only the title of the first item. It is still added,
                    // with no title, when the group has no items.
                    case "topbar":
                        UIGroup topBar = new UIGroup();
                        List<CardBean> cardBeanList = groupBean.getItemList();
                        if (cardBeanList != null && cardBeanList.size() > 0) {
                            String title = cardBeanList.get(0).getTitle();
                            topBar.setTitle(title);
                        }
                        uiGroupList.add(topBar);
                        break;
                    case "navigation_group_1":
                        addGroup1(uiGroupList, groupBean, 9114, key);
                        break;
                    case "group2":
                        getUIGroupWithCards(uiGroupList, groupBean, 22, 720);
                        break;
                    case "concert_sessions":
                        getUIGroupWithCards(uiGroupList, groupBean, 103, 720);
                        break;
                    case "rank_list_row1":
                        getUIGroupWithCard(uiGroupList, groupBean, 113, 720);
                        break;
                    case "rank_list_row2":
                        getUIGroupWithCard(uiGroupList, groupBean, 116, 720);
                        break;
                    case "video_state_group_1":
                        getUIGroupWithCards(uiGroupList, groupBean, 70, 720);
                        break;
                    case "label_group_1":
                        getUIGroupWithCards(uiGroupList, groupBean, 100, 720);
                        break;
                    case "label_group_2":
                        getUIGroupWithCards(uiGroupList, groupBean, 99, 720);
                        break;
                    case "song_list_tab":
                        getUIGroupWithCards(uiGroupList, groupBean, 90, 720);
                        break;
                    case "button2":
                        addGroup1(uiGroupList, groupBean, 2111, key);
                        break;
                    case "button3":
                        addButton3(uiGroupList, groupBean, 2112);
                        break;
                    case "open_ring1":
                        addOpenRing1(uiGroupList, groupBean, 9115);
                        break;
                    case "scene_group_title_1":
                        addGroupTitle1(uiGroupList, groupBean, 1211);
                        break;
                    case "text2":
                        addGroupText2(uiGroupList, groupBean, 9110);
                        break;
                    case "smart_icon":
                        addSmartIcon(uiGroupList, groupBean, 9263);
                        break;
                    case "tab4":
                        addMenuGroup(uiGroupList, groupBean, 9265);
                        break;
                    case "tab5":
                        addMenuGroup(uiGroupList, groupBean, 9300);
                        break;
                    case "group_title_1":
                        addGroupTitle1(uiGroupList, groupBean, 60);
                        break;
                    case "group_title_2":
                        addSmartIcon(uiGroupList, groupBean, 61);
                        break;
                    // For an unknown template, only a JasonGroupBean produces output: its item is
                    // wrapped in a JasonUIGroup. Any other bean with an unknown template adds
                    // nothing.
                    default:
                        if (groupBean instanceof JasonGroupBean) {
                            JasonGroupBean bean = (JasonGroupBean) groupBean;
                            UIGroup item = new JasonUIGroup(bean.getItem());
                            uiGroupList.add(item);
                        }
                }

            }

        }
        return uiGroupList;
    }

    // 分组自身作为卡片展示
    private void addGroupText2(List<UIGroup> uiGroupList, GroupBean groupBean, int showType) {
        // groupBean is non-null here because getUIGroupList skips null groups, so getUIGroup
        // returns an object. The group is set as its own card, so the view reads card data from
        // the same object that holds the group fields.
        UIGroup uiGroup = getUIGroup(groupBean);
        uiGroup.setUICard(uiGroup);
        uiGroup.setShowType(showType);
        uiGroupList.add(uiGroup);
    }


    // 分组自身作为卡片展示
    private void addGroupTitle1(List<UIGroup> uiGroupList, GroupBean groupBean, int showType) {
        // Same shape as addGroupText2: the converted group is its own card, and only the show type
        // differs between the callers.
        UIGroup uiGroup = getUIGroup(groupBean);
        uiGroup.setUICard(uiGroup);
        uiGroup.setShowType(showType);
        uiGroupList.add(uiGroup);
    }

    /**
     * Adds the group fields as a single row with no cards attached. The null check returns early
     * without adding anything.
     */
    private void addButton3(List<UIGroup> uiGroupList, GroupBean groupBean, int showType) {
        UIGroup uiGroup = getUIGroup(groupBean);
        if (uiGroup == null) {
            return;
        }
        uiGroup.setShowType(showType);
        uiGroupList.add(uiGroup);
    }

    /**
     * Same as addButton3 but used for the "open_ring1" template with its own show type. No item
     * cards are converted.
     */
    private void addOpenRing1(List<UIGroup> uiGroupList, GroupBean groupBean, int showType) {
        UIGroup uiGroup = getUIGroup(groupBean);
        if (uiGroup == null) {
            return;
        }
        uiGroup.setShowType(showType);
        uiGroupList.add(uiGroup);
    }


    /**
     * Builds the page in a fixed order: metadata, then header, top bar, body rows, next-page URL
     * and skin resources. When the result has no data section, the page keeps only the metadata,
     * and header, top bar and data stay unset.
     */
    private UIRecommendationPage getUIRecommendationPage(UniversalPageResult universalPageResult) {
        UIRecommendationPage uiRecommendationPage = null;
        if (universalPageResult != null) {
            uiRecommendationPage = new UIRecommendationPage();
            uiRecommendationPage.setUpdateDate(universalPageResult.getUpdateDate());
            uiRecommendationPage.setDataVersion(universalPageResult.getDataVersion());
            uiRecommendationPage.setCode(universalPageResult.getCode());
            uiRecommendationPage.setInfo(universalPageResult.getInfo());

            // Header and body are converted separately, with different keys. Header items and body
            // items therefore follow different blank-card rules in initRowCount and
            // initTemplateKey.
            if (universalPageResult.getData() != null) {
                //header
                if (universalPageResult.getData().getHeader() != null) {
                    UIHeader header = new UIHeader();
                    // The header's data may be null when its item list is null or empty, because
                    // getUIGroupList returns null in that case.
                    header.setData(getUIGroupList(universalPageResult.getData().getHeader().getContentItemList(), CARD_HEADER));
                    header.setStyle(getUIStyle(universalPageResult.getData().getHeader().getStyle()));
                    uiRecommendationPage.setHeader(header);
                }

                // topbar
                if (universalPageResult.getData().getTopBar() != null) {
                    uiRecommendationPage.setTopBar(setTopBar(universalPageResult.getData().getTopBar()));
                }

                //data
                List<UIGroup> groupList = getUIGroupList(universalPageResult.getData().getContentItemList(), CARD_DATA);
                // The data's next-page URL is copied only when the page has no URL yet. The page
                // object was just created in this method.
                if (universalPageResult.getData() != null && TextUtils.isEmpty(uiRecommendationPage.getNextPageUrl())) {
                    uiRecommendationPage.setNextPageUrl(universalPageResult.getData().getNextPageUrl());
                }
                //当前活动皮肤底图资源
                if (universalPageResult.getData().getResources() != null) {
                    // Written to a static field, so the resources of the last converted page that
                    // carried any are visible to every reader. A page without resources leaves the
                    // earlier value in place.
                    SKIN_RESOURCES = getUiResources(universalPageResult.getData().getResources());
                }
                // groupList can be null when the body has no items, so readers of the page data
                // must handle null as well as empty.
                uiRecommendationPage.setData(groupList);

            }
        }

        return uiRecommendationPage;
    }

    /**
     * Always returns a list, which is empty for null or empty input. Each resource keeps only its
     * skin key and its vars, in input order.
     */
    private List<UIResourcesBean> getUiResources(List<ResourcesBean> resources) {
        List<UIResourcesBean> list = new ArrayList<>();
        if (resources != null && resources.size() > 0) {
            for (int i = 0; i < resources.size(); i++) {
                UIResourcesBean bean = new UIResourcesBean();
                bean.setSkinKey(resources.get(i).getSkinKey());
                bean.setVars(resources.get(i).getVars());
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * The top bar card carries only the title and the converted style. The bean must be non-null,
     * and the caller checks that before calling.
     */
    private UICard setTopBar(CardBean bean) {
        UICard uiCard = new UICard();
        uiCard.setTitle(bean.getTitle());
        uiCard.setStyle(getUIStyle(bean.getStyle()));
        return uiCard;
    }

    /**
     * Builds a full-width row with show type 9112 whose card holds only the group's video id. No
     * other group or item field is carried over.
     */
    private void getUIGroupNewCard(List<UIGroup> uiGroupList, GroupBean groupBean) {
        UIGroup uiGroup = new UIGroup();
        UICard uiCard = new UICard();
        uiCard.setVideoId(groupBean.getVideoId());
        uiGroup.setShowType(9112);
        uiGroup.setSpanSize(720);
        uiGroup.setUICard(uiCard);
        uiGroupList.add(uiGroup);
    }

    private void addBlank(List<UIGroup> uiGroupList, GroupBean groupBean) {
        UIGroup uiGroup = new UIGroup();
        // The row is added to the list before it is filled. That is harmless because the list
        // keeps the same object reference that is filled below.
        uiGroupList.add(uiGroup);
        uiGroup.setTemplate(groupBean.getTemplate());
        uiGroup.setShowType(40);
        UICard uiCard = new UICard();

        // getUIStyle has already run the colour through RGBA2ARGBColor, so the checks below see
        // the reordered string.
        UIStyle style = getUIStyle(groupBean.getStyle());
        if (style == null) {
            style = new UIStyle();
            style.setBackgroundColor(DEFAULT_BLANK);
        } else {
            // Any empty colour is replaced first, then any colour that StringUtil.isHexColor
            // rejects. Whatever remains has passed that check or is DEFAULT_BLANK.
            if (TextUtils.isEmpty(style.getBackgroundColor())) {
                style.setBackgroundColor(DEFAULT_BLANK);
            }
            if (!StringUtil.isHexColor(style.getBackgroundColor())) {
                style.setBackgroundColor(DEFAULT_BLANK);
            }
        }
        uiCard.setStyle(style);
        uiGroup.setUICard(uiCard);
    }

    /**
     * Takes a CardBean, yet getUIGroupList also passes whole GroupBean objects for the group-level
     * "smart_icon" and "group_title_2" templates. Those calls use the same field mapping with
     * different show types. The row is always added, even when the card has no style.
     */
    private void addSmartIcon(List<UIGroup> uiGroupList, CardBean itemsBean, int showType) {
        UIGroup uiGroup = new UIGroup();
        uiGroupList.add(uiGroup);
        uiGroup.setShowType(showType);
        UICard uiCard = new UICard();
        UIStyle style = getUIStyle(itemsBean.getStyle());
        uiCard.setStyle(style);
        uiCard.setImageUrl(itemsBean.getImageUrl());
        uiCard.setTitle(itemsBean.getTitle());
        uiCard.setSubTitle(itemsBean.getSubTitle());
        uiCard.setActionTitle(itemsBean.getActionTitle());
        // Only the first tag is used. Its action URL becomes the card's play URL and its image
        // becomes the action image. Later tags are ignored.
        if (itemsBean.getTagList() != null && itemsBean.getTagList().size() > 0) {
            CardBean cardBean = itemsBean.getTagList().get(0);
            uiCard.setPlayUrl(cardBean.getActionUrl());
            uiCard.setActionImageUrl(cardBean.getImageUrl());
        }

        uiGroup.setUICard(uiCard);
    }

    /**
     * Produces one row holding a card per non-null item, with the group's own style on the row. An
     * item list that is null or empty still adds the row, with an empty card list.
     */
    private void addMenuGroup(List<UIGroup> uiGroupList, GroupBean groupBean, int showType) {
        UIGroup uiGroup = new UIGroup();
        uiGroupList.add(uiGroup);
        uiGroup.setShowType(showType);
        uiGroup.setStyle(getUIStyle(groupBean.getStyle()));

        List<UICard> uiCardList = new ArrayList<>();

        // Each menu card copies six item fields: image, action URL, share URL, title, subtitle and
        // library type. Null items are skipped, so the card index can differ from the item index.
        if (groupBean.getItemList() != null) {
            for (CardBean itemsBean : groupBean.getItemList()) {
                if (itemsBean == null) {
                    continue;
                }
                UICard uiCard = new UICard();
                uiCard.setImageUrl(itemsBean.getImageUrl());
                uiCard.setActionUrl(itemsBean.getActionUrl());
                uiCard.setShareActionUrl(itemsBean.getShareActionUrl());
                uiCard.setTitle(itemsBean.getTitle());
                uiCard.setSubTitle(itemsBean.getSubTitle());
                uiCard.setLibraryType(itemsBean.getLibraryType());
                uiCardList.add(uiCard);
            }
        }

        uiGroup.setUICards(uiCardList);
    }

    /**
     * Builds a row from one card bean instead of a group. The bean's own fields go on the row, and
     * each non-null bar becomes a card.
     */
    private void addRingBar(List<UIGroup> uiGroupList, CardBean itemsBean, int showType) {

        UIGroup uiGroup = new UIGroup();
        uiGroupList.add(uiGroup);
        uiGroup.setShowType(showType);
        uiGroup.setStyle(getUIStyle(itemsBean.getStyle()));
        uiGroup.setResourceType(itemsBean.getResourceType());
        uiGroup.setContentId(itemsBean.getContentId());
        uiGroup.setTitle(itemsBean.getTitle());
        uiGroup.setCopyrightId(itemsBean.getCopyrightId());
        uiGroup.setSubTitle(itemsBean.getSubTitle());
        uiGroup.setImageUrl(itemsBean.getImageUrl());
        List<UICard> uiCardList = new ArrayList<>();

        if (itemsBean.getBarList() != null) {
            for (BarBean barBean : itemsBean.getBarList()) {
                if (barBean == null) {
                    continue;
                }
                UICard uiCard = new UICard();
                uiCard.setImageUrl(barBean.getImageUrl());
                uiCard.setActionUrl(barBean.getActionUrl());
                uiCard.setBackgroundImageUrl(barBean.getBackgroundImageUrl());
                uiCard.setTitle(barBean.getTitle());
                uiCard.setNum(barBean.getNum());
                // Bar sizes pass through DisplayUtil.dip2px before being stored, like the
                // dimension fields in getUIStyle.
                uiCard.setWidth(DisplayUtil.dip2px(barBean.getWidth()));
                uiCard.setHeight(DisplayUtil.dip2px(barBean.getHeight()));
                uiCardList.add(uiCard);
            }
        }

        uiGroup.setUICards(uiCardList);
    }

    /**
     * Makes one row per card, all with the same show type and span. No group-level field is
     * copied. With 3 cards, 3 rows are added. With none, nothing is added.
     */
    private void getUIGroupWithCard(List<UIGroup> uiGroupList, GroupBean groupBean, int showType, int spanSize) {
        List<UICard> uiCards = getUIItems(groupBean);
        if (uiCards != null && !uiCards.isEmpty()) {
            for (UICard uiCard : uiCards) {
                UIGroup uiGroup = new UIGroup();
                uiGroup.setUICard(uiCard);
                uiGroup.setShowType(showType);
                uiGroup.setSpanSize(spanSize);
                uiGroupList.add(uiGroup);
            }
        }
    }

    /**
     * Makes a single row that holds every card together with the group-level fields from
     * getUIGroup. When the group converts to no cards, nothing is added at all, not even an empty
     * row.
     */
    private void getUIGroupWithCards(List<UIGroup> uiGroupList, GroupBean groupBean, int showType, int spanSize) {
        UIGroup uiGroup = getUIGroup(groupBean);
        List<UICard> uiCards = getUIItems(groupBean);
        if (uiCards != null && !uiCards.isEmpty() && uiGroup != null) {
            uiGroup.setUICards(uiCards);
            uiGroup.setShowType(showType);
            uiGroup.setSpanSize(spanSize);
            uiGroupList.add(uiGroup);
        }
    }

    /**
     * Rows are split in one of two ways. Without a rowCountList, initRowCountZero writes each card
     * straight into uiGroupList. With one, initRowCount fills the local uiGroups, which are then
     * appended after it. A null card list adds nothing.
     */
    private void addGroup1(List<UIGroup> uiGroupList, GroupBean groupBean, int showType, String key) {
        List<UICard> uiCards = getUIItems(groupBean);
        if (uiCards != null) {
            List<UIGroup> uiGroups = new ArrayList<>();
            List<Integer> rowCountList = groupBean.getRowCountList();
            Map<Integer, UIStyle> uIStyleMap = getUIStyleMap(groupBean.getStyleList());

            // The style map built above is used only on the rowCountList path, where
            // initImageWHFactor looks its styles up by row size.
            if (rowCountList == null || rowCountList.isEmpty()) {
                initRowCountZero(uiGroupList, showType, uiCards, key);
            } else {
                initRowCount(showType, uiGroups, uiCards, rowCountList, uIStyleMap, key);
            }

            // Only initRowCount writes to uiGroups, so this append has an effect only on the
            // rowCountList path.
            if (!uiGroups.isEmpty()) {
                uiGroupList.addAll(uiGroups);
            }
        }
    }

    /**
     * Turns each card into its own row, sized by rowCountList, which lists the number of cards in
     * each visual row. For example, [1,2,2] means one full-width card followed by two rows of two.
     * Span, column position, padding, show type and image aspect factor are all derived from the
     * row the card falls in. The rows are added to uiGroups in card order.
     */
    private void initRowCount(int showType, List<UIGroup> uiGroups, List<UICard> uiCards, List<Integer> rowCountList, Map<Integer, UIStyle> uIStyleMap, String key) {
        // Largest entry of rowCountList, or 1 when it is empty. It is used for curPosition and
        // passed on as the fallback column count for initPadding.
        int maxRowCount = getMaxRowCountListItem(rowCountList);
        int rowLimit = 0;
        int rowLimitSum = 0;

        int rowCountListLen = rowCountList.size();
        int uiCardsLen = uiCards.size();
        // -1 marks "no style map". The value is passed to initImageWHFactor, which checks the map
        // itself for null.
        int styleMapLen = -1;

        if (uIStyleMap != null) {
            styleMapLen = uIStyleMap.size();
        }

        if (uiCardsLen > 0) {
            int rowLimitIndex = 0;
            int columnCount = 0;
            boolean lastRow = false;

            //header中blank卡片的宽度取屏幕剩余宽度
            if (TextUtils.equals(key, CARD_HEADER) && showType == 20) {

                // Header groups with show type 20 size their last "blank" card to fill the rest of
                // the screen. Worked example: screen width 1080, other cards 300 and 400 wide,
                // blank width 0, so the blank gets 380. A non-zero blank width is included in the
                // sum too.
                double sum = 0;
                int blankPosition = -1;
                UICard uiCard;
                // If several cards use the blank template, blankPosition ends on the last one.
                // Only cards whose style width is non-zero add to the sum.
                for (int i = 0; i < uiCardsLen; i++) {
                    uiCard = uiCards.get(i);
                    if (uiCard.getTemplate() != null) {
                        if (TextUtils.equals("blank", uiCard.getTemplate())) {
                            blankPosition = i;
                        }
                    }
                    if (uiCard.getStyle() != null) {
                        if (uiCard.getStyle().getWidth() != 0) {
                            sum += uiCard.getStyle().getWidth();
                        }
                    }
                }

                // When the blank card has no style, no width is set, and the card later gets a
                // style from the map or a new one.
                if (blankPosition != -1) {
                    UICard uiCardb = uiCards.get(blankPosition);
                    if (uiCardb.getStyle() != null) {
                        UIStyle style = uiCardb.getStyle();
                        // The width is set on the card's existing style object, which this card
                        // and any other holder of it share.
                        style.setWidth(DisplayUtil.getScreenWidth(context.getResources()) - sum);
                        uiCardb.setStyle(style);
                        uiCards.set(uiCards.indexOf(uiCardb), uiCardb);
                    }
                }
            }

            // Cards are consumed in order against the rows. A new rowCountList entry is taken once
            // i reaches rowLimitSum, the index where the current row ends.
            for (int i = 0; i < uiCardsLen; i++) {
                UICard uiCard = uiCards.get(i);

                // Worked example: [1,2,2] with 5 cards. At i=0, rowLimit becomes 1 and the sum 1.
                // At i=1, it becomes 2 and the sum 3. At i=3, it becomes 2 and the sum 5. Once the
                // list runs out, the last rowLimit is reused for any extra cards.
                if (rowLimitIndex < rowCountListLen && i >= rowLimitSum) {
                    rowLimit = rowCountList.get(rowLimitIndex);
                    rowLimitIndex += 1;
                    rowLimitSum += rowLimit;
                }

                // lastRow latches to true at the index equal to the card count minus the current
                // row size, and stays true. In the 5-card example that is i=3, so cards 3 and 4
                // get no bottom row interval.
                if (i == uiCardsLen - rowLimit) {
                    lastRow = true;
                }

                // Only a card that already has a style is changed here. A style taken from the map
                // later keeps the map's row interval.
                if (lastRow && uiCard != null) {
                    UIStyle style = uiCard.getStyle();
                    if (style != null) {
                        style.setRowInterval(0);
                    }
                }

                // Null cards are skipped only after the row counters have advanced, so they still
                // take up a slot in their row.
                if (uiCard == null) {
                    continue;
                }

                UIGroup uiGroup = new UIGroup();

                String template = uiCard.getTemplate();

                // Cards with an empty template keep UIGroup's default span and show type. They
                // still get an image aspect factor and their card below.
                boolean bSpanSize = true;
                if (!TextUtils.isEmpty(template)) {
                    // initTemplateKey resets the span to 720 and returns true when the template
                    // maps to its own show type.
                    bSpanSize = initTemplateKey(uiGroup, template, showType, key);

                    // Here the template is unknown, or known but returned false. The row takes the
                    // group's show type and a share of the 720 width that depends on its row size.
                    if (!bSpanSize) {

                        // Worked spans: rowLimit 1 gives 720, 2 gives 360, 3 gives 240 and 4 gives
                        // 180. A rowLimit of 0 is treated as 1, so the division cannot throw here.
                        uiGroup.setSpanSize(720 / (rowLimit == 0 ? 1 : rowLimit));
                        columnCount = maxRowCount == 0 ? 1 : maxRowCount;
                        // The position is the running card index modulo the largest row size, not
                        // the column within the current row. With [1,2], card 1 is at position 1
                        // and card 2 at position 0.
                        uiGroup.setCurPosition(i % columnCount);
                        uiGroup.setShowType(showType);
                        initPadding(uiGroup, maxRowCount, i, uiCard, template, rowLimit, rowCountList);

                    }

                    // Runs for every templated card. It changes anything only for grid templates,
                    // which initTemplateKey has just set to span 720.
                    needInitSpanSize(uiGroup, template, rowLimit, maxRowCount, i, uiCard, rowCountList);
                }

                // rowLimit is the key into the style map, so the styles in the map are chosen by
                // how many cards share the card's row.
                initImageWHFactor(uiGroup, uIStyleMap, styleMapLen, rowLimit, uiCard);
                uiGroup.setUICard(uiCard);
                uiGroups.add(uiGroup);
            }
        }
    }

    /**
     * rowCountList为空时，未匹配模板的卡片按showType展示
     */
    private void initRowCountZero(List<UIGroup> uiGroups, int showType, List<UICard> uiCards, String key) {

        // Every templated card becomes its own row, added before its show type is set. A template
        // that initTemplateKey does not recognise takes the caller's showType. All of these rows
        // get span 720.
        for (int i = 0; i < uiCards.size(); i++) {
            UICard uiCard = uiCards.get(i);
            if (uiCard == null) {
                continue;
            }

            String template = uiCard.getTemplate();
            if (!TextUtils.isEmpty(template)) {
                UIGroup uiGroup = new UIGroup();

                uiGroup.setUICard(uiCard);
                uiGroups.add(uiGroup);
                boolean bSpanSize = initTemplateKey(uiGroup, template, showType, key);

                if (!bSpanSize) {
                    uiGroup.setShowType(showType);
                }
            } else {
                // 无模板的tab卡片
                if (9261 == showType) {
                    // Only for show type 9261, the "tab2" path: a card without a template still
                    // becomes a row, with span 30. For any other show type such cards are dropped.
                    UIGroup uiGroup = new UIGroup();
                    uiGroup.setUICard(uiCard);
                    uiGroups.add(uiGroup);
                    uiGroup.setShowType(showType);
                    uiGroup.setSpanSize(30);
                }
            }
        }
    }

    /**
     * Maps a card template to a fixed show type. It always sets the span to 720 first, even for
     * unknown templates. The return value tells the caller whether the show type is final. For
     * false, the caller substitutes its own group show type.
     */
    private boolean initTemplateKey(UIGroup uiGroup, String template, int showType, String key) {
        boolean bSpanSize = false;
        uiGroup.setSpanSize(720);
        switch (template) {
            case "group_title_1":
                uiGroup.setShowType(60);
                bSpanSize = true;
                break;
            //场景标题
            case "scene_group_title_1":
                uiGroup.setShowType(1211);
                bSpanSize = true;
                break;
            case "row1":
                uiGroup.setShowType(50);
                bSpanSize = true;
                break;
            case "row2":
                uiGroup.setShowType(9113);
                bSpanSize = true;
                break;
            case "row3":
                uiGroup.setShowType(1111);
                bSpanSize = true;
                break;
            case "text2":
                uiGroup.setShowType(9110);
                bSpanSize = true;
                break;
            case "text3":
                uiGroup.setShowType(220);
                bSpanSize = true;
                break;
            case "button_ring_play":
                uiGroup.setShowType(221);
                bSpanSize = true;
                break;
            case "text_ring_singer":
                uiGroup.setShowType(222);
                bSpanSize = true;
                break;
            case "ring_order_price":
                uiGroup.setShowType(223);
                bSpanSize = true;
                break;
            case "concert_info_wait":
                uiGroup.setShowType(201);
                bSpanSize = true;
                break;
            case "concert_info_play":
                uiGroup.setShowType(202);
                bSpanSize = true;
                break;
            //打榜
            case "dabang":
                uiGroup.setShowType(101);
                bSpanSize = true;
                break;
            //应援商城
            case "goods_group_1":
                uiGroup.setShowType(102);
                bSpanSize = true;
                break;
            //演唱会场次信息
            case "concert_sessions":
                uiGroup.setShowType(103);
                bSpanSize = true;
                break;
            //演唱会场次信息-带图
            case "row_concert_sessions":
                uiGroup.setShowType(104);
                bSpanSize = true;
                break;
            case "song1":
                uiGroup.setShowType(112);
                bSpanSize = true;
                break;
            case "blank1":
                uiGroup.setShowType(1112);
                bSpanSize = true;
                break;
            case "navigation_group_1":
                uiGroup.setShowType(9114);
                bSpanSize = true;
                break;
            case "live_grid1":
                uiGroup.setShowType(62);
                bSpanSize = true;
                break;
            case "video_ring_make_button":
                uiGroup.setShowType(9111);
                bSpanSize = true;
                break;
            case "blank":
                // A "blank" card gets 41 only in a header group with show type 20, the same case
                // whose blank width initRowCount stretches. Every other blank gets 40.
                if (showType == 20 && TextUtils.equals(key, CARD_HEADER)) {
                    uiGroup.setShowType(41);
                } else {
                    uiGroup.setShowType(40);
                }
                bSpanSize = true;
                break;
            case "rank_list_row1":
                uiGroup.setShowType(113);
                bSpanSize = true;
                break;
            //带封面的排行榜
            case "rank_list_row2":
                uiGroup.setShowType(116);
                bSpanSize = true;
                break;
            //环形按钮
            case "circle_grid_1":
                uiGroup.setShowType(115);
                bSpanSize = true;
                break;
            //扇形按钮
            case "radius_grid_1":
                uiGroup.setShowType(114);
                bSpanSize = true;
                break;
            case "disk_grid":
                uiGroup.setShowType(111);
                bSpanSize = true;
                break;
            case "video_state_group_1":
                uiGroup.setShowType(70);
                bSpanSize = true;
                break;
            //底部模板
            case "group_footer_1":
                uiGroup.setShowType(1113);
                bSpanSize = true;
                break;
            case "button2":
                uiGroup.setShowType(2111);
                bSpanSize = true;
                break;
            case "open_ring1":
                uiGroup.setShowType(9115);
                bSpanSize = true;
                break;
            case "button3":
                uiGroup.setShowType(2112);
                bSpanSize = true;
                break;
            case "video_ring_order":
                uiGroup.setShowType(215);
                bSpanSize = true;
                break;
            case "color_ring_row2":
                uiGroup.setShowType(9262);
                bSpanSize = true;
                break;
            case "image2":
                uiGroup.setShowType(9266);
                bSpanSize = true;
                break;
            case "smart_icon":
                uiGroup.setShowType(9263);
                bSpanSize = true;
                break;
            //铃声详情模板
            case "ring_detail":
                uiGroup.setShowType(224);
                bSpanSize = true;
                break;
            case "group_title_2":
                uiGroup.setShowType(61);
                bSpanSize = true;
                break;
            case "ringtone_player":
                uiGroup.setShowType(9268);
                bSpanSize = true;
                break;
            case "ringtone_bar":
                uiGroup.setShowType(9269);
                bSpanSize = true;
                break;
            case "my_ring_top":
                uiGroup.setShowType(239);
                bSpanSize = true;
                break;
            case "my_ring_item":
                uiGroup.setShowType(240);
                bSpanSize = true;
                break;
            case "my_ring_item2":
                uiGroup.setShowType(245);
                bSpanSize = true;
                break;
            // Sets 243 but returns false, so both callers then overwrite the show type with the
            // group's own. initRowCount also recomputes span and padding for it.
            case "multi_screen_grid1":
                uiGroup.setShowType(243);
                break;
            // Unknown templates return false with span 720 and the show type unchanged.
            default:
                break;
        }

        return bSpanSize;
    }

    /**
     * The four grid templates swap the full-width span set by initTemplateKey for an equal share,
     * 720 / rowLimit. For example, a row of 3 gives 240. Then padding is applied. Any other
     * template is left unchanged.
     */
    private void needInitSpanSize(UIGroup uiGroup, String template, int rowLimit, int columnCount, int index, UICard uiCard, List<Integer> rowCountList) {

        if ("circle_grid_1".equals(template)
                || "radius_grid_1".equals(template)
                || "disk_grid".equals(template)
                || "image2".equals(template)) {

            // Here rowLimit divides 720 directly, so initRowCount's rowCountList entries must be
            // positive.
            uiGroup.setSpanSize(720 / rowLimit);

            initPadding(uiGroup, columnCount, index, uiCard, template, rowLimit, rowCountList);

        }
    }

    // 按卡片所在的行和列计算内边距
    private void initPadding(UIGroup uiGroup, int columnCount, int index, UICard uiCard, String template, int rowLimit, List<Integer> rowCountList) {


        // Finds the visual row that holds index. columnCount becomes that row's size and currRow
        // the index where the row starts. With [1,2,2] and index 4, the result is columnCount 2
        // and currRow 3.
        int currRow = 0;
        // If index lies past the sum of rowCountList, the loop never breaks. currRow ends at the
        // total, and the passed-in columnCount is kept.
        for (Integer ritem : rowCountList) {
            currRow += ritem;
            if (index < currRow) {
                columnCount = ritem;
                currRow = currRow - ritem;
                break;
            }
        }


        UIStyle uiStyle;

        // Outer margin comes from marginX, the gap between columns from colInterval and the bottom
        // spacing from rowInterval. Without a card style, all three stay 0.
        int intervalX = 0,
                intervalY = 0, rowInterval = 0;

        if (uiGroup != null) {
            uiStyle = uiCard.getStyle();
            if (uiStyle != null) {
                intervalX = (int) uiStyle.getMarginX();
                intervalY = (int) uiStyle.getColInterval();
                rowInterval = (int) uiStyle.getRowInterval();
            }
        }

        // Each padding array puts the outer side in slot 0 for the first column and in slot 2 for
        // the last, with the row interval in the last slot. The padding case is chosen by the span
        // already on the row.
        int padRight = intervalX;
        // Spans not listed here, such as 240 for three cards per row, use the general formula in
        // the default case.
        switch (uiGroup.getSpanSize()) {
            //1个item一行的时候
            case 720:
                // A full-width card gets the outer margin on both sides, and its title is limited
                // to one line.
                uiCard.setArrPadding(new int[]{intervalX, 0, intervalX, rowInterval});
                if (uiCard.getStyle() != null) {
                    uiCard.getStyle().setTitleMaxLine(1);
                }

                break;
            //2个item一行的时候
            case 360:

                // The column gap is split between the two cards, and an odd remainder goes to the
                // right card. With colInterval 15, the left card gets 7 on its right and the right
                // card 8 on its left, 15 in total.
                int flagIntervalY = intervalY % 2;
                int colum = (index - currRow) % columnCount;
                if (colum == 0) {
                    uiCard.setArrPadding(new int[]{intervalX, 0, intervalY / 2, rowInterval});
                } else if (colum == 1) {
                    uiCard.setArrPadding(new int[]{intervalY / 2 + flagIntervalY, 0, padRight, rowInterval});
                }

                break;
            //4个item一行的时候
            case 180:
                // Four per row: each card gets half the gap on both sides and no outer margin.
                uiCard.setArrPadding(new int[]{intervalY / 2, 0, intervalY / 2, rowInterval});
                break;
            //多个item一行的时候
            default:

                // When the row size is odd and there is an outer margin, marginX/3 is moved to the
                // inner columns so every card ends up with the same total side padding.
                boolean bOddRow = rowLimit % 2 != 0 && intervalX != 0;

                // Column within the current row, counted from currRow. This differs from
                // curPosition in initRowCount, which uses the global index.
                int index1 = (index - currRow) % columnCount;

                // Worked example with 3 per row, marginX 30 and colInterval 30. The first card
                // gets 30 and 10, the middle 20 and 20, the last 10 and 30. Each card's sides
                // total 40, and each gap is 30. Integer division truncates.
                if (index1 == 0) {
                    //首列
                    uiCard.setArrPadding(new int[]{intervalX, 0, bOddRow ? intervalY * 2 / 3 - intervalX / 3 : intervalY * 2 / 3, rowInterval});

                } else if (index1 == rowLimit - 1) {
                    //尾列
                    uiCard.setArrPadding(new int[]{bOddRow ? intervalY * 2 / 3 - intervalX / 3 : intervalY * 2 / 3, 0, intervalX, rowInterval});
                } else {
                    //其余1/3
                    uiCard.setArrPadding(new int[]{bOddRow ? intervalY / 3 + intervalX / 3 : intervalY / 3, 0, bOddRow ? intervalY / 3 + intervalX / 3 : intervalY / 3, rowInterval});
                }

                break;
        }
    }


    /**
     * Returns the largest row size, or 1 for a null or empty list. For example, [1,3,2] gives 3.
     */
    private int getMaxRowCountListItem(List<Integer> rowCountList) {

        int maxValue = 1;
        if (rowCountList != null && !rowCountList.isEmpty()) {
            maxValue = rowCountList.get(0);
            for (Integer ii : rowCountList) {
                if (ii > maxValue) {
                    maxValue = ii;
                }
            }
        }
        return maxValue;
    }


    private void initImageWHFactor(UIGroup uiGroup, Map<Integer, UIStyle> uIStyleMap, int styleMapLen, Integer rowKey, UICard uiCard) {

        //当前Card没有样式时，从map中获取
        if (uiCard.getStyle() == null && uIStyleMap != null && uIStyleMap.containsKey(rowKey)) {
            // A card without a style takes the map's style for its row size. That same UIStyle
            // object is attached, so changes made to it below also show on every other card that
            // took the same entry.
            uiCard.setStyle(uIStyleMap.get(rowKey));
        }

        UIStyle uiStyle = null;
        // A card that still has no style gets a fresh UIStyle, so the style is non-null from here
        // on.
        if (uiCard.getStyle() == null) {
            uiStyle = new UIStyle();
            uiCard.setStyle(uiStyle);
        } else {
            uiStyle = uiCard.getStyle();
        }
        if (uiStyle != null) {

            // With a map entry for the row size, the card's style takes overrides from that entry.
            // Most fields are copied whenever the map value is non-zero or non-empty, so the map
            // wins over the card's own value.
            if (uIStyleMap != null && uIStyleMap.containsKey(rowKey)) {

                UIStyle uIStyle = uIStyleMap.get(rowKey);
                if (uIStyle != null) {

                    // The image aspect factor is the exception: it is copied only when the card's
                    // own factor is 0, so a per-card factor wins.
                    if (uiStyle.getImageWHFactor() == 0) {
                        double imageWHf = uIStyle.getImageWHFactor();
                        if (imageWHf != 0) {
                            uiStyle.setImageWHFactor(imageWHf);
                        }
                    }

                    // A map title line limit replaces the one-line limit that initPadding sets for
                    // full-width cards, because this step runs after padding.
                    int titleMaxLine = uIStyle.getTitleMaxLine();
                    if (titleMaxLine != 0) {
                        uiStyle.setTitleMaxLine(titleMaxLine);
                    }

                    int subTitle1MaxLine = uIStyle.getSubTitle1MaxLine();
                    if (subTitle1MaxLine != 0) {
                        uiStyle.setSubTitle1MaxLine(subTitle1MaxLine);
                    }

                    double subTitlemarginx = uIStyle.getSubTitleMarginX();
                    if (subTitlemarginx != 0) {
                        uiStyle.setSubTitleMarginX(subTitlemarginx);
                    }

                    String titleColor = uIStyle.getTitleColor();
                    if (!TextUtils.isEmpty(titleColor)) {
                        uiStyle.setTitleColor(RGBA2ARGBColor(titleColor));
                    }

                    String subTitleColor = uIStyle.getSubTitleColor();
                    if (!TextUtils.isEmpty(subTitleColor)) {
                        uiStyle.setSubTitleColor(RGBA2ARGBColor(subTitleColor));
                    }

                    int iSubTitle1Size = uIStyle.getSubTitle1Size();
                    if (iSubTitle1Size != 0) {
                        uiStyle.setSubTitle1Size(iSubTitle1Size);
                    }

                    double iTitleSzie = uIStyle.getTitleSize();
                    if (iTitleSzie != 0) {
                        uiStyle.setTitleSize(iTitleSzie);
                    }

                    // -1 is treated as "not set" for subtitle alignment, while 0 counts as a real
                    // value and is copied.
                    int iSubTitleAlign = uIStyle.getSubTitleAlign();
                    if (iSubTitleAlign != -1) {
                        uiStyle.setSubTitleAlign(iSubTitleAlign);
                    }

                }
            }

            // Fallback factor when neither the card nor the map set one, chosen by span: 720 gives
            // 0.4155, 360 gives 0.5162, and any other span gives 1.0.
            if (uiStyle.getImageWHFactor() == 0) {

                int spanSize = uiGroup.getSpanSize();
                switch (spanSize) {
                    case 720:
                        uiStyle.setImageWHFactor(0.4155);
                        break;
                    case 360:
                        uiStyle.setImageWHFactor(0.5162);
                        break;
                    case 240:
                        uiStyle.setImageWHFactor(1.0);
                        break;
                    case 180:
                        uiStyle.setImageWHFactor(1.0);
                        break;

                    default:
                        uiStyle.setImageWHFactor(1.0);
                        break;
                }

            }
        }
    }

    /**
     * Converts a row-size-to-style map. Null input gives null. Entries with a null key, or whose
     * style converts to null, are left out.
     */
    private Map<Integer, UIStyle> getUIStyleMap(Map<Integer, StyleBean> styleBeanMap) {
        Map<Integer, UIStyle> uiStyleMap = null;
        if (styleBeanMap != null) {

            try {
                // ArrayMap from the support library is used for these maps.
                uiStyleMap = new ArrayMap<>();


                Set<Map.Entry<Integer, StyleBean>> entries = styleBeanMap.entrySet();
                for (Map.Entry<Integer, StyleBean> mapentry : entries) {
                    UIStyle uiStyle = getUIStyle(mapentry.getValue());
                    Integer rowCount = mapentry.getKey();
                    if (uiStyle != null && rowCount != null) {
                        uiStyleMap.put(rowCount, uiStyle);
                    }
                }

            } catch (Exception e) {
                // On an exception the stack trace is printed, and the map built so far is returned
                // with its remaining entries missing.
                e.printStackTrace();
            }
        }

        return uiStyleMap;
    }

    /**
     * Converts a style bean to a UIStyle, or returns null for null input. Size and spacing fields
     * pass through DisplayUtil.dip2px, text sizes and factors are copied raw, and colours go
     * through RGBA2ARGBColor.
     */
    private UIStyle getUIStyle(StyleBean styleBean) {
        UIStyle uiStyle = null;
        if (styleBean != null) {
            uiStyle = new UIStyle();
            // Background, subtitle1 and shadow colours are converted without a null check.
            // RGBA2ARGBColor returns null unchanged, so a missing colour stays null.
            uiStyle.setBackgroundColor(RGBA2ARGBColor(styleBean.getBackgroundColor()));
            uiStyle.setBackgroundImageUrl(styleBean.getBackgroundImageUrl());
            uiStyle.setColInterval(styleBean.getColInterval());
            uiStyle.setCorner(styleBean.getCorner());
            uiStyle.setFrontImageUrl(styleBean.getFrontImageUrl());
            uiStyle.setImageWHFactor(styleBean.getImageWHFactor());
            // colInterval, height and showPageControl are set twice in this method. The later
            // value is the one kept, so colInterval and height end up scaled by dip2px.
            uiStyle.setRowInterval(DisplayUtil.dip2px((float) styleBean.getRowInterval()));
            uiStyle.setWhFactor(styleBean.getWhFactor());
            uiStyle.setPostion(styleBean.getPosition());
            uiStyle.setHeight(DisplayUtil.dip2px((float) styleBean.getHeight()));
            uiStyle.setWidthFactor(styleBean.getWidthFactor());
            uiStyle.setWidth(DisplayUtil.dip2px((float) styleBean.getWidth()));
            uiStyle.setMarginX(DisplayUtil.dip2px((float) styleBean.getMarginX()));
            uiStyle.setPaddingLeft(DisplayUtil.dip2px((float) styleBean.getPaddingLeft()));
            uiStyle.setTitleMaxLine(styleBean.getTitleMaxLine());
            uiStyle.setSubTitleMaxLine(styleBean.getSubTitleMaxLine());
            uiStyle.setTitleSize(styleBean.getTitleSize());
            if (null != styleBean.getTitleColor()) {
                uiStyle.setTitleColor(RGBA2ARGBColor(styleBean.getTitleColor()));
            }

            if (null != styleBean.getSubTitleColor()) {
                uiStyle.setSubTitleColor(RGBA2ARGBColor(styleBean.getSubTitleColor()));
            }

            // Server codes 0, 1 and 2 become Gravity LEFT, CENTER and RIGHT. Any other code, such
            // as -1, is stored unchanged, so readers may see either form.
            int titleAlign = styleBean.getTitleAlign();
            switch (titleAlign) {
                case 0:
                    titleAlign = Gravity.LEFT;
                    break;
                case 1:
                    titleAlign = Gravity.CENTER;
                    break;
                case 2:
                    titleAlign = Gravity.RIGHT;
                    break;
            }
            uiStyle.setCircleImage(styleBean.isCircleImage());
            uiStyle.setShowPageControl(styleBean.getShowPageControl());
            uiStyle.setTitleAlign(titleAlign);
            uiStyle.setSubTitleAlign(styleBean.getSubTitleAlign());
            uiStyle.setIntervalX(DisplayUtil.dip2px((float) styleBean.getIntervalX()));
            uiStyle.setIntervalY(DisplayUtil.dip2px((float) styleBean.getIntervalY()));
            uiStyle.setColInterval(DisplayUtil.dip2px((float) styleBean.getColInterval()));
            uiStyle.setHeight(DisplayUtil.dip2px((float) styleBean.getHeight()));
            uiStyle.setPaddingX(DisplayUtil.dip2px((float) styleBean.getPaddingX()));
            uiStyle.setPaddingY(DisplayUtil.dip2px((float) styleBean.getPaddingY()));
            uiStyle.setSubTitleSize(styleBean.getSubTitleSize());
            uiStyle.setSubTitle1Size(styleBean.getSubTitle1Size());
            uiStyle.setSubTitle1Color(RGBA2ARGBColor(styleBean.getSubTitle1Color()));
            uiStyle.setSubTitle1Align(styleBean.getSubTitle1Align());
            uiStyle.setSubTitle1MaxLine(styleBean.getSubTitle1MaxLine());
            uiStyle.setActionImageH(DisplayUtil.dip2px((float) styleBean.getActionImageH()));
            uiStyle.setActionImageW(DisplayUtil.dip2px((float) styleBean.getActionImageW()));
            uiStyle.setShowPageControl(styleBean.getShowPageControl());


            // Same 0/1/2 mapping for the general alignment. Subtitle alignments are copied without
            // mapping.
            int align = styleBean.getAlign();
            switch (align) {
                case 0:
                    align = Gravity.LEFT;
                    break;
                case 1:
                    align = Gravity.CENTER;
                    break;
                case 2:
                    align = Gravity.RIGHT;
                    break;
            }

            uiStyle.setAlign(align);
            uiStyle.setShadowColor(RGBA2ARGBColor(styleBean.getShadowColor()));

            uiStyle.setTitleMarginX(DisplayUtil.dip2px((float) styleBean.getTitleMarginX()));
            uiStyle.setSubTitleMarginX(DisplayUtil.dip2px((float) styleBean.getSubTitleMarginX()));

            uiStyle.setLabelH(DisplayUtil.dip2px((float) styleBean.getLabelH()));
            uiStyle.setMenuImgTitleDis(DisplayUtil.dip2px((float) styleBean.getMenuImgTitleDis()));
            uiStyle.setImageH(DisplayUtil.dip2px((float) styleBean.getImageH()));
            uiStyle.setImageW(DisplayUtil.dip2px((float) styleBean.getImageW()));
            uiStyle.setShowPlayBar(styleBean.getShowPlayBar());
            uiStyle.setChangeSkin(styleBean.isChangeSkin());
        }
        return uiStyle;
    }

    /**
     * Fills the unset fields of style from parentStyle. Unset means 0 for numbers, empty for
     * strings and -1 for title alignment. Null for either style does nothing.
     */
    private void addGroupStyle(UIStyle style, UIStyle parentStyle) {
        if (style == null || parentStyle == null) {
            return;
        }

        if (TextUtils.isEmpty(style.getBackgroundColor())) {
            style.setBackgroundColor(RGBA2ARGBColor(parentStyle.getBackgroundColor()));
        }

        if (TextUtils.isEmpty(style.getBackgroundImageUrl())) {
            style.setBackgroundImageUrl(parentStyle.getBackgroundImageUrl());
        }
        if (style.getColInterval() == 0) {
            style.setColInterval(parentStyle.getColInterval());
        }
        if (style.getCorner() == 0) {
            style.setCorner(parentStyle.getCorner());
        }

        if (TextUtils.isEmpty(style.getFrontImageUrl())) {
            style.setFrontImageUrl(parentStyle.getFrontImageUrl());
        }

        if (style.getImageWHFactor() == 0) {
            style.setImageWHFactor(parentStyle.getImageWHFactor());
        }
        if (style.getRowInterval() == 0) {
            style.setRowInterval(parentStyle.getRowInterval());
        }
        if (style.getWhFactor() == 0) {
            style.setWhFactor(parentStyle.getWhFactor());
        }
        if (style.getPostion() == 0) {
            style.setPostion(parentStyle.getPostion());
        }
        if (style.getHeight() == 0) {
            style.setHeight(parentStyle.getHeight());
        }
        if (style.getWidthFactor() == 0) {
            style.setWidthFactor(parentStyle.getWidthFactor());
        }
        if (style.getWidth() == 0) {
            style.setWidth(parentStyle.getWidth());
        }


        if (style.getMarginX() == 0) {
            style.setMarginX(parentStyle.getMarginX());
        }

        if (style.getSubTitleMaxLine() == 0) {
            style.setSubTitleMaxLine(parentStyle.getSubTitleMaxLine());
        }
        if (style.getTitleSize() == 0) {
            style.setTitleSize(parentStyle.getTitleSize());
        }

        if (TextUtils.isEmpty(style.getTitleColor())) {
            style.setTitleColor(RGBA2ARGBColor(parentStyle.getTitleColor()));
        }
        if (TextUtils.isEmpty(style.getSubTitleColor())) {
            style.setSubTitleColor(RGBA2ARGBColor(parentStyle.getSubTitleColor()));
        }

        // The parent's title alignment is remapped from 0, 1 or 2 to Gravity, as getUIStyle does.
        // Other values pass through unchanged.
        if (style.getTitleAlign() == -1) {
            int titleAlign = parentStyle.getTitleAlign();
            switch (titleAlign) {
                case 0:
                    titleAlign = Gravity.LEFT;
                    break;
                case 1:
                    titleAlign = Gravity.CENTER;
                    break;
                case 2:
                    titleAlign = Gravity.RIGHT;
                    break;
            }
            style.setTitleAlign(titleAlign);
        }
        if (style.getSubTitleAlign() == 0) {
            style.setSubTitleAlign(parentStyle.getSubTitleAlign());
        }

        if (style.getIntervalX() == 0) {
            style.setIntervalX(parentStyle.getIntervalX());
        }
        if (style.getIntervalY() == 0) {
            style.setIntervalY(parentStyle.getIntervalY());
        }
        if (style.getColInterval() == 0) {
            style.setColInterval(parentStyle.getColInterval());
        }

        if (style.getPaddingX() == 0) {
            style.setPaddingX(parentStyle.getPaddingX());
        }
        if (style.getPaddingY() == 0) {
            style.setPaddingY(parentStyle.getPaddingY());
        }

        if (style.getSubTitleSize() == 0) {
            style.setSubTitleSize(parentStyle.getSubTitleSize());
        }

        if (TextUtils.isEmpty(style.getSubTitle1Color())) {
            style.setSubTitle1Color(RGBA2ARGBColor(parentStyle.getSubTitle1Color()));
        }

        if (style.getSubTitle1Align() == 0) {
            style.setSubTitle1Align(parentStyle.getSubTitle1Align());
        }
        if (style.getSubTitle1MaxLine() == 0) {
            style.setSubTitle1MaxLine(parentStyle.getSubTitle1MaxLine());
        }
        if (style.getActionImageH() == 0) {
            style.setActionImageH(parentStyle.getActionImageH());
        }
        if (style.getActionImageW() == 0) {
            style.setActionImageW(parentStyle.getActionImageW());
        }
        if (style.getShowPageControl() == 0) {
            style.setShowPageControl(parentStyle.getShowPageControl());
        }


        //对齐方式
        style.setAlign(parentStyle.getAlign());


        if (TextUtils.isEmpty(style.getShadowColor())) {
            style.setShadowColor(RGBA2ARGBColor(parentStyle.getShadowColor()));
        }
        if (style.getTitleMarginX() == 0) {
            style.setTitleMarginX(parentStyle.getTitleMarginX());
        }
        if (style.getSubTitleMarginX() == 0) {
            style.setSubTitleMarginX(parentStyle.getSubTitleMarginX());
        }

        if (style.getTitleMaxLine() == 0) {
            style.setTitleMaxLine(parentStyle.getTitleMaxLine());
        }
        // Unlike the checks above, these fields are copied from the parent without checking the
        // child: label height, menu image-title distance, image size and play-bar flag. Alignment
        // is copied the same way above. Any value the child had for them is lost.
        style.setLabelH(parentStyle.getLabelH());
        style.setMenuImgTitleDis(parentStyle.getMenuImgTitleDis());
        style.setImageH(parentStyle.getImageH());
        style.setImageW(parentStyle.getImageW());
        if (style.getSubTitle1Size() == 0) {
            style.setSubTitle1Size(parentStyle.getSubTitle1Size());
        }
        style.setShowPlayBar(parentStyle.isShowPlayBar());
    }

    /**
     * Converts corner badges, keeping null for null or empty input and skipping null items.
     * Position codes are two digits: the tens digit gives top, centre or bottom and the units
     * digit left, centre or right. For example, 23 becomes CENTER|RIGHT.
     */
    private List<UICorner> getUICorners(List<CornerBean> cornerBeans) {
        List<UICorner> uiCorners = null;
        if (cornerBeans != null && !cornerBeans.isEmpty()) {
            uiCorners = new ArrayList<>();
            for (CornerBean cornerBean : cornerBeans) {
                if (cornerBean == null) {
                    continue;
                }
                UICorner uiCorner = new UICorner();
                uiCorner.setImageUrl(cornerBean.getImageUrl());
                uiCorner.setActionUrl(cornerBean.getActionUrl());

                // Bottom-right is the default, so code 33 and any unlisted code both end up there.
                int postion = Gravity.BOTTOM | Gravity.RIGHT;
                switch (cornerBean.getPostion()) {
                    case 11:
                        postion = Gravity.TOP | Gravity.LEFT;
                        break;
                    case 12:
                        postion = Gravity.TOP | Gravity.CENTER;
                        break;
                    case 13:
                        postion = Gravity.TOP | Gravity.RIGHT;
                        break;
                    case 21:
                        postion = Gravity.CENTER | Gravity.LEFT;
                        break;
                    case 22:
                        postion = Gravity.CENTER;
                        break;
                    case 23:
                        postion = Gravity.CENTER | Gravity.RIGHT;
                        break;
                    case 31:
                        postion = Gravity.BOTTOM | Gravity.LEFT;
                        break;
                    case 32:
                        postion = Gravity.BOTTOM | Gravity.CENTER;
                        break;
                }
                uiCorner.setPostion(postion);
                uiCorner.setTitle(cornerBean.getTitle());
                uiCorner.setStyle(getUIStyle(cornerBean.getStyle()));
                uiCorners.add(uiCorner);
            }
        }

        return uiCorners;
    }

    /**
     * Converts bars, keeping null for null or empty input and skipping null items. Vertical
     * position 11 is top and 21 is centre. Alignment 1 is centre and 2 is right. All other codes
     * fall back to bottom and left.
     */
    private List<UIBar> getUIBars(List<BarBean> barBeans) {
        List<UIBar> uiBars = null;
        if (barBeans != null && !barBeans.isEmpty()) {
            uiBars = new ArrayList<>();
            for (BarBean barBean : barBeans) {
                if (barBean == null) {
                    continue;
                }
                UIBar uiBar = new UIBar();
                uiBar.setTitle(barBean.getTitle());
                //位置

                int postion = Gravity.BOTTOM;
                switch (barBean.getPostion()) {
                    case 11:
                        postion = Gravity.TOP;
                        break;
                    case 21:
                        postion = Gravity.CENTER_VERTICAL;
                        break;
                }

                uiBar.setPostion(postion);

                int align = Gravity.LEFT;
                switch (barBean.getAlign()) {
                    case 1:
                        align = Gravity.CENTER;
                        break;
                    case 2:
                        align = Gravity.RIGHT;
                        break;
                }
                uiBar.setAlign(align);

                uiBar.setActionUrl(barBean.getActionUrl());
                uiBar.setImageUrl(barBean.getImageUrl());
                uiBar.setSubImageUrl(barBean.getSubImageUrl());
                uiBar.setSubTitle(barBean.getSubTitle());
                uiBar.setStyle(getUIStyle(barBean.getStyle()));
                uiBars.add(uiBar);
            }
        }

        return uiBars;
    }

    // #RRGGBBAA 转为 #AARRGGBB
    private String RGBA2ARGBColor(String color) {
        // Only a non-blank string of exactly 9 characters is reordered. Anything else is returned
        // as is, including null and 7-character "#RRGGBB" values.
        if (!StringUtil.isNullOrBlank(color) && color.length() == 9) {
            // The last two characters move to the front, after a new '#'. For example, "#11223344"
            // becomes "#44112233". The first character is dropped whatever it is.
            String alpha = color.substring(color.length() - 2);
            String rgb = color.substring(1, 7);
            StringBuilder sb = new StringBuilder();
            sb.append("#").append(alpha).append(rgb);
            return sb.toString();
        } else {
            return color;
        }
    }

}
